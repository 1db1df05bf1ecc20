/*
 * Keeps a local, unpacked copy of bundled HTML pages in the app's external cache and builds file
 * URLs that point into it. initFeedbackZip fetches a version description through an Rx call. If
 * there is no stored description, the fetched version is newer, or the unpack folder is missing or
 * empty, it downloads the archive through a Retrofit callback and unpacks it on a new thread. The
 * single instance holds retry counters, a loading flag and the pending description between the
 * fetch callback and the unpack thread. The UserManager flag hasPendingSync stops a second unpack
 * from starting while one runs.
 */
package com.ixratia.investment.module.me.investor.speedFinancing;

import android.text.TextUtils;
import android.util.Log;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.bean.ZipEntityInfo;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalHtmlZipUtil {

    private static final String ZIP_SAVE_NAME = "assets";
    public static final String STORE_FILE = "file:///";
    public static final String FIND = "#/find";
    /**
     * Worked out once, when the class loads, from the application's external cache directory.
     * Every local URL and the unpack target are built from this path.
     */
    private static final String UNZIP_PATH = KrApplication.getBaseApplication().getExternalCacheDir() + File.separator + ZIP_SAVE_NAME;
    private static final String ZIP_INFO = "ZIP_INFO";
    /**
     * Both counters are compared with >, so each one lets RETRY_MAX + 1 attempts through: counts 0
     * to 5 pass, and 6 stops.
     */
    private static final int RETRY_MAX = 5;

    /**
     * Only retry_json_count is reset, by init(). retry_zip_count keeps counting across every
     * download the instance makes.
     */
    private int retry_json_count = 0;
    private int retry_zip_count = 0;
    /**
     * Set before the request and cleared in both callbacks, so overlapping fetches are dropped
     * rather than queued.
     */
    private boolean isLoading = false;
    /**
     * Written in the fetch callback and read when unpacking starts, so the description can be
     * saved once the files are on disk.
     */
    private ZipEntityInfo pendingZipInfo = null;
    private static LocalHtmlZipUtil instance = null;

    public static LocalHtmlZipUtil getInstance() {
        synchronized (LocalHtmlZipUtil.class) {
            if (instance == null) {
                instance = new LocalHtmlZipUtil();
            }
        }
        return instance;
    }

    private LocalHtmlZipUtil() {
    }

    public void initFeedbackZip() {
        // This early return also ends the retry recursion below, once six attempts have been made
        // or while a request is still in flight.
        if (retry_json_count > RETRY_MAX || isLoading)
            return;
        retry_json_count++;

        isLoading = true;
        ApiFactory.getMyTransactionAPI()
                .zipDownloadNew(AppConstants.KR_BASE_URL)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(
                        (ZipEntityInfo zipEntityInfo) -> {
                            isLoading = false;
                            if (zipEntityInfo != null) {
                                // The stored description is the string that the unpack thread
                                // saved under ZIP_INFO. With nothing saved, get returns null, and
                                // that counts as needing a download.
                                boolean isDownloadZip = isDownloadNewZip(ZipEntityInfo.toObject(PreferenceHelper.get().get(ZIP_INFO, null)), zipEntityInfo);
                                if (isDownloadZip) {
                                    // The new info is stored only after the unpack succeeds, so a
                                    // failed download or unpack is tried again on a later run.
                                    pendingZipInfo = zipEntityInfo;
                                    startDownZip(zipEntityInfo);
                                }
                            } else {
                                // A null body counts as a failed attempt and is retried straight
                                // away, using up one of the limited tries.
                                initFeedbackZip();
                            }
                        }, __ -> {
                            // isLoading must be cleared before the retry call, otherwise the guard
                            // at the top would return at once and nothing would be retried.
                            isLoading = false;
                            initFeedbackZip();
                        });
    }

    public void init() {
        retry_json_count = 0;
    }


    /**
     * Returns true when there is no local description, when the fetched version is higher, or when
     * the folder is missing or empty. For example, stored 3 and fetched 3 with files present gives
     * false; fetched 4 gives true; stored 3 and fetched 3 with an empty folder gives true.
     */
    private boolean isDownloadNewZip(ZipEntityInfo localJson, ZipEntityInfo zipEntityInfo) {
        File file = new File(UNZIP_PATH);

        if (localJson == null || zipEntityInfo.version > localJson.version) {
            return true;
        } else if (file.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // is also treated as needing a fresh copy.
            if (file.listFiles() == null || file.listFiles().length == 0) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * A non-2xx response or a transport failure calls this again for the same URL, until
     * retry_zip_count goes past RETRY_MAX.
     */
    private void startDownZip(ZipEntityInfo zipEntityInfo) {
        if (retry_zip_count > RETRY_MAX)
            return;
        retry_zip_count++;
        ApiFactory.getMyTransactionAPI().downloadFileWithUrl(zipEntityInfo.url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    writeResponseBodyToDisk(response.body());
                } else {
                    startDownZip(zipEntityInfo);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                startDownZip(zipEntityInfo);
            }
        });
    }


    /**
     * Deletes depth-first and stops at the first child that fails, so what is left may be partly
     * removed. When list returns null, it returns true without deleting the directory itself.
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                return true;
            }
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public static String getLocalUrl(UrlType urlType) {
        String httpUrl = "file:///" + UNZIP_PATH + File.separator;
        if (urlType == UrlType.founding) return httpUrl + "discovery.html" + FIND;
        return httpUrl + (urlType == UrlType.news_project ? "news-project.html" : (urlType == UrlType.message_state ? "message-state.html" : ""));
    }

    public static String getHttpUrl(UrlType urlType) {
        return getLocalUrl(urlType);
    }

    // 防止压缩包条目写到解压目录之外
    private static boolean isInsideUnzipDir(File file) {
        try {
            // Canonical paths resolve ".." and links. The trailing separator stops a sibling
            // folder whose name only begins with the same text from passing the startsWith check,
            // so an entry such as "../x" is skipped.
            String root = new File(UNZIP_PATH).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(root);
        } catch (IOException e) {
            return false;
        }
    }

    private void writeResponseBodyToDisk(ResponseBody body) {
        // While another unpack is running, this body is closed and dropped, and the pending
        // description is not saved.
        if (UserManager.getInstance().hasPendingSync) {
            body.close();
            return;
        }
        UserManager.getInstance().hasPendingSync = true;
        // The description is captured now, so a later fetch that replaces pendingZipInfo cannot
        // change what this thread saves.
        final ZipEntityInfo info = pendingZipInfo;
        Runnable runnable = () -> {
            try {
                // The old folder is cleared first, so files from an earlier version do not mix
                // with the new ones.
                deleteDir(new File(UNZIP_PATH));
                ZipEntry zipEntry;
                ZipInputStream zipInputStream = new ZipInputStream(body.byteStream());
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    if (zipEntry.isDirectory()) {
                        File file = new File(UNZIP_PATH + File.separator + zipEntry.getName());
                        if (!isInsideUnzipDir(file)) {
                            continue;
                        }
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    } else {
                        FileOutputStream fos = null;
                        try {
                            File file = new File(UNZIP_PATH + File.separator + zipEntry.getName());
                            if (!isInsideUnzipDir(file)) {
                                continue;
                            }
                            if (!file.exists()) {
                                // Creates the parent folders for files whose directory entry comes
                                // later in the archive, or is missing from it.
                                File parentFile = file.getParentFile();
                                if (!parentFile.exists()) {
                                    parentFile.mkdirs();
                                }
                                file.createNewFile();
                            }
                            fos = new FileOutputStream(file);
                            byte[] buffer = new byte[4096];
                            int len;
                            // On a ZipInputStream, read returns -1 at the end of the current
                            // entry, not the end of the whole archive, so this copies exactly one
                            // file.
                            while ((len = zipInputStream.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            fos.flush();
                        } catch (IOException e) {
                            // A failed entry is logged, and the unpack stops.
                            Log.d("isDownloadNewZip", e.getLocalizedMessage());
                            // The rethrow runs the finally block that closes fos, then reaches the
                            // outer catch, which removes the partial output.
                            throw e;
                        } finally {
                            if (fos != null) {
                                fos.close();
                            }
                        }
                    }
                }
                zipInputStream.close();
                // The description is saved only after every entry has been written, so a run that
                // fails partway is downloaded again next time.
                if (info != null) {
                    PreferenceHelper.get().put(ZIP_INFO, ZipEntityInfo.toString(info)).commit();
                }
                UserManager.getInstance().hasPendingSync = false;
                EventBus.getDefault().post(new CallResult(1045));
            } catch (Exception e) {
                Log.w("isDownloadNewZip", "unzip failed", e);
                // Removing the partial folder means isDownloadNewZip finds it missing and asks for
                // a fresh download.
                deleteDir(new File(UNZIP_PATH));
                UserManager.getInstance().hasPendingSync = false;
            } finally {
                // The body is closed on both the success path and the failure path.
                body.close();
            }
        };
        new Thread(runnable).start();
    }


    public static boolean isLocalH5(String loadUrl) {
        if (CollectionUtils.isEmpty(loadUrl)) return false;
        return loadUrl.contains(STORE_FILE);
    }

    public static boolean hasFile(String loadUrl) {
        if (TextUtils.isEmpty(loadUrl)) return false;
        String paths = loadUrl.replaceFirst(STORE_FILE, "").replaceFirst(FIND, "");
        File file = new File(paths);
        return file.exists();
    }

    /**
     * The first match wins; a URL that matches neither page gives an empty string.
     */
    public static String getNextTitle(String url) {
        if (url.contains("notification.html")) {
            return "历史消息";
        } else if (url.contains("bp-detail.html")) {
            return "BP详情";
        }
        return "";
    }

    public enum UrlType {
        news_project, message_state, founding
    }
}
