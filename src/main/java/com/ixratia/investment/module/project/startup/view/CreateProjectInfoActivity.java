/*
 * Runs one screen that either creates a new project or claims an existing one, chosen by a nonzero
 * ccid extra. Each field the user fills is written into the shared SubmitUrl singleton, by this
 * class or by the editor screens it launches. onActivityResult then redraws labels from that
 * singleton. CompanyInfoPresenter, attached in initOnCreate, uploads images and PDFs, loads tags
 * and submits; it reports back through the FinanceRequireView callbacks such as showCard,
 * showFAName and showSuccessInfo. After each field change, updateNextButtonBackground recolors the
 * submit button from SubmitUrl's validation message.
 */
package com.ixratia.investment.module.project.startup.view;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.PositionIdentity;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.company.presenter.CompanyInfoPresenter;
import com.ixratia.investment.module.common.projectBase.CommonBriefFragment;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.discover.financelatest.filter.MessageFilterFragment;
import com.ixratia.investment.module.project.startup.dialog.PhaseSelectedDialog;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.ixratia.investment.widget.dialog.PerfectFinanceDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.dialog.PositionIdentitySelectDialog;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class CreateProjectInfoActivity extends BaseActivity implements View.OnClickListener, FinanceRequireView, ScreenAutoTracker {

    /**
     * Bound by ButterKnife from activity_create_company; in claim mode loadIntentData disables or
     * hides several of these rows so the claimed values stay fixed.
     */
    @BindView(R.id.ll_agreement_name)
    LinearLayout llAgreementName;
    @BindView(R.id.rl_logo_container)
    RelativeLayout rlLogo;
    @BindView(R.id.ll_brief)
    LinearLayout llBreief;
    @BindView(R.id.ll_association_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_industry)
    LinearLayout llIndeustry;
    @BindView(R.id.rl_agreement_container)
    RelativeLayout rlAgreement;

    @BindView(R.id.iv_card_logo)
    ImageView ivCardLogo;
    @BindView(R.id.iv_card_logo_mask)
    ImageView ivCardLogoMask;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_logo_mask)
    ImageView ivLogoMask;

    @BindView(R.id.tv_card_text)
    TextView tvCardText;
    @BindView(R.id.tv_card_container_notes)
    TextView tvCardNotes;
    @BindView(R.id.tv_association_company)
    TextView tvAssociationCompany;
    /**
     * showFAName splits the agreement file name between this view and tvAgreementNameNext when it
     * does not fit on one line.
     */
    @BindView(R.id.tv_agreement_name_first)
    TextView tvAgreementNameFirst;
    @BindView(R.id.tv_agreement_name_next)
    TextView tvAgreementNameNext;
    @BindView(R.id.tv_agreement_text)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement_container_notes)
    TextView tvAgreementNotes;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_create_company_notes)
    TextView tvNotes;
    @BindView(R.id.tv_logo_text)
    TextView tvLogoText;
    @BindView(R.id.tv_logo_container_notes)
    TextView tvLogoNotes;
    @BindView(R.id.tv_create_company_service)
    TextView tvService;
    @BindView(R.id.tv_create_company_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_contact_weixin)
    TextView tvContactWeixin;

    @BindView(R.id.tv_create_company_info)
    TextView tvCompanyInfo;

    @BindView(R.id.tv_contact_name)
    TextView tvContactName;

    /**
     * Submit button; its background tracks whether SubmitUrl.checkClaimCertain still reports a
     * missing field.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.tv_position_type)
    TextView tvPositionType;

    private String fullName;
    private String projectName;
    private String brief;
    private String industry;
    /**
     * Zero means create mode, any other value means claim mode; getScreenUrl, onSubmitClick and
     * showSuccessInfo branch on it.
     */
    private int ccid;
    private CompanyInfoPresenter presenter;
    /**
     * Kept so onBackPressed can close the industry filter while it is showing.
     */
    private MessageFilterFragment industryFilterFragment;
    /**
     * Serialized position options, built on the first showPositionPicker call and reused
     * afterwards.
     */
    private String positionJson;

    /**
     * Colors only the first length characters, using flag 17 (Spanned.SPAN_INCLUSIVE_EXCLUSIVE),
     * and leaves the rest in the view's own color. For example, 7 on the service line colors its
     * first seven characters. length must not exceed content.length(), or setSpan throws.
     */
    private void setColoredText(TextView textView, String content, int length, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, color)), 0, length, 17);
        textView.setText(spannableStringBuilder);
    }

    /**
     * An empty message from checkClaimCertain means the form has nothing left to report, so the
     * button gets the active drawable; any message gives the muted one.
     */
    private void updateNextButtonBackground() {
        if (TextUtils.isEmpty(SubmitUrl.instance().checkClaimCertain())) {
            tv_next.setBackgroundResource(R.drawable.bg_3e74ca_r_2);
        } else {
            tv_next.setBackgroundResource(R.drawable.bg_b3c1d6_r_2);
        }
    }

    /**
     * Shows the logged-in profile name, or the hint when it is empty. It also stores that name in
     * SubmitUrl so a later submit sends it.
     */
    private void fillContactName() {
        String name = UserManager.getInstance().getProfileData().name;
        setValueOrHint(tvContactName, name, "请选择");
        SubmitUrl.instance().contactName = name;
    }

    /**
     * Builds the claim-mode intent. The ccid passed should be nonzero, since loadIntentData treats
     * 0 as create mode.
     */
    public static Intent claimInstance(Context context, String fullName, String brief, String industry,
                                       String projectName, int ccid) {
        return new Intent(context, CreateProjectInfoActivity.class).putExtra("fullName", fullName).putExtra("brief", brief)
                .putExtra("projectName", projectName).putExtra("industry", industry).putExtra("ccid", ccid);
    }

    /**
     * A missing ccid extra reads as 0, which selects create mode. The service line is styled the
     * same way in both modes.
     */
    private void loadIntentData() {
        fullName = getIntent().getStringExtra("fullName");
        projectName = getIntent().getStringExtra("projectName");
        ccid = getIntent().getIntExtra("ccid", 0);
        brief = getIntent().getStringExtra("brief");
        industry = getIntent().getStringExtra("industry");
        setColoredText(tvService, "认证遇到问题？ 请点击咨询在线客服", 7, R.color.color_2E3242);
        // Claim mode copies the claimed project into SubmitUrl and locks the company, brief and
        // industry rows. It hides the logo row and strips the rows' compound drawables, so these
        // values can be shown but not edited here.
        if (ccid != 0) {
            tvTitle.setText("认领项目");
            llCompany.setEnabled(false);
            rlLogo.setVisibility(View.GONE);
            llBreief.setEnabled(false);
            llIndeustry.setEnabled(false);
            SubmitUrl.instance().name = projectName;
            SubmitUrl.instance().fullName = fullName;
            SubmitUrl.instance().ccid = ccid;
            SubmitUrl.instance().brief = brief;
            SubmitUrl.instance().tags = industry;
            tvIndustry.setCompoundDrawables(null, null, null, null);
            tvBrief.setCompoundDrawables(null, null, null, null);
            tvAssociationCompany.setCompoundDrawables(null, null, null, null);
            setValueOrHint(tvProjectName, projectName, "-");
            setValueOrHint(tvIndustry, industry, "-");
            setValueOrHint(tvAssociationCompany, fullName, "-");
            setValueOrHint(tvBrief, brief, "-");
            // The whole line is set red first; setColoredText then turns only its first four
            // characters gray, leaving the note after them red.
            tvCompanyInfo.setTextColor(ViewUtils.getColor(R.color.color_EC333A));
            setColoredText(tvCompanyInfo, "项目信息 *认领完成后可对以下字段进行编辑", 4, R.color.color_939AB8);
        } else {
            tvTitle.setText("创建项目");
            tvCompanyInfo.setText("项目信息");
            // Create mode shows whatever project name an earlier step already put into SubmitUrl,
            // or a hint if there is none.
            setValueOrHint(tvProjectName, SubmitUrl.instance().name, "未填写");
        }
        fillContactName();
    }

    /**
     * Validation runs before any presenter call. A non-empty message is shown and stops the
     * submit. Create mode checks with checkClaimCertain and calls submitCreate; claim mode checks
     * with checkClaim and calls submitClaim.
     */
    private void onSubmitClick(View view) {
        if (ccid == 0) {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "submit");
            String message = SubmitUrl.instance().checkClaimCertain();
            if (!TextUtils.isEmpty(message)) {
                showErrorInfo(message);
                return;
            } else {
                presenter.submitCreate();
            }
        } else {
            // Tracking errors are caught and printed, so a failure here never blocks the claim
            // submission below.
            try {
                JSONObject object = new JSONObject();
                object.put("$url", getScreenUrl());
                object.put("$element_id", "submit_claim");
                TrackHelper.setViewProperties(view, object);
                TrackHelper.trackClick(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String message = SubmitUrl.instance().checkClaim();
            if (!TextUtils.isEmpty(message)) {
                showErrorInfo(message);
                return;
            } else {
                presenter.submitClaim();
            }
        }
    }

    private void openFilePicker() {
        // Permission request code. Without storage permission, the tip dialog is shown and no
        // picker opens.
        int REQUEST_EXTERNAL_STORAGE = 2;
        if (!checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_EXTERNAL_STORAGE)) {
            //权限未开启
            PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "存储空间");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type may be picked; the PDF check happens in onActivityResult under request
        // 1008.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的PDF文件"), 1008);
        } catch (ActivityNotFoundException ex) {
            showErrorInfo("请安装文件管理器");
        }
    }


    /**
     * Create-mode intent with no extras, so ccid reads as 0.
     */
    public static Intent instance(Context context) {
        return new Intent(context, CreateProjectInfoActivity.class);
    }

    /**
     * Request codes started here are matched in onActivityResult: 1001 brief, 1002 company full
     * name, 1004 position name, 1005 WeChat ID, 1007 card image, 2002 logo, and 1008 PDF through
     * openFilePicker.
     */
    @OnClick(value = {R.id.rl_card_container, R.id.iv_create_company_back, R.id.tv_next,
            R.id.ll_association_company, R.id.rl_logo_container, R.id.ll_brief, R.id.ll_industry,
            R.id.tv_create_company_service, R.id.rl_agreement_container, R.id.ll_position_type,
            R.id.ll_position_container, R.id.ll_contact_weixin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_create_company_back:
                finish();
                break;
            case R.id.rl_logo_container:
                // The logo picker opens only when a connection is present; otherwise the
                // disconnect message is shown.
                if (!NetworkUtils.hasInternet()) {
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                } else {
                    PictureActivity.startPictureActivity(this, 2002);
                }
                break;
            case R.id.rl_agreement_container:
                openFilePicker();
                break;
            case R.id.tv_create_company_service:
                CommonUtils.startService();
                break;
            case R.id.ll_brief:
                Bundle bundle = new Bundle();
                bundle.putString("title", "一句话简介");
                startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), bundle), 1001);
                break;
            case R.id.ll_association_company:
                bundle = new Bundle();
                bundle.putString("title", "工商注册公司全称");
                startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), bundle), 1002);
                break;
            case R.id.ll_position_container:
                bundle = new Bundle();
                bundle.putString("title", "职位名称");
                startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), bundle), 1004);
                break;
            case R.id.ll_contact_weixin:
                bundle = new Bundle();
                bundle.putString("title", "联系微信号");
                // FLAG is sent only for the WeChat field.
                bundle.putBoolean("FLAG", true);
                startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), bundle), 1005);
                break;
            case R.id.ll_position_type:
                showPositionPicker();
                break;
            case R.id.ll_industry:
                presenter.selectTags();
                break;
            case R.id.tv_next:
                onSubmitClick(view);
                break;
            case R.id.rl_card_container:
                PictureActivity.startPictureActivity(this, 1007);
                break;
            default:
                break;
        }
    }

    /**
     * Code 1058 closes this screen; onClick posts the same code before finishing, so other
     * listeners receive it too. Every other code falls through to the base handler.
     */
    @Override
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            case 1058:
                finish();
                break;
            default:
                super.eventBusListener(callResult);
        }
    }

    @Override
    public String getScreenUrl() {
        // Screen URL used for click tracking; it differs between create mode and claim mode.
        return ccid == 0 ? "welrorix://create_company/last_page" : "welrorix://company/claim";
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        // Logged-out users leave at once, so the presenter and the intent data are only set up for
        // a logged-in session.
        if (!UserManager.getInstance().isLogin()) {
            finish();
            return;
        }
        // The presenter must exist and be attached before any click or result handler calls it.
        presenter = new CompanyInfoPresenter();
        presenter.attachView(this);
        loadIntentData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of an editor leaves the field as
        // it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Picture results carry their path in PICTURE_PATH. The second postImageFile argument
            // is true for the logo request and false for the card request at 1007.
            case 2002:
                String picturePath = data.getStringExtra("PICTURE_PATH");
                presenter.postImageFile(picturePath, true);
                break;
            // The editor screens' values are read back from SubmitUrl, not from the result intent.
            case 1001:
                setValueOrHint(tvBrief, SubmitUrl.instance().brief, "30字以内");
                break;
            case 1002:
                setValueOrHint(tvAssociationCompany, SubmitUrl.instance().fullName, "40字以内");
                break;
            case 1007:
                String path = data.getStringExtra("PICTURE_PATH");
                presenter.postImageFile(path, false);
                break;
            case 1003:
                fillContactName();
                break;
            case 1004:
                setValueOrHint(tvPositionName, SubmitUrl.instance().positionName, "请填写");
                break;
            case 1005:
                setValueOrHint(tvContactWeixin, SubmitUrl.instance().contactWeixin, "请填写微信号");
                break;
            case 1008:
                //得到uri，后面就是将uri转化成file的过程。
                Logger.d(data.toString());
                Logger.d(data.getDataString());
                Uri uri = data.getData();
                // The file type is judged by the MIME type the content resolver reports, or by
                // the URI path when no type is reported, lowercased before the suffix check.
                String type = ViewUtils.getContext().getContentResolver().getType(uri);
                // For example, a reported type "application/pdf" passes the check. With no type, a
                // path ending in "Report.PDF" becomes "report.pdf" and also passes.
                String name = (type != null ? type : String.valueOf(uri.getPath())).toLowerCase();
                if (!name.endsWith("pdf")) {    //检查上传的文件是否是PDF文件
                    showErrorInfo("请上传PDF文件");
                    return;
                }
                // The content URI is turned into a file after the scheduler switch. The callback
                // returns early if the screen is finishing, so a late result does not touch a
                // closing activity. A null file or an error shows the not-found message, and the
                // error path also dismisses the loading dialog.
                Observable.just(uri).map(
                        uri1 -> FileUtil.getFileFromUri(uri1, this))
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(file -> {
                            if (isFinishing()) {
                                return;
                            }
                            if (file == null) {
                                showErrorInfo("未找到所要上传的文件");
                                return;
                            }
                            presenter.postPDFFile(file.getPath());
                        }, error -> {
                            showErrorInfo("未找到所要上传的文件");
                            dismissLoadDialog();
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open industry filter takes the back press first and is dismissed; only otherwise does
        // the screen close.
        if (industryFilterFragment != null && !industryFilterFragment.isHidden()) {
            industryFilterFragment.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so the cancel event is not posted twice.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                EventBus.getDefault().post(new CallResult(1058));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCard(String url, String url_show) {
        // An empty URL restores the placeholder text. Otherwise url is stored for submission while
        // url_show is the image displayed.
        if (TextUtils.isEmpty(url)) {
            tvCardText.setVisibility(View.VISIBLE);
            ivCardLogo.setVisibility(View.GONE);
            ivCardLogoMask.setVisibility(View.GONE);
        } else {
            ivCardLogo.setVisibility(View.VISIBLE);
            tvCardText.setVisibility(View.GONE);
            ivCardLogoMask.setVisibility(View.VISIBLE);
            tvCardNotes.setText("点击图片，可重新上传");
            SubmitUrl.instance().cardUrl = url;
            Glide.with(this).load(url_show).into(ivCardLogo);
            updateNextButtonBackground();
        }
    }

    @Override
    public void showCompanyLogo(String url, String url_show) {
        // Same pattern as showCard: the uploaded logo URL goes into SubmitUrl.logo, and url_show
        // is loaded into the view.
        if (TextUtils.isEmpty(url)) {
            tvLogoText.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);
            ivLogoMask.setVisibility(View.GONE);
        } else {
            SubmitUrl.instance().logo = url;
            ivLogo.setVisibility(View.VISIBLE);
            ivLogoMask.setVisibility(View.VISIBLE);
            tvLogoText.setVisibility(View.GONE);
            tvLogoNotes.setVisibility(View.VISIBLE);
            Glide.with(this).load(url_show).into(ivLogo);
            updateNextButtonBackground();
        }
    }

    @Override
    public void showErrorInfo(String message) {
        TopToastUtils.showMessage(message);
    }

    /**
     * Stores the uploaded agreement key and display name, then splits a long name over two lines
     * once layout is known.
     */
    @Override
    public void showFAName(String item, String key) {
        SubmitUrl.instance().agreementInfo = key;
        SubmitUrl.instance().agreementName = item;
        tvAgreement.setVisibility(View.GONE);
        llAgreementName.setVisibility(View.VISIBLE);
        tvAgreementNameFirst.setText(item);
        // Posted so the text has been laid out before its ellipsis count is read. Example: a
        // 30-character name whose last line hides 5 characters gives 30 - 5 + 1 = 26, so the first
        // view gets characters 0 to 25 and the second gets the last 4.
        tvAgreementNameFirst.post(() -> {
            Layout layout = tvAgreementNameFirst.getLayout();
            int ellipsisCount = layout.getEllipsisCount(tvAgreementNameFirst.getLineCount() - 1);
            if (ellipsisCount > 0) {
                tvAgreementNameNext.setVisibility(View.VISIBLE);
                tvAgreementNameFirst
                        .setText(item.substring(0, item.length() - ellipsisCount + 1));
                tvAgreementNameNext.setText(item.substring(item.length() - ellipsisCount + 1));
            } else {
                tvAgreementNameFirst.setText(item);
                tvAgreementNameNext.setVisibility(View.GONE);
            }
        });
        tvAgreementNotes.setText("点击文件，可重新上传");
        updateNextButtonBackground();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        if (active) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showSelectPhaseView(String position) {
        // commitAllowingStateLoss lets the dialog be added even after state is saved, at the cost
        // of it not being restored.
        getSupportFragmentManager().beginTransaction()
                .add(PhaseSelectedDialog.instance(position), PhaseSelectedDialog.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void showSelectTagsView(String tag) {
        // Nothing opens for an empty tag.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // The current industry text is preselected unless the label still shows the "please
        // select" hint, which is sent as an empty selection.
        industryFilterFragment = MessageFilterFragment.instanceMessageFilterFragment(
                tvIndustry.getText().toString().trim().equals("请选择") ? "" : tvIndustry.getText().toString(), "所属行业", "INDUSTRY_NEW", true);
        industryFilterFragment.setOnFilterDoneListener((tags, isCancel, count) -> {
            // Zero selected tags keeps the filter open with a message. A cancel closes it without
            // changing SubmitUrl.tags, and a confirm stores the tags and shows them.
            if (count == 0) {
                showErrorInfo("最少选择1个所属行业");
                return;
            }
            industryFilterFragment.dismiss();
            if (isCancel) {
                return;
            }
            SubmitUrl.instance().tags = tags;
            setValueOrHint(tvIndustry, tags, "请选择");
        });
        industryFilterFragment.show(getSupportFragmentManager());
    }

    @Override
    public void showSuccessInfo(String message) {
        // The message is not shown. Type 0 with the presenter's new ccid is used for create mode,
        // type 1 with the claimed ccid for claim mode, and the screen finishes when the dialog is
        // dismissed.
        new PerfectFinanceDialog.Builder()
                .setType(ccid == 0 ? 0 : 1).setCcid(ccid == 0 ? presenter.getCCID() : SubmitUrl.instance().ccid)
                .build().setDismissFragmentListener(this::finish)
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Null or empty content shows the gray hint; otherwise the value is shown in the darker color.
     * Each call also refreshes the submit button, so every field update re-evaluates it.
     */
    private void setValueOrHint(TextView textView, String content, String hint) {
        if (TextUtils.isEmpty(content)) {
            textView.setText(hint);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_939AB8));
        } else {
            textView.setText(content);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_60667d));
        }
        updateNextButtonBackground();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_create_company;
    }

    private void showPositionPicker() {
        List<PositionIdentity> positionIdentities = new ArrayList<>();
        // 职位选项只生成一次
        if (TextUtils.isEmpty(positionJson)) {
            positionIdentities.add(new PositionIdentity("项目--高管", "COMPANY_EXECUTIVES"));
            positionIdentities.add(new PositionIdentity("项目--员工", "COMPANY_MEMBER"));
            positionIdentities.add(new PositionIdentity("项目--FA代管", "COMPANY_FA_ESCROW"));
            positionJson = JsonUtils.toJson(positionIdentities);
        }
        PositionIdentitySelectDialog identitySelectDialog = PositionIdentitySelectDialog.instance(positionJson);
        identitySelectDialog.setTitle("请选择职位");
        identitySelectDialog.setOnSelectedItemListener(item -> {
            if (item instanceof PositionIdentity) {
                PositionIdentity p = (PositionIdentity) item;
                // The chosen position value is stored before the label changes. An empty name
                // resets the label to the gray hint.
                SubmitUrl.instance().position = p.value;
                if (TextUtils.isEmpty(p.name)) {
                    tvPositionType.setText("请选择");
                    tvPositionType.setTextColor(ContextCompat.getColor(mContext, R.color.color_939AB8));
                } else {
                    tvPositionType.setText(p.name);
                    tvPositionType.setTextColor(ContextCompat.getColor(mContext, R.color.color_60667d));
                    // Only the FA escrow choice shows the agreement upload row, with a shorter
                    // note; the other positions hide that row and show the longer proof note.
                    if (p.value.equals("COMPANY_FA_ESCROW")) {
                        tvNotes.setText("注：资料仅供认证使用，平台不会泄露您的信息。");
                        rlAgreement.setVisibility(View.VISIBLE);
                    } else {
                        tvNotes.setText("注：如果您没有营业执照或者名片，可上传网站域名或微信公众号后台相关证明图片或加盖印章的域名证书。资料仅供认证使用，平台不会泄露您的信息。");
                        rlAgreement.setVisibility(View.GONE);
                    }
                }
                updateNextButtonBackground();
            }
        });
        getSupportFragmentManager().beginTransaction().add(identitySelectDialog,
                PositionIdentitySelectDialog.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
