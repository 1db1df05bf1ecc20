/*
 * Presents the chat attachment grid and turns the user's pick into an uploaded chat message. The
 * grid offers photos and camera, plus files in group chats. Clicks go through permission checks to
 * the gallery or camera, or straight to a file chooser, and onActivityResult routes each result by
 * request code. An image is tracked in mediaBeans under its local path and uploaded twice: once as
 * a shrunk copy, and once as the original or a compressed original. A type-13 message goes to the
 * MediaUploadListener only after both URLs have arrived. A picked file is uploaded once, sent as a
 * type-20 message and recorded locally.
 */
package com.ixratia.investment.module.message.chatManager.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.mvp.PermissionCallback;
import com.ixratia.investment.bean.ChatAdditionBean;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.bean.ChatMediaBean;
import com.ixratia.investment.bean.LocalMediaBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.chatManager.adapter.ChatAdditionAdapter;
import com.ixratia.investment.module.message.chatManager.view.ChatGroupActivity;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.RomUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xuexiang.xui.utils.SnackbarUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.SyncOnSubscribe;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChatAdditionFragment extends BaseBindingFragment implements View.OnClickListener, PermissionCallback {
    public static final String TAG = ChatAdditionFragment.class.getName();
    public static final String TYPE_IMAGES = "images";
    public static final String TYPE_TAKE_PHOTO = "take_photo";
    public static final String TYPE_FILES = "files";

    private RecyclerView additionRecyclerView;
    private ChatAdditionAdapter additionAdapter;
    private List<ChatAdditionBean> additionList;
    private Context context;
    private MediaUploadListener uploadListener;
    /**
     * Taken from the "from" argument; the value "group" adds the file entry to the grid.
     */
    private String from;
    /**
     * Company id from the CCID argument. It stays 0 when the argument is absent, and reportClick
     * then sends nothing.
     */
    private int companyId;
    /**
     * Images in flight, keyed by local source path. An entry collects the shrunk and original
     * URLs, and removing it marks the image as finished or failed, so any later result for that
     * key is ignored.
     */
    private HashMap<String, ChatMediaBean> mediaBeans = new HashMap<>();
    /**
     * Shrunk copy for each source path, kept so the sent message can carry that copy's pixel size.
     */
    private HashMap<String, File> compressedFiles = new HashMap<>();
    /**
     * Output URI handed to the camera; on MIUI the photo is read back through it.
     */
    private Uri imageUri;
    /**
     * Local path the camera writes to. It is set in openCamera and used when the 1012 result
     * arrives.
     */
    private String photoPath;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_chat_addition_layout;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        context = getContext();
        if (getArguments() != null) {
            from = getArguments().getString("from");
            companyId = getArguments().getInt("CCID");
        }
        initData();
        initRecyclerView(rootView);
    }

    private void initData() {
        additionList = new ArrayList<>();
        additionList.add(new ChatAdditionBean(TYPE_IMAGES, R.drawable.images, "照片"));
        additionList.add(new ChatAdditionBean(TYPE_TAKE_PHOTO, R.drawable.take_photo, "拍照"));
        // Only group chats get the file option, so the four-column grid holds two or three items.
        if ("group".equals(from)) {
            additionList.add(new ChatAdditionBean(TYPE_FILES, R.drawable.icon_file, "文件"));
        }
    }

    private void initRecyclerView(View view) {
        additionRecyclerView = view.findViewById(R.id.rv_addition_list);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        additionRecyclerView.setLayoutManager(manager);
        additionAdapter = new ChatAdditionAdapter(context, this);
        additionAdapter.addList(additionList);
        additionRecyclerView.setAdapter(additionAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1011:
                // Gallery result: the picked image is first copied to a cache file, and
                // compression and upload work from that copy.
                String path = ImageUtils.getAlbumPath(context, data);
                Observable.defer(() -> Observable.just(FileUtil.getNewCacheFile(getContext(), path))).compose(RxSchedulers.switchSchedulers())
                        .subscribe(newPath -> {
                            if (TextUtils.isEmpty(newPath)) {
                                showErrorInfo("读取图片异常");
                                return;
                            }
                            // 压缩图片
                            compressImage(newPath);
                            // The entry is added right after compressImage returns. Upload results
                            // come back through main-thread callbacks that are posted, so they
                            // find the entry.
                            mediaBeans.put(newPath, new ChatMediaBean());
                        }, error -> showErrorInfo("读取图片异常"));
                break;
            case 1012: {
                // 拍照
                if (RomUtils.isMiui()) {
                    resetVisibilityFlags();
                } else {
                    compressImage(photoPath);
                    ChatMediaBean bean = new ChatMediaBean();
                    mediaBeans.put(photoPath, bean);
                }
            }
            break;
            case 1013: {
                // The file chooser can return OK without an intent.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // Resolves the content URI to a filesystem path; uploadFile reports an empty
                // result.
                String filePath = CollectionUtils.getFilePath((Activity) context, uri);
                uploadFile(filePath);
            }
            break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag carries the grid item; a view without one is only tracked.
        ChatAdditionBean bean = (ChatAdditionBean) v.getTag();
        if (bean != null) {
            switch (bean.type) {
                case TYPE_IMAGES:
                    reportClick(v, "click_picture");
                    // If storage access is already granted, this fragment is passed as
                    // PermissionCallback to the base requestPermissions, whose permissionSuccess
                    // opens the gallery. If not, a request under code 21 starts, and a top hint
                    // and the storage dialog are shown at once.
                    if (!requestPermissionIfNeeded(Manifest.permission.READ_EXTERNAL_STORAGE, 21)) {
                        SnackbarUtils snackbar = SnackbarUtils.Long(rootView, getResources().getString(R.string.permission_upload_bp));
                        snackbar.gravityFrameLayout(Gravity.TOP);
                        snackbar.show();
                        PermissionTipDialogFragment.instance().showPermission(getActivity().getSupportFragmentManager(), "存储空间");
                    } else {
                        requestPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                case TYPE_TAKE_PHOTO:
                    reportClick(v, "click_picture");
                    // Code 2001 is the camera request that onRequestPermissionsResult answers.
                    if (!requestPermissionIfNeeded(Manifest.permission.CAMERA, 2001)) {
                        SnackbarUtils snackbar = SnackbarUtils.Long(rootView, getResources().getString(R.string.permission_upload_bp));
                        snackbar.gravityFrameLayout(Gravity.TOP);
                        snackbar.show();
                    } else {
                        // The camera opens at once only when it is already granted; otherwise
                        // the answer is handled in onRequestPermissionsResult.
                        openCamera();
                    }
                    break;
                case TYPE_FILES:
                    reportClick(v, "click_file");
                    // 选择文件
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Any MIME type is allowed; the choice comes back as request 1013.
                    intent.setType("*/*");
                    try {
                        startActivityForResult(Intent.createChooser(intent, "请选择一个要上传文件"),
                                1013);
                    } catch (ActivityNotFoundException ex) {
                        // Reached when no app can handle the chooser intent.
                        showErrorInfo("请安装文件管理器");
                    }

                    break;
                default:
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After storage is granted under 2003, the camera opens only if camera permission is
        // already held. Otherwise requestPermissionIfNeeded asks for it under 2001, and that
        // answer arrives here again.
        if (2003 == requestCode) {
            // An empty grantResults means the request was interrupted, and it is treated as a
            // denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                PermissionTipDialogFragment.instance().showPermission(getActivity().getSupportFragmentManager(), "存储空间");
            } else {
                if (requestPermissionIfNeeded(Manifest.permission.CAMERA, 2001)) {
                    openCamera();
                }
            }
        } else if (2001 == requestCode) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                PermissionTipDialogFragment.instance().showPermission(getActivity().getSupportFragmentManager(), "相机");
            } else {
                openCamera();
            }
        }

    }

    @Override
    public void permissionFail(int requestCode) {
        /*弹框*/
        PermissionTipDialogFragment.instance().showPermission(getActivity().getSupportFragmentManager(), "存储空间");
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // Opens the system picker limited to external images; the pick returns as request 1011.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startActivityForResult(pickIntent, 1011);
        } catch (Exception e) {
            TopToastUtils.showMessage("未找到可用的文件管理应用", Toast.LENGTH_LONG);
        }
    }

    private void openCamera() {
        File tmpFile = null;
        //拍照
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //确保有用的可以拍照的组件
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // From Android 10 the photo goes to a MediaStore URI, and photoPath is the file behind
            // it. The grant flag lets the camera app write there.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri outputUri = FileUtil.createImageUri(getActivity());
                photoPath = FileUtil.uri2File(getActivity(), outputUri).getAbsolutePath();
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                imageUri = outputUri;
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, 1012);
                return;
            }
            // Before Android 10 the photo goes to an app temp file. If creation fails, tmpFile
            // stays null and the error message below is shown.
            try {
                tmpFile = FileUtil.createTmpFile(getActivity());
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (tmpFile != null && tmpFile.exists()) {
                photoPath = tmpFile.getAbsolutePath();
                Uri fileUri = Uri.fromFile(tmpFile);
                imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                FileProvider.getUriForFile(getContext(),
                                        getString(R.string.mis_file_provider),
                                        tmpFile) :
                                fileUri;
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, 1012);
            } else {
                TopToastUtils.showMessage("相机启动异常", Toast.LENGTH_LONG);
            }
        } else {
            TopToastUtils.showMessage("未找到可用的相机应用", Toast.LENGTH_LONG);
        }
    }

    public void setMediaUploadCallback(MediaUploadListener listener) {
        this.uploadListener = listener;
    }

    /**
     * Starts both uploads for one image under sourcePath: a Luban-shrunk copy in the photo dir,
     * and an origin version. A missing or zero-length file is skipped without any message.
     */
    private void compressImage(String sourcePath) {
        File originFile = new File(sourcePath);
        if (!originFile.exists() || originFile.length() <= 0) {
            return;
        }
        Luban.with(context)
                .load(originFile)
                .setTargetDir(ImageUtils.getPhotoDir().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Kept so buildImageSize can measure this copy when the message is sent.
                        compressedFiles.put(sourcePath, file);
                        uploadAndSend("shrink", file, sourcePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        compressedFiles.remove(sourcePath);
                        // Only the first failure for an image shows an error, because remove
                        // returns null once the entry is gone.
                        if (mediaBeans.remove(sourcePath) != null) {
                            showErrorInfo("图片发送失败");
                        }
                    }
                }).launch();
        // The limit is 1.5 MB, that is 1,572,864 bytes. For example, a 1,000,000-byte photo is
        // uploaded as is, while a 3,000,000-byte one is compressed first.
        if (originFile.length() < 1024 * 1024 * 1.5) {
            uploadAndSend("origin", originFile, sourcePath);
        } else {
            // In Luban, ignoreBy takes kilobytes, so 1536 is the same 1.5 MB line.
            Luban.with(context).load(originFile).ignoreBy(1536).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    uploadAndSend("origin", file, sourcePath);
                }

                @Override
                public void onError(Throwable e) {
                    // A failure of this compression is only logged; no error is shown.
                    e.printStackTrace();
                }
            }).launch();
        }
    }

    private void resetVisibilityFlags() {
        // The bitmap is written on the io thread. Errors are shown to the user, and a failed
        // write sends nothing.
        Observable.just(null)
                .map(aVoid -> ImageUtils.writeBitmapToLocal((Activity) context, imageUri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorInfo("读取图片异常");
                    }

                    @Override
                    public void onNext(String s) {
                        compressImage(s);
                        ChatMediaBean bean = new ChatMediaBean();
                        mediaBeans.put(s, bean);
                    }
                });
    }

    private void reportClick(View v, String key) {
        if (companyId == 0) {
            return;
        }
        TrackHelper.trackClick("exampleapp://message/detail/extreme", "$element_id", key, "company_id", companyId);
    }

    private ChatGroupBean createChatBean(int type, String data) {
        // Inside a group chat the activity builds the message. Elsewhere a local one is built,
        // with an id from the current time in milliseconds, marked as sent, with state 1.
        if (!(context instanceof ChatGroupActivity)) {
            ChatGroupBean chat = new ChatGroupBean();
            chat.setId(System.currentTimeMillis());
            chat.setSent(true);
            chat.setType(type);
            chat.setContent(data);
            chat.setMsgState(1);
            return chat;
        } else {
            return ((ChatGroupActivity) context).createChat(type, data);
        }
    }

    private void saveLocalMedia(LocalMediaBean media) {
        // subscribeOn runs the save itself on the io scheduler.
        Observable.create(SyncOnSubscribe.createStateful(() -> media,
                (LocalMediaBean state, Observer<? super Boolean> observer) -> {
                    KrOrm.INSTANCE.save(media);
                    observer.onNext(true);
                    observer.onCompleted();
                    return state;
                }))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Uploads one version of the image under key. Type "shrink" fills bean.url, and any other type
     * fills bean.sourceUrl. Whichever of the two uploads returns second sends the message and then
     * clears key from both maps.
     */
    private void uploadAndSend(String type, File file, String key) {
        FileUploader.uploadFile(file).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            ChatMediaBean bean = mediaBeans.get(key);
            // No entry means the image already failed or was sent, so this result is dropped.
            if (bean == null) {
                return;
            }
            if (data.code != 200) {
                mediaBeans.remove(key);
                compressedFiles.remove(key);
                showErrorInfo(data.message);
                return;
            }
            if ("shrink".equals(type)) {
                bean.url = "https://pic.media.example" + data.url;
            } else {
                bean.sourceUrl = "https://pic.media.example" + data.url;
            }
            // The first of the two uploads to finish stops here until the other fills its URL.
            if (TextUtils.isEmpty(bean.url) || TextUtils.isEmpty(bean.sourceUrl)) {
                return;
            }
            // Stored as the compressed copy's width&height, for example 720&1280.
            bean.addition = buildImageSize(compressedFiles.get(key));
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            if (uploadListener != null) {
                ChatGroupBean chat = createChatBean(13, json);
                // 1014 marks an image message; uploadFile uses 1015 for files.
                uploadListener.upLoadSuccess(1014, chat);
            }
            //删除本地拍摄图片
            if (RomUtils.isMiui() && !TextUtils.isEmpty(photoPath)) {
                File photoFile = new File(photoPath);
                if (photoFile.exists()) {
                    photoFile.delete();
                    photoPath = "";
                }
            }
            mediaBeans.remove(key);
            compressedFiles.remove(key);
        }, e -> {
            Logger.d(e.getMessage());
            compressedFiles.remove(key);
            if (mediaBeans.remove(key) != null) {
                showErrorInfo("图片发送失败");
            }
        });
    }

    private String buildImageSize(File file) {
        // Decodes the whole file only to read its width and height.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap.getWidth() + "&" + bitmap.getHeight();
    }

    private void uploadFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            showErrorInfo("文件不存在，请重新选择上传");
            return;
        }
        // The loading dialog covers the upload and is dismissed on both success and error.
        showLoadDialog();
        File file = new File(filePath);
        FileUploader.uploadFile(file).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            dismissLoadDialog();
            if (data.code == 200) {
                String url = "https://pic.media.example" + data.url;
                try {
                    JSONObject json = new JSONObject();
                    json.put("name", file.getName());
                    json.put("url", url);
                    // Size is the local file's length in bytes, for example 2048 for a 2 KB file.
                    json.put("size", file.length());
                    if (uploadListener != null) {
                        ChatGroupBean chat = createChatBean(20, json.toString());
                        chat.setLocalFilePath(file.getAbsolutePath());
                        uploadListener.upLoadSuccess(1015, chat);
                    }
                    // The local record is keyed by the MD5 of the remote URL.
                    String local = AppUtils.getMD5Str(url);
                    LocalMediaBean media = new LocalMediaBean(local, file.getName(),
                            url,
                            file.getAbsolutePath(),
                            "file",
                            System.currentTimeMillis());
                    saveLocalMedia(media);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showErrorInfo(data.message);
            }
        }, e -> {
            dismissLoadDialog();
            Logger.d(e.getMessage());
        });
    }

    /**
     * Returns true when perm is already granted. Otherwise it starts a request under reqCode and
     * returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private boolean requestPermissionIfNeeded(String perm, int reqCode) {
        if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{perm}, reqCode);
            return false;
        } else {
            return true;
        }
    }

    private void showErrorInfo(String info) {
        TopToastUtils.showMessage(info);
    }

    /**
     * Implemented by the host to receive finished messages: 1014 carries image JSON, and 1015
     * carries file JSON with a local path.
     */
    public interface MediaUploadListener {
        void upLoadSuccess(int type, ChatGroupBean bean);
    }
}
