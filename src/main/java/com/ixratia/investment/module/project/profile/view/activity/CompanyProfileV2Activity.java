/*
 * Shows one company's profile page and lets the user collect, share, contact, read the business
 * plan of, correct and, when it is their own project, edit it. A CompanyDetailPresenter made in
 * initOnCreate fetches the data and calls back into the view methods here, which build sub-views
 * into fixed container layouts. Many branches turn on presenter.isMyProject(), isManager() and the
 * user's role. Views bound from the layout route clicks to clickBottom, while sub-views get this
 * activity as their listener and route to onClick. EventBus codes arriving in eventBusListener
 * refresh parts of the page after edits made elsewhere.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.orhanobut.logger.Logger;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.AiScoreBean;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.ChatBpBean;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.CompanyBasic;
import com.ixratia.investment.bean.CompanyBp;
import com.ixratia.investment.bean.CompanyEditState;
import com.ixratia.investment.bean.CompanyMemberData;
import com.ixratia.investment.bean.CompanyOptimizationBean;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.FinancingContactBean;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.LightWordBean;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.imageloder.BlurTransformation;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.api2.contract.CompanyDetailContract;
import com.ixratia.investment.company.detail.CompanyDetailPresenter;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarActivity;
import com.ixratia.investment.module.pay.view.ServiceIntroduceV2Activity;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.adapter.CompanyOptimizationAdapter;
import com.ixratia.investment.module.project.profile.view.CompanyBusinessView;
import com.ixratia.investment.module.project.profile.view.CompanyCoreView;
import com.ixratia.investment.module.project.profile.view.CompanyFinanceHistoryView;
import com.ixratia.investment.module.project.profile.view.CompanyInfoFooterMoreView;
import com.ixratia.investment.module.project.profile.view.CompanyLiveView;
import com.ixratia.investment.module.project.profile.view.CompanyMemberView;
import com.ixratia.investment.module.project.profile.view.CompanyNewsView;
import com.ixratia.investment.module.project.profile.view.CompanySameProjectView;
import com.ixratia.investment.module.project.profile.view.EditFinanceInfoActivity;
import com.ixratia.investment.module.project.profile.view.ProjectBpView;
import com.ixratia.investment.module.project.profile.view.ProjectFinanceView;
import com.ixratia.investment.module.project.profile.view.ProjectProfileConstants;
import com.ixratia.investment.module.project.profile.view.fragment.CompanyEditHeaderFragment;
import com.ixratia.investment.module.project.profile.view.fragment.CompanyEditIntroduceFragment;
import com.ixratia.investment.module.project.startup.view.CreateProjectInfoActivity;
import com.ixratia.investment.module.project.startup.view.FinanceRequireFragment;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CompanyAuditUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.CollectSetOptionsDialog;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welrorix.data.tags.activity.IndustryEditActivity;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Implements Animator.AnimatorListener so that the optimization expand and collapse animators
 * built in optimizeRunnable report their end to onAnimationEnd, which swaps the toggle label and
 * hides the panel after a collapse. ScreenAutoTracker makes getScreenUrl and getTrackProperties
 * the page's tracking identity, and View.OnClickListener is the shared listener handed to the
 * sub-views built here.
 */
public class CompanyProfileV2Activity extends BasePayActivity implements CompanyDetailContract.CompanyDetailView
        , View.OnClickListener, WeChatCallback, ScreenAutoTracker, Animator.AnimatorListener {

    /**
     * Values callers may pass as the statsRefer extra; REFER_OTHERS equals the literal that
     * instance(context, cid) sends.
     */
    public static final String REFER_H5 = "H5";
    public static final String REFER_OTHERS = "others";
    /**
     * TRACE_URL, CURRENT_COLLECTION_ID and TASK_ID hold the same strings as the extra keys read in
     * initOnCreate and written by IntentBuilder.
     */
    public static final String TRACE_URL = "trace_url";
    public static final String CURRENT_COLLECTION_ID = "CURRENT_COLLECTION_ID";
    /**
     * EXTRA_COMPANY_NAME and EXTRA_COMPANY_ID equal the bundle keys that editHeader and
     * editIntroduce write for the edit fragments.
     */
    public static final String EXTRA_COMPANY_NAME = "EXTRA_COMPANY_NAME";
    public static final String EXTRA_COMPANY_ID = "EXTRA_COMPANY_ID";
    /**
     * Request code given to checkPermissions in handleEditTag and matched in
     * onRequestPermissionsResult to resume a pending BP edit.
     */
    private static final int REQUEST_CODE_STORAGE = 2;
    public static final String TASK_ID = "taskId";
    public static final String REFER_INVESTMENT_LIST = "investment_list";
    public static final String REFER_SEARCH_LIST = "search_list";
    public static final String REFER_BANNER = "banner";
    public static final String REFER_MESSAGE_LIST = "message_list";
    public static final String REFER_VENTURE_COMPANY_LIST = "ventureCompany_list";
    public static final String REFER_COMPANY_DETAIL_PAGE = "company_detail_page";
    public static final String REFER_PUSH = "push";

    /**
     * The live list view and its footer are both created by the first page-one response in
     * getLiveResp whose limit is not 10; later responses reuse them, so they stay null until then.
     */
    CompanyLiveView liveView;

    CompanyInfoFooterMoreView liveMoreFooter;
    /**
     * Rebuilds both optimization animators for the current optimizeList size at 40dp per row: with
     * three items endInt is dp(40)*3, so expanding runs the height from 0 to that value and
     * collapsing back to 0. It is posted on ll_edit_msg_root from showOptimizeList and again after
     * items are removed, so the animators exist only after that post has run; initExpand and
     * hideOptimizeList do nothing while they are null.
     */
    Runnable optimizeRunnable = new Runnable() {
        @Override
        public void run() {
            int endInt = 0;
            if (optimizeList.size() > 0) {
                endInt = ViewUtils.dp(40) * optimizeList.size();
            }
            expandAnimator = ValueAnimator.ofInt(0, endInt);
            collapseAnimator = ValueAnimator.ofInt(endInt, 0);
            expandAnimator.addListener(CompanyProfileV2Activity.this);
            collapseAnimator.addListener(CompanyProfileV2Activity.this);
        }
    };
    /**
     * Holds the page state (ids, roles, audit flags) and performs the requests; attached in
     * initOnCreate and set to null at the end of onDestroy.
     */
    private CompanyDetailPresenter presenter;
    @BindView(R.id.ll_company_info_core)
    LinearLayout coreLayout;
    @BindView(R.id.ll_company_info_member)
    LinearLayout memberLayout;
    @BindView(R.id.ll_company_info_finance)
    LinearLayout financeLayout;
    /**
     * Footer, rows and view of the team section; memberList is replaced on page one and appended
     * to on later pages.
     */
    private CompanyInfoFooterMoreView memberMoreFooter;
    private List<ProjectCollectUserBean> memberList;
    private CompanyMemberView memberView;
    /**
     * Both are set by getBaseProjectInfoResp, and companyProfile again by updateCompanyDetail;
     * many handlers read them directly, so they are expected to be non-null once the first load
     * has succeeded.
     */
    private CompanyProfile companyProfile;
    private BaseProjectInfoBean projectInfo;
    private ProjectFinanceView financeView;
    private CompanyInfoFooterMoreView financeMoreFooter;
    @BindView(R.id.ll_company_info_same_project)
    LinearLayout sameProjectLayout;
    @BindView(R.id.ll_bottom_container)
    LinearLayout llBottomContainer;
    @BindView(R.id.ll_edit_msg_root)
    LinearLayout ll_edit_msg_root;
    /**
     * Highlight sentence and its audit status; taken from projectInfo in bindProjectInfo and
     * replaced by getProjectLightStatus after a refresh.
     */
    private LightWordBean lightWord;
    private CompanySameProjectView sameProjectView;
    /**
     * Rows of the finance history and similar-project sections; null until a first non-empty page
     * arrives.
     */
    private List<JTTableData> financeHistoryList;
    private List<JTTableData> sameProjectList;
    private ProjectBpView bpView;
    @BindView(R.id.ll_project_bp)
    LinearLayout ll_bpContainer;
    @BindView(R.id.ll_project_lights)
    LinearLayout ll_project_lights;
    @BindView(R.id.rv_optimization)
    RecyclerView rv_optimization;
    @BindView(R.id.ll_optimization_root)
    LinearLayout ll_optimization_root;
    private CompanyInfoFooterMoreView sameProjectMoreFooter;
    @BindView(R.id.ll_company_info_business)
    LinearLayout businessLayout;
    @BindView(R.id.check_collect)
    AppCompatCheckedTextView checkCollect;
    @BindView(R.id.iv_fast_scroll_top)
    ImageView fastScrollTopView;
    @BindView(R.id.ll_finance_content)
    LinearLayout financeContainer;
    @BindView(R.id.fl_bottom_root)
    FrameLayout flBottomRoot;
    @BindView(R.id.fl_business_tags)
    FlowLayout fl_business_tags;
    @BindView(R.id.fl_header_card)
    FrameLayout fl_header_card;
    @BindView(R.id.fl_honor_tags)
    FlowLayout fl_honor_tags;
    @BindView(R.id.fl_jt_tags)
    FlowLayout fl_jt_tags;
    @BindView(R.id.fl_loading)
    RelativeLayout fl_loading;
    /**
     * Whether the company sits in one of the user's collections; decides in clickBottom whether
     * the star opens the collection picker or cancels.
     */
    private boolean collected;
    /**
     * Remembered claim-button state, so bindProjectInfo can restore it after setViewStatus has
     * hidden the button during loading.
     */
    public boolean claimVisible;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_tag_listed)
    TextView ivTagListed;
    @BindView(R.id.title_company_logo)
    CompanyAvatar ivTitleLogo;
    @BindView(R.id.iv_project_bg_card)
    ImageView iv_project_bg_card;
    @BindView(R.id.iv_project_highlights)
    ImageView iv_project_highlights;
    @BindView(R.id.iv_score_status)
    ImageView iv_score_status;
    /**
     * Adapter for the rows of optimizeList; refilled with addData whenever the list changes.
     */
    private CompanyOptimizationAdapter optimizeAdapter;
    private ValueAnimator expandAnimator;
    @BindView(R.id.ll_company_info_live)
    LinearLayout llLive;
    @BindView(R.id.ll_AiScore_content)
    LinearLayout ll_AiScore_content;
    @BindView(R.id.ll_logo_tip)
    LinearLayout ll_logo_tip;
    private ValueAnimator collapseAnimator;
    /**
     * True after an expand has started and false after a collapse; onAnimationEnd reads it to
     * choose the toggle label.
     */
    private boolean optimizeExpanded;
    @BindView(R.id.nested_scroll_content)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_company_info_news)
    LinearLayout newsLayout;
    private CompanyCoreView coreView;
    @BindView(R.id.rl_ai_chat)
    RelativeLayout rlAiChat;
    @BindView(R.id.rl_brief)
    RelativeLayout rl_brief;
    @BindView(R.id.rl_brief_edit)
    RelativeLayout rl_brief_edit;
    @BindView(R.id.rl_business_content)
    RelativeLayout rl_business_content;
    @BindView(R.id.rl_business_title)
    RelativeLayout rl_business_title;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.rl_honor_tags_content)
    RelativeLayout rl_honor_tags_content;
    @BindView(R.id.rl_jt_tags_content)
    RelativeLayout rl_jt_tags_content;
    @BindView(R.id.rl_light_edit)
    RelativeLayout rl_light_edit;
    @BindView(R.id.rl_optimization_intro)
    RelativeLayout rl_optimization_intro;
    @BindView(R.id.iv_back)
    ImageView toolbar_back;
    @BindView(R.id.tv_basic_edit)
    TextView tvBasicEdit;
    @BindView(R.id.tv_bp_text)
    TextView tvBpText;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectCount;
    @BindView(R.id.tv_contact_text)
    TextView tvContactText;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_member_num)
    TextView tvMemberCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_brief_content)
    TextView tv_brief_content;
    @BindView(R.id.tv_brief_edit)
    TextView tv_brief_edit;
    @BindView(R.id.tv_brief_more)
    TextView tv_brief_more;
    @BindView(R.id.tv_brief_project_empty)
    TextView tv_brief_project_empty;
    @BindView(R.id.tv_business_more)
    TextView tv_business_more;
    @BindView(R.id.tv_business_tag_edit)
    TextView tv_business_tag_edit;
    @BindView(R.id.tv_business_tag_empty)
    TextView tv_business_tag_empty;
    @BindView(R.id.tv_business_title)
    TextView tv_business_title;
    @BindView(R.id.tv_collect_label)
    TextView tv_collect_label;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_financing_value)
    TextView tv_financing_value;
    @BindView(R.id.tv_honor_more)
    TextView tv_honor_more;
    @BindView(R.id.tv_honor_tags_title)
    TextView tv_honor_tags_title;
    @BindView(R.id.tv_jt_tag_more)
    TextView tv_jt_tag_more;
    @BindView(R.id.tv_jt_tags_title)
    TextView tv_jt_tags_title;
    @BindView(R.id.tv_light_edit)
    TextView tv_light_edit;
    @BindView(R.id.tv_light_open)
    TextView tv_light_open;
    @BindView(R.id.tv_light_title)
    TextView tv_light_title;
    @BindView(R.id.tv_look_optimization)
    TextView tv_look_optimization;
    @BindView(R.id.tv_member_label)
    TextView tv_member_label;
    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_score_number)
    TextView tv_score_number;
    @BindView(R.id.tv_score_status)
    TextView tv_score_status;
    @BindView(R.id.tv_title_claim)
    TextView tv_title_claim;
    @BindView(R.id.tv_title_optimization)
    TextView tv_title_optimization;
    /**
     * Referrer sent as $referrer by getTrackProperties; read once from the trace_url extra.
     */
    private String traceUrl;
    /**
     * Set when the user confirms the collection picker; collectResult shows the success toast and
     * raises the count only when this is true.
     */
    private boolean collectRequested;
    @BindView(R.id.v_divide_1)
    View vHeaderDivider1;
    @BindView(R.id.v_divide_2)
    View vHeaderDivider2;
    @BindView(R.id.view_optimize_divide)
    View view_optimize_divide;
    private CompanyFinanceHistoryView financeHistoryView;
    /**
     * Paging state per section: the page last shown, and whether the next footer click should
     * first re-fetch page one with limit 10 (true) or ask for the following page (false).
     */
    private int financePage = 1;
    private boolean financeHasMore = true;
    private boolean liveHasMore = true;
    private int livePage = 1;
    private int memberPage = 1;
    private boolean memberHasMore = true;
    private int sameProjectPage = 1;
    private boolean sameProjectHasMore = true;
    /**
     * Turns true once both profile objects have arrived; until then the share and contact buttons
     * ignore clicks.
     */
    private boolean dataLoaded = false;
    /**
     * Profile items the owner still has to fill in; seeded from AppUtils in initOnCreate, rebuilt
     * in getBaseProjectInfoResp and trimmed by code 1278 events. Its size drives the title count,
     * the panel height and the animators.
     */
    private List<CompanyOptimizationBean> optimizeList = new ArrayList<>();
    /**
     * Which introduce-section entry opened the editor (3, 4 or 5, set by handleEditTag or an
     * optimization row); passed on as EXTRA_COMPANY_FROM.
     */
    private int fromType = 0;

    /**
     * Same extras as instance plus company_start_up_list set to true, which this class does not
     * read itself but hands to processArguments with the rest of the intent.
     */
    public static Intent hideBottomContainer(Context context, String cid, String statsRefer) {
        return new Intent(context, CompanyProfileV2Activity.class)
                .putExtra("cid", cid)
                .putExtra("statsRefer", statsRefer)
                .putExtra("company_start_up_list", true);
    }

    /**
     * Delegates to the traceUrl overload with an empty trace URL, which getTrackProperties then
     * leaves out of the properties.
     */
    public static Intent instance(Context context, String cid, String statsRefer) {
        return instance(context, cid, statsRefer, "");
    }

    /**
     * Puts extra_open_bp as an int instead of a trace URL; IntentBuilder writes the same key.
     */
    public static Intent instance(Context context, String cid, String statsRefer, int openBp) {
        return new Intent(context, CompanyProfileV2Activity.class)
                .putExtra("cid", cid)
                .putExtra("statsRefer", statsRefer)
                .putExtra("extra_open_bp", openBp);
    }

    public static Intent instance(Context context, String cid, String statsRefer, String traceUrl) {
        return new Intent(context, CompanyProfileV2Activity.class)
                .putExtra("cid", cid)
                .putExtra("trace_url", traceUrl)
                .putExtra("statsRefer", statsRefer);
    }

    /**
     * Carries qrcode_type; after the first successful load autoTriggerAction reads it through
     * presenter.qrcodeType and performs the matching click, for example sendBp clicks the BP
     * button.
     */
    public static Intent instanceQrcode(Context context, String cid, String statsRefer, String qrcodeType) {
        return new Intent(context, CompanyProfileV2Activity.class)
                .putExtra("cid", cid)
                .putExtra("statsRefer", statsRefer)
                .putExtra("qrcode_type", qrcodeType);
    }

    /**
     * Uses the refer value others and an empty trace URL.
     */
    public static Intent instance(Context context, String cid) {
        return instance(context, cid, "others", "");
    }

    /**
     * Adds the core-data card, except for an investor looking at someone else's project whose five
     * core fields are all empty, in which case the section stays hidden.
     */
    public void addProjectCoreDataView() {
        if (projectInfo == null) return;
        if (!presenter.isMyProject() && UserManager.getInstance().hasInverstorRole()
                && TextUtils.isEmpty(projectInfo.getBusinessModel())
                && TextUtils.isEmpty(projectInfo.getProductAndService())
                && TextUtils.isEmpty(projectInfo.getMarketAndCustomer())
                && TextUtils.isEmpty(projectInfo.getOperationData())
                && TextUtils.isEmpty(projectInfo.getCoreResource())) {
            return;
        }
        coreView = new CompanyCoreView(this, projectInfo, presenter.isMyProject(), this);
        if (presenter.isMyProject()) {
            // For the owner a tip is shown when product-and-service or market-and-customer is
            // empty or shorter than 150 characters; a 120-character product text with a
            // 300-character market text still triggers it.
            if (TextUtils.isEmpty(projectInfo.getProductAndService())
                || TextUtils.isEmpty(projectInfo.getMarketAndCustomer())
                || projectInfo.getProductAndService().length() < 150
                || projectInfo.getMarketAndCustomer().length() < 150) {
                coreView.setTipShow();
            }
        } else {
            // Non-investors viewing another project get the card with a mask over it.
            if (!UserManager.getInstance().hasInverstorRole()) {
                coreView.setNeedMaskView();
            }
        }
        // Clearing before adding lets a reload after a restart replace the old card instead of
        // stacking a second one.
        coreLayout.setVisibility(View.VISIBLE);
        coreLayout.removeAllViews();
        coreLayout.addView(coreView);
    }

    /**
     * Lets a sub-view trigger the same path as a tap on the bottom BP button, including its click
     * tracking.
     */
    @Override
    public void bpClick() {
        tvBpText.performClick();
    }

    /**
     * Presenter callback for an edit check refused because an earlier change to that section is
     * still under audit; closes the loading dialog opened by the edit click and shows a notice.
     */
    @Override
    public void cannotEditInfo() {
        dismissLoadingDialog();
        MessageDialog
                .createDialog(this)
                .setContentColor(R.color.color_525975)
                .setConfirmButtonColor(R.color.main_color)
                .setConfirmString("我知道了")
                .show("您提交的该模块修改信息正在审核中，无法重复提交。审核完毕后方可重新提交", false);
    }

    /**
     * Handles clicks on views bound from the layout; views created at run time use onClick
     * instead. Some cases return rather than break, which has the same effect since nothing
     * follows the switch.
     */
    @OnClick({R.id.iv_back, R.id.tv_contact_text, R.id.iv_share, R.id.iv_customer, R.id.tv_finance, R.id.tv_bp_text,
            R.id.check_collect, R.id.rl_optimization_intro, R.id.tv_title_claim, R.id.tv_basic_edit,
            R.id.tv_business_tag_edit, R.id.tv_brief_edit, R.id.tv_collect_num, R.id.tv_collect_label,
            R.id.tv_member_num, R.id.tv_member_label, R.id.tv_light_edit, R.id.tv_light_open, R.id.tv_ai_chat})
    public void clickBottom(View v) {
        switch (v.getId()) {
            case R.id.check_collect:
                trackElementClick("collection_company");//PV上报：点击收藏/取消收藏
                // Opens the collection picker when not collected or when the company id is 0;
                // otherwise removes the collection using that id.
                if (!collected || presenter.getCcid() == 0) {
                    showCollectOptions();
                } else {
                    presenter.cancelFavoriteSet(presenter.getCcid());
                }
                break;
            case R.id.iv_back:
                TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "company_retrun", "current_company_id", presenter.getCcid());//PV上报：点击xxx关闭
                onBackPressed();
                break;
            case R.id.iv_customer:
                TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "customer_service", "$element_content", "客服");//客服
                CommonUtils.startService();
                break;
            case R.id.iv_share:
                TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "share", "current_company_id", presenter.getCcid());//点分享
                // Ignored until getBaseProjectInfoResp has set dataLoaded.
                if (!dataLoaded) {
                    break;
                }
                showShareDialog();
                break;
            case R.id.rl_optimization_intro: {
                // ll_edit_msg_root is GONE after a collapse has finished in onAnimationEnd, so its
                // visibility tells whether this tap should expand or collapse.
                if(ll_edit_msg_root.getVisibility() == View.GONE) {
                    initExpand();
                }else{
                    hideOptimizeList();
                }
                break;
            }
            case R.id.tv_ai_chat:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "ai_chat_project", "current_company_id",
                        presenter.companyId);//AI项目转对话点击
                // The cid query is added only when the company id is known, e.g. the base URL
                // followed by ?cid=123.
                StringBuilder url = new StringBuilder(AppConstants.AI_CHAT_PROJECT_URL);
                if(presenter.companyId!=null) {
                    url.append("?cid=");
                    url.append(presenter.companyId);
                }
                startActivity(WebViewActivity.getActivityIntentDisplay(this, url.toString(), true));
                break;
            case R.id.tv_basic_edit:
                // Header editing is for the owner; the presenter checks whether the header may be
                // edited and answers with editHeader or cannotEditInfo.
                if (!presenter.isMyProject()) {
                    return;
                }
                showLoadDialog();
                TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "com_info_edit");
                presenter.checkEdit("HEADER");
                break;
            case R.id.tv_bp_text:
                trackElementClick("company_viewBP");
                startLookBp();
                break;
            case R.id.tv_brief_edit:
                // The tag tells handleEditTag which section to edit: 5 goes to the INTRODUCE
                // check, 2 to the TAGS check.
                v.setTag(5);
                handleEditTag(v);
                break;
            case R.id.tv_business_tag_edit:
                v.setTag(2);
                handleEditTag(v);
                break;
            case R.id.tv_collect_label:
            case R.id.tv_collect_num:
                // Both the count and its label open the member list; the third argument is 0 here
                // and 1 for the team-members case below.
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "collectors_click", "current_company_id", presenter.companyId);
                ProjectCollectMemberActivity.startThis(this, presenter.companyId, 0);
                break;
            case R.id.tv_contact_text:
                if (!dataLoaded) {
                    break;
                }
                // When showBeOverdueDialog returns true the contact flow stops here.
                if (showBeOverdueDialog("welrorix://message/detail/tc_xmxq_rzgq")) {
                    return;
                }
                trackElementClick("contact_company");
                contactProjectManager();
                break;
            case R.id.tv_finance:
                // Checks run in order: the profile must be complete (otherwise a dialog lists what
                // is pending), then no finance application may be under audit, then no financing
                // may be running; only then is the financing form opened.
                if (!presenter.isComplete()) {
                    String lastInfro = CompanyAuditUtils.companyInfoAuditingStatusString(presenter.completeIndustryStatus(), presenter.completeIntroFullNameStatus(), presenter.completeBPStatus());
                    MessageDialog.createDialog(this).setContentString(lastInfro)
                            .setNeedConfirm(false)
                            .setCancelString("确定")
                            .setCancelColor(R.color.color_3A89F5)
                            .setLeftVis(true)
                            .show();

                    return;
                }
                if (presenter.isFinanceAuditing()) {
                    showMsgInfo("融资申请审核中");
                    return;
                }
                if (presenter.isFinancing()) {
                    showMsgInfo("正在融资中");
                    break;
                }
                Bundle bundle = new Bundle();
                // The form gets the company id and, when the project has a non-empty business
                // plan, its URL.
                bundle.putInt("CCID", presenter.getCcid());
                if (projectInfo != null && projectInfo.hasBp() && !TextUtils.isEmpty(projectInfo.getBusinessPlan())) {
                    bundle.putString("BP_URL", projectInfo.getBusinessPlan());
                }
                startActivity(NoBarContainerActivity.newInstance(this, FinanceRequireFragment.class.getName(), bundle, "#F5F5F5"));
                break;
            case R.id.tv_light_edit:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "salient_point_edit_click", "current_company_id", presenter.companyId);
                startActivity(EditProjectLightActivity.getIntent(this, presenter.companyId));
                break;
            case R.id.tv_light_open:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "light_up", "current_company_id", presenter.companyId);
                startActivity(ServiceIntroduceV2Activity.getIntent(this, "PAY_LIGHT", getCid()));
                break;
            case R.id.tv_member_label:
            case R.id.tv_member_num:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "members_click", "current_company_id", presenter.companyId);
                ProjectCollectMemberActivity.startThis(this, presenter.companyId, 1);
                break;
            case R.id.tv_title_claim:
                trackElementClick("claim");//PV上报：点击认领:
                // certifiedInvestor(1) returning true ends the claim click; so does a profile
                // without a basic block.
                if (certifiedInvestor(1)) return;
                if (companyProfile == null || companyProfile.basic == null) {
                    return;
                }
                // While a claim is pending, the user is taken to their project list instead of a
                // second claim form.
                if (presenter.isClaiming()) {
                    startActivity(ContainerActivity.newInstance(this, "我的项目", ProjectStartUpListFragment.class.getName()));
                    return;
                }
                // Claim data from an earlier attempt is cleared before the form opens; brief,
                // industry and short name fall back to - when missing.
                SubmitUrl.instance().clearClaim();
                String name = projectInfo.getFullName();
                String brief = (companyProfile.basic != null && !TextUtils.isEmpty(companyProfile.basic.brief)) ? companyProfile.basic.brief : "-";
                String industry = (companyProfile.basic != null && companyProfile.basic.industry1 != null
                        && !TextUtils.isEmpty(companyProfile.basic.industry1.desc))
                        ? companyProfile.basic.industry1.desc : "-";
                String shortName = (companyProfile.basic != null && !TextUtils.isEmpty(companyProfile.basic.name)) ? companyProfile.basic.name : "-";
                startActivity(CreateProjectInfoActivity.claimInstance(this, name, brief, industry, shortName, presenter.getCcid()));
                break;
            default:
                break;
        }
    }

    /**
     * Result of a collection request; the checkbox follows the result whether or not this was a
     * user action.
     */
    @Override
    public void collectResult(boolean result) {
        dismissLoadDialog();
        collected = result;
        if (collectRequested && result) {
            ToastUtils.showMessage("收藏成功");
            String countText = tvCollectCount.getText().toString();
            // The displayed count is parsed and raised by one, so 4 becomes 5; code 1221 is then
            // posted on EventBus for other subscribers.
            int contdd = AppUtils.toInt(TextUtils.isEmpty(countText) ? "1" : countText) + 1;
            setCollectCountText(String.valueOf(contdd));
            EventBus.getDefault().post(new CallResult(1221));
        }
        checkCollect.setChecked(result);
    }

    /**
     * Opens the header editor with the current logo, brief, industry, address, start date, address
     * ids and name; each falls back to an empty string or 0 when the profile has no basic block.
     */
    @Override
    public void editHeader() {
        dismissLoadDialog();
        if (companyProfile == null) return;
        Bundle bundle = new Bundle();
        CompanyBasic basic = companyProfile.basic;
        bundle.putString("EXTRA_COMPANY_LOGO", basic == null ? "" : basic.logo);
        bundle.putString("EXTRA_COMPANY_BRIEF", basic == null ? "" : basic.brief);
        // Integer.parseInt throws NumberFormatException if companyId is not a decimal number, so
        // it must be numeric by this point.
        bundle.putInt("EXTRA_COMPANY_ID", Integer.parseInt(presenter.companyId));
        String  industryDesc ="";
        if (basic != null && basic.industry1 != null && !TextUtils.isEmpty(basic.industry1.desc) ){
            industryDesc = basic.industry1.desc;
        }
        bundle.putString("EXTRA_COMPANY_INDUSTRY", industryDesc);
        bundle.putString("EXTRA_COMPANY_ADDRESS", basic == null ? "" : basic.address1);
        bundle.putString("EXTRA_COMPANY_CREATE_TIME", basic == null ? "" : basic.startAt);
        bundle.putInt("EXTRA_COMPANY_ADDRESS1ID", basic == null ? 0 : basic.address1Id);
        bundle.putInt("EXTRA_COMPANY_ADDRESS2ID", basic == null ? 0 : basic.address2Id);
        bundle.putString("EXTRA_COMPANY_NAME", basic == null ? "" : basic.name);
        startActivity(NoBarContainerActivity.newInstance(this, CompanyEditHeaderFragment.class.getName(), bundle));
    }

    /**
     * Opens the introduce editor from projectInfo, so projectInfo must be set; fromType tells the
     * editor which entry point was used.
     */
    @Override
    public void editIntroduce() {
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_COMPANY_NAME", projectInfo.getFullName());
        bundle.putInt("EXTRA_COMPANY_ID", presenter.getCcid());
        bundle.putString("EXTRA_COMPANY_BRIEF", projectInfo.getBrief());
        bundle.putString("EXTRA_COMPANY_PRODUCT", projectInfo.getProductAndService());
        bundle.putString("EXTRA_COMPANY_MARKET", projectInfo.getMarketAndCustomer());
        bundle.putString("EXTRA_COMPANY_BUSINESS", projectInfo.getBusinessModel());
        bundle.putString("EXTRA_COMPANY_OPERATE", projectInfo.getOperationData());
        bundle.putString("EXTRA_COMPANY_CORE", projectInfo.getCoreResource());
        bundle.putInt("EXTRA_COMPANY_FROM", fromType);
        startActivity(NoBarContainerActivity.newInstance(this, CompanyEditIntroduceFragment.class.getName(), bundle));
    }

    /**
     * Receives EventBus results after the base class has handled them; each code either refreshes
     * a part of the page or restarts the presenter.
     */
    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        if (result == null) return;
        switch (result.code) {
            case 6031:
                //一句话亮点成功 刷新
                presenter.refreshLightStatus();
                break;
            case 6024:
                // Code 6024 carries the new valuation and finance list; an empty list is ignored
                // so the current view stays.
                List values = (List) result.getValues();
                if (!AppUtils.isListEmpty(values)) {
                    projectInfo.setValuationFinances(values);
                    if (financeView != null) {
                        financeView.upDateFinance(projectInfo);
                    }
                }
                break;
            case 1278:
                Object tempValues = result.values;
                // Code 1278 carries an Integer item type; a non-Integer value or 0 is ignored.
                if (!(tempValues instanceof Integer)) {
                    return;
                }
                int infoType = (int) tempValues;
                if(infoType == 0){
                    return;
                }
                // Types 1 to 5 remove MISSING_INFO_TIPS entries 0 to 4 and hide the matching
                // inline hint where there is one; types 6 and 7 both remove entries 5 and 6 and
                // hide the BP tip.
                switch (infoType) {
                    case 1:
                        AppUtils.removeOptimizationData(optimizeList, ProjectProfileConstants.MISSING_INFO_TIPS.get(0));
                        if(ll_logo_tip != null && ll_logo_tip.getVisibility() == View.VISIBLE){
                            ll_logo_tip.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        tv_business_tag_empty.setVisibility(View.GONE);
                        AppUtils.removeOptimizationData(optimizeList, ProjectProfileConstants.MISSING_INFO_TIPS.get(1));
                        break;
                    case 3:
                        if(tv_brief_project_empty != null) {
                            tv_brief_project_empty.setVisibility(View.GONE);
                        }
                        AppUtils.removeOptimizationData(optimizeList, ProjectProfileConstants.MISSING_INFO_TIPS.get(2));
                        break;
                    case 4:
                        if (coreView != null) {
                            coreView.setTipGone();
                        }
                        AppUtils.removeOptimizationData(optimizeList, ProjectProfileConstants.MISSING_INFO_TIPS.get(3));
                        break;
                    case 5:
                        AppUtils.removeOptimizationData(optimizeList, ProjectProfileConstants.MISSING_INFO_TIPS.get(4));
                        break;
                    case 6:
                    case 7:
                        if (bpView != null) {
                            bpView.setBpTipGone();
                        }
                        AppUtils.removeOptimizationData(optimizeList, ProjectProfileConstants.MISSING_INFO_TIPS.get(5));
                        AppUtils.removeOptimizationData(optimizeList, ProjectProfileConstants.MISSING_INFO_TIPS.get(6));
                        break;
                    default:
                        break;
                }
                // With no items left, the optimize page is started, the panel is hidden and the
                // bottom padding is 60dp when the finance button is visible, 0 otherwise.
                if (optimizeList.size() == 0) {
                    ProjectOptimizeActivity.startThis(this);
                    ll_optimization_root.setVisibility(View.GONE);
                    if(tvFinance.getVisibility() == View.VISIBLE){
                        nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(60));
                    }else{
                        nestedScrollView.setPadding(0, 0, 0, 0);
                    }
                    if (expandAnimator != null) {
                        expandAnimator.removeAllUpdateListeners();
                    }
                    if (collapseAnimator != null) {
                        collapseAnimator.removeAllUpdateListeners();
                    }
                } else {
                    // Otherwise the title shows the new count and the panel height becomes 22dp
                    // plus 40dp per row, e.g. 2 items give 102dp in pixels.
                    tv_title_optimization.setText(String.format("%d条项目信息待优化", optimizeList.size()));
                    optimizeAdapter.addData(optimizeList);
                    ll_edit_msg_root.getLayoutParams().height = ViewUtils.dp(22) + ViewUtils.dp(40) * optimizeList.size();
                    ll_edit_msg_root.requestLayout();
                    // Update listeners are dropped and the runnable is re-posted so the animators
                    // are rebuilt for the new height; an earlier pending post is removed first so
                    // one rebuild runs.
                    expandAnimator.removeAllUpdateListeners();
                    collapseAnimator.removeAllUpdateListeners();
                    ll_edit_msg_root.removeCallbacks(optimizeRunnable);
                    ll_edit_msg_root.post(optimizeRunnable);
                }
                break;
            case 1128:
                Object object = result.values;
                if (object instanceof ChatBpBean) {
                    ChatBpBean bpBean = (ChatBpBean) object;
                    // Code 1128 reloads the page only when the ChatBpBean's ccid, as a string,
                    // equals this page's company id.
                    if (("" + bpBean.ccid).equals(presenter.companyId)) {
                        presenter.start();
                    }
                }
                break;
            case 1257:
            case 1258:
            case 1259:
                Object auditValue = result.values;
                if (auditValue instanceof String) {
                    // Codes 1257 to 1259 pass the code and its string value to the presenter to
                    // update the audit status.
                    presenter.aduitingSatausChange(result.code, (String) auditValue);
                }
                break;
            case 1058:
                Object finaceEditSuccess = result.values;
                if (!(finaceEditSuccess instanceof Integer)) {
                    return;
                }
                // Codes 1058 and 1109 carry a company id; for this company they mark finance as
                // under audit or the claim as pending, then redraw the bottom buttons.
                int cId = (int) finaceEditSuccess;
                if (cId != presenter.getCcid()) return;
                presenter.setFinanceAuditing();
                updateBottomButtons();
                break;
            case 1109:
                Object claimEditSuccess = result.values;
                if (!(claimEditSuccess instanceof Integer)) {
                    return;
                }
                int companyId = (int) claimEditSuccess;
                if (companyId != presenter.getCcid()) return;
                presenter.setClaiming();
                updateBottomButtons();
                break;
            case 1007:
                // Code 1007 casts its value to String, so any other type throws ClassCastException
                // here; for this company it re-reads the current intent and restarts the load.
                String refreshCId = (String) result.values;
                if (TextUtils.isEmpty(refreshCId)) return;
                if (!refreshCId.equals(presenter.companyId)) return;
                presenter.processArguments(getIntent());
                chatSourceType = getIntent().getIntExtra("CURRENT_COLLECTION_ID", 0);
                presenter.start();
                break;
            default:
                break;
        }
    }

    /**
     * Finance history paging. A first page with a limit other than 10 builds the section and,
     * above 3 records, a footer; a first page with limit 10 is the footer's refetch and replaces
     * the list; later pages append. With 25 records: initial load, first click refetches page 1
     * with limit 10 (footer state 0), next clicks ask for page 2 and onward until the list size
     * equals 25 and the footer goes to state 3.
     */
    @Override
    public void financeHistoryResp(JTResultDataReference resp, int page, int limit, int totalCounts) {
        if (resp == null || resp.data == null || resp.data.tableData == null) {
            return;
        }
        // An empty first page leaves the section hidden.
        if (page == 1 && resp.data.tableData.size() == 0) return;
        if (financeHistoryList == null) {
            financeHistoryList = new ArrayList<>();
        }
        // financePage follows the page just received, so the footer's ++financePage asks for the
        // next one.
        this.financePage = page;
        if (page == 1) {
            financeHistoryList.clear();
            financeHistoryList = resp.data.tableData;
            // Limit 10 marks the answer to the footer's refetch, which reuses the footer from the
            // first load; state 0 keeps it clickable when more than 10 exist, state 3 ends it.
            if (limit == 10) {
                financeHasMore = false;
                if (totalCounts > 10) {
                    financeMoreFooter.changeExpendState(0);
                } else {
                    financeMoreFooter.changeExpendState(3);
                }
            } else {
                // The first-load path creates a new view and clears the container, so a restart
                // replaces the section rather than duplicating it.
                financeHistoryView = new CompanyFinanceHistoryView(this, this);
                financeLayout.setVisibility(View.VISIBLE);
                financeLayout.removeAllViews();
                financeLayout.addView(financeHistoryView);
                if (totalCounts > 3) {
                    financeMoreFooter = new CompanyInfoFooterMoreView(this);
                    financeLayout.addView(financeMoreFooter);
                    // The footer acts only in state 0; it switches to 2 while a request is out and
                    // the response sets 0 or 3. certifiedInvestor(0) returning true stops the
                    // click.
                    financeMoreFooter.setOnClickListener(v -> {
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (financeMoreFooter.getCurrentState() == 0) {
                            trackElementClick("more_finance");
                            if (financeHasMore) {
                                financeMoreFooter.changeExpendState(2);
                                presenter.financeHistory(1, 10, presenter.legalId, presenter.companyId);
                            } else {
                                financeMoreFooter.changeExpendState(2);
                                presenter.financeHistory(++financePage, presenter.legalId, presenter.companyId);
                            }
                        }
                    });
                } else {
                    financeHistoryView.showBottomLine(true);
                }
            }
            financeHistoryView.setFinanceHistoryData(financeHistoryList);
        } else {
            // An empty later page means there is nothing more to load.
            if (AppUtils.isListEmpty(resp.data.tableData)) {
                financeMoreFooter.changeExpendState(3);
                return;
            }
            financeHistoryList.addAll(resp.data.tableData);
            financeHistoryView.setFinanceHistoryData(financeHistoryList);
            if (totalCounts == financeHistoryList.size()) {
                financeMoreFooter.changeExpendState(3);
            } else {
                financeMoreFooter.changeExpendState(0);
            }
        }
    }

    /**
     * Shows the AI score block by status: 0 invites a first evaluation, 1 shows evaluation in
     * progress, 2 shows the score. Other status values leave the views as they were. The bean is
     * logged first, so it must not be null.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getAiScoreResp(AiScoreBean bean) {
        Log.i("AI评分",bean.toString());
        // Tapping the block opens the chart page, whose URL is the base constant followed by the
        // company id.
        ll_AiScore_content.setOnClickListener(v->{
            String aiUrl=AppConstants.AI_PROJECT_CHART_URL+presenter.getCcid();
            startActivity(WebViewActivity.getActivityIntentDisplay(ViewUtils.getContext(), aiUrl, true));
        });
        if(bean.getStatus() == 0){
            iv_score_status.setImageDrawable(ViewUtils.getDrawable(R.mipmap.no_score));
            tv_score_status.setVisibility(View.VISIBLE);
            tv_score_status.setText("开始评测");
            tv_score.setVisibility(View.GONE);
            tv_score_number.setVisibility(View.GONE);
        }else if(bean.getStatus() == 1){
            iv_score_status.setImageDrawable(ViewUtils.getDrawable(R.mipmap.scoring));
            tv_score_status.setVisibility(View.VISIBLE);
            tv_score_status.setText("评测中");
            tv_score.setVisibility(View.GONE);
            tv_score_number.setVisibility(View.GONE);
        }else if(bean.getStatus() == 2){
            iv_score_status.setImageDrawable(ViewUtils.getDrawable(R.mipmap.score));
            tv_score_number.setText(bean.getCompanyAiScore().getScore()+"");
            tv_score_status.setVisibility(View.GONE);
            tv_score.setVisibility(View.VISIBLE);
            tv_score_number.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Main load callback. Both objects are stored even when null, but only a non-null pair sets
     * dataLoaded and draws the page, so share and contact stay inert after a failed load. Section
     * builders run before updateBottomButtons, and autoTriggerAction runs last because it clicks
     * bottom buttons that must already be arranged.
     */
    @Override
    public void getBaseProjectInfoResp(BaseProjectInfoBean projectInfo, CompanyProfile resp) {
        fl_loading.setVisibility(View.GONE);
        this.projectInfo = projectInfo;
        this.companyProfile = resp;
        if (this.projectInfo == null) {
            return;
        }
        if (resp == null) {
            return;
        }
        dataLoaded = true;
        bindProjectInfo();
        addFinanceView();
        if (presenter.isMyProject()) {
            addBpView();
        }
        if (presenter.isMyProject()) {
            showLogoTip();
        }
        addProjectCoreDataView();
        addBusinessView();
        if (presenter.isMyProject()) {
            showLogoTip();
            // For the owner the optimization list is rebuilt from the loaded data, starting from
            // the current list, and then shown.
            optimizeList = AppUtils.handleOptimizationList(this.projectInfo, resp, optimizeList);
            showOptimizeList();
        } else {
            // A visitor who is in a live room announces in the room channel that they are viewing
            // the project.
            if (UserManager.getInstance().inRoom()) {
                RtmManager.instance().sendChannelMessage(17, UserManager.getInstance().getUserName() + " 正在了解项目");
            }
        }
        // contactAllowed and daisy are base-class fields, taken from the presenter here before the
        // bottom buttons are drawn.
        contactAllowed = presenter.projectHasManager();
        this.daisy = presenter.isDaisy();
        updateBottomButtons();
        autoTriggerAction();
    }

    /**
     * The news section appears only when the list has items; the third argument tells the view
     * whether more than 3 exist.
     */
    @Override
    public void getCompanyNewsResp(List<CompanyReportData> list, int totalCount) {
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        newsLayout.setVisibility(View.VISIBLE);
        newsLayout.removeAllViews();
        CompanyNewsView newsView = new CompanyNewsView(this, list, totalCount > 3);
        newsView.setCompanyCid(presenter.companyId);
        newsLayout.addView(newsView);
    }

    /**
     * Live list paging, similar to finance history: a first page with a limit other than 10 builds
     * the section and, above 2 items, a footer; a first page with limit 10 answers the footer's
     * first click and goes to setFirstMoreData; later pages are appended. livePage changes only
     * through the footer click, not from the page argument.
     */
    @Override
    public void getLiveResp(List<LiveBean.DataBean> data, int page, int limit, int totalCount) {
        if (page == 1) {
            if (limit == 10) {
                liveHasMore = false;
                liveView.setFirstMoreData(data);
                if (totalCount > 10) {
                    liveMoreFooter.changeExpendState(0);
                } else {
                    liveMoreFooter.changeExpendState(3);
                }
            } else {
                llLive.setVisibility(View.VISIBLE);
                llLive.removeAllViews();
                liveView = new CompanyLiveView(this);
                liveMoreFooter = new CompanyInfoFooterMoreView(this);
                llLive.addView(liveView);
                if (totalCount > 2) {
                    llLive.addView(liveMoreFooter);
                    liveMoreFooter.setOnClickListener(v -> {
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (liveMoreFooter.getCurrentState() == 0) {
                            trackElementClick("more_same_lives");
                            // The first click asks for livePage, still 1; after that liveHasMore
                            // is false and each click asks for the next page.
                            if (liveHasMore) {
                                liveMoreFooter.changeExpendState(2);
                                presenter.getLive(presenter.companyId, livePage);
                            } else {
                                liveMoreFooter.changeExpendState(2);
                                presenter.getLive(presenter.companyId, ++livePage);
                            }
                        }
                    });
                } else {
                    liveView.showBottomLine(true);
                }
                liveView.setData(data, true);
            }
        } else {
            // Completion is judged by the view's item count against totalCount.
            liveView.setData(data, false);
            if (totalCount == liveView.getDataSize()) {
                liveMoreFooter.changeExpendState(3);
            } else {
                liveMoreFooter.changeExpendState(0);
            }
        }
    }

    /**
     * Redraws the highlight block when the refreshed status arrives; a null result keeps the
     * current one.
     */
    @Override
    public void getProjectLightStatus(LightWordBean resp) {
        this.lightWord = resp;
        if (this.lightWord != null) {
            updateLightWord();
        }
    }

    /**
     * Confirms the start of an AI evaluation only on code 0; other codes show nothing.
     */
    @Override
    public void getStartScoreResp(ApiResponse response) {
        if(response.code == 0){
            TopToastUtils.showMessage(response.msg,"success");
        }
    }

    /**
     * Page properties for tracking: the referrer when a trace URL exists, the company and user ids
     * once the presenter exists, and task and collection ids only when positive, so a 0 extra
     * leaves them out.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (!TextUtils.isEmpty(traceUrl)) {
            properties.put("$referrer", traceUrl);
        }
        if (presenter != null) {
            properties.put("current_company_id", presenter.getCcid());
            properties.put("consumer_id", UserManager.getInstance().getUserId());
            if (chatSource > 0) {
                properties.put("market_task_id", chatSource);
            }
            if (chatSourceType > 0) {
                properties.put("current_collection_id", chatSourceType);
            }
        }
        return properties;
    }

    /**
     * Starts the 500ms expand of the optimization panel; the update listener makes the panel
     * visible and sets its height on each frame. Each call adds another update listener; they are
     * cleared in the 1278 handler and in onDestroy.
     */
    public void initExpand() {
        if (expandAnimator != null) {
            expandAnimator.addUpdateListener(animation -> {
                ll_edit_msg_root.setVisibility(View.VISIBLE);
                ll_edit_msg_root.getLayoutParams().height = (int) animation.getAnimatedValue();
                ll_edit_msg_root.requestLayout();
            });
            optimizeExpanded = true;
            view_optimize_divide.setVisibility(View.VISIBLE);
            expandAnimator.setDuration(500);
            expandAnimator.start();
        }
    }

    /**
     * Order matters: the presenter is attached and reads the intent before start(), and the
     * loading state is set before the first request. The tracking extras, the optimization list
     * and the scroll listener are set up afterwards.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        presenter = new CompanyDetailPresenter();
        presenter.attachView(this);
        presenter.processArguments(getIntent());
        setViewLoading();
        presenter.start();
        AppUtils.insertProjectBrowsedData(presenter.companyId);
        traceUrl = getIntent().getStringExtra("trace_url");
        chatSource = getIntent().getIntExtra("taskId", 0);
        chatSourceType = getIntent().getIntExtra("CURRENT_COLLECTION_ID", 0);
        startUpHandled = true;
        optimizeList.clear();
        // Starts from a new list built by Stream.toList from the stored optimization beans.
        optimizeList = Stream.of(AppUtils.getCompanyOptimizationBean()).toList();
        optimizeAdapter = new CompanyOptimizationAdapter(this);
        rv_optimization.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_optimization.setAdapter(optimizeAdapter);
        // Fast-scroll threshold is twice the screen height minus 120dp: on a 2000px screen at
        // density 3 that is 4000 - 360 = 3640px of scroll.
        final int scrollHeight = ScreenUtils.getScreenHeight(this) * 2 - ViewUtils.dip2px(this, 120);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= scrollHeight) {
                fastScrollTopView.setVisibility(View.VISIBLE);
            } else {
                fastScrollTopView.setVisibility(View.GONE);
            }
            // The toolbar logo, title and claim button fade in over the background card's height:
            // a 600px card at scrollY 150 gives alpha 0.25, and past the card alpha stays 1.
            int height = iv_project_bg_card.getHeight();
            if (scrollY <= height) {
                float scale = (float) scrollY / height;
                setHeaderAlpha(scale);
            } else {
                setHeaderAlpha(1);
            }
        });

        fastScrollTopView.setOnClickListener(view -> {
            nestedScrollView.smoothScrollTo(0, 0);
        });
        // The toolbar content starts fully transparent over the header card.
        setHeaderAlpha(0);
    }

    /**
     * Team section paging. A first page with a limit other than 10 builds the view with chat and
     * profile handlers and, above 3 members, a footer; limit 10 marks the footer's refetch. Later
     * pages also use limit 10, so with 25 members the footer reloads page 1 (10), then asks for
     * page 2 (20) and page 3 (25), after which the size equals the total and the footer goes to
     * state 3.
     */
    @Override
    public void member(List<ProjectCollectUserBean> resp, int page, int limit, int totalCounts) {
        if (page == 1 && AppUtils.isListEmpty(resp)) return;
        if (memberList == null) {
            memberList = new ArrayList<>();
        }
        memberPage = page;
        if (page == 1) {
            memberList.clear();
            memberList = resp;
            if (limit == 10) {
                memberHasMore = false;
                if (totalCounts > 10) {
                    memberMoreFooter.changeExpendState(0);
                } else {
                    memberMoreFooter.changeExpendState(3);
                }
            } else {
                memberView = new CompanyMemberView(this, this);
                // Chat taps go through chatWithMember with type 1, which expects a
                // ProjectCollectUserBean tag.
                memberView.setOnMemberChatClickListener(v -> chatWithMember(v, 1));
                memberView.setOnMemberRootClickListener(v -> {
                    if (v.getTag() != null) {
                        String id = (String) v.getTag();
                        TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "check_team", "current_company_id", presenter.getCcid(), "consumer_id", id);
                        // Row taps open a user profile only for a non-empty id other than 0; the
                        // row's tag must be a String.
                        if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                            startActivity(UserProfileActivity.getIntent(this, id));
                        }
                    }
                });
                memberLayout.setVisibility(View.VISIBLE);
                memberLayout.removeAllViews();
                memberLayout.addView(memberView);
                if (totalCounts > 3) {
                    memberMoreFooter = new CompanyInfoFooterMoreView(this);
                    memberLayout.addView(memberMoreFooter);
                    memberMoreFooter.setOnClickListener(v -> {
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (memberMoreFooter.getCurrentState() == 0) {
                            trackElementClick("more_team");
                            if (memberHasMore) {
                                memberMoreFooter.changeExpendState(2);
                                presenter.getCompanyMember(1, 10);
                            } else {
                                memberMoreFooter.changeExpendState(2);
                                presenter.getCompanyMember(++memberPage, 10);
                            }
                        }
                    });
                } else {
                    memberView.showBottomLine(true);
                }
            }
            memberView.setMemberData(memberList);
        } else {
            if (AppUtils.isListEmpty(resp)) {
                memberMoreFooter.changeExpendState(3);
                return;
            }
            memberList.addAll(resp);
            memberView.setMemberData(memberList);
            if (totalCounts == memberList.size()) {
                memberMoreFooter.changeExpendState(3);
            } else {
                memberMoreFooter.changeExpendState(0);
            }
        }
    }

    /**
     * Handles two results: 1024 opens a chat with the project manager, 1008 is the file picked in
     * upLoadBp. Results other than RESULT_OK are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1024) {
                toChatActivity(presenter.profileManagerId, presenter.companyId, "", presenter.companyName);
            } else if (requestCode == 1008) {
                Logger.d(data.toString());
                Logger.d(data.getDataString());
                Uri uri = data.getData();
                showLoadingDialog();
                String type = ViewUtils.getContext().
                        getContentResolver().getType(uri);
                // The MIME type decides: a null type becomes empty, and anything not ending in
                // pdf, such as image/png, is rejected before upload; application/pdf passes.
                type = type == null ? "" : type.toLowerCase();
                if (!type.endsWith("pdf")) {
                    dismissLoadingDialog();
                    showErrorInfo("请上传PDF文件");
                    return;
                }
                // The Uri is turned into a File inside the Rx chain and posted to the presenter; a
                // null File is posted as null, a finishing activity drops the result, and an error
                // only closes the dialog.
                Observable.just(uri)
                        .map(x -> FileUtil.getFileFromUri(x, this))
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(
                                x -> {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    if (x == null) {
                                        presenter.postPDFFile(null);
                                        return;
                                    }
                                    presenter.postPDFFile(x.getPath());
                                },
                                y -> dismissLoadDialog());
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Runs when either animator ends: after an expand the toggle reads later with a down arrow;
     * after a collapse the panel is hidden and the toggle reads view details with an up arrow,
     * which also makes the next tap expand.
     */
    @Override
    public void onAnimationEnd(Animator animation) {

        if (optimizeExpanded) {
            tv_look_optimization.setText("稍后再说");
            ViewUtils.setCompoundDrawRight(tv_look_optimization, R.drawable.icon_project_edit_arrow_down);
        } else {
            ll_edit_msg_root.setVisibility(View.GONE);
            tv_look_optimization.setText("查看详情");
            ViewUtils.setCompoundDrawRight(tv_look_optimization, R.drawable.icon_project_edit_arrow_up);
        }
    }

    /**
     * When a floating window is showing and the stack manager's second activity is
     * RoomLiveActivity, the window is dismissed before leaving. Exceptions from this and from the
     * default back handling are swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            if (EasyFloat.isShow() && ActivityStackManager.get().getSecondActivity() != null) {
                String topName = ActivityStackManager.get().getSecondActivity().getClass().getSimpleName();
                if ("RoomLiveActivity".equals(topName)) {
                    EasyFloat.dismiss();
                }
            }
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    /**
     * Shared listener for the sub-views built here; this activity is also passed to the share
     * sheet in showShareDialog. Every click, whatever its id, is reported to Sensors Data at the
     * end.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bp_content:
                trackElementClick("BP_view");//PV上报：点击BP部分，查看bp
                startLookBp();
                break;
            case R.id.tv_retry:
            case R.id.rl_error:
                presenter.start();
                break;
            case R.id.rl_root_entrepreneur:
                String uid = (String) v.getTag();
                if (!TextUtils.isEmpty(uid)) {
                    startActivity(UserProfileActivity.getIntent(this, uid));
                }
                break;
            // BP edit goes on only for the owner; the button text (edit or upload) picks the
            // tracking event, then tag 6 routes handleEditTag to the BP check.
            case R.id.tv_bp_edit:
                if (!presenter.isMyProject()) {
                    break;
                }
                TextView bpTextView = (TextView) v;
                if ("编辑".equals(bpTextView.getText().toString())) {
                    trackElementClick("BP_edit");//PV上报：人工编辑BP
                } else if ("上传".equals(bpTextView.getText().toString())) {
                    trackElementClick("BP_submit");//PV上报：人工提交BP
                }
                v.setTag(6);
                handleEditTag(v);
                break;
            // tv_edit views carry their own Integer tag, set by the sub-view that owns them.
            case R.id.tv_edit:
                handleEditTag(v);
                break;
            case R.id.tv_copy_link:
                trackElementClick("company_share_save");//PV上报：点击保存链接分享项目
                // Without a share token the link cannot be built, so the user is asked to retry
                // and a token request starts; with one, the share base URL plus token is copied.
                if (TextUtils.isEmpty(presenter.getShareTokenString())) {
                    TopToastUtils.showMessage("分享链接生成异常，请3秒后重试！");
                    presenter.getShareToken();
                    break;
                }
                ShareManager.shareToCopy(AppConstants.COMPANY_SHARE_URL + presenter.getShareTokenString());
                TopToastUtils.showMessage("已复制到剪贴板", "success");
                break;
            case R.id.tv_wechat:
                try {
                    //给按钮设置埋点信息
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "company_share_friends");//设置按钮的id
                    properties.put("current_company_id", presenter.getCcid());
                    properties.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(v, properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareLoad();
                // The share request runs 100ms after the loading dialog appears and is skipped if
                // the page is finishing; the boolean selects moments (true) or a single chat
                // (false).
                ViewUtils.postDelayed(() -> {
                    if (isFinishing()) return;
                    presenter.shareProjectUrl(false, this);
                }, 100);

                break;
            case R.id.tv_friend_hub:
                trackElementClick("company_share_moments");//PV上报：点击朋友圈分享项目
                shareLoad();
                ViewUtils.postDelayed(() -> {
                    if (isFinishing()) return;
                    presenter.shareProjectUrl(true, this);
                }, 100);
                break;
            case R.id.tv_finance_edit:
                if (projectInfo != null) {
                    trackElementClick("financial_info_edit");//PV上报：公司详情页-展示融资信息区域-编辑融资信息
                    EditFinanceInfoActivity.startThis(this, presenter.companyId, projectInfo.getVftypes(), projectInfo.getValuationFinances());
                }
                break;
            case R.id.tv_contact_user: {
                trackElementClick("contact_finance_manager");
                chatWithMember(v, 2);
            }
            break;
            // Opens the BP blacklist page keyed by the basic block's rcid; companyProfile itself
            // must be non-null.
            case R.id.tv_bp_set:
                if (companyProfile.basic != null) {
                    startActivity(BPDebarActivity.instance(this, companyProfile.basic.rcid + ""));
                }
                break;
            // Tracked as my_tag_correction or tag_correction by ownership, with 0 in place of an
            // empty company id, before the correction form opens.
            case R.id.tv_error:
                if (presenter.isMyProject()) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_tag_correction", "current_company_id", TextUtils.isEmpty(presenter.companyId) ? "0" : presenter.companyId);
                } else {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_correction", "current_company_id", TextUtils.isEmpty(presenter.companyId) ? "0" : presenter.companyId);
                }
                startCorrect();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Company id as int, or 0 once onDestroy has cleared the presenter.
     */
    public int getCid() {
        if (presenter != null) {
            return presenter.getCcid();
        }
        return 0;
    }

    /**
     * Teardown order: share state, then the presenter, then pending posts and the optimization
     * runnable, and after super the animators' update listeners.
     */
    @Override
    protected void onDestroy() {
        ShareManager.getInstance().clear();
        try {
            // Errors from detaching are swallowed so the rest of teardown still runs.
            presenter.detachView();
            presenter.clear();
        } catch (Exception e) {
        }
        ViewUtils.removeCallbacks(null);
        if(ll_edit_msg_root != null){
            ll_edit_msg_root.removeCallbacks(optimizeRunnable);
            optimizeRunnable = null;
        }
        super.onDestroy();
        // presenter is null from here on, which is why getCid and shareLoad check it.
        presenter = null;
        if (expandAnimator != null) {
            expandAnimator.removeAllUpdateListeners();
        }
        if (collapseAnimator != null) {
            collapseAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * The back key is consumed and sent through onBackPressed so its floating-window check also
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A reused activity re-reads its arguments from the new intent and restarts the load.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.processArguments(intent);
        chatSource = getIntent().getIntExtra("taskId", 0);
        chatSourceType = intent.getIntExtra("CURRENT_COLLECTION_ID", 0);
        presenter.start();
    }

    /**
     * clickCode 2 marks a BP edit waiting for storage access; on grant the BP check resumes, on
     * denial a tip names the storage permission. clickCode is reset after every permission result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (verifyPermissions(grantResults)) {
                if (clickCode == 2) {
                    presenter.checkEdit("BP");
                }
            } else {
                PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "存储空间");
            }
        }
        clickCode = 0;
    }

    /**
     * The AI score is fetched again each time the page resumes, so a finished evaluation shows up
     * on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getAiScore(String.valueOf(presenter.getCcid()));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Closes any loading dialog left open, e.g. by a share that moved to another app.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    /**
     * Share callbacks close the loading dialog opened by shareLoad; a failure also shows its
     * message.
     */
    @Override
    public void onWeChatFailure(String message) {
        dismissLoadingDialog();
        TopToastUtils.showMessage(message);
    }

    @Override
    public void onWeChatSuccess(String message1, String message2) {
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadingDialog();
    }

    /**
     * Besides the layout id, this sets the stack manager's limitEnabled and the base class's
     * needChangeTitleSize as side effects.
     */
    @Override
    public int provideLayoutId() {
        ActivityStackManager.get().limitEnabled = true;
        needChangeTitleSize = true;
        return R.layout.activity_company_profile_v2;
    }

    /**
     * Similar-project paging, like finance history: a first page with a limit other than 10 builds
     * the view and, above 3 items, a footer; a first page with limit 10 answers the footer's
     * refetch; later pages go to addSameProject and the footer state is chosen by comparing
     * totalCounts with sameProjectList's size.
     */
    @Override
    public void sameProject(JTResultDataReference resp, int page, int limit, int totalCounts) {
        if (resp == null || resp.data == null || resp.data.tableData == null) {
            return;
        }
        if (page == 1 && resp.data.tableData.size() == 0) return;
        if (sameProjectList == null) {
            sameProjectList = new ArrayList<>();
        }
        sameProjectPage = page;
        if (page == 1) {
            sameProjectList.clear();
            sameProjectList = resp.data.tableData;
            if (limit == 10) {
                sameProjectHasMore = false;
                if (totalCounts > 10) {
                    sameProjectMoreFooter.changeExpendState(0);
                } else {
                    sameProjectMoreFooter.changeExpendState(3);
                }
            } else {
                sameProjectView = new CompanySameProjectView(this, this);
                sameProjectLayout.setVisibility(View.VISIBLE);
                sameProjectLayout.removeAllViews();
                sameProjectLayout.addView(sameProjectView);
                if (totalCounts > 3) {
                    sameProjectMoreFooter = new CompanyInfoFooterMoreView(this);
                    sameProjectLayout.addView(sameProjectMoreFooter);
                    sameProjectMoreFooter.setOnClickListener(v -> {
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (sameProjectMoreFooter.getCurrentState() == 0) {
                            trackElementClick("more_same_companies");
                            if (sameProjectHasMore) {
                                sameProjectMoreFooter.changeExpendState(2);
                                presenter.getSameProject(1, 10);
                            } else {
                                sameProjectMoreFooter.changeExpendState(2);
                                presenter.getSameProject(++sameProjectPage, 10);
                            }
                        }
                    });
                } else {
                    sameProjectView.showBottomLine(true);
                }
            }
            sameProjectView.setSameProject(sameProjectList);
        } else {
            if (AppUtils.isListEmpty(resp.data.tableData)) {
                sameProjectMoreFooter.changeExpendState(3);
                return;
            }
            sameProjectView.addSameProject(resp.data.tableData);
            if (totalCounts == sameProjectList.size()) {
                sameProjectMoreFooter.changeExpendState(3);
            } else {
                sameProjectMoreFooter.changeExpendState(0);
            }
        }
    }

    /**
     * Stores the state as well as applying it, and tolerates being called before views are bound.
     */
    public void setClaimVisibility(int visiblity) {
        claimVisible = visiblity == View.VISIBLE;
        if (tv_title_claim != null) {
            tv_title_claim.setVisibility(visiblity);
        }
    }

    /**
     * setViewLoading shows the full-page loader; the no-argument setViewStatus hides both loader
     * and error page.
     */
    public void setViewLoading() {
        setViewStatus(false, true, "");
    }

    public void setViewStatus() {
        setViewStatus(false, false, "");
    }

    /**
     * Shows the loading dialog for a share unless onDestroy has already run.
     */
    public void shareLoad() {
        if (presenter == null) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void showAiChat() {
        flBottomRoot.setVisibility(View.VISIBLE);
        rlAiChat.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBPErrorTxt() {
        new MessageDialog(this, "建议您进行如下操作：\n1.请查看垃圾箱\n2.在邮件系统内，添加如下邮箱至白名单：analysts@mail.example\n3.更换其他邮箱再尝试发送", false, "我知道了")
                .setContentGravity(Gravity.START).setContentMult(1.5f).show(false);
    }

    /**
     * Ignored while finishing; otherwise shows the error page with the message, or a default
     * network message when it is empty.
     */
    @Override
    public void showErrorPage(String message) {
        if (isFinishing()) return;
        setViewStatus(true, false, message);
    }

    /**
     * Presenter-driven loading dialog, separate from the full-page loader in setViewStatus.
     */
    @Override
    public void showLoadingIndicator(boolean active) {
        if (active) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    public void showShareDialog() {
        ShareFragment.instance().show(getSupportFragmentManager(), this, false, 0);
    }

    /**
     * Opens the industry tag editor with the business tags gathered in addProjectTagsView. The
     * audit score starts at 10 and is replaced by the value computed from the edit state when
     * there is one.
     */
    @Override
    public void tagEdit(String companyId) {
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_edit", "current_company_id", TextUtils.isEmpty(companyId) ? "0" : companyId);
        if (companyProfile == null || projectInfo == null) {
            TopToastUtils.showMessage("数据出错，重新加载一下试试");
            return;
        }
        CompanyEditState state = companyProfile.edit;
        int companyInfoAuditingStatusScore = 10;
        if (state != null) {
            companyInfoAuditingStatusScore = CompanyAuditUtils.companyInfoAuditingStatusScore(
                    state.completeIndustry, state.completeIntroFullName, state.completeBP);
        }
        startActivity(IndustryEditActivity.getIntent(this, commonTags, companyId, companyInfoAuditingStatusScore));
    }

    /**
     * On success the count drops by one, so 1 becomes 0 and setCollectCountText hides the count
     * and its label; code 1221 is posted as after collecting.
     */
    @Override
    public void unCollectResult(boolean result) {
        if (result) {
            checkCollect.setChecked(false);
            collected = false;
            ToastUtils.showMessage("取消收藏成功");
            String contdd = String.valueOf(AppUtils.toInt(tvCollectCount.getText().toString()) - 1);
            setCollectCountText(contdd);
            EventBus.getDefault().post(new CallResult(1221));
        }
    }

    /**
     * The chooser accepts any file type; the PDF check happens in onActivityResult under request
     * code 1008. Without a file manager an error message is shown.
     */
    @Override
    public void upLoadBp() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的PDF文件"), 1008);
        } catch (ActivityNotFoundException ex) {
            showErrorInfo("请安装文件管理器");
        }
    }

    /**
     * Second load path: stores the profile and passes its BP, relation, contact, extra and
     * contact-before data with the company id and name to setData in the base class. A null
     * profile shows the error page.
     */
    @Override
    public void updateCompanyDetail(CompanyProfile resp) {
        if (resp == null) {
            showErrorPage("数据不存在");
            return;
        }
        this.companyProfile = resp;
        CompanyBp bp = companyProfile.bp;
        String companyId = String.valueOf(presenter.getCcid());
        String companyName = presenter.companyName;
        setData(bp, companyId, companyProfile.comUserRelation, companyProfile.contact, companyProfile.extra, companyName, companyProfile.getContactBefore);
    }

    /**
     * Owner's highlight controls for a non-empty highlight: 0 is editable, 2 waits for audit with
     * editing disabled, 1 failed audit and is editable again. Other values change nothing.
     */
    private void updateLightStatus(int lightWordStatus) {
        switch (lightWordStatus) {
            case 0://默认状态
                tv_light_open.setVisibility(View.VISIBLE);
                tv_light_title.setText("一句话亮点：");
                tv_light_title.setTextColor(ViewUtils.getColor(R.color.color_000000_40));
                tv_light_edit.setVisibility(View.VISIBLE);
                tv_light_edit.setEnabled(true);
                tv_light_edit.setTextColor(ViewUtils.getColor(R.color.main_color));
                ViewUtils.setCompoundDrawLeft(tv_light_title, 0);
                break;
            case 2://审核中
                tv_light_open.setVisibility(View.VISIBLE);
                tv_light_title.setText("已提交，正在审核中");
                tv_light_edit.setVisibility(View.VISIBLE);
                tv_light_edit.setEnabled(false);
                tv_light_edit.setTextColor(ViewUtils.getColor(R.color.color_000000_30));
                tv_light_title.setTextColor(ViewUtils.getColor(R.color.color_FF8F1F));
                ViewUtils.setCompoundDrawLeft(tv_light_title, R.drawable.icon_light_wait);
                break;
            case 1://审核失败
                tv_light_open.setVisibility(View.VISIBLE);
                tv_light_title.setText("一句话亮点涉及违规，请修改");
                tv_light_edit.setVisibility(View.VISIBLE);
                tv_light_edit.setEnabled(true);
                tv_light_edit.setTextColor(ViewUtils.getColor(R.color.main_color));
                tv_light_title.setTextColor(ViewUtils.getColor(R.color.color_FA5151));
                ViewUtils.setCompoundDrawLeft(tv_light_title, R.drawable.icon_light_warning);
                break;
        }
    }

    /**
     * Adds the business-registration card unless its info is empty for this viewer and there is
     * neither a business record nor shareholder data. Its correction link opens the same form as
     * tv_error.
     */
    private void addBusinessView() {
        if (projectInfo == null) return;
        if (projectInfo.getBusinessInfo() == null) {
            return;
        }
        if (projectInfo.getBusinessInfo().businessInfoIsEmpty(presenter.isMyProject())
                && !projectInfo.getBusinessInfo().haveBusinessRecord
                && !projectInfo.getBusinessInfo().haveShareholderData) {
            return;
        }
        CompanyBusinessView companyBusinessView = new CompanyBusinessView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCorrect();
            }
        });
        companyBusinessView.setData(projectInfo, presenter.legalId, String.valueOf(presenter.getCcid()), presenter.companyName, presenter.isMyProject());
        businessLayout.removeAllViews();
        businessLayout.setVisibility(View.VISIBLE);
        businessLayout.addView(companyBusinessView);
    }

    /**
     * Collection picker: a null selection passes through to addFavoriteSet, an empty one is
     * refused with a toast and the dialog stays open.
     */
    private void showCollectOptions() {
        CollectSetOptionsDialog dialog = new CollectSetOptionsDialog();
        dialog.showDialog(getSupportFragmentManager());
        dialog.setSetOptionsCallBack((selectedTabList, clearStatus) -> {
            if (selectedTabList != null && selectedTabList.size() == 0) {
                TopToastUtils.showMessage("请选择项目收藏夹");
                return;
            }
            showLoadDialog();
            collectRequested = true;
            presenter.addFavoriteSet(selectedTabList);
            dialog.dismiss();
        });
    }

    /**
     * Loading wins over error when both are true. Both states hide the claim button and the bottom
     * bar; tapping the error page shows the loader and restarts the load. The plain state only
     * hides loader and error.
     */
    public void setViewStatus(boolean error, boolean loading, String message) {
        if (loading) {
            fl_loading.setVisibility(View.VISIBLE);
            rl_error.setVisibility(View.GONE);
            setClaimVisibility(View.GONE);
            llBottomContainer.setVisibility(View.GONE);
        } else if (error) {
            fl_loading.setVisibility(View.GONE);
            rl_error.setVisibility(View.VISIBLE);
            setClaimVisibility(View.GONE);
            llBottomContainer.setVisibility(View.GONE);
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(TextUtils.isEmpty(message) ? "网络请求失败" : message);
            rl_error.setOnClickListener(v -> {
                setViewLoading();
                presenter.start();
            });
        } else {
            fl_loading.setVisibility(View.GONE);
            rl_error.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the correction form from the company id, name, logo and brief; the name falls back to
     * the presenter's company name when projectInfo has none. A non-numeric company id throws
     * inside the try and is only logged.
     */
    private void startCorrect() {
        if(projectInfo == null) return;
        CorrectErrorData data = new CorrectErrorData();
        data.setSubtypeId(0);
        try {
            data.setCategoryId(0);
            data.setId(Integer.parseInt(presenter.companyId));
            data.setName(presenter == null || projectInfo.getName() == null ? presenter.companyName : projectInfo.getName());
            data.setLogo(projectInfo.getLogo()==null? "":projectInfo.getLogo());
            data.setBrief(projectInfo.getBrief()==null? "" : projectInfo.getBrief());
            ArrayList collectionType = new ArrayList<>();
            // Non-members, and viewers with no loaded profile, get all 8 sections to correct;
            // members get the 5 in MEMBER_OPTIONS.
            boolean aBoolean = companyProfile == null || companyProfile.comUserRelation == 0;
            if (aBoolean){
                collectionType.addAll(NON_MEMBER_OPTIONS);
            }else{
                collectionType.addAll(MEMBER_OPTIONS);
            }
            startActivity(new Intent(this, CorrectEditActivity.class).putExtra("BASE_INFO", data).putExtra("allOptionsList", collectionType));
        } catch (Exception e) {
            Log.e("exc", e.getMessage());
        }
    }

    /**
     * A count of exactly 0 hides both count and label; any other text, empty included, shows them.
     */
    private void setCollectCountText(String text) {
        tvCollectCount.setVisibility("0".equals(text) ? View.GONE : View.VISIBLE);
        tv_collect_label.setVisibility(!"0".equals(text) ? View.VISIBLE : View.GONE);
        tvCollectCount.setText(text);
    }

    /**
     * Owner-only routing by the view's Integer tag: 6 starts the BP path, checking storage access
     * first; 3, 4 and 5 record fromType and check the introduce section; 2 checks the tags
     * section. The presenter's answer opens the matching editor.
     */
    private void handleEditTag(View v) {
        if (presenter.isMyProject()) {
            int code = (int) v.getTag();
            if (6 == code) {//BP编辑相关
                // Without storage access, clickCode remembers the BP edit and a snackbar explains
                // why; onRequestPermissionsResult resumes it after a grant.
                if (!checkPermissions("android.permission.READ_EXTERNAL_STORAGE", REQUEST_CODE_STORAGE)) {
                    clickCode = 2;
                    com.xuexiang.xui.utils.SnackbarUtils snackbar = com.xuexiang.xui.utils.SnackbarUtils.Long(ll_bpContainer, getResources().getString(R.string.permission_upload_bp));
                    snackbar.gravityFrameLayout(Gravity.TOP);
                    snackbar.show();
                } else {
                    presenter.checkEdit("BP");
                }
            } else if (3 == code || 4 == code || 5 == code) {//项目简介相关
                fromType = code;
                trackElementClick("com_intro_edit");
                showLoadingDialog();
                presenter.checkEdit("INTRODUCE");
            }
            if (2 == code) {
                showLoadingDialog();
                presenter.checkEdit("TAGS");
            }
        }
    }

    /**
     * Sends a click event with the company id and element id; tracking errors are printed and not
     * thrown.
     */
    private void trackElementClick(String element) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_company_id", presenter.getCcid());
            properties.put("$element_id", element);
            TrackHelper.trackClick(getScreenUrl(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from projectInfo: logos, blurred card background, name, brief, address,
     * phase, founding date, counts, intro, tags, listed badge, claim button and highlight. Each
     * optional field hides its view and divider when empty.
     */
    private void bindProjectInfo() {
        if (projectInfo == null) return;
        String logo = null;
        if (projectInfo.getLogo() != null) {
            logo = projectInfo.getLogo();
        }
        String projectName = projectInfo.getName();
        int id = AppUtils.toInt(projectInfo.getId());
        ivLogo.setRadius(12);
        ivLogo.setAvatar(false, 1, logo, projectName, id, false, 0, false);
        ivTitleLogo.setAvatar(false, 1, logo, projectName, id, false, 0, false);
        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(Glide.get(this).getBitmapPool(), ViewUtils.dp(8));
        // The background card is the logo blurred, then center-cropped to the card, then given 8dp
        // rounded corners.
        Glide.with(this)
                .load(logo)
                .apply(new RequestOptions().dontAnimate()
                .transform(new MultiTransformation<>( new BlurTransformation(this, 20, 7),new CenterCrop(), roundedCornersTransformation)))
                .into(iv_project_bg_card);
        tvName.setText(projectName);
        if (toolbarTitle != null) {
            toolbarTitle.setText(projectName);
        }
        if (!TextUtils.isEmpty(projectInfo.getBrief())) {
            tvBrief.setText(projectInfo.getBrief());
        } else {
            tvBrief.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(projectInfo.getAddress())) {
            tvLocation.setVisibility(View.VISIBLE);
            vHeaderDivider1.setVisibility(View.VISIBLE);
            tvLocation.setText(projectInfo.getAddress());
        } else {
            tvLocation.setVisibility(View.GONE);
            vHeaderDivider1.setVisibility(View.GONE);
        }
        String phase = projectInfo.getPhase();
        if (!TextUtils.isEmpty(phase)) {
            tv_financing_value.setText(phase);
        } else {
            // An empty phase shows the unfinanced label instead.
            tv_financing_value.setText("未融资");
        }
        if (!TextUtils.isEmpty(projectInfo.getFoundedDate())) {
            tvDate.setText(projectInfo.getFoundedDate());
            tvDate.setVisibility(View.VISIBLE);
            vHeaderDivider2.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
            vHeaderDivider2.setVisibility(View.GONE);
        }
        // The counts use a bold font loaded from assets on each call.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
        tvCollectCount.setTypeface(typeface);
        tvMemberCount.setTypeface(typeface);
        setCollectCountText(projectInfo.getCollectUserCount());
        // A member count of 0 hides the count and its label, the same rule setCollectCountText
        // applies to collections.
        if ("0".equals(projectInfo.getProjectMemberCount())) {
            tvMemberCount.setVisibility(View.GONE);
            tv_member_label.setVisibility(View.GONE);
        } else {
            tvMemberCount.setText(projectInfo.getProjectMemberCount());
        }
        if (presenter.isMyProject()) {
            tvBasicEdit.setVisibility(View.VISIBLE);
        }
        bindBrief(projectInfo.getIntro());
        addProjectTagsView();
        ivTagListed.setVisibility(projectInfo.isHasFinancing() ? View.VISIBLE : View.GONE);
        setClaimVisibility(claimVisible ? View.VISIBLE : View.GONE);
        lightWord = projectInfo.getLightWord();
        updateLightWord();
    }

    /**
     * Business tags (type 0) filled by addProjectTagsView and handed to the tag editor in tagEdit.
     */
    private final List<CommonTag> commonTags = new ArrayList<>();

    /**
     * Applies one alpha to the toolbar logo, title and claim button; 0 is transparent, 1 opaque.
     */
    private void setHeaderAlpha(float alpha) {
        ivTitleLogo.setAlpha(alpha);
        tvTitle.setAlpha(alpha);
        tv_title_claim.setAlpha(alpha);
    }

    /**
     * Owners see the edit entry and, without an intro, an empty hint in place of the text; other
     * viewers lose the section when there is no intro.
     */
    private void bindBrief(String brief) {
        if (presenter.isMyProject()) {
            rl_brief_edit.setVisibility(View.VISIBLE);
            tv_brief_edit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(brief)) {
                tv_brief_project_empty.setVisibility(View.VISIBLE);
                rl_brief.setVisibility(View.GONE);
                return;
            }
        } else if (TextUtils.isEmpty(brief)) {
            rl_brief.setVisibility(View.GONE);
            return;
        }
        tv_brief_content.setText(brief);
        // The text is set and kept invisible while its line count is measured at screen width
        // minus 60dp (900px on a 1080px screen at density 3). Up to 4 lines show in full; 5 or
        // more are cut to 4 with a more link that lifts the limit.
        tv_brief_content.setVisibility(View.INVISIBLE);
        int line = TextViewUtils.getTextViewLines(tv_brief_content, AppUtils.getScreenWidth(this) - ViewUtils.dp(60));
        if (line < 5) {
            tv_brief_more.setVisibility(View.GONE);
        } else {
            tv_brief_content.setMaxLines(4);
            tv_brief_more.setVisibility(View.VISIBLE);
        }
        tv_brief_content.setVisibility(View.VISIBLE);
        tv_brief_more.setOnClickListener(v -> {
            tv_brief_content.setMaxLines(9999);
            tv_brief_more.setVisibility(View.GONE);
        });
    }

    /**
     * Finance card for the owner, or for other viewers only when the project has financing.
     */
    private void addFinanceView() {
        if (projectInfo == null) return;
        if (!presenter.isMyProject() && !projectInfo.isHasFinancing()) {//不是我的项目，并且未融资的话，融资信息不显示
            return;
        }
        financeContainer.setVisibility(View.VISIBLE);
        financeContainer.removeAllViews();
        financeView = new ProjectFinanceView(this, presenter.isMyProject(), projectInfo, this);
        financeContainer.addView(financeView);
    }

    /**
     * Owner view: an empty highlight shows a prompt to add one, otherwise updateLightStatus shows
     * its audit state. Other viewers see the block only for a non-empty highlight with status 0.
     * Then a non-empty highlight is coloured lit or unlit by isActive. lightWord must be non-null
     * here.
     */
    private void updateLightWord() {
        if (presenter.isMyProject()) {
            tv_light_edit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(lightWord.getLightWord())) {
                tv_light_open.setVisibility(View.VISIBLE);
                tv_light_title.setText("一句话亮点：");
                tv_light_title.setTextColor(ViewUtils.getColor(R.color.color_000000_40));
                tv_light_edit.setEnabled(true);
                ViewUtils.setCompoundDrawLeft(tv_light_title, 0);
                iv_project_highlights.setImageResource(R.drawable.icon_light_close);
                tv_project_highlights.setText("为你的项目添加一句话亮点");
                tv_project_highlights.setTextColor(ViewUtils.getColor(R.color.color_000000_30));
                ll_project_lights.setBackground(ViewUtils.getDrawable(R.drawable.bg_home_home_unlight));
            } else {
                updateLightStatus(lightWord.lightWordStatus);
                tv_project_highlights.setText(lightWord.getLightWord());
            }

        } else {
            tv_light_title.setText("一句话亮点：");
            tv_light_open.setVisibility(View.GONE);
            tv_light_edit.setVisibility(View.GONE);

            if (TextUtils.isEmpty(lightWord.getLightWord()) || lightWord.lightWordStatus != 0) {
                rl_light_edit.setVisibility(View.GONE);
                ll_project_lights.setVisibility(View.GONE);
            } else {
                rl_light_edit.setVisibility(View.VISIBLE);
                ll_project_lights.setVisibility(View.VISIBLE);
                tv_project_highlights.setText(lightWord.getLightWord());
            }
        }
        if (!TextUtils.isEmpty(lightWord.getLightWord())) {
            if (lightWord.isActive()) {
                tv_project_highlights.setTextColor(ViewUtils.getColor(R.color.color_E48425));
                iv_project_highlights.setImageResource(R.drawable.icon_light_open);
                ll_project_lights.setBackground(ViewUtils.getDrawable(R.drawable.bg_home_home_light));
            } else {
                tv_project_highlights.setTextColor(ViewUtils.getColor(R.color.color_000000_85));
                iv_project_highlights.setImageResource(R.drawable.icon_light_close);
                ll_project_lights.setBackground(ViewUtils.getDrawable(R.drawable.bg_home_home_unlight));
            }
        }
    }

    /**
     * The BP card is built unless a non-owner views a project that has a BP;
     * getBaseProjectInfoResp calls this only for the owner.
     */
    private void addBpView() {
        if (projectInfo == null) return;
        boolean hasBp = projectInfo.hasBp();
        if (!presenter.isMyProject() && hasBp) {
            return;
        }
        ll_bpContainer.setVisibility(View.VISIBLE);
        ll_bpContainer.removeAllViews();
        bpView = new ProjectBpView(this, presenter.isManager(), projectInfo, companyProfile, this);
        bpView.setScreenUrl(getScreenUrl());
        ll_bpContainer.addView(bpView);
    }

    /**
     * Finds whom to chat with from the clicked view's tag: type 1 expects a ProjectCollectUserBean
     * from the team list, type 2 a FinancingContactBean. Any other tag does nothing. Investors go
     * on to the chat-status check; others get a dialog guiding them to the investor role.
     */
    private void chatWithMember(View chatView, int type) {
        CompanyMemberData appChatTo = null;
        if (type == 1) {
            if (chatView.getTag() instanceof ProjectCollectUserBean) {
                ProjectCollectUserBean userBean = (ProjectCollectUserBean) chatView.getTag();
                //给按钮设置埋点信息
                try {
                    JSONObject properties = new JSONObject();
                    // A tap on one's own entry is tracked as settle instead of a chat.
                    if (UserManager.getInstance().isMe(userBean.userId)) {
                        properties.put("$element_id", "settle");//设置按钮的id
                    } else {
                        properties.put("$element_id", "company_chat_consumer");//设置按钮的id
                    }
                    properties.put("current_company_id", presenter.companyId);
                    properties.put("consumer_id", userBean.userId);//被点击用户ID
                    properties.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(chatView, properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                appChatTo = new CompanyMemberData();
                appChatTo.uid = AppUtils.toInt(userBean.userId);
                appChatTo.name = userBean.name;
            }
        } else {
            if (chatView.getTag() instanceof FinancingContactBean) {
                FinancingContactBean contactBean = (FinancingContactBean) chatView.getTag();
                appChatTo = new CompanyMemberData();
                appChatTo.uid = AppUtils.toInt(contactBean.getUserId());
                appChatTo.name = contactBean.getName();
            }
        }
        if (appChatTo == null) return;
        if (UserManager.getInstance().isInvestorRole()) {
            checkChatStatus(appChatTo.uid, appChatTo.name);
        } else {
            GuideInvestorDialog.instance().setType(2).showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Fixed page identifier passed with every tracked click on this page.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://company";
    }

    /**
     * Inflates one tag chip; tapping it opens that tag's page and tracks it only when the tag has
     * an id, while the Sensors Data click is reported either way.
     */
    private View createTagView(CommonTag commonTag) {
        View view = ViewUtils.inflate(this, R.layout.view_text_tag);
        TextView tv = view.findViewById(R.id.tv_tag);
        tv.setText(commonTag.getTagName());
        tv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(commonTag.getTagId())) {
                startActivity(NewTagInfoActivity.getIntent(this, commonTag.getTagName(), commonTag.getTagId()));
                TrackHelper.autoTrackClick(view, getScreenUrl(), "$element_id", "tag_click", "current_tag_id", commonTag.getTagId(), "current_company_id", presenter.companyId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    /**
     * Sections offered in the correction form: the shorter list for company members, the longer
     * one for everyone else, as chosen in startCorrect.
     */
    public static final List<String> MEMBER_OPTIONS = Arrays.asList("项目画像", "融资历史", "团队信息", "类似项目", "工商信息");
    public static final List<String> NON_MEMBER_OPTIONS = Arrays.asList("项目画像", "项目概况", "BP/商业计划书", "项目亮点", "融资历史", "团队信息", "类似项目", "工商信息");

    /**
     * Splits projectInfo's tags by type: 0 into commonTags (business), 1 into the first flow
     * layout, any other type into honor tags. Each flow layout is rebuilt from scratch and shows a
     * more link when its lines exceed a limit, 1 for the first and honor layouts and 2 for
     * business; the link sets max rows to Integer.MAX_VALUE.
     */
    public void addProjectTagsView() {
        List<CommonTag> normalTag = new ArrayList<>();
        List<CommonTag> honorTags = new ArrayList<>();
        commonTags.clear();
        Stream.of(projectInfo.getProjectTags()).forEach(new Consumer<CommonTag>() {
            @Override
            public void accept(CommonTag projectTag) {
                switch (projectTag.getTagType()) {
                    case 0:
                        commonTags.add(projectTag);
                        break;
                    case 1:
                        normalTag.add(projectTag);
                        break;
                    default:
                        honorTags.add(projectTag);
                        break;
                }
            }
        });

        if (AppUtils.isListEmpty(normalTag)) {
            tv_jt_tags_title.setVisibility(View.GONE);
            rl_jt_tags_content.setVisibility(View.GONE);
        } else {
            tv_jt_tags_title.setVisibility(View.VISIBLE);
            rl_jt_tags_content.setVisibility(View.VISIBLE);
            fl_jt_tags.removeAllViews();
            Stream.of(normalTag).forEach(new Consumer<CommonTag>() {
                @Override
                public void accept(CommonTag commonTag) {
                    fl_jt_tags.addView(createTagView(commonTag));
                }
            });
            // Integer.MAX_VALUE marks an expanded layout, so the more link is not shown again once
            // used.
            fl_jt_tags.setOnLayoutChangedListener(lineCount -> {
                if (lineCount > 1) {
                    if (fl_jt_tags.getMaxRows() != Integer.MAX_VALUE) {
                        tv_jt_tag_more.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_jt_tag_more.setVisibility(View.GONE);
                }
            });

            tv_jt_tag_more.setOnClickListener(v -> {
                fl_jt_tags.setMaxRows(Integer.MAX_VALUE);
                tv_jt_tag_more.setVisibility(View.GONE);
            });
        }
        boolean myProject = presenter.isMyProject();

        if (myProject) {
            tv_business_title.setVisibility(View.VISIBLE);
            tv_business_tag_edit.setVisibility(View.VISIBLE);
        }

        // With no business tags the owner sees an empty hint, while other viewers lose the whole
        // business block.
        if (AppUtils.isListEmpty(commonTags)) {
            if (myProject) {
                tv_business_tag_empty.setVisibility(View.VISIBLE);
                rl_business_content.setVisibility(View.GONE);
            } else {
                rl_business_title.setVisibility(View.GONE);
                rl_business_content.setVisibility(View.GONE);
            }
        } else {
            tv_business_title.setVisibility(View.VISIBLE);
            rl_business_content.setVisibility(View.VISIBLE);
            fl_business_tags.removeAllViews();
            Stream.of(commonTags).forEach(new Consumer<CommonTag>() {
                @Override
                public void accept(CommonTag commonTag) {
                    fl_business_tags.addView(createTagView(commonTag));
                }
            });
            fl_business_tags.setOnLayoutChangedListener(lineCount -> {
                if (lineCount > 2) {
                    if (fl_business_tags.getMaxRows() != Integer.MAX_VALUE) {
                        tv_business_more.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_business_more.setVisibility(View.GONE);
                }
            });

            tv_business_more.setOnClickListener(v -> {
                fl_business_tags.setMaxRows(Integer.MAX_VALUE);
                tv_business_more.setVisibility(View.GONE);
            });
        }

        if (AppUtils.isListEmpty(honorTags)) {
            tv_honor_tags_title.setVisibility(View.GONE);
            rl_honor_tags_content.setVisibility(View.GONE);
        } else {
            tv_honor_tags_title.setVisibility(View.VISIBLE);
            rl_honor_tags_content.setVisibility(View.VISIBLE);
            fl_honor_tags.removeAllViews();
            Stream.of(honorTags).forEach(new Consumer<CommonTag>() {
                @Override
                public void accept(CommonTag commonTag) {
                    fl_honor_tags.addView(createTagView(commonTag));
                }
            });
            fl_honor_tags.setOnLayoutChangedListener(lineCount -> {
                if (lineCount > 1) {
                    if (fl_honor_tags.getMaxRows() != Integer.MAX_VALUE) {
                        tv_honor_more.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_honor_more.setVisibility(View.GONE);
                }
            });

            tv_honor_more.setOnClickListener(v -> {
                fl_honor_tags.setMaxRows(Integer.MAX_VALUE);
                tv_honor_more.setVisibility(View.GONE);
            });
        }

    }
    /**
     * Arranges the bottom bar by role. Owners lose the BP and contact buttons. Managers get the
     * finance button, greyed and disabled while financing is under audit or running. Maintainers
     * get margins and padding fitted to the optimization panel. Everyone else gets contact and BP
     * buttons chosen by role and BP presence, plus the claim button.
     */
    private void updateBottomButtons() {
        if (presenter.isMyProject()) {
            tvBpText.setVisibility(View.GONE);
            tvContactText.setVisibility(View.GONE);
            flBottomRoot.setVisibility(View.GONE);
        }
        // isManager and isMaintainer are checked after the owner case, so a managing owner gets
        // flBottomRoot back.
        if (presenter.isManager()) {
            tvFinance.setVisibility(View.VISIBLE);
            tvFinance.setText(presenter.getfinanceText());
            boolean disable = presenter.isFinanceAuditing() || presenter.isFinancing();
            if (disable) {
                tvFinance.setBackgroundResource(R.drawable.bg_bfc2cb_r_22);
            } else {
                tvFinance.setBackgroundResource(R.drawable.bg_main_color_r_22);
            }
            tvFinance.setEnabled(!disable);
            flBottomRoot.setVisibility(View.VISIBLE);
            // When the finance text applies and the profile is complete, the general bottom
            // container is hidden.
            if (presenter.showFinanceText() && presenter.isComplete()) {
                llBottomContainer.setVisibility(View.GONE);
            }
        } else if (presenter.isMaintainer()) {
            ViewUtils.setMargins(ll_optimization_root, ViewUtils.dp(16), 0, ViewUtils.dp(16), 0);
            ll_optimization_root.setPadding(0, 0, 0, 0);
            // Leaves 60dp at the bottom for the bar only while optimization items remain.
            if (AppUtils.isListEmpty(optimizeList)) {
                nestedScrollView.setPadding(0, 0, 0, 0);
            } else {
                nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(60));
            }
            flBottomRoot.setVisibility(View.VISIBLE);
            llBottomContainer.setVisibility(View.GONE);
        } else {
            // Startup-only users and service organisations outside the white list get no contact
            // button, and the BP button then takes the _full background.
            tvContactText.setVisibility(UserManager.getInstance().isOnlyStartUp() || UserManager.getInstance().isServiceOrgNotInWhiteFa() ? View.GONE : View.VISIBLE);
            if (tvContactText.getVisibility() == View.VISIBLE) {
                tvBpText.setBackground(ViewUtils.getDrawable(R.drawable.bg_filter_btn_reset));
            } else {
                tvBpText.setBackground(ViewUtils.getDrawable(R.drawable.bg_filter_btn_reset_full));
            }
            tvFinance.setVisibility(View.GONE);
            // The BP button shows only when a BP exists and the user is not such a service
            // organisation; without a BP, contact takes the main-colour background. companyProfile
            // must be non-null here.
            if (companyProfile.bp != null && companyProfile.bp.bp != null) {
                if (UserManager.getInstance().isServiceOrgNotInWhiteFa()) {
                    tvBpText.setVisibility(View.GONE);
                } else {
                    tvBpText.setVisibility(View.VISIBLE);
                    tvContactText.setBackground(ViewUtils.getDrawable(R.drawable.bg_filter_btn_confirm));
                }
            } else {
                tvBpText.setVisibility(View.GONE);
                tvContactText.setBackground(ViewUtils.getDrawable(R.drawable.bg_main_color_r_22));
            }
            setClaimVisibility(View.VISIBLE);
            llBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a dismissible logo hint while the logo is empty and the header examine status is not
     * 1.
     */
    private void showLogoTip() {
        if(isFinishing()) return;
        if(projectInfo != null && companyProfile.companyHeaderExamineStatus != 1){
            if (projectInfo.getLogo() == null || projectInfo.getLogo().isEmpty()) {
                ll_logo_tip.setVisibility(View.VISIBLE);
                ll_logo_tip.setOnClickListener(v->{
                    ll_logo_tip.setVisibility(View.GONE);
                });
            }
        }
    }

    /**
     * Runs the action carried by a QR code once data has loaded: non-investors go to
     * certifiedInvestor(2, true), owners are skipped, getContact clicks the contact button and
     * sendBp the BP button; other values do nothing.
     */
    private void autoTriggerAction() {
        if (presenter == null || TextUtils.isEmpty(presenter.qrcodeType)) {
            return;
        }
        if (!UserManager.getInstance().isInvestorRole()) {
            certifiedInvestor(2, true);
            return;
        }
        if (presenter.isMyProject()) {//我的项目不支持二维码扫取到的动作
            return;
        }
        String type = presenter.qrcodeType;
        if ("getContact".equals(type)) {
            tvContactText.performClick();
        } else if ("sendBp".equals(type)) {
            tvBpText.performClick();
        }
    }

    /**
     * Shows the owner's optimization panel. An empty list hides it and leaves 60dp of bottom
     * padding; otherwise the padding is 100dp. Each row opens the editor for its item text,
     * setting fromType where the introduce editor is used.
     */
    private void showOptimizeList(){
        if(optimizeList.size() == 0){
            ll_optimization_root.setVisibility(View.GONE);
            nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(60));
            return;
        }else{
            nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(100));
        }
        ll_optimization_root.setVisibility(View.VISIBLE);
        tv_title_optimization.setText(String.format("%d条项目信息待优化", optimizeList.size()));
        optimizeAdapter.addData(optimizeList);
        optimizeAdapter.setOnItemClickListener((item, position) -> {
            if(TextUtils.isEmpty(item.optimizationContent)){
                return;
            }
            switch(item.optimizationContent){
                case "项目logo待上传":
                    editHeader();
                    break;
                case "项目业务标签待编辑":
                    tagEdit(presenter.companyId);
                    break;
                case "项目简介待完善":
                    fromType = 3;
                    editIntroduce();
                    break;
                case "项目亮点待完善":
                    fromType = 4;
                    editIntroduce();
                    break;
                case "公司全称未编辑":
                    fromType = 5;
                    editIntroduce();
                    break;
                case "商业计划书待上传":
                case "商业计划书待更新":
                    upLoadBp();
                    break;
                default:
                    break;
            }
        });
        // Posting runs the runnable after the panel has been laid out, building the animators for
        // this list size.
        ll_edit_msg_root.post(optimizeRunnable);
    }

    /**
     * Counterpart of initExpand: clears the flag and hides the divider, then animates the height
     * back to 0; onAnimationEnd hides the panel.
     */
    private void hideOptimizeList(){
        if(collapseAnimator != null) {
            collapseAnimator.addUpdateListener(animation -> {
                ll_edit_msg_root.getLayoutParams().height = (int) animation.getAnimatedValue();
                ll_edit_msg_root.requestLayout();
            });
            optimizeExpanded = false;
            view_optimize_divide.setVisibility(View.GONE);
            collapseAnimator.setDuration(500);
            collapseAnimator.start();
        }
    }


    /**
     * Builder for the launch intent: cid and extra_open_bp are always written, while refer, trace
     * URL, from, task id and collection id are written only when non-empty or positive, so the
     * activity falls back to its defaults otherwise.
     */
    public static class IntentBuilder {
        private Context context;
        private String cid;

        private String statsRefer;
        private String traceUrl;
        private String from;

        /**
         * Read by the activity into chatSource and reported as market_task_id.
         */
        private int taskId;//任务id
        private int currentCollectionId;
        private int openBp;

        public IntentBuilder(Context context, String cid) {
            this.context = context;
            this.cid = cid;
        }

        public Intent build() {
            Intent intent = new Intent(context, CompanyProfileV2Activity.class);
            intent.putExtra("cid", cid)
                    .putExtra("extra_open_bp", openBp);

            if (!TextUtils.isEmpty(statsRefer)) {
                intent.putExtra("statsRefer", statsRefer);
            }

            if (!TextUtils.isEmpty(traceUrl)) {
                intent.putExtra("trace_url", traceUrl);
            }

            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from);
            }

            // A 0 task id or collection id is left out, which matches the 0 default the activity
            // uses when reading them.
            if (taskId > 0) {
                intent.putExtra("taskId", taskId);
            }

            if (currentCollectionId > 0) {
                intent.putExtra("CURRENT_COLLECTION_ID", currentCollectionId);
            }
            return intent;
        }

        public IntentBuilder setCid(String cid) {
            this.cid = cid;
            return this;
        }

        public IntentBuilder setCurrentCollectionId(int currentCollectionId) {
            this.currentCollectionId = currentCollectionId;
            return this;
        }

        public IntentBuilder setFrom(String from) {
            this.from = from;
            return this;
        }

        public IntentBuilder setOpenBp(int openBp) {
            this.openBp = openBp;
            return this;
        }

        public IntentBuilder setStatRefer(String statRefer) {
            this.statsRefer = statRefer;
            return this;
        }

        public IntentBuilder setTaskId(int taskId) {
            this.taskId = taskId;
            return this;
        }

        public IntentBuilder setTraceUrl(String traceUrl) {
            this.traceUrl = traceUrl;
            return this;
        }
    }

}
