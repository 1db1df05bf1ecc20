/*
 * Lets the user report either another user (type 1) or a private message (type 2). The screen
 * shows reason items loaded through the presenter, a description box capped at 100 characters and
 * up to three uploaded pictures, then sends one JSON object through the presenter. Launch extras
 * choose the mode, and reasons arriving through showReportReason create the selection and picture
 * lists, so both stay null until then. A picture upload runs album pick, size check, signature
 * request and file upload in that order, each step started by the previous step's result or
 * callback.
 */
package com.ixratia.investment.module.message.messageSetting;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ReportReasonBean;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.bean.UserInfoBean;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.model.IUploadPic;
import com.ixratia.investment.module.me.model.UpLoadPicImpl;
import com.ixratia.investment.module.message.messageSetting.view.ReportView;
import com.ixratia.investment.module.message.messageSetting.presenter.ReportPresenter;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xuexiang.xui.utils.SnackbarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ReportUserActivity extends BaseActivity implements View.OnClickListener, ReportView, ScreenAutoTracker {

    /**
     * Request codes that tell the album result in onActivityResult apart from the storage
     * permission answer in onRequestPermissionsResult.
     */
    private static final int CHOOSE_PIC = 21;
    private static final int STORAGE_PERMISSION_REQ_CODE = 20;
    @BindView(R.id.iv_avatar) CompanyAvatar ivAvatar;                       //用户头像
    @BindView(R.id.tv_brief) TextView tvBrief;                              //用户简要简介
    @BindView(R.id.tv_name) TextView tvName;                                //用户姓名
    @BindView(R.id.et_reason) EditText etReason;                            //举报理由
    @BindView(R.id.btn_report) KrShapeButton btnReport;                     //发表按钮
    @BindView(R.id.rv_types) RecyclerView rvTypes;                          //举报类型
    @BindView(R.id.ll_pics) LinearLayout llPics;                            //图片容器，
    @BindView(R.id.rl_add_plus) RelativeLayout rlAddPlus;                   //添加图片按钮
    @BindView(R.id.tv_text_num) TextView tvTextNum;                         // 输入文字数目
    @BindView(R.id.rl_report_user) RelativeLayout rl_report_user;            //举报用户
    @BindView(R.id.ll_report_letter) LinearLayout ll_report_letter;             //举报私信
    @BindView(R.id.tv_report_letter_user) TextView tv_report_letter_user;   //举报私信目标用户
    @BindView(R.id.tv_report_letter_content) TextView tv_report_letter_content; //举报私信内容




    /**
     * Only set when the screen is started through the UserInfoBean factory; in private-message
     * mode it stays null, and each use checks for that.
     */
    private UserInfoBean userInfo;
    private UpLoadPicImpl uploadPic;
    /**
     * Full picture URLs, at most three; entry i matches the i-th thumbnail in llPics because
     * thumbnails are inserted in the same order.
     */
    private List<String> picPaths;
    private ReportReasonAdapter reasonAdapter;
    /**
     * Selected reasons keyed by reason id with the reason value as entry, at most three;
     * SparseArray keeps keys sorted, so the submitted reason order follows ascending ids rather
     * than click order.
     */
    private SparseArray<String> selectedTypes;
    private ReportPresenter presenter;
    /**
     * These three come from the second factory and are used only in private-message mode.
     */
    private String targetName;
    private String targetId;
    private String description;
    //类型 1 用户 2 私信
    private int reportType;

    /**
     * Each callback starts the next upload step: the signature result feeds upLoadFile, and
     * success or failure ends the loading dialog shown before the album opened.
     */
    private IUploadPic uploadCallback = new IUploadPic() {
        @Override
        public void getSignatureDataSuccess(UpLoadFormApiData entity) {
            uploadPic.upLoadFile(entity.policy, entity.signature);
        }

        @Override
        public void upLoadFileSuccess(UploadFile entity) {
            // The upload result holds a relative url, so a fixed host is prefixed; the same full
            // string is shown in the thumbnail and later submitted.
            String path = "https://pic.example" + (entity.url);
            dismissLoadDialog();
            View view = createPicView(path);
            // Inserting at childCount - 1 keeps the add button as the last child, so thumbnail
            // indexes line up with picPaths.
            llPics.addView(view, llPics.getChildCount() - 1);
            picPaths.add(path);
            // Once three pictures are held the add button is hidden, which caps uploads at three.
            if (picPaths.size() == 3) {
                rlAddPlus.setVisibility(View.GONE);

            }
        }


        @Override
        public void upLoadFileFailure(String str) {
            showUploadError(str);
        }
    };

    private void refreshSubmitButton() {
        // Only the colour changes here; the button stays clickable, and submitReport repeats both
        // checks with error messages.
        if (etReason.getText().toString().trim().length() > 0 && selectedTypes != null && selectedTypes.size() > 0) {
            btnReport.setFillColor(ResourceUtils.getColor(R.color.main_color));
        } else {
            btnReport.setFillColor(ResourceUtils.getColor(R.color.color_B3C1D6));
        }
    }

    private void openAlbum() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // setAction replaces ACTION_PICK, so the first attempt is a GET_CONTENT chooser; if no
            // app can handle it, the catch retries with a plain ACTION_PICK before giving up.
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, CHOOSE_PIC);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PIC);
            } catch (Exception e2) {
                showUploadError("系统相册启动异常，请重试或通过相机进行拍照");
            }
        }
    }

    /**
     * Opens the screen in user-report mode: no type extra is set, so initOnCreate falls back to
     * type 1.
     */
    public static Intent getIntent(Context context, UserInfoBean user) {
        Intent intent = new Intent(context, ReportUserActivity.class);
        return intent.putExtra("USER_INFO", user);
    }


    private void initListener() {
        btnReport.setOnClickListener(this);
        toolbarBack.setOnClickListener(this);
        rlAddPlus.setOnClickListener(this);
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When text passes 100 characters it is cut to the first 100 and the cursor moved
                // to the end; the setText call fires this watcher again with 100 characters, and
                // that pass updates the counter to 100/100 and refreshes the button.
                if (s.toString().length() > 100) {
                    showErrorInfo("投诉描述最多为100个字符");
                    CharSequence sequence = s.subSequence(0, 100);
                    etReason.setText(sequence);
                    etReason.setSelection(sequence.length());
                } else {
                    if (s.toString().length() > 0) {
                        String num = String.format("%d/100字", s.toString().length());
                        tvTextNum.setText(num);
                    } else {
                        tvTextNum.setText("");
                    }
                    refreshSubmitButton();
                }
            }
        });
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The adapter gets this activity as its listener, so reason taps arrive in onClick;
        // presenter.start comes after the type is set and after the adapter exists, since the
        // reasons it delivers are bound into that adapter.
        presenter = new ReportPresenter(this);
        presenter.attachView(this);
        uploadPic = new UpLoadPicImpl(uploadCallback);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        manager.setAutoMeasureEnabled(true);
        rvTypes.setLayoutManager(manager);
        rvTypes.setNestedScrollingEnabled(false);
        reasonAdapter = new ReportReasonAdapter(mContext, this);
        reasonAdapter.setShowFooter(false);
        rvTypes.setAdapter(reasonAdapter);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("USER_INFO");
        targetName = getIntent().getStringExtra("NAME");
        targetId = getIntent().getStringExtra("id");
        description = getIntent().getStringExtra("description");
        // A missing type extra means 1, the user-report mode.
        reportType = getIntent().getIntExtra("type", 1);
        presenter.setReportType(reportType);
        presenter.start();
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PIC) {
            String mLocalPath;
            // Both helpers turn the returned picker data into a local file path; an empty path,
            // such as when nothing usable came back, just closes the loading dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 4.4及以上系统使用这个方法处理图片
                mLocalPath = ImageUtils.getAlbumPath(this, data);
            } else {
                mLocalPath = ImageUtils.getAlbumPathInKitkat(this, data);
            }
            try {
                if (TextUtils.isEmpty(mLocalPath)) {
                    dismissLoadDialog();
                    return;
                }

                File mFile = new File(mLocalPath);
                // Files over UpLoadPicImpl.maxSize3M are refused before any network call;
                // otherwise the file is handed to the uploader and the signature request starts
                // the upload chain.
                if (mFile.length() > UpLoadPicImpl.maxSize3M) {
                    showUploadError("上传图片过大, 请重新选择图片上传");
                    return;
                }
                uploadPic.mFile = mFile;
                uploadPic.getSignatureData();
            } catch (Exception e) {
                showUploadError("所要上传的图片文件未找到");
            }

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_report:
                // Repeated fast taps are ignored so a report is not sent twice.
                if (isFastDoubleClick()) {
                    break;
                }
                if (userInfo != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "tip_off", "consumer_id", userInfo.getId());
                }

                submitReport();
                break;
            case R.id.check_type_box:
                ReportReasonBean item = (ReportReasonBean) v.getTag();
                if (item != null) {
                    if (item.isSelected) {
                        // Deselecting looks up the entry by its value, so it relies on reason
                        // values being distinct.
                        int index = selectedTypes.indexOfValue(item.value);
                        selectedTypes.removeAt(index);
                    } else {
                        // With three already selected, a fourth tap leaves isSelected unchanged
                        // and only redraws the row, so its check state shows as unselected again;
                        // the row position is taken as id minus 4, so ids must run consecutively
                        // from 4 in list order.
                        if (selectedTypes.size() >= 3) {
                            showErrorInfo("您最多只能选择三项投诉类型进行提交");
                            reasonAdapter.notifyItemChanged(item.id - 4);
                            break;
                        } else {
                            selectedTypes.append(item.id, item.value);
                        }
                    }
                    // The bean flag is flipped only after the SparseArray has been updated,
                    // keeping both in step before the row is redrawn.
                    item.isSelected = !item.isSelected;
                    reasonAdapter.notifyItemChanged(item.id - 4);
                    refreshSubmitButton();
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_add_plus:
                // Without storage permission a top snackbar explains why it is needed; the request
                // code passed is the one onRequestPermissionsResult handles, which opens the album
                // once access is granted.
                if (!checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE_PERMISSION_REQ_CODE)) {
                    SnackbarUtils tip = SnackbarUtils.Long(
                            rl_report_user, getResources().getString(R.string.permission_upload_bp));
                    tip.gravityFrameLayout(Gravity.TOP);
                    tip.show();
                }
                if (checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE_PERMISSION_REQ_CODE)) {
                    // The loading dialog stays up through the album pick and upload, and is closed
                    // by the upload callbacks or by an empty or refused file.
                    showLoadDialog();
                    openAlbum();
                }
                break;
            case R.id.iv_cancel:
                String path = (String) v.getTag();
                int pos = 0;
                // The tapped thumbnail's tag holds its URL; its index in picPaths equals its child
                // index in llPics, so that view is removed.
                for (String s : picPaths) {
                    if (s.equals(path)) {
                        break;
                    }
                    pos++;
                }
                llPics.removeViewAt(pos);
                // The list is still full here because the entry is removed afterwards, so size 3
                // means a slot is being freed and the add button must come back.
                if (picPaths.size() == 3) {
                    rlAddPlus.setVisibility(View.VISIBLE);
                }
                if (pos < picPaths.size()) {
                    picPaths.remove(pos);
                }
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case STORAGE_PERMISSION_REQ_CODE: {
                // An empty result array, as when the request is interrupted, counts as denied and
                // shows the permission tip dialog.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showLoadDialog();
                    openAlbum();
                } else {
                    PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "存储空间");
                }
            }
            break;

        }
    }

    @Override
    public void showError(String msg) {
        TopToastUtils.showMessage(msg);

    }

    @Override
    public void showErrorInfo(String msg) {
        // Validation and submit errors pass through here, and the report button is re-enabled each
        // time.
        btnReport.setEnabled(true);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {


    }

    @Override
    public void showReportCommit() {
        String name = null;
        // The dialog names the reported user from the bean in mode 1 and from the NAME extra in
        // mode 2.
        if (reportType == 1) {
            if (userInfo != null) {
                name = userInfo.getName();
            }
        } else if (reportType == 2) {
            name = targetName;
        }
        String message = "您对\"" + name + "\"的举报已经成功提交，我们3个工作日内核实并处理，感谢维护平台秩序。";
        new GeneralDialog.Builder(mContext)
                .setTitle("举报成功")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // The screen closes one second after the dialog is dismissed.
                    btnReport.postDelayed(() -> finish(), 1000);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create()
                .show();

    }

    @Override
    public void showReportReason(List<ReportReasonBean> types) {
        bindReportInfo(types);
    }

    private void showUploadError(String str) {
        dismissLoadDialog();
        TopToastUtils.showMessage(str);
    }

    /**
     * 初始化投诉信息
     */
    private void bindReportInfo(List<ReportReasonBean> types) {
        // Creating the selection and picture lists here resets both each time reasons arrive.
        selectedTypes = new SparseArray<>();
        picPaths = new ArrayList<>();
        // The second argument is passed as true, and the reason list is given to the adapter
        // whole.
        reasonAdapter.addList(types, true);
        if (reportType == 1) {
            toolbarTitle.setText("举报用户");
            if (userInfo != null) {
                ivAvatar.setAvatar(userInfo.getAvater(), userInfo.getName(), userInfo.identityRoles, R.drawable.default_logo_circular);
                tvName.setText(userInfo.getName());
                // The brief line is company, or company·position when a position exists; with no
                // company it is hidden even if a position is set.
                if (TextUtils.isEmpty(userInfo.getCompany())) {
                    tvBrief.setVisibility(View.GONE);
                } else {
                    String brief = userInfo.getCompany();
                    if (!TextUtils.isEmpty(userInfo.getPosition())) {
                        brief += "·" + userInfo.getPosition();
                    }
                    tvBrief.setText(brief);
                }
                rl_report_user.setVisibility(View.VISIBLE);
            }
        } else if (reportType == 2) {
            toolbarTitle.setText("举报私信");

            // Mode 2 shows the NAME extra and the reported message text from the description extra
            // instead of the user card.
            tv_report_letter_user.setText(String.format("举报用户 @%s 的私信聊天内容：", targetName));
            tv_report_letter_content.setText(description);
            ll_report_letter.setVisibility(View.VISIBLE);
        }

    }

    private View createPicView(String path) {
        View view = ResourceUtils.getInflater(this).inflate(R.layout.layout_upload_pic, null);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        // The URL tag lets the iv_cancel branch in onClick find which picture to remove.
        iv_cancel.setTag(path);
        iv_cancel.setOnClickListener(this);
        GlideImageLoader.displayImageInfo(mContext, path, iv_image);
        return view;

    }

    /**
     * Opens the screen in the given mode with a target name, id and description; no UserInfoBean
     * is passed, so userInfo stays null.
     */
    public static Intent getIntent(Context context, String targetName, String targetId, String description, int reportType) {
        Intent intent = new Intent(context, ReportUserActivity.class);
        intent.putExtra("NAME", targetName);
        intent.putExtra("id", targetId);
        intent.putExtra("description", description);
        return intent.putExtra("type", reportType);
    }

    private void submitReport() {
        String reportDesc = etReason.getText().toString().trim();
        // Reasons are checked before the description, so with both missing only the reason message
        // appears.
        if (selectedTypes==null||selectedTypes.size() == 0) {
            showErrorInfo("请选择投诉类型");
            return;
        }
        if (TextUtils.isEmpty(reportDesc)) {
            showErrorInfo("请填写投诉描述");
            return;
        }

        JSONObject reportInfo = new JSONObject();
        StringBuilder reasons = new StringBuilder();
        // Selected values are joined by commas in key order; for example values "a" then "b" give
        // "a,b".
        for (int i = 0; i < selectedTypes.size(); i++) {
            reasons.append(selectedTypes.valueAt(i));
            if (i != selectedTypes.size() - 1) {
                reasons.append(",");
            }
        }

        StringBuilder picList = new StringBuilder();
        // Picture URLs are joined the same way; with no pictures picList is empty.
        for (int i = 0; i < picPaths.size(); i++) {
            picList.append(picPaths.get(i));
            if (i != picPaths.size() - 1) {
                picList.append(",");
            }
        }
        reportInfo.put("type", reportType);
        reportInfo.put("reason", reasons);
        reportInfo.put("reportDesc", reportDesc);
        reportInfo.put("picList", picList);
        reportInfo.put("platform", 1);
        if (reportType == 1) {
            // In mode 1 the target is the bean's id, or 0 when no bean was passed; mode 2 uses the
            // id extra and also sends the reported message text as content.
            reportInfo.put("reportUid", userInfo != null ? userInfo.getId() : 0);
            presenter.reportCommit(reportInfo);
        } else if (reportType == 2) {
            reportInfo.put("reportUid", targetId);
            reportInfo.put("content", description);
            presenter.reportCommit(reportInfo);
        }

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_report_user;
    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public org.json.JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
