/*
 * Renders a chat message that carries a file and lets the user download or open it. setContent
 * parses the message JSON into name, size and url, picks an icon by extension, and sets the button
 * to download or view depending on whether the bean has a local path. A download hides the button
 * behind a progress bar and posts its result to DownloadHandler. The handler checks the size,
 * stores the path on chatBean, records it through saveLocalMedia and switches the button to view.
 * onFinishInflate must run before setContent, since it binds the views and creates the handler.
 */
package com.ixratia.investment.module.message.chatManager.groupui;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.bean.LocalMediaBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.SchedulerTransformers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.message.chatManager.utils.FileOpenUtils;
import com.ixratia.investment.utils.FileDownloader;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Arrays;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONObject;

import rx.Observable;
import rx.observables.SyncOnSubscribe;
import rx.schedulers.Schedulers;

public class ChatFileItem extends ChatGroupItem {
    private RelativeLayout rootLayout;
    private ImageView logoView;
    private TextView titleView;
    private TextView sizeView;
    private Button operateButton;
    private MaterialProgressBar progressBar;
    private Context context;
    private String fileName;//文件名
    private long fileSize;//文件大小
    /**
     * Button mode: 1 opens the local file and 2 starts a download. setContent and DownloadHandler
     * set it, and the click listener reads it.
     */
    private int downloadState;//1 已下载 2 去下载
    private String fileUrl;//文件下载地址
    private DownloadHandler handler;
    /**
     * Sent with the click tracking event and set only through setCcid.
     */
    private int companyId;

    @Override
    public void onFinishInflate(Context context, View rootView) {
        this.context = context;
        // Views are found by resource name at runtime through ResourceUtils, so the layout needs
        // ids with exactly these names.
        rootLayout = rootView.findViewById(ResourceUtils.getIdByName(context, "root_chat_file"));
        logoView = rootView.findViewById(ResourceUtils.getIdByName(context, "iv_logo"));
        titleView = rootView.findViewById(ResourceUtils.getIdByName(context, "tv_file_title"));
        sizeView = rootView.findViewById(ResourceUtils.getIdByName(context, "tv_size"));
        operateButton = rootView.findViewById(ResourceUtils.getIdByName(context, "btn_operate"));
        progressBar = rootView.findViewById(ResourceUtils.getIdByName(context, "pb_file_progress"));

        // The no-argument Handler binds to the looper of the thread running this method, so
        // download results are handled on that thread.
        handler = new DownloadHandler(this);
    }

    public void setCcid(int ccid) {
        this.companyId = ccid;
    }

    /**
     * Shown after openLocalFile finds the stored file unusable. The positive button retries with
     * the url last parsed by setContent.
     */
    private void showRedownloadDialog() {
        GeneralDialog.Builder b = new GeneralDialog.Builder(context);
        b.setMessage("文件不存在，是否重新下载");
        b.setNegativeButton("取消", (d, w) -> {
            d.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(d, w);
        });
        b.setPositiveButton("下载", (d, w) -> {
            d.dismiss();
            downloadFile(fileUrl);
            SensorsDataAutoTrackHelper.trackDialog(d, w);
        });
        b.create().show();
    }

    @Override
    public void setContent(ChatGroupBean bean) {
        // A null bean leaves the view as it was, including any click listener from a previous
        // bean.
        if (bean == null) return;
        this.chatBean = bean;
        try {
            if (bean.isSent()) {
                rootLayout.setBackgroundResource(R.drawable.chat_rectangle_white_right);
            } else {
                rootLayout.setBackgroundResource(R.drawable.chat_rectangle_white_left);
            }

            // Content is JSON with name, size and url. Any parse or view error is printed and
            // clears the file fields and the click action.
            JSONObject jsonObject = new JSONObject(bean.getContent());
            String fileName = jsonObject.optString("name");
            this.fileName = fileName;
            // With no dot, lastIndexOf gives -1 and p is the whole name: "readme" keeps the
            // default icon, while "report.PDF" yields "PDF", which is lowercased and gets the pdf
            // icon.
            String p = fileName.substring(fileName.lastIndexOf(".") + 1);
            int id = R.drawable.icon_file_default;
            if (!TextUtils.isEmpty(p)) {
                // The extension is matched against the entries of the slash-separated list.
                if (Arrays.asList("doc/docm/docx".split("/")).contains(p.toLowerCase())) {
                    id = R.drawable.icon_file_w;
                } else if ("pdf".equals(p.toLowerCase())) {
                    id = R.drawable.icon_file_pdf;
                } else if (Arrays.asList("ppt/pptx".split("/")).contains(p.toLowerCase())) {
                    id = R.drawable.icon_file_ppt;
                } else if (Arrays.asList("xls/xlsm/xlsx".split("/")).contains(p.toLowerCase())) {
                    id = R.drawable.icon_file_x;
                }
            }
            logoView.setImageDrawable(ContextCompat.getDrawable(context, id));
            titleView.setText(fileName);
            long fz = jsonObject.optLong("size");
            this.fileSize = fz;
            String size = "";
            // Shown in megabytes with up to two decimals, e.g. 1572864 bytes gives 1.5M. A missing
            // or zero size shows nothing and turns off the size check after download.
            if (fz > 0) {
                size = new DecimalFormat("0.##").format((double) fz / (1024 * 1024)) + "M";
            }
            sizeView.setText(size);
            // Re-enabled because downloadFile disables the button when a bean has no url.
            operateButton.setEnabled(true);
            if (TextUtils.isEmpty(bean.getLocalFilePath())) { //没有本地路径
                operateButton.setText("下载");
                downloadState = 2;
            } else {
                operateButton.setText("查看");
                downloadState = 1;
            }

            this.fileUrl = jsonObject.optString("url");
            operateButton.setOnClickListener(v -> {
                TrackHelper.trackClick("welrorix://message/detail/extreme", "$element_id", "other_apps_open", "company_id", companyId);
                if (downloadState == 1) {
                    openLocalFile();
                } else {
                    downloadFile(fileUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
            this.fileName = null;
            this.fileUrl = null;
            this.fileSize = 0;
            downloadState = 2;
            titleView.setText("");
            sizeView.setText("");
            operateButton.setOnClickListener(null);
        }
    }

    private void showToast(String msg) {
        TopToastUtils.showMessage(msg);
    }

    private void openLocalFile() {
        // Only reached when downloadState is 1, and that is set only once chatBean has a local
        // path, so the path here is not empty.
        File file = new File(chatBean.getLocalFilePath());
        // A missing file, or one of 10 bytes or fewer, is unusable. Its record, keyed by the MD5
        // of chatBean.getUrl(), is deleted first, and the redownload dialog opens only after that
        // delete emits.
        if (!file.exists() || file.length() <= 10) {
            //删除本地文件记录
            io.reactivex.Observable.create(emitter -> {
                KrOrm.INSTANCE.deleteWhere(LocalMediaBean.class, "id", new String[]{AppUtils.getMD5Str(chatBean.getUrl())});
                emitter.onNext(true);
                emitter.onComplete();
            }).compose(SchedulerTransformers.switchSchedulers()).subscribe(ignored -> showRedownloadDialog());
        } else {
            try {
                String localFilePath = chatBean.getLocalFilePath();
                Intent intent = FileOpenUtils.openFile(localFilePath);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure building or starting the open intent ends in this toast instead of a
                // crash.
                showToast("文件打开出现问题！");
            }
        }
    }

    private void downloadFile(String url) {
        // An empty url shows a toast and disables the button; setContent enables it again for the
        // next bean.
        if (TextUtils.isEmpty(url)) {//无效文件,没有下载地址
            showToast("文件不存在");
            operateButton.setEnabled(false);
            return;
        }
        // The button stays hidden until DownloadHandler handles the result.
        operateButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The callbacks change no views; they post to the handler so the views update on its
        // looper. what 2 carries the File and what 1 the error text.
        FileDownloader.downloadFile(url, fileName, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                Message msg = handler.obtainMessage();
                msg.what = 2;
                msg.obj = file;
                handler.sendMessage(msg);
            }

            @Override
            public void progress(long progress, long total, boolean done) {

            }

            @Override
            public void onFailure(String errorText) {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = errorText;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Records the download keyed by the MD5 of fileUrl, with the current time. The save runs once
     * on subscribe; subscribeOn runs the save itself on the io scheduler.
     */
    private void saveLocalMedia(File file) {
        LocalMediaBean mediaBean = new LocalMediaBean(AppUtils.getMD5Str(this.fileUrl), file.getName(), this.fileUrl
                , file.getAbsolutePath(), "file", System.currentTimeMillis());
        Observable.create(SyncOnSubscribe.createStateful(
                () -> mediaBean,
                (state, observer) -> {
                    // Saves the captured mediaBean, the same object the state supplier returns,
                    // and completes after this single pass.
                    KrOrm.INSTANCE.save(mediaBean);
                    observer.onNext(true);
                    observer.onCompleted();
                    return state;
                }))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Holds the item weakly, so a pending result does not keep the item reachable; results that
     * arrive after it is collected are dropped.
     */
    private static class DownloadHandler extends Handler {
        private final WeakReference<ChatFileItem> ownerRef;

        public DownloadHandler(ChatFileItem owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatFileItem owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            // Any what other than 1 is treated as a finished download.
            if (msg.what == 1) {//下载失败
                owner.progressBar.setVisibility(View.GONE);
                owner.operateButton.setVisibility(View.VISIBLE);
                owner.progressBar.setVisibility(View.GONE);
                owner.operateButton.setText("下载");
                owner.downloadState = 2;
                owner.showToast(msg.obj.toString());
            } else { //下载成功
                File file = (File) msg.obj;
                // Success is accepted when the expected size is unknown or the file is within
                // 1 KB of it, e.g. expected 2048000 and actual 2047500 passes. Otherwise the
                // download button is restored.
                if (file != null && (owner.fileSize <= 0
                        || Math.abs(file.length() - owner.fileSize) < 1024)) {
                    // The path goes on the bean itself, so binding this bean again shows the view
                    // button.
                    owner.chatBean.setLocalFilePath(file.getAbsolutePath());
                    owner.saveLocalMedia(file);
                    owner.progressBar.setVisibility(View.GONE);
                    owner.operateButton.setVisibility(View.VISIBLE);
                    owner.operateButton.setText("查看");
                    owner.downloadState = 1;
                } else {
                    owner.progressBar.setVisibility(View.GONE);
                    owner.operateButton.setVisibility(View.VISIBLE);
                    owner.operateButton.setText("下载");
                    owner.downloadState = 2;
                }
            }
        }
    }
}
