/*
 * Shows one company's profile page. Viewers can collect, share, contact the team or request its
 * BP, and the project's own team can edit its details. initOnCreate builds a
 * CompanyDetailPresenter, hands it the launch intent and starts it. The presenter then calls back
 * the CompanyDetailView methods here, which fill each section by adding custom views to container
 * layouts. getBaseProjectInfoResp stores projectInfo and companyProfile, and most later handlers
 * (bottom bar, tag and intro editing, events) read those two fields, so they expect that callback
 * to have run first. EventBus CallResult events reach eventBusListener and refresh the page after
 * edits made on other screens.
 */
package com.ixratia.investment.module.project.profile.view;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.orhanobut.logger.Logger;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppUrls;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.AiScoreBean;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.ChatBpBean;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.CompanyBasic;
import com.ixratia.investment.bean.CompanyBp;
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
import com.ixratia.investment.callback.ScreenUrlProvider;
import com.ixratia.investment.config.imageloder.BlurTransformation;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.feature.api2.contract.CompanyDetailContract;
import com.ixratia.investment.company.detail.CompanyDetailPresenter;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarActivity;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.adapter.CompanyOptimizationAdapter;
import com.ixratia.investment.module.project.profile.view.fragment.CompanyEditHeaderFragment;
import com.ixratia.investment.module.project.profile.view.fragment.CompanyEditIntroduceFragment;
import com.ixratia.investment.module.project.startup.view.CreateProjectInfoActivity;
import com.ixratia.investment.module.project.startup.view.FinanceRequireFragment;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.CompanyAuditUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.UserManager;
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
import com.huawei.agconnect.apms.instrument.AppInstrumentation;
import com.huawei.agconnect.apms.instrument.Instrumented;
import com.huawei.agconnect.apms.instrument.TraceManager;
import com.welrorix.data.tags.activity.IndustryEditActivity;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Acts as the presenter's view, as the click listener handed to the section views it creates
 * (CompanyCoreView, ProjectFinanceView, ProjectBpView and others get `this`), as the share
 * callback target, as the tracking-properties provider and as the listener for the optimization
 * panel's expand and collapse animators.
 */
@Instrumented
public class CompanyProfileV2Activity extends BasePayActivity implements CompanyDetailContract.CompanyDetailView, View.OnClickListener,
        WeChatCallback, ScreenUrlProvider, ScreenAutoTracker, Animator.AnimatorListener {

    /**
     * Read into chatSource in initOnCreate and onNewIntent, and reported as market_task_id by
     * getTrackProperties only when greater than zero.
     */
    public static final String EXTRA_TASK_ID = "taskId";

    /**
     * Candidate values for the statsRefer extra; the two-argument instance factory passes
     * SOURCE_OTHERS.
     */
    public static final String SOURCE_INVESTMENT_LIST = "investment_list";
    public static final String SOURCE_SEARCH_LIST = "search_list";
    public static final String SOURCE_BANNER = "banner";
    public static final String SOURCE_MESSAGE_LIST = "message_list";
    public static final String SOURCE_VENTURE_COMPANY_LIST = "ventureCompany_list";
    public static final String SOURCE_COMPANY_DETAIL_PAGE = "company_detail_page";
    public static final String SOURCE_PUSH = "push";
    public static final String SOURCE_H5 = "H5";
    public static final String SOURCE_OTHERS = "others";
    /**
     * Read into traceUrl in initOnCreate; getTrackProperties reports it as $referrer when it is
     * non-empty.
     */
    public static final String EXTRA_TRACE_URL = "trace_url";
    /**
     * Read into chatSourceType on creation, on a new intent and on share event 1007, and reported
     * as current_collection_id when positive.
     */
    public static final String EXTRA_CURRENT_COLLECTION_ID = "CURRENT_COLLECTION_ID";
    /**
     * Bundle keys shared with the header and intro edit fragments; EXTRA_COMPANY_ID carries an int
     * in both editHeader and editIntroduce.
     */
    public static final String EXTRA_COMPANY_NAME = "EXTRA_COMPANY_NAME";
    public static final String EXTRA_COMPANY_ID = "EXTRA_COMPANY_ID";

    /**
     * Finance-history section: the layout holds financeView plus an optional "more" footer, and
     * financeList accumulates the rows shown so far.
     */
    @BindView(R.id.ll_company_info_finance)
    LinearLayout financeLayout;
    private CompanyFinanceHistoryView financeView;
    private CompanyInfoFooterMoreView financeFooter;
    private List<JTTableData> financeList;
    /**
     * Page number of the latest finance response; the footer click increments it before asking for
     * the next page.
     */
    private int financeHistoryPage = 1;
    /**
     * Stays true until a first-page response arrives with pageSize 10. While it is true, a footer
     * click re-requests page 1 with size 10 instead of moving to page 2.
     */
    private boolean financeHasMore = true;
    /**
     * Live section. Unlike the other sections, its rows are kept inside liveView rather than in a
     * list field here.
     */
    @BindView(R.id.ll_company_info_live)
    LinearLayout llLive;
    CompanyLiveView liveView;
    CompanyInfoFooterMoreView liveFooter;
    private boolean liveHasMore = true;
    /**
     * Starts at 1. The footer click sends livePage unchanged while liveHasMore is true and
     * increments it first otherwise.
     */
    private int livePage = 1;
    @BindView(R.id.ll_company_info_news)
    LinearLayout newsLayout;
    @BindView(R.id.ll_company_info_member)
    LinearLayout memberLayout;
    /**
     * Team-member section, paged the same way as the finance history.
     */
    private CompanyMemberView memberView;
    private CompanyInfoFooterMoreView memberFooter;
    private List<ProjectCollectUserBean> memberList;
    private boolean memberHasMore = true;
    private int memberPage = 1;
    @BindView(R.id.ll_company_info_same_project)
    LinearLayout sameProjectLayout;
    /**
     * Similar-projects section, paged the same way as the finance history.
     */
    private CompanySameProjectView sameProjectView;
    private CompanyInfoFooterMoreView sameProjectFooter;
    private List<JTTableData> sameProjectList;
    private boolean sameProjectHasMore = true;
    private int sameProjectPage = 1;

    /**
     * Set only when both the project info and the profile arrive; sharing and the contact button
     * do nothing until then.
     */
    private boolean dataLoaded = false;
    /**
     * Replaced by getBaseProjectInfoResp and again by updateCompanyDetail; updateBottomBar
     * dereferences it, so it must be loaded before the bottom bar is refreshed.
     */
    private CompanyProfile companyProfile;
    /**
     * Mirrors the last value passed to setClaimVisibility, so bindProjectHeader can reapply it
     * after rebinding.
     */
    public boolean claimVisible;

    /**
     * Current favourite state as last reported by the presenter; the collect button cancels when
     * it is true and opens the folder dialog when it is false.
     */
    private boolean collected;
    /**
     * Set when the user confirms the folder dialog, so collectResult toasts and bumps the count
     * only after a user-started collect and not for the initial status report.
     */
    private boolean collectRequested;

    private CompanyDetailPresenter presenter;
    private BaseProjectInfoBean projectInfo;
    /**
     * Set at the start of an expand or collapse; onAnimationEnd reads it to pick the toggle label
     * and arrow.
     */
    private boolean optimizationExpanded;

    /**
     * Pending-improvement items for the owner's optimization panel. The list is replaced in
     * initOnCreate, filtered in getBaseProjectInfoResp and shrunk by event 1278.
     */
    private List<CompanyOptimizationBean> optimizationList = new ArrayList<>();
    /**
     * Built by optimizationAnimationSetup. Both stay null until that runnable runs, and initExpand
     * and collapseOptimizationList do nothing while they are null.
     */
    private ValueAnimator expandAnimator;
    private ValueAnimator collapseAnimator;
    private CompanyOptimizationAdapter optimizationAdapter;
    /**
     * Sent to the intro editor as EXTRA_COMPANY_FROM; set to 3, 4 or 5 by the optimization items
     * or by dispatchEditClick before editIntroduce runs.
     */
    private int editIntroFrom;

    /**
     * Tags of type 0, refilled on every addProjectTagsView call and passed as-is to
     * IndustryEditActivity by tagEdit.
     */
    private final List<CommonTag> businessTags = new ArrayList<>();

    /**
     * Passed to checkPermissions when the BP edit needs storage access; onRequestPermissionsResult
     * matches on it.
     */
    private static final int REQUEST_CODE_STORAGE = 2;
    /**
     * Correction categories offered by openErrorCorrection: the four-entry list when
     * comUserRelation is non-zero, the seven-entry list otherwise.
     */
    private final List<String> basicCorrectOptions = Arrays.asList("项目画像", "融资历史", "团队信息", "类似项目");
    private final List<String> fullCorrectOptions = Arrays.asList("项目画像", "项目概况", "BP/商业计划书",
            "项目亮点", "融资历史", "团队信息", "类似项目");

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_tag_listed)
    TextView ivTagListed;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.iv_back)
    ImageView toolbar_back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectCount;
    @BindView(R.id.tv_member_num)
    TextView tvMemberCount;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom_container)
    LinearLayout llBottomContainer;
    @BindView(R.id.rl_collect)
    RelativeLayout rl_collect;
    @BindView(R.id.check_collect)
    AppCompatCheckedTextView checkCollect;
    @BindView(R.id.tv_collect_label)
    TextView tv_collect_label;
    @BindView(R.id.tv_member_label)
    TextView tv_member_label;
    @BindView(R.id.nested_scroll_content)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_project_bg_card)
    ImageView iv_project_bg_card;
    @BindView(R.id.title_company_logo)
    CompanyAvatar ivTitleLogo;
    @BindView(R.id.tv_title_claim)
    TextView tv_title_claim;
    @BindView(R.id.tv_claim)
    TextView tv_claim;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.tv_basic_edit)
    TextView tvBasicEdit;
    @BindView(R.id.tv_financing_value)
    TextView tv_financing_value;

    @BindView(R.id.tv_bp_text)
    TextView tvBpText;
    @BindView(R.id.tv_contact_text)
    TextView tvContactText;

    /**
     * Loading overlay, shown by setViewLoading and hidden by the other view states and by
     * getBaseProjectInfoResp.
     */
    @BindView(R.id.fl_loading)
    RelativeLayout fl_loading;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error; //加载失败
    @BindView(R.id.tv_error)
    TextView tv_error; //加载失败
    @BindView(R.id.fl_bottom_root)
    FrameLayout flBottomRoot;
    /**
     * Owner-only optimization panel: the intro row toggles ll_edit_msg_root, whose height the
     * animators drive between 0 and 40dp per item.
     */
    @BindView(R.id.rl_optimization_intro)
    RelativeLayout rl_optimization_intro;
    @BindView(R.id.view_optimize_divide)
    View view_optimize_divide;
    @BindView(R.id.rv_optimization)
    RecyclerView rv_optimization;
    @BindView(R.id.tv_look_optimization)
    TextView tv_look_optimization;

    @BindView(R.id.tv_brief_more)
    TextView tv_brief_more;
    @BindView(R.id.tv_brief_content)
    TextView tv_brief_content;
    @BindView(R.id.tv_jt_tags_title)
    TextView tv_jt_tags_title;
    @BindView(R.id.tv_honor_tags_title)
    TextView tv_honor_tags_title;
    @BindView(R.id.tv_business_title)
    TextView tv_business_title;
    @BindView(R.id.tv_jt_tag_more)
    TextView tv_jt_tag_more;
    @BindView(R.id.tv_business_more)
    TextView tv_business_more;
    @BindView(R.id.tv_honor_more)
    TextView tv_honor_more;
    @BindView(R.id.v_divide_1)
    View vHeaderDivider1;
    @BindView(R.id.v_divide_2)
    View vHeaderDivider2;
    @BindView(R.id.fl_jt_tags)
    FlowLayout fl_jt_tags;
    @BindView(R.id.rl_jt_tags_content)
    RelativeLayout rl_jt_tags_content;
    /**
     * Holds the CompanyCoreView created by addProjectCoreDataView; the view is replaced on each
     * base-info response.
     */
    @BindView(R.id.ll_company_info_core)
    LinearLayout coreLayout;
    @BindView(R.id.fl_header_card)
    FrameLayout fl_header_card;

    @BindView(R.id.ll_finance_content)
    LinearLayout financeContainer;
    @BindView(R.id.ll_project_bp)
    LinearLayout ll_bpContainer;

    /**
     * Kept so that event 1278 can hide the tips inside these views once the matching field has
     * been filled in.
     */
    private ProjectFinanceView projectFinanceView;
    private CompanyCoreView companyCoreView;
    private ProjectBpView projectBpView;

    @BindView(R.id.ll_optimization_root)
    LinearLayout ll_optimization_root;
    @BindView(R.id.ll_edit_msg_root)
    LinearLayout ll_edit_msg_root;
    @BindView(R.id.tv_title_optimization)
    TextView tv_title_optimization;
    @BindView(R.id.fl_business_tags)
    FlowLayout fl_business_tags;
    @BindView(R.id.rl_business_content)
    RelativeLayout rl_business_content;
    @BindView(R.id.tv_business_tag_empty)
    TextView tv_business_tag_empty;
    @BindView(R.id.tv_business_tag_edit)
    TextView tv_business_tag_edit;
    @BindView(R.id.rl_business_title)
    RelativeLayout rl_business_title;
    @BindView(R.id.fl_honor_tags)
    FlowLayout fl_honor_tags;
    @BindView(R.id.tv_brief_edit)
    TextView tv_brief_edit;
    @BindView(R.id.tv_brief_project_empty)
    TextView tv_brief_project_empty;
    @BindView(R.id.rl_brief)
    RelativeLayout rl_brief;
    @BindView(R.id.rl_brief_edit)
    RelativeLayout rl_brief_edit;
    @BindView(R.id.rl_honor_tags_content)
    RelativeLayout rl_honor_tags_content;
    /**
     * Owner hint shown when no logo exists and the header is not under review; tapping it hides
     * it.
     */
    @BindView(R.id.ll_logo_tip)
    LinearLayout ll_logo_tip;
    /**
     * Back-to-top button, shown by the scroll listener once the page has scrolled far enough.
     */
    @BindView(R.id.iv_fast_scroll_top)
    ImageView fastScrollTopView;

    /**
     * Adds a company_start_up_list flag beside cid and statsRefer. This class never reads that
     * flag itself; the whole intent goes to presenter.processArguments.
     */
    public static Intent hideBottomContainer(Context context, String cid, String statsRefer) {
        return new Intent(context, CompanyProfileV2Activity.class).putExtra("cid", cid).putExtra("statsRefer", statsRefer)
                .putExtra("company_start_up_list", true);
    }

    /**
     * The overloads chain down to the four-argument form, defaulting statsRefer to SOURCE_OTHERS
     * and traceUrl to an empty string.
     */
    public static Intent instance(Context context, String cid) {
        return instance(context, cid, SOURCE_OTHERS, "");
    }

    public static Intent instance(Context context, String cid, String statsRefer) {
        return instance(context, cid, statsRefer, "");
    }

    public static Intent instance(Context context, String cid, String statsRefer, String traceUrl) {
        return new Intent(context, CompanyProfileV2Activity.class).putExtra("cid", cid).putExtra(EXTRA_TRACE_URL, traceUrl)
                .putExtra("statsRefer", statsRefer);
    }

    /**
     * Adds the extra_open_bp int, which this class does not read directly; it reaches the
     * presenter with the intent.
     */
    public static Intent instance(Context context, String cid, String statsRefer, int openBp) {
        return new Intent(context, CompanyProfileV2Activity.class).putExtra("cid", cid).putExtra("statsRefer", statsRefer)
                .putExtra("extra_open_bp", openBp);
    }

    /**
     * Adds qrcode_type. handlePendingAction later acts on presenter.qrcodeType values getContact
     * and sendBp once the page has loaded.
     */
    public static Intent instanceQrcode(Context context, String cid, String statsRefer, String qrcodeType) {
        return new Intent(context, CompanyProfileV2Activity.class).putExtra("cid", cid).putExtra("statsRefer", statsRefer)
                .putExtra("qrcode_type", qrcodeType);
    }


    /**
     * Fluent builder for the launch intent. Unset text fields and non-positive ids are left out,
     * so readers get their getIntExtra default of 0.
     */
    public static class IntentBuilder {
        private Context context;
        private String cid;
        private String statRefer;
        private String traceUrl;
        private int openBpType;
        private String from;
        private int taskId;
        private int currentCollectionId;

        public IntentBuilder(Context context, String cid) {
            this.context = context;
            this.cid = cid;
        }

        /**
         * extra_open_bp is written unconditionally (0 when setOpenBp was never called), while
         * every other optional value is written only when it is set.
         */
        public Intent build() {
            Intent intent = new Intent(context, CompanyProfileV2Activity.class);
            intent.putExtra("cid", cid).putExtra("extra_open_bp", openBpType);
            if (!TextUtils.isEmpty(statRefer)) {
                intent.putExtra("statsRefer", statRefer);
            }
            if (!TextUtils.isEmpty(traceUrl)) {
                intent.putExtra(EXTRA_TRACE_URL, traceUrl);
            }
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from);
            }
            // A zero or negative task id is omitted rather than written, matching the `chatSource
            // > 0` check in getTrackProperties.
            if (taskId > 0) {
                intent.putExtra(EXTRA_TASK_ID, taskId);
            }
            if (currentCollectionId > 0) {
                intent.putExtra(EXTRA_CURRENT_COLLECTION_ID, currentCollectionId);
            }
            return intent;
        }

        public IntentBuilder setCid(String cid) {
            this.cid = cid;
            return this;
        }

        public IntentBuilder setStatRefer(String statRefer) {
            this.statRefer = statRefer;
            return this;
        }

        public IntentBuilder setTraceUrl(String traceUrl) {
            this.traceUrl = traceUrl;
            return this;
        }

        public IntentBuilder setOpenBp(int openBpType) {
            this.openBpType = openBpType;
            return this;
        }

        public IntentBuilder setFrom(String from) {
            this.from = from;
            return this;
        }

        public IntentBuilder setTaskId(int taskId) {
            this.taskId = taskId;
            return this;
        }

        public IntentBuilder setCurrentCollectionId(int currentCollectionId) {
            this.currentCollectionId = currentCollectionId;
            return this;
        }
    }

    /**
     * Besides returning the layout, it sets the global companyPageOpened flag and the inherited
     * needChangeTitleSize flag as side effects.
     */
    @Override
    public int provideLayoutId() {
        ActivityStackManager.get().companyPageOpened = true;
        needChangeTitleSize = true;
        return R.layout.activity_company_profile_v2;
    }

    /**
     * The order matters. The presenter is attached before processArguments and start, so its
     * callbacks have a view. companyId is only used for the browsing record after processArguments
     * has run. The loading overlay is up before any response can arrive.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        presenter = new CompanyDetailPresenter();
        presenter.attachView(this);
        presenter.processArguments(getIntent());
        setViewLoading();
        presenter.start();
        CommonUtils.insertProjectBrowsedData(presenter.companyId);
        traceUrl = getIntent().getStringExtra(EXTRA_TRACE_URL);
        chatSource = getIntent().getIntExtra(EXTRA_TASK_ID, 0);
        chatSourceType = getIntent().getIntExtra(EXTRA_CURRENT_COLLECTION_ID, 0);
        startUpHandled = true;

        // The default pending-improvement list is loaded here and filtered against the project
        // once base info arrives.
        optimizationList.clear();
        optimizationList = Stream.of(CommonUtils.getCompanyOptimizationBean()).toList();

        optimizationAdapter = new CompanyOptimizationAdapter(this);
        rv_optimization.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_optimization.setAdapter(optimizationAdapter);
        // Scroll offset past which the back-to-top button appears: twice the screen height minus
        // 120dp. For example, a 2000 px screen at density 3 gives 4000 - 360 = 3640 px.
        final int autoDistance = ScreenUtils.getScreenHeight(this) * 2 - ViewUtils.dip2px(this, 120f);

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            if (scrollY >= autoDistance) {
                fastScrollTopView.setVisibility(View.VISIBLE);
            } else {
                fastScrollTopView.setVisibility(View.GONE);
            }

            // The toolbar logo, title and claim fade in over the height of the header background
            // card. For example, with a 600 px card and scrollY 150, alpha is 0.25; at 600 or
            // beyond it stays at 1.
            int height = iv_project_bg_card.getHeight();

            if (scrollY <= height) {
                float alpha = ((float) scrollY / height);
                setHeaderAlpha(alpha);
            } else {
                setHeaderAlpha(1f);
            }

        });

        fastScrollTopView.setOnClickListener(v -> {
            nestedScrollView.smoothScrollTo(0, 0);
        });
        // Starts fully transparent so the toolbar items appear only as the header scrolls away.
        setHeaderAlpha(0f);
    }

    /**
     * Applies one alpha to the three toolbar items that duplicate header content.
     */
    private void setHeaderAlpha(float alpha) {
        ivTitleLogo.setAlpha(alpha);
        tvTitle.setAlpha(alpha);
        tv_title_claim.setAlpha(alpha);
    }

    /**
     * Chooses the bottom buttons in priority order. An owner first loses the BP and contact
     * buttons. A manager gets the finance button and stops there. A maintainer gets the
     * optimization margins and no bottom container. Every other viewer gets contact and BP buttons
     * plus the claim entry.
     */
    private void updateBottomBar() {
        if (presenter.isMyProject()) {
            tvBpText.setVisibility(View.GONE);
            tvContactText.setVisibility(View.GONE);
        }
        if (presenter.isManager()) {
            tvFinance.setVisibility(View.VISIBLE);
            tvFinance.setText(presenter.getfinanceText());
            // The finance button turns grey and disabled while an application is under review or
            // financing is already running.
            boolean isAuditingOrFinancing = presenter.isFinanceAuditing() || presenter.isFinancing();
            tvFinance.setBackgroundResource(isAuditingOrFinancing ? R.drawable.bg_bfc2cb_r_22 : R.drawable.bg_main_color_r_22);
            tvFinance.setEnabled(!isAuditingOrFinancing);
            flBottomRoot.setVisibility(View.VISIBLE);
            // With finance text shown and the profile complete, the shared bottom container is
            // hidden, leaving only the finance button.
            if (presenter.showFinanceText() && presenter.isComplete()) {
                llBottomContainer.setVisibility(View.GONE);
            }
            return;
        }

        if (presenter.isMaintainer()) {
            ViewUtils.setMargins(ll_optimization_root, ViewUtils.dp(16), 0, ViewUtils.dp(16), 0);
            ll_optimization_root.setPadding(0, 0, 0, 0);
            // Bottom padding of 60dp is reserved only while there are optimization items,
            // presumably for the panel below the scroll content; with none the padding is removed.
            if (CommonUtils.isListEmpty(optimizationList)) nestedScrollView.setPadding(0, 0, 0, 0);
            else nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(60));
            flBottomRoot.setVisibility(View.VISIBLE);
            llBottomContainer.setVisibility(View.GONE);
            return;
        }

        // Start-up-only users never see the contact button. The BP button then takes the _full
        // background variant because it stands alone.
        tvContactText.setVisibility(UserManager.getInstance().isOnlyStartUp() ? View.GONE : View.VISIBLE);

        if (tvContactText.getVisibility() == View.VISIBLE) {
            tvBpText.setBackground(ViewUtils.getDrawable(R.drawable.bg_filter_btn_reset));
        } else {
            tvBpText.setBackground(ViewUtils.getDrawable(R.drawable.bg_filter_btn_reset_full));
        }

        tvFinance.setVisibility(View.GONE);

        // A BP counts as present only when both the bp wrapper and its inner bp are non-null;
        // companyProfile itself must already be loaded here.
        boolean hasBp = companyProfile.bp != null && companyProfile.bp.bp != null;
        if (hasBp) {
            tvBpText.setVisibility(View.VISIBLE);
            tvContactText.setBackground(ViewUtils.getDrawable(R.drawable.bg_filter_btn_confirm));
        } else {
            tvBpText.setVisibility(View.GONE);
            tvContactText.setBackground(ViewUtils.getDrawable(R.drawable.bg_main_color_r_22));
        }

        setClaimVisibility(View.VISIBLE);
        flBottomRoot.setVisibility(View.VISIBLE);
        llBottomContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until optimizationAnimationSetup has created the animator. The flag is set
     * before start so onAnimationEnd sees the expanded state. Each call adds another update
     * listener, and these are cleared only by event 1278 and onDestroy.
     */
    public void initExpand() {
        if (expandAnimator != null) {
            expandAnimator.addUpdateListener(animation -> {
                ll_edit_msg_root.setVisibility(View.VISIBLE);
                ll_edit_msg_root.getLayoutParams().height = (int) animation.getAnimatedValue();
                ll_edit_msg_root.requestLayout();
            });
            optimizationExpanded = true;
            view_optimize_divide.setVisibility(View.VISIBLE);
            expandAnimator.setDuration(500);
            expandAnimator.start();
        }
    }

    /**
     * Mirror of initExpand. The panel is not hidden here; onAnimationEnd sets it to GONE after the
     * height reaches 0, so it stays visible while shrinking.
     */
    private void collapseOptimizationList() {
        if (collapseAnimator != null) {
            collapseAnimator.addUpdateListener(animation -> {
                ll_edit_msg_root.getLayoutParams().height = (int) animation.getAnimatedValue();
                ll_edit_msg_root.requestLayout();
            });
            optimizationExpanded = false;
            view_optimize_divide.setVisibility(View.GONE);
            collapseAnimator.setDuration(500);
            collapseAnimator.start();
        }
    }

    // 按待优化条数创建展开/收起动画
    Runnable optimizationAnimationSetup = new Runnable() {
        @Override
        public void run() {
            // Each item is given 40dp. For example, 3 items at density 2 give 240 px, so the
            // expand animator runs 0 to 240 and the collapse animator runs 240 to 0. An empty list
            // gives a 0 to 0 animation.
            int progress = 0;
            if (optimizationList.size() > 0) {
                progress = ViewUtils.dp(40) * optimizationList.size();
            }
            expandAnimator = ValueAnimator.ofInt(0, progress);
            collapseAnimator = ValueAnimator.ofInt(progress, 0);
            // The activity is the listener so onAnimationEnd can swap the toggle text and arrow
            // once the height settles.
            expandAnimator.addListener(CompanyProfileV2Activity.this);
            collapseAnimator.addListener(CompanyProfileV2Activity.this);
        }
    };


    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Expanded: the toggle shows the dismiss label with a down arrow. Collapsed: the panel is
     * hidden and the toggle shows the details label with an up arrow.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (optimizationExpanded) {
            tv_look_optimization.setText("稍后再说");
            ViewUtils.setCompoundDrawRight(tv_look_optimization, R.drawable.icon_project_edit_arrow_down);
        } else {
            ll_edit_msg_root.setVisibility(View.GONE);
            tv_look_optimization.setText("查看详情");
            ViewUtils.setCompoundDrawRight(tv_look_optimization, R.drawable.icon_project_edit_arrow_up);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * With no items, the section is hidden and 60dp of bottom padding is kept. Otherwise 100dp is
     * reserved, the title shows the item count, the adapter is filled and the click routing is
     * installed. The animator setup is then posted.
     */
    private void bindOptimizationList() {
        if (optimizationList.size() == 0) {
            ll_optimization_root.setVisibility(View.GONE);
            nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(60));
            return;
        }
        nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(100));
        ll_optimization_root.setVisibility(View.VISIBLE);
        tv_title_optimization.setText(String.format("%d条项目信息待优化", optimizationList.size()));
        optimizationAdapter.addData(optimizationList);

        optimizationAdapter.setOnItemClickListener((bean, position) -> {
            // An item with no text is ignored, and so is text that matches none of the cases
            // below.
            if (TextUtils.isEmpty(bean.optimizationContent)) {
                return;
            }
            // Routing compares the exact item text. The first case opens the header editor and the
            // second the tag editor. The next three open the intro editor with editIntroFrom 3, 4
            // and 5. The last two labels both start a BP upload.
            switch (bean.optimizationContent) {
                case "\u9879\u76eelogo\u5f85\u4e0a\u4f20":
                    editHeader();
                    break;
                case "\u9879\u76ee\u4e1a\u52a1\u6807\u7b7e\u5f85\u7f16\u8f91":
                    tagEdit(presenter.companyId);
                    break;
                case "\u9879\u76ee\u7b80\u4ecb\u5f85\u5b8c\u5584":
                    editIntroFrom = 3;
                    editIntroduce();
                    break;
                case "\u9879\u76ee\u4eae\u70b9\u5f85\u5b8c\u5584":
                    editIntroFrom = 4;
                    editIntroduce();
                    break;
                case "\u516c\u53f8\u5168\u79f0\u672a\u7f16\u8f91":
                    editIntroFrom = 5;
                    editIntroduce();
                    break;
                case "\u5546\u4e1a\u8ba1\u5212\u4e66\u5f85\u4e0a\u4f20":
                case "\u5546\u4e1a\u8ba1\u5212\u4e66\u5f85\u66f4\u65b0":
                    upLoadBp();
                    break;
            }
        });
        // Posted through the panel's view so the animators are built on the UI thread after this
        // binding pass, using the final list size.
        ll_edit_msg_root.post(optimizationAnimationSetup);
    }

    /**
     * The APMS trace calls bracket each super lifecycle call: begin (or trace start) before it and
     * end after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TraceManager.startActivityTrace(CompanyProfileV2Activity.class.getName());
        super.onCreate(savedInstanceState);
        AppInstrumentation.onActivityCreateEnd();

    }

    @Override
    protected void onStart() {
        AppInstrumentation.onActivityStartBegin(CompanyProfileV2Activity.class.getName());
        super.onStart();
        AppInstrumentation.onActivityStartEnd();

    }

    @Override
    protected void onResume() {
        AppInstrumentation.onActivityResumeBegin(CompanyProfileV2Activity.class.getName());
        super.onResume();
        AppInstrumentation.onActivityResumeEnd();

    }

    @Override
    protected void onRestart() {
        AppInstrumentation.onActivityRestartBegin(CompanyProfileV2Activity.class.getName());
        super.onRestart();
        AppInstrumentation.onActivityRestartEnd();

    }

    /**
     * Loading state: shows the overlay and hides the error view, the claim entry and the bottom
     * container.
     */
    public void setViewLoading() {
        setViewStatus(false, true, "");
    }

    /**
     * Content state: hides both the loading and the error overlays and leaves the other views as
     * they are.
     */
    public void setViewStatus() {
        setViewStatus(false, false, "");
    }

    /**
     * When isLoading and isError are both true, loading wins. In the error state an empty msg
     * falls back to a default text, and tapping the error view reloads by showing loading and
     * restarting the presenter.
     */
    public void setViewStatus(boolean isError, boolean isLoading, String msg) {

        if (isLoading) {
            fl_loading.setVisibility(View.VISIBLE);
            rl_error.setVisibility(View.GONE);
            setClaimVisibility(View.GONE);
            llBottomContainer.setVisibility(View.GONE);
        } else if (isError) {
            fl_loading.setVisibility(View.GONE);
            rl_error.setVisibility(View.VISIBLE);

            setClaimVisibility(View.GONE);
            llBottomContainer.setVisibility(View.GONE);

            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(TextUtils.isEmpty(msg) ? "网络请求失败" : msg);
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
     * Records the choice in claimVisible even when the views are absent; the null checks let it
     * run whether or not the views are bound.
     */
    public void setClaimVisibility(int value) {
        claimVisible = value == View.VISIBLE;
        if (tv_claim != null) {
            tv_claim.setVisibility(value);
        }
        if (tv_title_claim != null) {
            tv_title_claim.setVisibility(value);
        }
    }

    /**
     * This older screen has no light-word, AI-score or AI-chat section, so those results are not
     * shown here.
     */
    @Override
    public void getProjectLightStatus(LightWordBean data) {
    }

    @Override
    public void showAiChat() {
    }

    @Override
    public void getAiScoreResp(AiScoreBean data) {
    }

    @Override
    public void getStartScoreResp(ApiResponse<?> response) {
        // Only a zero result code produces the success toast; any other code is ignored silently.
        if (response.code == 0) {
            ToastUtils.showMessage(response.msg, "success");
        }
    }

    @Override
    public void showErrorPage(String errMsg) {
        // Skipped while finishing, so a late failure cannot touch a closing screen.
        if (isFinishing()) {
            return;
        }
        setViewStatus(true, false, errMsg);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * Fills the header from projectInfo and returns without change when projectInfo is null. The
     * same logo feeds the large avatar, the toolbar avatar and a blurred background.
     */
    private void bindProjectHeader() {
        if (projectInfo == null) return;

        String logo = projectInfo.getLogo() != null ? projectInfo.getLogo() : null;
        String name = projectInfo.getName();
        int ccid = CommonUtils.toInt(projectInfo.getId());

        ivLogo.setRadius(12);
        ivLogo.setAvatar(false, 1, logo, name, ccid, false, 0, false);

        ivTitleLogo.setAvatar(false, 1, logo, name, ccid, false, 0, false);

        // MultiTransformation applies its steps in order: blur first, then center crop, then 8dp
        // rounded corners, so the rounding is applied to the already blurred, cropped image.
        RoundedCornersTransformation roundCorner = new RoundedCornersTransformation(Glide.get(this).getBitmapPool(), ViewUtils.dp(8));
        RequestOptions rq = new RequestOptions().dontAnimate()
                .transform(new MultiTransformation(
                        new BlurTransformation(this, 20, 7),
                        new CenterCrop(),
                        roundCorner));
        Glide.with(this).load(logo).apply(rq).into(iv_project_bg_card);

        tvName.setText(name);
        // The inherited toolbarTitle may be absent, hence the check.
        if (toolbarTitle != null) {
            toolbarTitle.setText(name);
        }
        // An empty brief hides tvBrief; nothing in this method makes it visible again.
        if (!TextUtils.isEmpty(projectInfo.getBrief())) {
            tvBrief.setText(projectInfo.getBrief());
        } else {
            tvBrief.setVisibility(View.GONE);
        }
        // Location, founded date and their dividers are shown or hidden together, so no divider is
        // left without text beside it.
        if (!TextUtils.isEmpty(projectInfo.getAddress())) {
            tvLocation.setVisibility(View.VISIBLE);
            vHeaderDivider1.setVisibility(View.VISIBLE);
            tvLocation.setText(projectInfo.getAddress());
        } else {
            tvLocation.setVisibility(View.GONE);
            vHeaderDivider1.setVisibility(View.GONE);
        }

        // A missing phase shows a fixed fallback label instead of an empty field.
        String phase = projectInfo.getPhase();
        if (!TextUtils.isEmpty(phase)) {
            tv_financing_value.setText(phase);
        } else {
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

        // The font is read from assets on every header bind and applied to both counters.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
        tvCollectCount.setTypeface(fontFace);
        tvMemberCount.setTypeface(fontFace);

        // The member count is hidden only for the exact text "0"; any other value, including an
        // empty string, is shown.
        updateCollectCount(projectInfo.getCollectUserCount());
        if ("0".equals(projectInfo.getProjectMemberCount())) {
            tvMemberCount.setVisibility(View.GONE);
            tv_member_label.setVisibility(View.GONE);
        } else {
            tvMemberCount.setText(projectInfo.getProjectMemberCount());
        }

        // Only the owner gets the header edit button; it is never hidden again here.
        if (presenter.isMyProject()) {
            tvBasicEdit.setVisibility(View.VISIBLE);
        }

        bindBrief(projectInfo.getIntro());
        addProjectTagsView();

        // The listed badge follows isHasFinancing, and the claim entry is restored from
        // claimVisible after the rebind.
        ivTagListed.setVisibility(projectInfo.isHasFinancing() ? View.VISIBLE : View.GONE);
        setClaimVisibility(claimVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The owner always sees the edit controls. With no brief, the owner sees an empty placeholder
     * while others lose the whole block. With a brief, the text is measured and clamped.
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
        }

        if (TextUtils.isEmpty(brief)) {
            rl_brief.setVisibility(View.GONE);
            return;
        }

        tv_brief_content.setText(brief);
        // Kept INVISIBLE while measuring so the full text never flashes before the 4-line clamp is
        // applied.
        tv_brief_content.setVisibility(View.INVISIBLE);
        // Lines are measured at the screen width minus 28dp. For example, text that wraps to 6
        // lines is cut to 4 with the more link shown, while 4 lines shows in full with no link.
        int lines = TextViewUtils.getTextViewLines(tv_brief_content, CommonUtils.getScreenWidth(this) - ViewUtils.dp(28));
        if (lines < 5) {
            tv_brief_more.setVisibility(View.GONE);
        } else {
            tv_brief_content.setMaxLines(4);
            tv_brief_more.setVisibility(View.VISIBLE);
        }
        tv_brief_content.setVisibility(View.VISIBLE);

        tv_brief_more.setOnClickListener(v -> {
            // 9999 lines acts as no limit, so tapping more shows the whole brief.
            tv_brief_content.setMaxLines(9999);
            tv_brief_more.setVisibility(View.GONE);
        });
    }

    /**
     * The core section is shown to the owner, to anyone without the investor role, or when any of
     * the five core fields has content. An investor therefore sees it only when it has something
     * in it.
     */
    public void addProjectCoreDataView() {
        if (projectInfo == null) return;

        if (presenter.isMyProject() || !UserManager.getInstance().hasInverstorRole() ||
                !TextUtils.isEmpty(projectInfo.getBusinessModel()) || !TextUtils.isEmpty(projectInfo.getProductAndService()) ||
                !TextUtils.isEmpty(projectInfo.getMarketAndCustomer()) || !TextUtils.isEmpty(projectInfo.getOperationData()) ||
                !TextUtils.isEmpty(projectInfo.getCoreResource())) {
            companyCoreView = new CompanyCoreView(this, projectInfo, presenter.isMyProject(), this);
            if (presenter.isMyProject()) {
                // The owner gets a completion tip when product or market text is missing or
                // shorter than 150 characters. For example, a 200-character product text with a
                // 120-character market text still triggers it.
                if (TextUtils.isEmpty(projectInfo.getProductAndService()) || TextUtils.isEmpty(projectInfo.getMarketAndCustomer()) ||
                        projectInfo.getProductAndService().length() < 150 || projectInfo.getMarketAndCustomer().length() < 150) {
                    companyCoreView.setTipShow();
                }
            } else {
                // Non-owners without the investor role get a masked version of the section.
                if (!UserManager.getInstance().hasInverstorRole()) {
                    companyCoreView.setNeedMaskView();
                }
            }
            coreLayout.setVisibility(View.VISIBLE);
            coreLayout.removeAllViews();
            coreLayout.addView(companyCoreView);
        }
    }

    /**
     * Central callback that builds most of the page. Both fields are stored even when null, but
     * the page is only built when both are present, and dataLoaded is set only then.
     */
    @Override
    public void getBaseProjectInfoResp(BaseProjectInfoBean projectInfoNew, CompanyProfile company) {

        fl_loading.setVisibility(View.GONE);

        projectInfo = projectInfoNew;
        companyProfile = company;
        if (projectInfoNew == null) return;

        if (company == null) return;

        dataLoaded = true;
        bindProjectHeader();

        // Sections are added in order: finance, BP (owner only), core data, then either the
        // optimization panel for the owner or a live-room notice for others.
        addProjectFinanceView();

        if (presenter.isMyProject()) {
            addProjectBpView();
        }

        if (presenter.isMyProject()) {
            showLogoTipIfNeeded();
        }

        addProjectCoreDataView();

        if (presenter.isMyProject()) {
            showLogoTipIfNeeded();
            // The default list is filtered against this project's data before the panel is bound.
            optimizationList = CommonUtils.handleOptimizationList(projectInfo, company, optimizationList);
            bindOptimizationList();
        } else {
            // A non-owner who is inside a live room broadcasts a channel message of type 17
            // carrying their user name.
            if (UserManager.getInstance().inRoom()) {
                RtmManager.instance().sendChannelMessage(17, UserManager.getInstance().getUserName() + " 正在了解项目");
            }
        }

        // These inherited flags must be set before updateBottomBar and the pending QR action,
        // which rely on them.
        contactAllowed = presenter.projectHasManager();
        daisy = presenter.isDaisy();
        updateBottomBar();
        // Runs last so any simulated click finds the bottom buttons already configured.
        handlePendingAction();
    }

    /**
     * The tip appears only when the header is not under review (status other than 1) and no logo
     * exists. companyProfile must already be set.
     */
    private void showLogoTipIfNeeded() {
        if (isFinishing()) return;
        if (projectInfo == null) return;
        if (companyProfile.companyHeaderExamineStatus != 1 && TextUtils.isEmpty(projectInfo.getLogo())) {
            ll_logo_tip.setVisibility(View.VISIBLE);
            ll_logo_tip.setOnClickListener(v -> {
                ll_logo_tip.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Acts only when the page was opened with a QR type. Users without the investor role are sent
     * to the certification flow, and the owner's own project is skipped. getContact and sendBp
     * replay a tap on the bottom buttons, so those buttons' checks and tracking still apply.
     */
    private void handlePendingAction() {
        if (presenter == null) return;
        if (TextUtils.isEmpty(presenter.qrcodeType)) {
            return;
        }
        if (!UserManager.getInstance().isInvestorRole()) {
            certifiedInvestor(2, true);
            return;
        }
        if (presenter.isMyProject()) {
            return;
        }
        if ("getContact".equals(presenter.qrcodeType)) {
            tvContactText.performClick();
        }
        if ("sendBp".equals(presenter.qrcodeType)) {
            tvBpText.performClick();
        }
    }

    /**
     * 不展示无效数据，减少空隙
     */
    @Override
    public void sameProject(JTResultDataReference data, int page, int pageSize, int pageTotal) {
        // A missing payload, or an empty first page, leaves the section hidden.
        if (data == null || data.data == null || data.data.tableData == null) {
            return;
        }
        if (page == 1 && data.data.tableData.size() == 0) {
            return;
        }
        if (sameProjectList == null) {
            sameProjectList = new ArrayList<>();
        }
        sameProjectPage = page;
        // A first page arrives two ways. The initial load, with a size other than 10, builds the
        // section. A footer reload, with size 10, refreshes the existing rows.
        if (page == 1) {
            sameProjectList.clear();
            sameProjectList = data.data.tableData;
            // This path expects sameProjectFooter to exist. The footer is created by the initial
            // load when pageTotal exceeds 3, and only then can it trigger this reload.
            if (pageSize == 10) {
                sameProjectHasMore = false;
                if (pageTotal > 10) {
                    sameProjectFooter.changeExpendState(0);
                } else {
                    sameProjectFooter.changeExpendState(3);
                }
            } else {
                sameProjectView = new CompanySameProjectView(this, this);
                sameProjectLayout.setVisibility(View.VISIBLE);
                sameProjectLayout.removeAllViews();
                sameProjectLayout.addView(sameProjectView);
                // A footer appears only when more than 3 exist in total; otherwise the list ends
                // with a bottom line.
                if (pageTotal > 3) {
                    sameProjectFooter = new CompanyInfoFooterMoreView(this);
                    sameProjectLayout.addView(sameProjectFooter);
                    sameProjectFooter.setOnClickListener(v -> {
                        // certifiedInvestor returning true stops the load; the footer click acts
                        // only in state 0 and switches to state 2 while the request runs.
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (sameProjectFooter.getCurrentState() == 0) {
                            trackEvent("more_same_companies");
                            if (sameProjectHasMore) {
                                sameProjectFooter.changeExpendState(2);
                                presenter.getSameProject(1, 10);
                            } else {
                                sameProjectFooter.changeExpendState(2);
                                sameProjectPage++;
                                presenter.getSameProject(sameProjectPage, 10);
                            }
                        }
                    });
                } else {
                    sameProjectView.showBottomLine(true);
                }
            }
            sameProjectView.setSameProject(sameProjectList);
        } else {
            // An empty later page means nothing is left, so the footer is set to state 3.
            if (CommonUtils.isListEmpty(data.data.tableData)) {
                sameProjectFooter.changeExpendState(3);
                return;
            }
            sameProjectView.addSameProject(data.data.tableData);
            // Completion is judged by comparing pageTotal with the size of sameProjectList.
            if (pageTotal == sameProjectList.size()) {
                sameProjectFooter.changeExpendState(3);
            } else {
                sameProjectFooter.changeExpendState(0);
            }
        }
    }

    /**
     * 不展示无效数据，减少空隙
     */
    @Override
    public void member(List<ProjectCollectUserBean> data, int page, int pageSize, int pageTotal) {
        // Paging works like sameProject. For example, with a first page of another size and
        // pageTotal 25, the footer appears. The first click loads page 1 at size 10 and stays in
        // state 0. Later clicks load pages 2 and 3, and 25 rows reach state 3.
        if (data == null) {
            return;
        }
        if (page == 1 && data.size() == 0) {
            return;
        }
        if (memberList == null) {
            memberList = new ArrayList<>();
        }
        memberPage = page;
        if (page == 1) {
            memberList.clear();
            memberList = data;
            if (pageSize == 10) {
                memberHasMore = false;
                if (pageTotal > 10) {
                    memberFooter.changeExpendState(0);
                } else {
                    memberFooter.changeExpendState(3);
                }
            } else {
                memberView = new CompanyMemberView(this, this);
                // Chat taps go through startChatFromView with type 1, which expects a JTTableData
                // tag on the tapped view.
                memberView.setOnMemberChatClickListener(v -> {
                    startChatFromView(v, 1);
                });

                // The root view's tag holds the member's user id as a String; a view with no tag
                // does nothing.
                memberView.setOnMemberRootClickListener(v -> {
                    if (v.getTag() != null) {
                        String uidId = (String) v.getTag();
                        TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "check_team", "current_company_id",
                                presenter.getCcid(), "consumer_id", uidId);
                        startActivity(UserProfileActivity.getIntent(CompanyProfileV2Activity.this, uidId));
                    }
                });

                memberLayout.setVisibility(View.VISIBLE);
                memberLayout.removeAllViews();
                memberLayout.addView(memberView);
                if (pageTotal > 3) {
                    memberFooter = new CompanyInfoFooterMoreView(this);
                    memberLayout.addView(memberFooter);
                    memberFooter.setOnClickListener(v -> {
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (memberFooter.getCurrentState() == 0) {
                            trackEvent("more_team");
                            if (memberHasMore) {
                                memberFooter.changeExpendState(2);
                                presenter.getCompanyMember(1, 10);
                            } else {
                                memberFooter.changeExpendState(2);
                                memberPage++;
                                presenter.getCompanyMember(memberPage, 10);
                            }
                        }
                    });
                } else {
                    memberView.showBottomLine(true);
                }
            }
            memberView.setMemberData(memberList);
        } else {
            if (CommonUtils.isListEmpty(data)) {
                memberFooter.changeExpendState(3);
                return;
            }
            // Later pages are appended to memberList and the whole list is pushed back to the
            // view.
            memberList.addAll(data);
            memberView.setMemberData(memberList);
            if (pageTotal == memberList.size()) {
                memberFooter.changeExpendState(3);
            } else {
                memberFooter.changeExpendState(0);
            }
        }
    }

    /**
     * 不展示无效数据，减少空隙
     */
    @Override
    public void financeHistoryResp(JTResultDataReference data, int page, int pageSize, int pageTotal) {
        // Paging works like member, except the follow-up request uses the presenter's
        // financeHistory overload without a page size.
        if (data == null || data.data == null || data.data.tableData == null) {
            return;
        }
        if (page == 1 && data.data.tableData.size() == 0) {
            return;
        }
        if (financeList == null) {
            financeList = new ArrayList<>();
        }

        financeHistoryPage = page;
        if (page == 1) {
            financeList.clear();
            financeList = data.data.tableData;
            if (pageSize == 10) {
                financeHasMore = false;
                if (pageTotal > 10) {
                    financeFooter.changeExpendState(0);
                } else {
                    financeFooter.changeExpendState(3);
                }
            } else {
                financeView = new CompanyFinanceHistoryView(this, this);
                financeLayout.setVisibility(View.VISIBLE);
                financeLayout.removeAllViews();
                financeLayout.addView(financeView);
                if (pageTotal > 3) {
                    financeFooter = new CompanyInfoFooterMoreView(this);
                    financeLayout.addView(financeFooter);
                    financeFooter.setOnClickListener(v -> {
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (financeFooter.getCurrentState() == 0) {
                            trackEvent("more_finance");
                            if (financeHasMore) {
                                financeFooter.changeExpendState(2);
                                // The reload passes presenter.legalId and companyId along with
                                // page 1 and size 10.
                                presenter.financeHistory(1, 10, presenter.legalId, presenter.companyId);
                            } else {
                                financeFooter.changeExpendState(2);
                                financeHistoryPage++;
                                presenter.financeHistory(financeHistoryPage, presenter.legalId, presenter.companyId);
                            }
                        }
                    });
                } else {
                    financeView.showBottomLine(true);
                }
            }
            financeView.setFinanceHistoryData(financeList);
        } else {
            if (CommonUtils.isListEmpty(data.data.tableData)) {
                financeFooter.changeExpendState(3);
                return;
            }
            financeList.addAll(data.data.tableData);
            financeView.setFinanceHistoryData(financeList);
            if (pageTotal == financeList.size()) {
                financeFooter.changeExpendState(3);
            } else {
                financeFooter.changeExpendState(0);
            }
        }
    }

    /**
     * Has no null guard on dataBean. On the initial load the footer is always created but is
     * attached only when pageTotal exceeds 2; otherwise the list shows a bottom line.
     */
    @Override
    public void getLiveResp(List<LiveBean.DataBean> dataBean, int page, int pageSize, int pageTotal) {
        if (page == 1) {
            if (pageSize == 10) {
                liveHasMore = false;

                // The size-10 first page goes to setFirstMoreData rather than setData.
                liveView.setFirstMoreData(dataBean);
                if (pageTotal > 10) {
                    liveFooter.changeExpendState(0);
                } else {
                    liveFooter.changeExpendState(3);
                }
            } else {
                llLive.setVisibility(View.VISIBLE);
                llLive.removeAllViews();
                liveView = new CompanyLiveView(this);
                liveFooter = new CompanyInfoFooterMoreView(this);
                llLive.addView(liveView);
                if (pageTotal > 2) {
                    llLive.addView(liveFooter);
                    liveFooter.setOnClickListener(v -> {
                        if (certifiedInvestor(0)) {
                            return;
                        }
                        if (liveFooter.getCurrentState() == 0) {
                            trackEvent("more_same_lives");
                            // Both branches request livePage; the first click sends 1 and later
                            // clicks increment it first.
                            if (liveHasMore) {
                                liveFooter.changeExpendState(2);
                                presenter.getLive(presenter.companyId, livePage);
                            } else {
                                liveFooter.changeExpendState(2);
                                livePage++;
                                presenter.getLive(presenter.companyId, livePage);
                            }
                        }
                    });
                } else {
                    liveView.showBottomLine(true);
                }
                liveView.setData(dataBean, true);
            }
        } else {
            liveView.setData(dataBean, false);
            // Completion compares pageTotal with the row count held by liveView.
            if (pageTotal == liveView.getDataSize()) {
                liveFooter.changeExpendState(3);
            } else {
                liveFooter.changeExpendState(0);
            }
        }
    }

    @Override
    public void getCompanyNewsResp(List<CompanyReportData> list, int allCount) {
        // An empty list leaves the news section hidden. The view is told more exist when allCount
        // exceeds 3.
        if (!CommonUtils.isListEmpty(list)) {
            newsLayout.setVisibility(View.VISIBLE);
            newsLayout.removeAllViews();
            CompanyNewsView newsView = new CompanyNewsView(this, list, allCount > 3);
            newsView.setCompanyCid(presenter.companyId);
            newsLayout.addView(newsView);
        }
    }

    /**
     * 添加项目标签
     */
    public void addProjectTagsView() {
        // Splits the project's tags by type: 1 into jtTags, 0 into businessTags and any other
        // value into otherTags. Each group fills its own FlowLayout with a more link.
        List<CommonTag> jtTags = new ArrayList<>();
        List<CommonTag> otherTags = new ArrayList<>();
        businessTags.clear();
        Stream.of(projectInfo.getProjectTags()).forEach(new Consumer<CommonTag>() {
            @Override
            public void accept(CommonTag commonTag) {
                switch (commonTag.getTagType()) {
                    case 1:
                        jtTags.add(commonTag);
                        break;
                    case 0:
                        businessTags.add(commonTag);
                        break;
                    default:
                        otherTags.add(commonTag);
                        break;
                }
            }
        });

        if (CommonUtils.isListEmpty(jtTags)) {
            tv_jt_tags_title.setVisibility(View.GONE);
            rl_jt_tags_content.setVisibility(View.GONE);
        } else {
            tv_jt_tags_title.setVisibility(View.VISIBLE);
            rl_jt_tags_content.setVisibility(View.VISIBLE);
            fl_jt_tags.removeAllViews();
            Stream.of(jtTags).forEach(new Consumer<CommonTag>() {
                @Override
                public void accept(CommonTag tag) {
                    fl_jt_tags.addView(createTagView(tag));
                }
            });
            // The more link shows once the tags wrap past one row and the layout is still limited;
            // after expansion the max rows are unlimited, so it stays hidden.
            fl_jt_tags.setOnLayoutChangedListener(rows -> {
                if (rows > 1) {
                    if (fl_jt_tags.getMaxRows() == Integer.MAX_VALUE) {
                    } else {
                        tv_jt_tag_more.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_jt_tag_more.setVisibility(View.GONE);
                }
            });

            // Tapping more lifts the row limit and hides the link.
            tv_jt_tag_more.setOnClickListener(v -> {
                fl_jt_tags.setMaxRows(Integer.MAX_VALUE);
                tv_jt_tag_more.setVisibility(View.GONE);
            });
        }

        // The owner always sees the business-tag title and edit button, even with no tags.
        if (presenter.isMyProject()) {
            tv_business_title.setVisibility(View.VISIBLE);
            tv_business_tag_edit.setVisibility(View.VISIBLE);
        }

        // With no business tags, the owner sees an empty placeholder, while others lose both the
        // title row and the content.
        if (CommonUtils.isListEmpty(businessTags)) {
            if (presenter.isMyProject()) {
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
            Stream.of(businessTags).forEach(new Consumer<CommonTag>() {
                @Override
                public void accept(CommonTag tag) {
                    fl_business_tags.addView(createTagView(tag));
                }
            });
            // Business tags allow two rows before the more link appears; the other two groups
            // allow one.
            fl_business_tags.setOnLayoutChangedListener(rows -> {
                if (rows > 2) {
                    if (fl_business_tags.getMaxRows() == Integer.MAX_VALUE) {
                    } else {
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

        // Tags of any type other than 0 or 1 land here.
        if (CommonUtils.isListEmpty(otherTags)) {
            tv_honor_tags_title.setVisibility(View.GONE);
            rl_honor_tags_content.setVisibility(View.GONE);
        } else {
            tv_honor_tags_title.setVisibility(View.VISIBLE);
            rl_honor_tags_content.setVisibility(View.VISIBLE);
            fl_honor_tags.removeAllViews();
            Stream.of(otherTags).forEach(new Consumer<CommonTag>() {
                @Override
                public void accept(CommonTag tag) {
                    fl_honor_tags.addView(createTagView(tag));
                }
            });

            fl_honor_tags.setOnLayoutChangedListener(rows -> {
                if (rows > 1) {
                    if (fl_honor_tags.getMaxRows() == Integer.MAX_VALUE) {
                    } else {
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
     * Inflates one tag chip. A chip whose tag has no id is not clickable in effect; one with an id
     * opens the tag page and logs the tag and company ids.
     */
    private View createTagView(CommonTag tagBean) {
        View view = ViewUtils.inflate(this, R.layout.view_text_tag);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(tagBean.getTagName());
        textView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(tagBean.getTagId())) {
                startActivity(NewTagInfoActivity.getIntent(CompanyProfileV2Activity.this, tagBean.getTagName(), tagBean.getTagId()));
                TrackHelper.autoTrackClick(view, getScreenUrl(), "$element_id", "tag_click", "current_tag_id",
                        tagBean.getTagId(), "current_company_id", presenter.companyId);
            }
        });
        return view;
    }

    /**
     * Shown to the owner or when the project has financing. A previous instance is removed first,
     * so a reload does not stack two finance views.
     */
    private void addProjectFinanceView() {
        if (projectInfo == null) return;
        if (presenter.isMyProject() || projectInfo.isHasFinancing()) {
            financeContainer.setVisibility(View.VISIBLE);
            if (projectFinanceView != null) {
                financeContainer.removeView(projectFinanceView);
            }
            projectFinanceView = new ProjectFinanceView(this, presenter.isMyProject(), projectInfo, this);
            financeContainer.addView(projectFinanceView);
        }
    }

    /**
     * The only call site is for the owner, so the early return for a non-owner who already has a
     * BP is not reached from there. The manager flag is passed so the view can adjust for
     * managers.
     */
    private void addProjectBpView() {
        if (projectInfo == null) return;
        boolean hasBp = projectInfo.hasBp();
        if (!presenter.isMyProject() && hasBp) return;
        ll_bpContainer.setVisibility(View.VISIBLE);
        ll_bpContainer.removeAllViews();
        projectBpView = new ProjectBpView(this, presenter.isManager(), projectInfo, companyProfile, this);
        projectBpView.setScreenUrl(getScreenUrl());
        ll_bpContainer.addView(projectBpView);
    }

    /**
     * Shows the loading dialog while a share link is prepared; the share callbacks and onStop
     * dismiss it.
     */
    public void shareLoad() {
        if (presenter == null) return;
        showLoadingDialog();
    }

    /**
     * Every share outcome dismisses the loading dialog; only failure also shows its message.
     */
    @Override
    public void onWeChatSuccess(String s, String scene) {
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatFailure(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.showMessage(errorMsg);
    }

    /**
     * Declared here but set in initOnCreate and read by getTrackProperties.
     */
    private String traceUrl;

    /**
     * Shows the BP-delivery troubleshooting steps in a left-aligned dialog with a 1.5 content
     * multiplier.
     */
    @Override
    public void showBPErrorTxt() {
        new MessageDialog(this, "建议您进行如下操作：\n" + "1.请查看垃圾箱\n" + "2.在邮件系统内，添加如下邮箱至白名单：service@company.example\n" + "3.更换其他邮箱再尝试发送", false, "我知道了").setContentGravity(Gravity.START)
                .setContentMult(1.5f).show(false);
    }

    /**
     * Turns the tapped view's tag into a chat target. Type 1 expects a team-member JTTableData and
     * also tracks the tap. Any other type expects a FinancingContactBean. A tag of the wrong type
     * ends the call.
     */
    private void startChatFromView(View view, int type) {
        CompanyMemberData bean = null;
        if (type == 1) {
            if (view.getTag() instanceof JTTableData) {
                JTTableData teamData = (JTTableData) view.getTag();
                try {
                    JSONObject properties = new JSONObject();
                    // The element id becomes settle when the member is the current user, and
                    // company_chat_consumer otherwise.
                    properties.put("$element_id", UserManager.getInstance().isMe(teamData.attach_uid) ? "settle" : "company_chat_consumer");
                    properties.put("current_company_id", presenter.companyId);
                    properties.put("consumer_id", teamData.attach_uid);
                    properties.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(view, properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                bean = new CompanyMemberData();
                bean.uid = CommonUtils.toInt(teamData.attach_uid);
                bean.name = teamData.user_name;
            }
        } else {
            if (view.getTag() instanceof FinancingContactBean) {
                FinancingContactBean contactBean = (FinancingContactBean) view.getTag();
                bean = new CompanyMemberData();
                bean.uid = CommonUtils.toInt(contactBean.getUserId());
                bean.name = contactBean.getName();
            }
        }
        if (bean == null) return;


        //身份判断
        if (UserManager.getInstance().isInvestorRole()) {
            checkChatStatus(bean.uid, bean.name);
        } else {
            GuideInvestorDialog.instance().setType(5).showDialog(getSupportFragmentManager());
        }
    }


    @Override
    public void tagEdit(String cid) {
        // The click is tracked before validation, with "0" standing in for an empty cid.
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_edit", "current_company_id",
                TextUtils.isEmpty(cid) ? "0" : cid);

        if (companyProfile == null || projectInfo == null) {
            ToastUtils.showMessage("数据出错，重新加载一下试试");
            return;
        }
        // The progress defaults to 10 when the profile has no edit block; otherwise it is scored
        // from the three completion flags.
        int progress = 10;
        if (companyProfile.edit != null)
            progress = CompanyAuditUtils.companyInfoAuditingStatusScore(companyProfile.edit.completeIndustry, companyProfile.edit.completeIntroFullName, companyProfile.edit.completeBP);
        startActivity(IndustryEditActivity.getIntent(this, businessTags, cid, progress));
    }

    @Override
    public void upLoadBp() {
        // The chooser accepts any openable file type; the picked file comes back in
        // onActivityResult with request code 1008.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的PDF文件"), 1008);
        } catch (ActivityNotFoundException ex) {
            showErrorInfo("请安装文件管理器");
        }
    }

    /**
     * A null profile shows the not-found error. Otherwise the inherited setData receives the BP,
     * relation, contact and extra data, with the numeric ccid as text.
     */
    @Override
    public void updateCompanyDetail(CompanyProfile profile) {
        if (profile == null) {
            showErrorPage("数据不存在");
            return;
        }
        companyProfile = profile;
        CompanyBp bp = profile.bp;
        String cid = String.valueOf(presenter.getCcid());
        setData(bp, cid, companyProfile.comUserRelation, companyProfile.contact, companyProfile.extra, presenter.companyName,
                companyProfile.getContactBefore);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or chat returns nothing further.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1008) {
            Logger.d(data.toString());
            Logger.d(data.getDataString());
            Uri uri = data.getData();
            showLoadingDialog();
            // The URI is resolved to a file through RxSchedulers.switchSchedulers. The presenter
            // receives the path, or null when no file could be made, and an error only dismisses
            // the dialog.
            Observable.just(uri).map(fileUri -> FileUtil.getFileFromUri(fileUri, this))
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(file -> {
                        // A result that arrives after the screen started finishing is dropped.
                        if (isFinishing()) return;
                        if (file == null) {
                            presenter.postPDFFile(null);
                        } else {
                            presenter.postPDFFile(file.getPath());
                        }
                    }, e -> dismissLoadDialog());
        }
        // Request 1024 opens the chat with the profile manager on a successful return.
        if (requestCode == 1024) {
            toChatActivity(presenter.profileManagerId, presenter.companyId, "", presenter.companyName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE) {
            // clickCode 2 marks a BP edit that was waiting for storage permission; it resumes only
            // if all permissions were granted.
            if (verifyPermissions(grantResults)) {
                if (clickCode == 2) {
                    presenter.checkEdit("BP");
                }
            } else {
                PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "存储空间");
            }
        }
        clickCode = 0; // 无论有没有获取到权限，都要清零
    }

    /**
     * Shown when a module edit is still under review; the loading dialog from the edit attempt is
     * closed first.
     */
    @Override
    public void cannotEditInfo() {
        dismissLoadingDialog();
        MessageDialog.createDialog(this)
                .setContentColor(R.color.color_525975)
                .setConfirmButtonColor(R.color.main_color)
                .setConfirmString("我知道了")
                .show("您提交的该模块修改信息正在审核中，无法重复提交。审核完毕后方可重新提交", false);
    }

    /**
     * Properties attached to this screen's auto-tracked events. The referrer is added only for a
     * non-empty trace URL, the company and user ids only once the presenter exists, and the task
     * and collection ids only when positive.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        //统一添加统计信息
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
     * Lets child views reuse the bottom BP button's path, including its tracking.
     */
    @Override
    public void bpClick() {
        tvBpText.performClick();
    }

    /**
     * The base handler runs first, then the codes here update this page.
     */
    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        if (event == null) return;

        switch (event.code) {
            case 1257:
            case 1258:
            case 1259:
                // Codes 1257 to 1259 need a String payload, which goes to the presenter together
                // with the code.
                if (!(event.values instanceof String)) return;
                String msg = (String) event.values;
                presenter.aduitingSatausChange(event.code, msg);
                break;
            case 1109:
                // Code 1109 for this ccid marks the project as being claimed and refreshes the
                // bottom bar; a payload for another company is ignored.
                if ((event.values instanceof Integer) && ((int) event.values == presenter.getCcid())) {
                    presenter.setClaiming();
                    updateBottomBar();
                    return;
                }
                break;
            case 1128:
                // The ccid is compared as text with presenter.companyId, and a match reloads the page.
                if ((event.values instanceof ChatBpBean) && (((ChatBpBean) event.values).ccid + "").equals(presenter.companyId)) {
                    presenter.start();
                }
                break;
            case 1058:
                // Code 1058 for this ccid marks a finance application as under review, which
                // disables the finance button on refresh.
                if ((event.values instanceof Integer) && (((int) event.values) == presenter.getCcid())) {
                    presenter.setFinanceAuditing();
                    updateBottomBar();
                    return;
                }
                break;

            // Code 1278 reports one completed optimization item. The type selects which tip and
            // list entries to drop, then the panel is resized or hidden.
            case 1278:
                if (!(event.values instanceof Integer)) break;
                int type = (Integer) event.values;
                if (type == 0) return;
                // Types 1 to 5 remove ProjectProfileConstants.MISSING_INFO_TIPS entries 0 to 4 in order. Types 6
                // and 7 both remove entries 5 and 6, because either BP action clears both BP
                // items. Type 0 is ignored.
                switch (type) {
                    case 1:
                        //logo
                        CommonUtils.removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(0));
                        if (ll_logo_tip != null && ll_logo_tip.getVisibility() == View.VISIBLE) {
                            ll_logo_tip.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        //业务标签
                        tv_business_tag_empty.setVisibility(View.GONE);
                        CommonUtils.removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(1));
                        break;
                    case 3:
                        //项目简介
                        if (tv_brief_project_empty != null) {
                            tv_brief_project_empty.setVisibility(View.GONE);
                        }
                        CommonUtils.removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(2));
                        break;
                    case 4:
                        //项目亮点完善
                        if (companyCoreView != null) {
                            companyCoreView.setTipGone();
                        }
                        CommonUtils.removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(3));
                        break;
                    case 5:
                        //项目全称
                        CommonUtils.removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(4));
                        break;
                    case 6:
                    case 7:
                        if (projectBpView != null) {
                            projectBpView.setBpTipGone();
                        }
                        //商业计划书
                        CommonUtils.removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(5));
                        CommonUtils.removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(6));
                        break;
                    default:
                        break;
                }

                // When the last item is gone, the panel is hidden, 60dp of padding is restored and
                // the animator listeners are dropped.
                if (optimizationList.size() == 0) {
                    ll_optimization_root.setVisibility(View.GONE);
                    nestedScrollView.setPadding(0, 0, 0, ViewUtils.dp(60));
                    if (expandAnimator != null) {
                        expandAnimator.removeAllUpdateListeners();
                    }
                    if (collapseAnimator != null) {
                        collapseAnimator.removeAllUpdateListeners();
                    }
                    return;
                }
                tv_title_optimization.setText(String.format("%d条项目信息待优化", optimizationList.size()));
                // The adapter is refilled with the shortened list.
                optimizationAdapter.addData(optimizationList);

                // The panel is resized to 22dp plus 40dp per item. For example, 2 items at density
                // 2 give 44 + 160 = 204 px.
                ll_edit_msg_root.getLayoutParams().height = ViewUtils.dp(22) + ViewUtils.dp(40) * optimizationList.size();
                ll_edit_msg_root.requestLayout();

                // These calls expect the animators to exist, which is the case once
                // bindOptimizationList has posted the setup.
                expandAnimator.removeAllUpdateListeners();
                collapseAnimator.removeAllUpdateListeners();

                // Any pending setup is cancelled before reposting, so only one rebuild of the
                // animators with the new item count is queued.
                ll_edit_msg_root.removeCallbacks(optimizationAnimationSetup);
                ll_edit_msg_root.post(optimizationAnimationSetup);
                break;

            case 6024:
                // Code 6024 carries a raw list of valuation finances. A non-empty list replaces
                // the project's values and refreshes the finance view, and projectInfo must be
                // loaded.
                List values = (List) event.getValues();
                if (!CommonUtils.isListEmpty(values)) {
                    projectInfo.setValuationFinances(values);
                    if (projectFinanceView != null) {
                        projectFinanceView.upDateFinance(projectInfo);
                    }
                }
                break;

            case 1007:
                // Code 1007 carries a company id as a String. A match reprocesses the current
                // intent and reloads the page.
                String shareCode = (String) event.values;
                if (!TextUtils.isEmpty(shareCode) && shareCode.equals(presenter.companyId)) {
                    presenter.processArguments(getIntent());
                    chatSourceType = getIntent().getIntExtra(EXTRA_CURRENT_COLLECTION_ID, 0);
                    presenter.start();
                }
                break;

        }

    }

    @Override
    public void collectResult(boolean isCollect) {
        dismissLoadDialog();
        // A collected result always updates the check mark, but the toast, count bump and
        // broadcast happen only after a user request.
        if (isCollect) {
            collected = true;
            checkCollect.setChecked(true);
            if (collectRequested) {
                ToastUtils.showMessage("收藏成功");
                // The count is read back from the displayed text. For example, "5" becomes "6".
                updateCollectCount(String.valueOf(CommonUtils.toInt(TextUtils.isEmpty(tvCollectCount.getText().toString()) ? "1" : tvCollectCount.getText().toString()) + 1));
                // Posts CallResult 1221 on the default EventBus after a successful collect; the
                // cancel path posts the same code.
                EventBus.getDefault().post(new CallResult(1221));
            }
        } else {
            checkCollect.setChecked(false);
            collected = false;
        }
    }

    @Override
    public void unCollectResult(boolean result) {
        if (result) {
            checkCollect.setChecked(false);
            collected = false;
            ToastUtils.showMessage("取消收藏成功");
            // Decrements the displayed count. For example, "1" becomes "0", and updateCollectCount
            // then hides the count and its label.
            updateCollectCount(String.valueOf(CommonUtils.toInt(tvCollectCount.getText().toString()) - 1));
            EventBus.getDefault().post(new CallResult(1221));
        }
    }

    /**
     * Hides the count and label only for the exact text "0"; the text is set in every case.
     */
    private void updateCollectCount(String count) {
        tvCollectCount.setVisibility("0".equals(count) ? View.GONE : View.VISIBLE);
        tv_collect_label.setVisibility("0".equals(count) ? View.GONE : View.VISIBLE);
        tvCollectCount.setText(count);
    }

    /**
     * Opens the header editor with the current basic data. It returns quietly when the profile is
     * not loaded; a missing basic block sends empty text and 0 ids.
     */
    @Override
    public void editHeader() {
        dismissLoadDialog();
        if (companyProfile == null) return;
        Bundle bundle = new Bundle();

        CompanyBasic basic = companyProfile.basic;
        bundle.putString("EXTRA_COMPANY_LOGO", basic == null ? "" : basic.logo);
        bundle.putString("EXTRA_COMPANY_BRIEF", basic == null ? "" : basic.brief);
        // presenter.companyId must be numeric, because parseInt throws otherwise. A missing basic block
        // sends empty text and 0 ids.
        bundle.putInt(EXTRA_COMPANY_ID, Integer.parseInt(presenter.companyId));
        bundle.putString("EXTRA_COMPANY_INDUSTRY", basic != null && basic.industry1 != null
                && !TextUtils.isEmpty(basic.industry1.desc) ? basic.industry1.desc : "");
        bundle.putString("EXTRA_COMPANY_ADDRESS", basic == null ? "" : basic.address1);
        bundle.putString("EXTRA_COMPANY_CREATE_TIME", basic == null ? "" : basic.startAt);
        bundle.putInt("EXTRA_COMPANY_ADDRESS1ID", basic == null ? 0 : basic.address1Id);
        bundle.putInt("EXTRA_COMPANY_ADDRESS2ID", basic == null ? 0 : basic.address2Id);
        bundle.putString(EXTRA_COMPANY_NAME, basic == null ? "" : basic.name);
        startActivity(NoBarContainerActivity.newInstance(this, CompanyEditHeaderFragment.class.getName(), bundle));
    }

    /**
     * Opens the intro editor with the project's text fields and the current editIntroFrom.
     * projectInfo must be loaded.
     */
    @Override
    public void editIntroduce() {
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COMPANY_NAME, projectInfo.getFullName());
        bundle.putInt(EXTRA_COMPANY_ID, presenter.getCcid());
        bundle.putString("EXTRA_COMPANY_BRIEF", projectInfo.getBrief());
        bundle.putString("EXTRA_COMPANY_PRODUCT", projectInfo.getProductAndService());
        bundle.putString("EXTRA_COMPANY_MARKET", projectInfo.getMarketAndCustomer());
        bundle.putString("EXTRA_COMPANY_BUSINESS", projectInfo.getBusinessModel());
        bundle.putString("EXTRA_COMPANY_OPERATE", projectInfo.getOperationData());
        bundle.putString("EXTRA_COMPANY_CORE", projectInfo.getCoreResource());
        bundle.putInt("EXTRA_COMPANY_FROM", editIntroFrom);
        startActivity(NoBarContainerActivity.newInstance(this, CompanyEditIntroduceFragment.class.getName(), bundle));
    }

    private void showFavoriteSetDialog() {
        CollectSetOptionsDialog optionsDialog = new CollectSetOptionsDialog();
        optionsDialog.showDialog(getSupportFragmentManager());
        optionsDialog.setSetOptionsCallBack((optionsId, checked) -> {
            // A non-null empty selection keeps the dialog open with a hint. A null selection goes
            // through to the presenter unchanged.
            if (optionsId != null && optionsId.size() == 0) {
                ToastUtils.showMessage("请选择项目收藏夹");
                return;
            }
            showLoadDialog();
            // Marked before the request so collectResult treats the answer as user-initiated.
            collectRequested = true;
            presenter.addFavoriteSet(optionsId);
            optionsDialog.dismiss();
        });
    }

    /**
     * The activity is passed to the share sheet; onClick handles its tv_wechat, tv_friend_hub and
     * tv_copy_link taps.
     */
    public void showShareDialog() {
        ShareFragment.instance().show(getSupportFragmentManager(), this, false, 0);
    }

    @Override
    protected void onStop() {
        // Closes any share or edit loading dialog left open when the screen stops.
        super.onStop();
        dismissLoadingDialog();
    }

    /**
     * Presenter teardown is wrapped in a try so a failure there cannot block the rest of
     * onDestroy. The pending setup runnable is removed before the field is nulled. The animator
     * listeners are dropped last.
     */
    @Override
    protected void onDestroy() {
        ShareManager.getInstance().clear();
        try {
            presenter.detachView();
            presenter.clear();
        } catch (Exception e) {

        }
        ViewUtils.removeCallbacks(null);
        if (null != ll_edit_msg_root) {
            ll_edit_msg_root.removeCallbacks(optimizationAnimationSetup);
            optimizationAnimationSetup = null;
        }
        super.onDestroy();
        presenter = null;

        if (expandAnimator != null) {
            expandAnimator.removeAllUpdateListeners();
        }
        if (collapseAnimator != null) {
            collapseAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * A new intent reuses this screen: the presenter reprocesses the arguments and reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.processArguments(intent);
        chatSource = getIntent().getIntExtra(EXTRA_TASK_ID, 0);
        chatSourceType = intent.getIntExtra(EXTRA_CURRENT_COLLECTION_ID, 0);
        presenter.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBackPressed and consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        try {
            // While a floating window is shown and the second activity on the stack is
            // RoomLiveActivity, the float is dismissed before going back. Any exception during
            // back handling is swallowed.
            if (EasyFloat.isShow()) {
                if (ActivityStackManager.get().getSecondActivity() != null && "RoomLiveActivity".equals(ActivityStackManager.get().getSecondActivity().getClass().getSimpleName())) {
                    EasyFloat.dismiss();
                }
            }
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }

    /**
     * ButterKnife-bound taps on the header, bottom bar and edit buttons.
     */
    @OnClick({R.id.check_collect, R.id.rl_collect, R.id.iv_share, R.id.iv_back, R.id.iv_customer, R.id.tv_contact_text,
            R.id.tv_bp_text, R.id.tv_basic_edit, R.id.tv_finance, R.id.tv_collect_num, R.id.tv_collect_label, R.id.tv_member_num,
            R.id.tv_member_label, R.id.tv_claim, R.id.tv_title_claim, R.id.rl_optimization_intro, R.id.tv_brief_edit, R.id.tv_business_tag_edit})
    public void clickBottom(View view) {
        switch (view.getId()) {
            case R.id.check_collect:
            case R.id.rl_collect:
                trackEvent("collection_company");
                // An existing favourite with a known ccid is cancelled directly; otherwise the
                // folder dialog opens.
                if (collected && presenter.getCcid() != 0) {
                    presenter.cancelFavoriteSet(presenter.getCcid());
                    return;
                }
                showFavoriteSetDialog();
                break;
            case R.id.tv_collect_label:
            case R.id.tv_collect_num:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "collectors_click", "current_company_id", presenter.companyId);
                ProjectCollectMemberActivity.startThis(CompanyProfileV2Activity.this, presenter.companyId, 0);
                break;
            case R.id.tv_member_label:
            case R.id.tv_member_num:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "members_click", "current_company_id", presenter.companyId);
                ProjectCollectMemberActivity.startThis(CompanyProfileV2Activity.this, presenter.companyId, 1);
                break;
            case R.id.tv_claim:
            case R.id.tv_title_claim:
                trackEvent("claim");
                // Claiming first requires certification and loaded basic data. A claim already in
                // progress opens the user's project list instead.
                if (certifiedInvestor(1)) return;
                if (companyProfile == null || companyProfile.basic == null) return;
                if (presenter.isClaiming()) {
                    startActivity(ContainerActivity.newInstance(this, "我的项目", ProjectStartUpListFragment.class.getName()));
                    return;
                }
                SubmitUrl.instance().clearClaim();
                // Missing brief, industry or name values are sent as "-" to the claim form.
                String fullName = projectInfo.getFullName();
                String brief = companyProfile.basic != null && !TextUtils.isEmpty(companyProfile.basic.brief) ? companyProfile.basic.brief : "-";
                String industry = companyProfile.basic != null && companyProfile.basic.industry1 != null && !TextUtils.isEmpty(companyProfile.basic.industry1.desc) ?
                        companyProfile.basic.industry1.desc : "-";
                String name = companyProfile.basic != null && !TextUtils.isEmpty(companyProfile.basic.name) ? companyProfile.basic.name : "-";
                startActivity(CreateProjectInfoActivity.claimInstance(CompanyProfileV2Activity.this, fullName, brief, industry, name, presenter.getCcid()));
                break;
            case R.id.iv_share:
                TrackHelper.autoTrackClick(view, getScreenUrl(), "$element_id", "share", "current_company_id", presenter.getCcid());
                // Sharing waits for the base info, so no share sheet opens before the page has
                // loaded.
                if (dataLoaded) {
                    showShareDialog();
                }
                break;
            case R.id.iv_customer:
                TrackHelper.autoTrackClick(view, getScreenUrl(), "$element_id", "customer_service", "$element_content", "客服");
                CommonUtils.startService();
                break;
            case R.id.iv_back:
                TrackHelper.autoTrackClick(view, getScreenUrl(), "$element_id", "company_retrun", "current_company_id", presenter.getCcid());
                onBackPressed();
                break;
            case R.id.rl_optimization_intro:
                // Toggles the optimization panel according to whether it is currently hidden.
                if (ll_edit_msg_root.getVisibility() == View.GONE) {
                    initExpand();
                    break;
                }
                collapseOptimizationList();
                break;
            case R.id.tv_basic_edit:
                if (!presenter.isMyProject()) return;
                showLoadDialog();
                TrackHelper.autoTrackClick(view, getScreenUrl(), "$element_id", "com_info_edit");
                // Only the owner can start a header edit; the presenter first checks whether an
                // edit is allowed.
                presenter.checkEdit("HEADER");
                break;

            case R.id.tv_bp_text:
                trackEvent("company_viewBP");
                startLookBp();
                break;

            case R.id.tv_brief_edit:
                // Edit buttons set their type tag before dispatching: 5 is an intro edit and 2 is
                // a tag edit.
                view.setTag(5);
                dispatchEditClick(view);
                break;
            case R.id.tv_business_tag_edit:
                view.setTag(2);
                dispatchEditClick(view);
                break;

            case R.id.tv_contact_text:
                if (dataLoaded) {
                    // Contact requires loaded data, and the overdue dialog can stop it before
                    // tracking and contacting.
                    if (showBeOverdueDialog("app://message/detail/tc_xmxq_rzgq")) {
                        return;
                    }
                    trackEvent("contact_company");
                    contactProjectManager();
                }
                break;
            case R.id.tv_finance:
                // The finance request is blocked by an incomplete profile, a pending review or
                // ongoing financing. Otherwise the requirements form opens with the ccid.
                if (!presenter.isComplete()) {
                    String msg = CompanyAuditUtils.companyInfoAuditingStatusString(presenter.completeIndustryStatus(),
                            presenter.completeIntroFullNameStatus(), presenter.completeBPStatus());
                    MessageDialog.createDialog(this).setContentString(msg)
                            .setNeedConfirm(false)
                            .setCancelString("确定")
                            .setCancelColor(R.color.color_3A89F5)
                            .setLeftVis(true).show();
                    return;
                }
                if (presenter.isFinanceAuditing()) {
                    showMsgInfo("融资申请审核中");
                    return;
                }
                if (presenter.isFinancing()) {
                    showMsgInfo("正在融资中");
                    return;
                }
                Bundle args = new Bundle();
                args.putInt("CCID", presenter.getCcid());
                startActivity(NoBarContainerActivity.newInstance(this, FinanceRequireFragment.class.getName(), args));
                break;
            default:
                break;
        }
    }

    /**
     * Tracks a click with the company id and the given element id; a JSON failure is only printed.
     */
    private void trackEvent(String event) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_company_id", presenter.getCcid());
            properties.put("$element_id", event);
            TrackHelper.trackClick(getScreenUrl(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Owner only. The view's tag must already hold an Integer. Type 6 (BP) needs storage
     * permission; without it, clickCode 2 is stored and onRequestPermissionsResult resumes the
     * edit after the grant.
     */
    private void dispatchEditClick(View view) {
        if (presenter.isMyProject()) {
            int type = (int) view.getTag();
            if (6 == type) {
                if (!checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_STORAGE)) {
                    clickCode = 2;
                    return;
                }
                presenter.checkEdit("BP");
                return;
            }
            // Intro types 3, 4 and 5 are remembered for the editor before the presenter checks
            // editability.
            if (3 == type || 4 == type || 5 == type) {
                editIntroFrom = type;
                trackEvent("com_intro_edit");
                showLoadingDialog();
                presenter.checkEdit("INTRODUCE");
            }
            if (2 == type) {
                showLoadingDialog();
                presenter.checkEdit("TAGS");
            }
        }
    }

    /**
     * Handles taps from the share sheet and from the section views that were given this activity
     * as their listener. Every branch ends in the Sensors Data click tracking call below the
     * switch.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "company_share_friends");
                    properties.put("current_company_id", presenter.getCcid());
                    properties.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(v, properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareLoad();
                // The share is posted 100 ms later and skipped if the activity is finishing by
                // then.
                ViewUtils.postDelayed(() -> {
                    if (isFinishing()) return;
                    presenter.shareProjectUrl(false, this);
                }, 100);
                break;
            case R.id.tv_friend_hub:
                trackEvent("company_share_moments");
                shareLoad();
                ViewUtils.postDelayed(() -> {
                    if (isFinishing()) return;
                    presenter.shareProjectUrl(true, this);
                }, 100);
                break;

            case R.id.tv_copy_link:
                trackEvent("company_share_save");
                // Without a share token, the tap shows a retry hint and fetches one; the next tap
                // copies the base URL plus the token.
                if (TextUtils.isEmpty(presenter.getShareTokenString())) {
                    ToastUtils.showMessage("分享链接生成异常，请3秒后重试！");
                    presenter.getShareToken();
                    break;
                }
                ShareManager.shareToCopy(AppUrls.SHARE_BASE_URL + presenter.getShareTokenString());
                ToastUtils.showMessage("已复制到剪贴板", "success");
                break;

            case R.id.tv_bp_set:
                // Opens the BP exclusion screen with the company's rcid as text when basic data
                // exists.
                if (companyProfile.basic != null) {
                    startActivity(BPDebarActivity.instance(this, companyProfile.basic.rcid + ""));
                }
                break;

            case R.id.tv_get_bp_user:
                trackEvent("get_BP");
                startLookBp();
                break;

            case R.id.tv_contact_user:
                trackEvent("contact_finance_manager");
                startChatFromView(v, 2);
                break;

            case R.id.ll_bp_content:
                trackEvent("BP_view");
                startLookBp();
                break;

            case R.id.tv_edit:
                dispatchEditClick(v);
                break;
            case R.id.tv_bp_edit:
                if (!presenter.isMyProject()) break;
                // Tracks edit or upload depending on the button's current label, then dispatches
                // as a type 6 BP edit.
                TextView btn = (TextView) v;
                if ("编辑".equals(btn.getText().toString())) {
                    trackEvent("BP_edit");
                } else if ("上传".equals(btn.getText().toString())) {
                    trackEvent("BP_submit");
                }
                v.setTag(6);
                dispatchEditClick(v);
                break;
            case R.id.rl_error:
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.tv_error:
                // The correction click is tracked under a different element id for the owner, with
                // "0" when companyId is empty.
                if (presenter.isMyProject()) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_tag_correction", "current_company_id", !TextUtils.isEmpty(presenter.companyId) ? presenter.companyId : "0");
                } else {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_correction", "current_company_id", !TextUtils.isEmpty(presenter.companyId) ? presenter.companyId : "0");
                }
                openErrorCorrection();
                break;

            case R.id.tv_finance_edit:
                if (projectInfo != null) {
                    trackEvent("financial_info_edit");
                    EditFinanceInfoActivity.startThis(CompanyProfileV2Activity.this, presenter.companyId, projectInfo.getVftypes(), projectInfo.getValuationFinances());
                }
                break;

            // The view's tag holds a user id String; an empty id opens nothing.
            case R.id.rl_root_entrepreneur:
                String userId = (String) v.getTag();
                if (!TextUtils.isEmpty(userId)) {
                    startActivity(UserProfileActivity.getIntent(this, userId));
                }
                break;

            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return "app://company";
    }

    /**
     * Builds the correction request. parseInt runs inside the try, so a non-numeric companyId is
     * only logged. The title falls back from presenter.companyName to the full name to a fixed
     * label, and the second setName replaces it with projectInfo's name whenever that is non-null.
     */
    private void openErrorCorrection() {
        if (projectInfo == null) return;

        CorrectErrorData errorData = new CorrectErrorData();
        errorData.setSubtypeId(0);
        try {
            errorData.setCategoryId(0);
            errorData.setId(Integer.parseInt(presenter.companyId));
            String title = TextUtils.isEmpty(presenter.companyName) ? (TextUtils.isEmpty(projectInfo.getFullName()) ? "该项目" : projectInfo.getFullName()) : presenter.companyName;
            errorData.setName(title);
            errorData.setName(presenter == null || projectInfo.getName() == null ? title : projectInfo.getName());
            errorData.setLogo(projectInfo.getLogo() != null ? projectInfo.getLogo() : "");
            errorData.setBrief(projectInfo.getBrief() != null ? projectInfo.getBrief() : "");

            ArrayList<String> options = new ArrayList<>();
            // A non-zero user relation limits the choices to the four-entry list.
            if (companyProfile != null && companyProfile.comUserRelation != 0) {
                options.addAll(basicCorrectOptions);
            } else {
                options.addAll(fullCorrectOptions);
            }
            startActivity(new Intent(this, CorrectEditActivity.class)
                    .putExtra("BASE_INFO", errorData)
                    .putExtra("allOptionsList", options));
        } catch (Exception e) {
            Log.e("exc", e.getMessage());
        }
    }

}
