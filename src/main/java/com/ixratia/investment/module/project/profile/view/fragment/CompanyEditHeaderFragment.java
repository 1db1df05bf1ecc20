/*
 * Edits a project's header details (logo, name, one-line brief, industry, location and founding
 * year) and sends them in a single company API call. onCreate fills the working fields from a
 * per-project, per-user preferences draft when that draft holds a logo, and from the fragment
 * arguments otherwise. It also records a concatenated snapshot of the argument values. Pickers,
 * dialogs and activity results then update the working fields. A new logo goes through picture
 * selection, cropping, re-encoding to the upload file, a signature request and the upload, driven
 * by the IUploadPic callbacks. Confirm validates, skips the request when nothing changed, and
 * onDestroyView saves the current values back as the draft.
 */
package com.ixratia.investment.module.project.profile.view.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.discover.financelatest.filter.MessageFilterFragment;
import com.ixratia.investment.module.discover.financelatest.FilterDoneListener;
import com.ixratia.investment.module.me.model.IUploadPic;
import com.ixratia.investment.module.me.model.UpLoadPicImpl;
import com.ixratia.investment.module.profile.investor.view.WriteInfoActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.dialog.CityDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.TimeDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own MessageView, so errors and successes appear as top toasts, and as the IUploadPic
 * callback target for the logo upload chain.
 */
public class CompanyEditHeaderFragment extends BaseBindingFragment implements MessageView, View.OnClickListener, IUploadPic {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_logo)
    TextView tvLogo; // 项目logo
    @BindView(R.id.tv_brief_text_num)
    TextView tvBreifTextNum; // 一句话介绍数
    @BindView(R.id.edit_brief_text)
    EditText editBreifText; // 一句话介绍
    @BindView(R.id.tv_time_text)
    TextView tvTimeText; // 成立时间
    @BindView(R.id.tv_tag_text)
    TextView tvTagText; // 所属行业
    @BindView(R.id.tv_address_text)
    TextView tvAddressText; // 所在地

    @BindView(R.id.tv_name_text)
    TextView tvNameText; // 项目名称

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle; // 标题

    @BindView(R.id.tv_cancel)
    TextView tvCancel; // toolbar左侧按钮
    @BindView(R.id.tv_confirm)
    TextView tvConfirm; // toolbar右侧按钮

    public static final String EXTRA_COMPANY_LOGO = "EXTRA_COMPANY_LOGO"; // 项目logo
    public static final String EXTRA_COMPANY_NAME = "EXTRA_COMPANY_NAME"; // 项目名称
    public static final String EXTRA_COMPANY_BRIEF = "EXTRA_COMPANY_BRIEF"; // 一句话介绍
    public static final String EXTRA_COMPANY_ID = "EXTRA_COMPANY_ID"; // 项目id
    public static final String EXTRA_COMPANY_INDUSTRY = "EXTRA_COMPANY_INDUSTRY"; // 所属行业
    public static final String EXTRA_COMPANY_ADDRESS = "EXTRA_COMPANY_ADDRESS"; // 所在地 字符串
    public static final String EXTRA_COMPANY_ADDRESS1ID = "EXTRA_COMPANY_ADDRESS1ID"; // 所在地 一级城市id
    public static final String EXTRA_COMPANY_ADDRESS2ID = "EXTRA_COMPANY_ADDRESS2ID"; // 所在地 二级城市id
    public static final String EXTRA_COMPANY_CREATE_TIME = "EXTRA_COMPANY_CREATE_TIME"; // 创建时间

    /**
     * The original values come only from the arguments; they are the fallback for the working
     * fields and the input to buildStateKey(true).
     */
    private String originalCompanyLogo; // 原始项目logo
    private String originalCompanyName; // 原始项目名称
    private String originalCompanyBrief; // 原始一句话介绍
    private String originalCompanyIndustry; // 原始所属行业
    private String originalCompanyAddress; // 原始所在地
    private int originalAddress1Id; // 所在地 一级城市id
    private int originalAddress2Id; // 所在地 二级城市id
    private String originalCompanyCreateTime; // 原始创建时间

    /**
     * The working values are what the views show, what confirm validates and submits, and what
     * buildStateKey(false) compares.
     */
    private String companyLogo; // 页面项目logo
    private String companyName; // 页面项目名称
    private String companyBrief; // 页面一句话介绍
    private int companyId; // 页面项目id
    private String companyIndustry; // 页面所属行业
    private String companyAddress; // 页面所在地
    private String companyCreateTime; // 页面成立时间
    private int address1Id; // 所在地 一级城市id
    private int address2Id; // 所在地 二级城市id

    /**
     * Points at the crop output file; it is set before cropping starts and read and then cleared
     * by makeRoot.
     */
    private Uri tempPath;
    UpLoadPicImpl mUpLoadPic;
    /**
     * Reused for the brief counter text and cleared on each edit, so no new builder is made per
     * keystroke.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    /**
     * Kept so the filter listener can dismiss the same instance it opened.
     */
    private MessageFilterFragment mTypeFilter;
    /**
     * Stays null when there were no arguments; submit then skips the unchanged check.
     */
    private String mOriginalStatus;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_company_edit_header;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so a missing id becomes project 0.
            companyId = getArguments().getInt(EXTRA_COMPANY_ID);
            originalCompanyLogo = getArguments().getString(EXTRA_COMPANY_LOGO);
            originalCompanyBrief = getArguments().getString(EXTRA_COMPANY_BRIEF);
            originalCompanyIndustry = getArguments().getString(EXTRA_COMPANY_INDUSTRY);
            originalCompanyAddress = getArguments().getString(EXTRA_COMPANY_ADDRESS);
            originalCompanyCreateTime = getArguments().getString(EXTRA_COMPANY_CREATE_TIME);
            originalCompanyName = getArguments().getString(EXTRA_COMPANY_NAME);
            originalAddress1Id = getArguments().getInt(EXTRA_COMPANY_ADDRESS1ID);
            originalAddress2Id = getArguments().getInt(EXTRA_COMPANY_ADDRESS2ID);

            // Removes every "年" character, so "2015年" becomes "2015" before it is shown, compared
            // or sent.
            if (!TextUtils.isEmpty(originalCompanyCreateTime)) {
                originalCompanyCreateTime = originalCompanyCreateTime.replace("年", "");
            }

            // The draft namespace is built from companyId and the current user id. The logo alone
            // decides which source is used, so the fields are taken all from the draft or all from
            // the arguments, never mixed.
            String tempCompanyLogo = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraCompanyLogo", null);
            if (!TextUtils.isEmpty(tempCompanyLogo)) {
                companyLogo = tempCompanyLogo;
                companyBrief = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraCompanyBrief", null);
                companyIndustry = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraCompanyIndustry", null);
                companyAddress = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraCompanyAddress", null);
                companyCreateTime = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraCompanyCreateTime", null);
                companyName = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraCompanyName", null);
                address1Id = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraParentId", 0);
                address2Id = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("extraCityId", 0);
            } else {
                companyLogo = originalCompanyLogo;
                companyBrief = originalCompanyBrief;
                companyIndustry = originalCompanyIndustry;
                companyAddress = originalCompanyAddress;
                companyCreateTime = originalCompanyCreateTime;
                companyName = originalCompanyName;
                address1Id = originalAddress1Id;
                address2Id = originalAddress2Id;
            }
            // The snapshot is built from the argument values, not the draft, so a restored draft
            // that differs from them counts as a change on submit.
            mOriginalStatus = buildStateKey(true);
            mUpLoadPic = new UpLoadPicImpl(CompanyEditHeaderFragment.this);
        } else {
            // Without arguments the host activity is finished, and mUpLoadPic and the snapshot
            // stay null.
            if (getContext() == null) {
                return;
            }
            ((Activity) getContext()).finish();
        }
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // Keeps companyBrief in step with the typed text and shows the length against 30, e.g. 12
        // characters give "12/30". The watcher itself does not cap the length.
        editBreifText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                companyBrief = s.toString();
                mStringBuilder.setLength(0);
                mStringBuilder.append(s.length());
                mStringBuilder.append("/30");
                tvBreifTextNum.setText(mStringBuilder.toString());
            }
        });
        tvConfirm.setText("提交");
        // Runs after the watcher is attached, so setting the brief text here also fills the
        // counter.
        resetVisibilityFlags();
    }

    @Override
    @OnClick({R.id.tv_logo, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_name, R.id.tv_time, R.id.tv_tag, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logo:
                // 更换项目logo
                PictureActivity.startPictureActivity(this, 2002);
                break;
            case R.id.tv_confirm:
                //保存
                if (TextUtils.isEmpty(companyName)) {
                    showErrorInfo("项目名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(companyLogo)) {
                    showErrorInfo("项目logo不能为空");
                    return;
                }
                if (TextUtils.isEmpty(companyBrief)) {
                    showErrorInfo("一句话介绍不能为空");
                    return;
                }
                if (TextUtils.isEmpty(companyIndustry)) {
                    showErrorInfo("所属行业不能为空");
                    return;
                }
                if (TextUtils.isEmpty(companyAddress)) {
                    showErrorInfo("所在地不能为空");
                    return;
                }
                if (TextUtils.isEmpty(companyCreateTime)) {
                    showErrorInfo("成立时间不能为空");
                    return;
                }
                submit();
                break;
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.tv_address:
                // 所在地
                CityDialog.newInstance().setOnItemClickListener((item, item2) -> {
                    // When no second-level city is picked, address2Id is cleared and the shown
                    // text holds only the first-level name.
                    if (item != null && !TextUtils.isEmpty(item.name)) {
                        StringBuilder sb = new StringBuilder();
                        // Picking "A" and then "B" stores ids from both and shows "A B". A
                        // selection whose first-level item is null or unnamed is ignored, so the
                        // earlier location stays.
                        address1Id = item.id;
                        sb.append(item.name);
                        address2Id = 0;
                        if (item2 != null) {
                            address2Id = item2.id;
                            sb.append(" ").append(item2.name);
                        }
                        tvAddressText.setText(sb.toString());
                        companyAddress = sb.toString();
                    }
                }).showDialog(getChildFragmentManager());
                break;
            case R.id.tv_name:
                // 项目名称
                startActivityForResult(WriteInfoActivity.getIntent(getActivity(), WriteInfoActivity.TYPE_PROJECT_NAME, companyName), WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            case R.id.tv_tag:
                // 所属行业
                showIndustryFilter();
                break;
            case R.id.tv_time:
                // 创建时间
                TimeDialog.onlyYear(true).setOnItemClickListener(time -> {
                    // The year text is greyed when the chosen value is empty and drawn in the
                    // normal color otherwise.
                    companyCreateTime = time;
                    tvTimeText.setText(time);
                    tvTimeText.setTextColor(ContextCompat
                            .getColor(getContext(), TextUtils.isEmpty(companyCreateTime) ? R.color.color_B3C0CE : R.color.black_8A97A6));
                }).showDialog(getChildFragmentManager());
                break;
        }
    }

    /**
     * Copies the working fields into the views. The guard skips this once the activity is
     * finishing or before the views are bound. Callers use it after an upload or an industry pick
     * to refresh everything at once.
     */
    private void resetVisibilityFlags() {
        if (!activityFinished() && null != editBreifText) {
            GlideImageLoader.displayImageInfo(getContext(), companyLogo, ivImg);
            editBreifText.setText(companyBrief);
            tvTimeText.setText(companyCreateTime);
            tvTagText.setText(companyIndustry);
            tvAddressText.setText(companyAddress);
            tvNameText.setText(companyName);
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed crop (request 4) still has the loading dialog from the pick step
        // open, so it is dismissed here.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 4) {
                dismissLoadDialog();
            }
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case 2002:
                // 选择图库
                showLoadDialog();
                // The cropped image is written into ImageUtils.getPhotoFile(), and tempPath
                // remembers that file for makeRoot. A missing path or missing file ends the flow
                // with a toast.
                String path = data.getStringExtra("PICTURE_PATH");
                File uri = ImageUtils.getPhotoFile();
                if (TextUtils.isEmpty(path) || uri == null || !uri.exists()) {
                    dismissLoadDialog();
                    TopToastUtils.showMessage("获取图片失败");
                    return;
                }
                tempPath = Uri.fromFile(uri);
                // Request code 4 brings the crop result back to the case below.
                ResourceUtils.cropBitmap(this, ImageUtils.getUri(path), uri, 4);
                break;
            case 4:
                // 裁切图片完成，压缩保存后上传
                showLoadDialog();
                // Falls back to the photo file when the uploader has no target file yet, so
                // makeRoot always has a destination.
                if (null == mUpLoadPic.mFile) {
                    mUpLoadPic.mFile = ImageUtils.getPhotoFile();
                }
                // makeRoot runs on the io thread and the result is handled on the main thread. A
                // true result starts the signature request, which leads to
                // getSignatureDataSuccess, then upLoadFile, then upLoadFileSuccess.
                Observable.just(null).map(aVoid -> makeRoot(tempPath)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isRootTempDeleted -> {
                            dismissLoadDialog();
                            if (!isRootTempDeleted) {
                                showErrorInfo("获取图片失败");
                                return;
                            }
                            mUpLoadPic.getSignatureData();
                        }, throwable -> Logger.e(throwable.toString()));
                break;
            case WriteInfoActivity.REQUEST_CODE_WRITE_INFO:
                // 填写项目名称返回
                int code = data.getIntExtra("WRITE_INFO_TYPE", -1);
                String result = data.getStringExtra("WRITE_INFO_VALUE");
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                if (code == WriteInfoActivity.TYPE_PROJECT_NAME) {
                    companyName = result;
                    tvNameText.setText(result);
                }
                break;
        }
        // Reached for OK results of every request except the early returns above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the cropped image at tempPath and writes it as PNG over mUpLoadPic.mFile. It returns
     * false when the image cannot be decoded.
     */
    private boolean makeRoot(Uri tempPath) {
        Bitmap bm = null;
        InputStream is = null;
        try {
            is = getActivity().getContentResolver().openInputStream(tempPath);
            bm = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        if (bm == null) {
            // 解码图片失败
            return false;
        }

        // 查看压缩情况
        boolean isSucc = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mUpLoadPic.mFile);
            // PNG is lossless, so Android ignores the quality argument of 100.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    isSucc = true;
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        // Frees the bitmap's pixel memory right away and clears tempPath so the crop file is not
        // read again.
        bm.recycle();
        this.tempPath = null;
        return isSucc;
    }

    private void showIndustryFilter() {
        // The "请选择" placeholder counts as no selection, so the filter opens with nothing
        // preselected.
        mTypeFilter = MessageFilterFragment
                .instanceMessageFilterFragment(tvTagText.getText().toString().trim().equals("请选择") ? "" : tvTagText.getText().toString(), "所属行业",
                        "INDUSTRY_NEW", true);
        mTypeFilter.setOnFilterDoneListener(mFilterDoneListener);
        mTypeFilter.show(getActivity().getSupportFragmentManager());
    }

    /**
     * A reset only closes the filter. An empty selection also keeps the earlier industry, but
     * still closes the filter and refreshes the views.
     */
    private FilterDoneListener mFilterDoneListener = (filterParam, isReset, tabPosition) -> {
        if (isReset) {
            if (mTypeFilter != null) {
                mTypeFilter.dismissFilter();
            }
            return;
        }
        if (!TextUtils.isEmpty(filterParam)) {
            companyIndustry = filterParam;
        }
        if (mTypeFilter != null) {
            mTypeFilter.dismissFilter();
        }
        resetVisibilityFlags();
    };

    private void submit() {
        // When the current snapshot equals the original one, the activity finishes without a
        // request. For example, opening and confirming with no edits gives two identical strings.
        // Null fields print as "null" on both sides, so they match too.
        if (mOriginalStatus != null) { // 比较字符串是否相等
            String mStatus = buildStateKey(false);
            if (mOriginalStatus.equals(mStatus)) {
                getActivity().finish();
                return;
            }
        }
        showLoadDialog();
        // The subscription is registered with the presenter, which owns its lifetime.
        presenter.addSubscription(ApiFactory.getCompanyAPI()
                .companyEditHeader(companyId, address1Id, address2Id, companyBrief, companyCreateTime, companyLogo, companyIndustry, companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoadDialog();
                    // A non-zero code shows the server message and keeps the page open. Code 0
                    // shows a confirm-only dialog, which posts a CallResult event and then
                    // finishes.
                    if (response.code != 0) {
                        showErrorInfo(response.msg);
                    } else {
                        String contentMsg = "您提交的信息，将在2个工作日内审核完毕，请耐心等待";
                        MessageDialog.createDialog(getContext())
                                .setContentColor(R.color.color_939AB8)
                                .setConfirmButtonColor(R.color.color_3E74CA)
                                .setConfirmString("我知道了")
                                .setForceConfirmOnClick(true)
                                .setConfirmOnClickListener(v -> {
                                    EventBus.getDefault().post(new CallResult(1278, 1));
                                    getActivity().finish();
                                }).show(contentMsg, false);
                    }
                }, throwable -> {
                    dismissLoadDialog();
                    // The error text depends on whether any network connection is available.
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    Logger.d(throwable.toString());
                }));
    }

    @Override
    public void onDestroyView() {
        // Runs before super, while the views are still bound. Brief, year, industry, location and
        // name are read from the views, while the logo and both location ids come from fields.
        // Each write is committed synchronously. Nothing here removes the draft, so the next visit
        // restores it whenever a logo was saved.
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("extraCompanyLogo", companyLogo).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("extraCompanyBrief", editBreifText.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("extraCompanyCreateTime", tvTimeText.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("extraCompanyIndustry", tvTagText.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("extraCompanyAddress", tvAddressText.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("extraCompanyName", tvNameText.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).put("extraParentId", address1Id).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).put("extraCityId", address2Id).commitSync();
        super.onDestroyView();
    }

    @Override
    public void getSignatureDataSuccess(UpLoadFormApiData data) {
        // Second step of the upload chain: the policy and signature authorize the file upload.
        mUpLoadPic.upLoadFile(data.policy, data.signature);
    }

    @Override
    public void upLoadFileSuccess(UploadFile data) {
        // Builds the full logo address from a fixed prefix and the returned url, then refreshes
        // the views so the new image loads.
        companyLogo = "https://images.example" + data.url;
        resetVisibilityFlags();
    }

    @Override
    public void upLoadFileFailure(String errorMsg) {
        // Shows the uploader's message; the earlier logo stays in place.
        showErrorInfo(errorMsg);
    }

    /**
     * Joins the fields with no separator in a fixed order: logo, brief, industry, both ids, name,
     * then the trimmed year. For example, logo "a.png", brief "hi", industry "AI", ids 3 and 0,
     * name "X" and year " 2015" give "a.pnghiAI30X2015".
     */
    private String buildStateKey(boolean isOriginal) {
        StringBuilder sb = new StringBuilder();
        if (isOriginal) {
            sb.append(originalCompanyLogo).append(originalCompanyBrief).append(originalCompanyIndustry);
            sb.append(originalAddress1Id).append(originalAddress2Id).append(originalCompanyName);
            if (originalCompanyCreateTime != null) {
                sb.append(originalCompanyCreateTime.trim());
            }
        } else {
            sb.append(companyLogo).append(companyBrief).append(companyIndustry);
            sb.append(address1Id).append(address2Id).append(companyName);
            if (companyCreateTime != null) {
                sb.append(companyCreateTime.trim());
            }
        }
        return sb.toString();
    }
}
