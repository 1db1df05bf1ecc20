/*
 * Renders the investor workbench "me" tab: a header with the user's avatar, name, identity badges
 * and counters, plus optional sections (my projects, exposure chart, acceleration tools, ad
 * banner, preference entry, SVIP row) that are inflated from ViewStubs only when the user's roles
 * call for them. onLazyInit reads UserManager, fills the header and issues requests on
 * WorkbenchDataPresenter; the data handed to the InvestorWorkbenchView methods then fills the
 * matching sections. EventBus CallResult codes trigger partial refreshes, and a scroll listener
 * moves the collection tab bar between an inline container and a pinned top container. Shared
 * state includes packageList (also given to CollectionProjectListFragment), the selected exposure
 * project and the tool status beans. A BP upload runs from the permission check through a file
 * chooser to the PDF post.
 */
package com.ixratia.investment.module.me.investor.workbench;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.BriefReport;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.ExposureProjectListBean;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.bean.MyProjectsBean;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.bean.SVIPBean;
import com.ixratia.investment.bean.ToolsBoxStatusBean;
import com.ixratia.investment.config.imageloder.BlurTransformation;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.correction.CorrectActivity;
import com.ixratia.investment.module.investor.view.MoreInvestorListActivity;
import com.ixratia.investment.module.live.ui.activity.MyLiveActivity;
import com.ixratia.investment.module.main.view.SearchTopGuidePop;
import com.ixratia.investment.module.me.common.view.activity.FootprintFragment;
import com.ixratia.investment.module.me.investor.settings.SettingsActivity;
import com.ixratia.investment.module.me.investor.workbench.adapter.MyProjectAdapter;
import com.ixratia.investment.module.me.investor.workbench.views.InvestorWorkbenchView;
import com.ixratia.investment.module.me.investor.workbench.investorlist.WorkbenchDataPresenter;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.pay.view.MyToolBoxActivity;
import com.ixratia.investment.module.pay.view.PayHistoryFragment;
import com.ixratia.investment.module.pay.view.SearchTopIntroduceActivity;
import com.ixratia.investment.module.pay.view.UseEffectFragment;
import com.ixratia.investment.module.pay.view.UserRemainingFragment;
import com.ixratia.investment.module.profile.investor.view.UserProfileEditActivity;
import com.ixratia.investment.module.profile.serviceorg.LPProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.DebounceListener;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLineChart;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.navigator.CollectionProjectAdapter;
import com.ixratia.investment.widget.navigator.CollectionProjectNavigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.LineChart;
import com.gyf.immersionbar.ImmersionBar;
import com.welrorix.data.tags.fragment.LineChartHelper;
import com.welrorix.data.tags.fragment.MainEntrepreneurProjectCutDialogFragment;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.xuexiang.xui.utils.SnackbarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 投资人工作台 首页
 */

public class MeTabFragment extends LazyMvpFragment<WorkbenchDataPresenter> implements View.OnClickListener,
        InvestorWorkbenchView, ScreenAutoTracker {
    /**
     * Header counters (recent views, fans, followings) are drawn in the DIN typeface loaded in
     * baseInfo, which copies their text from UserManager.
     */
    @BindView(R.id.rl_recent_view)
    RelativeLayout rlRecent;
    @BindView(R.id.tv_recent_view_count)
    TextView tvRecentNum;

    @BindView(R.id.tv_fans_count)
    TextView tvFansNum;
    /**
     * Holds the following count; baseInfo sets it and onFocusStatusChanged overwrites it whenever
     * a follow state changes.
     */
    @BindView(R.id.tv_friends_count)
    TextView tvFollowNum;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    /**
     * Shown by setBriefReport when the report flags a new order, and hidden as soon as the order
     * row is clicked.
     */
    @BindView(R.id.iv_order_dot)
    ImageView ivOrderDot;

    /**
     * Receives the avatar image blurred, center-cropped and rounded by 8dp in refreshAvatar, as
     * the header background.
     */
    @BindView(R.id.iv_bg_card)
    ImageView ivHeaderCard;
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_startup)
    ImageView ivStartup;
    @BindView(R.id.iv_investor)
    ImageView ivInvestor;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.tv_jing_account_num)
    TextView tvJingAccountNum;
    @BindView(R.id.tv_point_count)
    TextView tvPointNum;
    @BindView(R.id.rl_jing_friends)
    RelativeLayout rlJingFriends;
    /**
     * Made visible in onLazyInit when AppUtils.needUpdate compares the installed version name with
     * UserManager.latestVersion and returns true; cleared when the settings row is clicked.
     */
    @BindView(R.id.iv_version_dot)
    ImageView ivVersionDot;
    /**
     * Inflated on the first setSvipData call; svipView keeps the inflated result so the stub is
     * not inflated a second time.
     */
    @BindView(R.id.vs_svip)
    ViewStub vsSvip;

    @BindView(R.id.ll_user_info)
    LinearLayout userInfoLayout;
    @BindView(R.id.iv_info)
    TextView tvInfo;
    /**
     * Red dot next to the completeness text, visible whenever the completeness reported by
     * UserManager is anything but 100.
     */
    @BindView(R.id.iv_info_tip)
    ImageView tvInfoTipRedPoint;

    @BindView(R.id.iv_info_edit)
    TextView tvInfoEdit;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Row for the startup project name and position, hidden by refreshCompanyInfo when both of its
     * texts are gone; upLoadBp also uses it as the anchor for its snackbar.
     */
    @BindView(R.id.ll_project_root)
    LinearLayout mProjectRoot;

    /**
     * Row for the investor entity and position; baseInfo also reuses its tvCompanyName as the
     * "成为认证用户" link for users without an identity.
     */
    @BindView(R.id.ll_company_root)
    LinearLayout mCompanyRoot;

    @BindView(R.id.ll_investor_root)
    LinearLayout mInvestorRoot;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_credit_label)
    TextView tvCreditLabel;

    @BindView(R.id.tv_position_name_project)
    TextView tvProjectPositionName;

    /**
     * Its scroll listener, set in initBoundViews, decides whether the collection tab bar sits
     * inline or pinned at the top.
     */
    @BindView(R.id.parentScrollView)
    NestedScrollView parentScrollView;
    /**
     * Pinned container; holds the collection tab bar only while the inline container has scrolled
     * up to the status-bar threshold.
     */
    @BindView(R.id.ll_scroll_top_container)
    LinearLayout scrollTopLayout;
    /**
     * Inline container where the collection tab bar starts; at any moment the bar has only one
     * parent, either this or scrollTopLayout.
     */
    @BindView(R.id.ll_scroll_bottom_container)
    LinearLayout scrollBottomLayout;

    /**
     * The first entry is "全部" with id -1 once refreshCollectionTabs has run.
     */
    private List<PackageBean> packageList;
    /**
     * Screen y below which the tab bar is pinned: status bar height plus 44dp, computed once in
     * initBoundViews.
     */
    private int statusBarThreshold;
    /**
     * Single tab bar instance that is detached from one container and added to the other; it is
     * created lazily in initCollectionList.
     */
    private CollectProjectTitleView collectionTitleView;
    private MagicIndicator collectionIndicator;
    private CollectionProjectNavigator collectionNavigator;
    private CollectionProjectAdapter collectionNavigatorAdapter;
    /**
     * Child fragment that lists the collected projects; it is created once and receives the same
     * packageList instance that this fragment edits.
     */
    private CollectionProjectListFragment collectionListFragment;
    /**
     * Company id of the project whose BP button was tapped last; it is set before upLoadBp and is
     * read when the chosen PDF is posted.
     */
    private String companyIdForBp;
    private MyProjectAdapter myProjectAdapter;
    /**
     * Guards the stale-profile dialog so it is shown at most once per fragment instance, even
     * though baseInfo can run many times.
     */
    private boolean investorPopupShown;
    /**
     * True when any of the refresh, top or highlight tools reports isUsing; passed to
     * MyToolBoxActivity as 1 or 0.
     */
    private boolean toolsInUse;
    /**
     * Set only by CallResult 6010; together with UserManager's popup flag it decides whether
     * showInvestorInfoPopup opens its dialog.
     */
    private boolean profileStale;

    /**
     * Projects the user can switch between in the exposure section; it is stored by
     * projectListData even when the list is empty, so the switcher can report that there is
     * nothing to switch.
     */
    private List<MainEntrepreneurProjectBean> projectList;


    /**
     * Lazily inflated sections; each stub has a matching View field below that stays null until
     * inflation, and every init method checks that field first because a ViewStub cannot be
     * inflated twice.
     */
    @BindView(R.id.vs_service)
    ViewStub vsServiceLayout;
    @BindView(R.id.vs_my_project)
    ViewStub vsMyProjectLayout;
    @BindView(R.id.vs_toolbox)
    ViewStub vsToolsLayout;

    @BindView(R.id.vs_ad)
    ViewStub vsAdLayout;
    @BindView(R.id.vs_preference)
    ViewStub vsPreferenceLayout;

    /**
     * A null value here means the section was never inflated, and several methods use that as
     * their "not yet shown" test.
     */
    private View serviceView;
    private View myProjectsView;
    private View toolsView;
    private View adView;
    private View preferenceView;
    private View svipView;

    /**
     * Exposure section widgets, looked up in initExposureView; they stay null until the first
     * non-empty exposure list arrives.
     */
    private CustomLineChart exposureChart;
    private TextView noServiceView;
    private TextView projectNameView;
    private TextView todayExposureText;
    private TextView extremeExposureText;
    private RelativeLayout moreInvestorLayout;

    //当前选择项目
    private int currentProjectId = 0;
    /**
     * Exposure data for each project, matched to a project through ccid; selectProject and
     * refreshExposureChart both search it.
     */
    private List<ExposureProjectListBean> exposureProjects;
    //当前选择的曝光项目
    private ExposureProjectListBean selectedExposureProject = null;
    /**
     * Top-search tool row; besides its click handler it is the anchor that showSearchTopGuide
     * measures to place its popup.
     */
    private RelativeLayout projectTopLayout;

    private LinearLayout lightSurplusLayout;
    private LinearLayout refreshSurplusLayout;
    private LinearLayout topSurplusLayout;
    private TextView lightStatusText;
    private TextView refreshStatusText;
    private TextView topStatusText;
    private TextView refreshSurplusNum;
    private TextView topSurplusNum;
    private TextView lightSurplusNum;

    /**
     * Latest status for each tool kind, picked out of the tools list by productId in
     * getToolsBoxData and rendered by updateToolBoxStatus.
     */
    private ToolsBoxStatusBean refreshToolBox;
    private ToolsBoxStatusBean topToolBox;
    private ToolsBoxStatusBean lightToolBox;
    private ToolsBoxStatusBean commitedStatusBox;

    /**
     * 投资人信息过期提醒
     */
    private void showInvestorInfoPopup() {
        // Requires all three: not yet shown in this instance, CallResult 6010 received, and
        // UserManager still allowing the popup.
        if (!investorPopupShown && profileStale && UserManager.getInstance().getInvestorInfoPopup()) {
            TipDialog dialog = TipDialog.getInstance("亲爱的投资人，\n您已经超过1年没有维护过自己的认证信息，为了你能更好的联系创业者，请您及时更新资料。",
                    Arrays.asList(
                            new TipDialog.TipDialogOperation("变更认证信息", 1),
                            new TipDialog.TipDialogOperation("确认资料无需更新", 0)));
            // Set before the dialog opens, so a later baseInfo call (for example from CallResult
            // 1014) cannot stack a second dialog.
            investorPopupShown = true;
            dialog.show(getFragmentManager(), v -> {
                // Buttons are told apart by the int tag set through TipDialogOperation; tag 0 only
                // opens the identity page for GPLP users, and any other tag records the flag.
                int id = (int) v.getTag();
                if (id == 0) {
                    if (UserManager.getInstance().isGPLP()) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_update_profile");
                        startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.INVESTOR_IDENTITY_APPLY_URL));
                    }
                } else {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "confirm");
                    // Stored under a preference file keyed by the user id, so the flag applies to
                    // this user only; commitSync writes it before the listener goes on.
                    PreferenceHelper.get("user_" + UserManager.getInstance().getUserId())
                            .put("INVESTOR_POP_FLAG", true).commitSync();
                }
                // Runs for either button, so the dialog closes whatever the choice.
                dialog.dismissDialog();
            });
        }
    }


    /**
     * 初始化我的项目，若用户身份为项目方，则展示我的项目，若为非项目方，则展示去认证
     */
    private void showMyProjectsSection() {
        // Read before the early return so the role check and the showMyProjects check both use the
        // values from this call.
        boolean projectParty = UserManager.getInstance().isStartUPValue();
        // Leaves the stub uninflated when UserManager does not want the section, so the layout
        // keeps no empty block.
        if (!UserManager.getInstance().showMyProjects()) {
            return;
        }
        // Inflates at most once; the lookups below run on every call against the same inflated
        // view.
        if (myProjectsView == null) {
            myProjectsView = vsMyProjectLayout.inflate();
        }
        RelativeLayout noIdentityTip = myProjectsView.findViewById(R.id.rl_look_my_projects_top);
        View line = myProjectsView.findViewById(R.id.v_line);
        TextView tvTitle = myProjectsView.findViewById(R.id.tv_my_project_title);
        RecyclerView rvMyProjects = myProjectsView.findViewById(R.id.me_recyclerView);
        TextView tvMore = myProjectsView.findViewById(R.id.tv_project_all);
        FrameLayout headMine = myProjectsView.findViewById(R.id.head_mine_layout);
        // Project-party users get a horizontal list of their projects; the adapter receives this
        // fragment as its second argument.
        if (projectParty) {
            noIdentityTip.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            myProjectAdapter = new MyProjectAdapter(getContext(), this);
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            llm.setOrientation(LinearLayout.HORIZONTAL);
            // The decoration inserts a 10dp white divider between the horizontal items.
            rvMyProjects.addItemDecoration(new ListDividerDecoration(getActivity(), ResourceUtils.dp(10), ResourceUtils.getColor(R.color.white), true));
            rvMyProjects.setLayoutManager(llm);
            rvMyProjects.setAdapter(myProjectAdapter);
            if (UserManager.getInstance().showMyProjects()) {
                noIdentityTip.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                headMine.setVisibility(View.VISIBLE);
                tvTitle.setText("我的项目");
                // Rows come from UserManager's cached project list; this method makes no network
                // request.
                myProjectAdapter.refreshData(UserManager.getInstance().getMyProjects());
            }
        }
        // Users without any identity see a prompt to add their company in place of the list header
        // and the "all" link.
        if (UserManager.getInstance().noIdentity()) {
            noIdentityTip.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            headMine.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
            // The prompt opens the identity middle page, but only after needLogin() lets the click
            // through.
            noIdentityTip.setOnClickListener(v -> {
                TrackHelper.SimpleTrackClick(getScreenUrl(), "add_my_com");
                if (needLogin()) {
                    return;
                }
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.IDENTITY_MIDDLE_PAGE_URL));
            });
        }
        // Returns without navigating when certifiedInvestor(1) returns true; otherwise it opens
        // the full project list in a ContainerActivity.
        tvMore.setOnClickListener(v -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_com", "$element_content", "我的项目");
            if (certifiedInvestor(1)) {
                return;
            }
            startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName()));
        });
    }

    /**
     * 初始化用户信息展示区，根据用户身份显示
     */
    @Override
    public void baseInfo() {
        // The font is read from assets on every call; the same asset is used for the balance and
        // points counters.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "din_alternate_bold.ttf");

        tvFansNum.setTypeface(typeFace);
        tvFansNum.setText(UserManager.getInstance().getFansCount());

        tvFollowNum.setTypeface(typeFace);
        tvFollowNum.setText(UserManager.getInstance().getFocusCount());

        tvRecentNum.setTypeface(typeFace);
        tvRecentNum.setText(UserManager.getInstance().getViewCount());

        //是否有认证身份
        boolean identitySign = !UserManager.getInstance().noIdentity();
        //设置头像+名称
        refreshAvatar();
        tvName.setText(UserManager.getInstance().getName());

        //展示身份标识
        if (identitySign) {
            // The investor badge appears only for the investor role, with a separate image when
            // the user is a service organisation.
            ivInvestor.setVisibility(UserManager.getInstance().isInvestorRole() ? View.VISIBLE : View.GONE);
            ivInvestor.setImageResource(UserManager.getInstance().isServiceOrgValue() ? R.drawable.icon_person_service : R.drawable.icon_person_invest);
            ivStartup.setVisibility(UserManager.getInstance().isStartUPValue() ? View.VISIBLE : View.GONE);
            // The startup badge image comes from the entrepreneur VIP level that UserManager
            // reports.
            ivStartup.setImageResource(UserManager.getInstance().getEnterpriserVipLevelImg());
        } else {
            // Without an identity the investor badge slot shows the no-identity icon, and the
            // company row becomes a link to the verification page.
            ivInvestor.setVisibility(View.VISIBLE);
            ivInvestor.setImageResource(R.drawable.icon_no_identity);

            mCompanyRoot.setVisibility(View.VISIBLE);
            tvCompanyName.setVisibility(View.VISIBLE);
            tvCompanyName.setText("成为认证用户");
            tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_prove");
                    startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                }
            });
        }

        //投资人信息是否即将过期
        showInvestorInfoPopup();
        // Runs last, so its visibility choices for the company and project rows override the ones
        // made above (for example it hides the company row for personal investors).
        refreshCompanyInfo();
    }

    /**
     * 初始化投资偏好入口
     */
    private void initPreferenceView() {
        // The entry is inflated once; later calls change nothing because the click listener is
        // already attached.
        if (preferenceView != null) {
            return;
        }
        preferenceView = vsPreferenceLayout.inflate();

        RelativeLayout container = preferenceView.findViewById(R.id.rl_reference);
        container.setOnClickListener(v -> {
            openInvestmentPreference();
        });
    }

    /**
     * 打开投资偏好
     */
    private void openInvestmentPreference() {
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "investment_preference");
        startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.INVESTOR_PREFERENCE_URL));
        // The preference time is saved only while UserManager still asks for the preference text,
        // so opening the page does not refresh it afterwards.
        if (UserManager.getInstance().showPreferenceText()) {
            UserManager.getInstance().savePreferenceSetTime();
        }
    }

    /**
     * 更新资料完整度
     */
    private void updateProfileCompleteness() {
        // Any value other than 100 is formatted into the text, for example 85 becomes "资料完整度85%",
        // and the red dot stays visible.
        if (UserManager.getInstance().getProfileComplete() == 100) {
            tvInfo.setText("资料完整度100%");
            tvInfoTipRedPoint.setVisibility(View.GONE);
        } else {
            tvInfo.setText(String.format("资料完整度%d%%", UserManager.getInstance().getProfileComplete()));
            tvInfoTipRedPoint.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 展示置顶功能引导
     */
    private void showSearchTopGuide() {
        // Returns when UserManager says the guide is not due; the popup's click handler calls
        // closeSearchTopGuide to stop it showing again.
        if (!UserManager.getInstance().ShowSearchTopGuide()) {
            return;
        }
        SearchTopGuidePop pop = new SearchTopGuidePop(getActivity(), 2);
        // The popup needs 195dp below the top-tool row. With a screen height of 2000px, a row at
        // y=1900 and 195dp=585px, dis is 100, so the view scrolls by 485 and the second step sits
        // at 1900-485 minus the status bar height.
        int[] location = new int[2];
        projectTopLayout.getLocationOnScreen(location);
        int dis = ScreenUtils.getScreenHeight(getActivity()) - location[1];
        if (dis < ResourceUtils.dp(195)) {
            int step2 = ResourceUtils.dp(195) - dis;
            parentScrollView.smoothScrollBy(0, step2);
            pop.setStep2MarginTop(location[1] - step2 - StatusBarUtils.getStatusBarHeight(getActivity()));
        } else {
            // Enough room below the row, so nothing scrolls and the second step lines up with the
            // row's current y, less the status bar.
            pop.setStep2MarginTop(location[1] - StatusBarUtils.getStatusBarHeight(getActivity()));
        }

        // Tapping the guide opens the top-search introduction for PAY_TOP, posts CallResult 1277
        // and closes the guide for good.
        pop.setOnClickListener(v -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "search_top");
            startActivity(SearchTopIntroduceActivity.getIntent(getContext(), "PAY_TOP"));
            EventBus.getDefault().post(new CallResult(1277));
            UserManager.getInstance().closeSearchTopGuide();
        });
        pop.showPopupWindow();
    }

    /**
     * 初始化曝光数据展示区
     */
    private void initExposureView() {
        // Inflates the exposure section once; listExposureProjectData calls this before it reads
        // any of the widgets below.
        if (serviceView != null) {
            return;
        }
        serviceView = vsServiceLayout.inflate();
        exposureChart = ResourceUtils.findById(serviceView, R.id.line_chart);
        // Empties the chart straight after lookup so nothing from the layout shows before
        // refreshExposureChart draws real data.
        exposureChart.clear();
        projectNameView = ResourceUtils.findById(serviceView, R.id.tv_project_name);
        noServiceView = ResourceUtils.findById(serviceView, R.id.tv_no_service);
        moreInvestorLayout = ResourceUtils.findById(serviceView, R.id.rl_more_investor_looking_me);
        todayExposureText = ResourceUtils.findById(serviceView, R.id.tv_today_exposure_num);
        extremeExposureText = ResourceUtils.findById(serviceView, R.id.tv_extreme_exposure_num);
        TextView increaseText = ResourceUtils.findById(serviceView, R.id.tv_increase_exposure);

        // Project switcher; each guard returns quietly except the empty-list case, which shows a
        // toast.
        projectNameView.setOnClickListener(v -> {
            if (needLogin()) {
                return;
            }
            // Empty text means selectProject never reached setText, so there is no current project
            // to switch from.
            if (TextUtils.isEmpty(projectNameView.getText())) {
                return;
            }
            if (projectList.size() == 0) {
                ToastUtils.showMessage("无可切换的项目");
                return;
            }
            if (selectedExposureProject == null) {
                return;
            }
            // The dialog receives the current ccid, which it can use to mark the selected entry,
            // and the full project list.
            MainEntrepreneurProjectCutDialogFragment.getInstance(selectedExposureProject.ccid, projectList)
                    .setOnSelectDoneDismissListener(projectBean -> {
                        if (projectBean == null) {
                            return;
                        }
                        // A chosen project with no name or with id 0 is rejected, because
                        // selectProject treats 0 as "no project" and would only clear the state.
                        if (TextUtils.isEmpty(projectBean.name) || projectBean.id == 0) {
                            ToastUtils.showMessage("项目切换失败,项目名称为空");
                            return;
                        }
                        // Switches without chart animation, then posts CallResult 6028 carrying
                        // the new id as a string.
                        selectProject(projectBean.id, false);
                        EventBus.getDefault().post(new CallResult(6028, String.valueOf(projectBean.id)));
                    }).show(getFragmentManager());
        });

        // Opens the fast-exposure purchase page, after checking login and that the host activity
        // is still alive.
        increaseText.setOnClickListener(v -> {
            if (needLogin()) {
                return;
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            startActivity(WebViewActivity.getActivityIntent(getActivity(),
                    AppConstants.FINANCE_BAOGUANG_URL));
        });
    }

    /**
     * 我的项目加速服务
     */
    private void initToolsBox() {
        // Inflates the tools section once and caches its rows and labels in fields so
        // updateToolBoxStatus can update them later.
        if (toolsView != null) {
            return;
        }
        toolsView = vsToolsLayout.inflate();
        RelativeLayout refreshLayout = ResourceUtils.findById(toolsView, R.id.rl_project_refresh);
        projectTopLayout = ResourceUtils.findById(toolsView, R.id.rl_project_top);
        RelativeLayout lightLayout = ResourceUtils.findById(toolsView, R.id.rl_project_light);
        RelativeLayout financeLayout = ResourceUtils.findById(toolsView, R.id.rl_project_finance);
        RelativeLayout myToolBoxLayout = ResourceUtils.findById(toolsView, R.id.rl_my_toolbox);
        RelativeLayout bpLayout = ResourceUtils.findById(toolsView, R.id.rl_project_bp);

        // Remaining-use rows and counters per tool; updateToolBoxStatus shows them only when
        // canUse is above 0.
        refreshSurplusLayout = ResourceUtils.findById(toolsView, R.id.ll_refresh_surplus);
        topSurplusLayout = ResourceUtils.findById(toolsView, R.id.ll_top_surplus);
        lightSurplusLayout = ResourceUtils.findById(toolsView, R.id.ll_light_surplus);

        refreshStatusText = ResourceUtils.findById(toolsView, R.id.tv_project_refresh_status);
        topStatusText = ResourceUtils.findById(toolsView, R.id.tv_project_top_status);
        lightStatusText = ResourceUtils.findById(toolsView, R.id.tv_project_marker_status);

        refreshSurplusNum = ResourceUtils.findById(toolsView, R.id.tv_refresh_surplus_num);
        topSurplusNum = ResourceUtils.findById(toolsView, R.id.tv_top_surplus_num);
        lightSurplusNum = ResourceUtils.findById(toolsView, R.id.tv_light_surplus_num);


        // Each row uses DebounceListener so quick repeated taps do not open several screens.
        refreshLayout.setOnClickListener(new DebounceListener() {
            @Override
            protected void onDebouncedClick(View v) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "project_refresh");
                // While the refresh tool is in use, the row opens its usage-effect page with the
                // product id; otherwise it routes to the purchase detail link.
                if (refreshToolBox != null && (refreshToolBox.isUsing())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", refreshToolBox.id);
                    startActivity(ContainerActivity.newInstance(getContext(), "使用效果", UseEffectFragment.class.getName(), bundle,
                            R.color.color_F5F5F5, "#F5F5F5"));
                } else {
                    UrlRouter.webUrlFormat("krtou://refreshDetail", getActivity());
                }
            }
        });
        // Same rule as the refresh row, applied to the top-search tool.
        projectTopLayout.setOnClickListener(new DebounceListener() {
            @Override
            protected void onDebouncedClick(View v) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "search_top");
                if (topToolBox != null && (topToolBox.isUsing())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", topToolBox.id);
                    startActivity(ContainerActivity.newInstance(getContext(), "使用效果", UseEffectFragment.class.getName(), bundle,
                            R.color.color_F5F5F5, "#F5F5F5"));
                } else {
                    UrlRouter.webUrlFormat("krtou://searchTopDetail", getActivity());
                }
            }
        });
        // The highlight row always routes to its detail link, whatever the tool's status.
        lightLayout.setOnClickListener(new DebounceListener() {
            @Override
            protected void onDebouncedClick(View v) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "salient_point");
                UrlRouter.webUrlFormat("krtou://highlightDetail", getActivity());
            }
        });
        financeLayout.setOnClickListener(new DebounceListener() {
            @Override
            protected void onDebouncedClick(View v) {
                TrackHelper.SimpleTrackClick(getScreenUrl(), "jsrz");
                // An active COMMITED_STATUS entry opens the investor list in the app; a missing or
                // inactive entry opens the web page that sells the service.
                if (commitedStatusBox != null && commitedStatusBox.isActive()) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    startActivity(MoreInvestorListActivity.getIntent(getActivity()));
                } else {
                    startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.FINANCE_MORE_INVESTORS_URL));
                }
            }
        });
        myToolBoxLayout.setOnClickListener(new DebounceListener() {
            @Override
            protected void onDebouncedClick(View v) {
                TrackHelper.SimpleTrackClick(getScreenUrl(), "my_financing_tools");
                // toolsInUse picks which tab MyToolBoxActivity opens: 1 when any tool is in use,
                // otherwise 0.
                MyToolBoxActivity.startThis(getContext(), toolsInUse ? 1 : 0);
            }
        });
        bpLayout.setOnClickListener(new DebounceListener() {
            @Override
            protected void onDebouncedClick(View v) {
                TrackHelper.SimpleTrackClick(getScreenUrl(), "BP_customise");
                // The "financetools" suffix is added to the customised BP URL as a source marker.
                startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.CUSTOMIZED_BP_URL + "financetools"));
            }
        });

    }

    /**
     * 加载广告位
     */
    private void showAdBanner(BannerBean ad) {
        // Inflates the ad stub once; a later banner reuses the view and only replaces the image
        // and the click target.
        if (adView == null) {
            adView = vsAdLayout.inflate();
        }
        ImageView adImage = adView.findViewById(R.id.iv_ad);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                Glide.get(getContext()).getBitmapPool(), ResourceUtils.dp(8)
        );

        // CenterCrop runs first, then the 8dp corner rounding, so the corners are cut from the
        // cropped image.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), transformation));

        Glide.with(this)
                .load(ad.getImgUrl())
                .apply(options)
                .into(adImage);


        // The listener captures this call's banner, so a tap routes to the location of the ad most
        // recently shown.
        adImage.setOnClickListener(v -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_banner");
            UrlRouter.webUrlFormat(ad.getLocation(), getActivity());
        });
    }

    /**
     * 选择项目
     *
     * @param needAnim 是否需要动画
     */
    private void selectProject(int projectId, boolean needAnim) {
        // Stored even for 0, so a later call with id 0 still clears the field while changing
        // nothing on screen.
        currentProjectId = projectId;
        if (projectId == 0) {
            return;
        }
        // The id is saved in UserManager so that listExposureProjectData selects the same project
        // after reloads.
        UserManager.getInstance().saveEntrepreneurProjectId(String.valueOf(projectId));
        // When no exposure entry matches, selectedExposureProject keeps its previous value, and
        // the view goes on rendering that earlier project.
        com.annimon.stream.Optional<ExposureProjectListBean> exposureProject = Stream.of(exposureProjects).filter(e -> projectId == e.ccid).findFirst();
        if (exposureProject.isPresent()) {
            selectedExposureProject = exposureProject.get();
        }
        // Both count lists are needed: exposureNums feeds the project's own line and exposureNum
        // the fast-financing comparison line.
        if (selectedExposureProject == null || selectedExposureProject.exposureNums == null || selectedExposureProject.exposureNum == null) {
            return;
        }
        // The chart animates only when the caller asks and the project is not in fast exposure.
        boolean animate = needAnim && !selectedExposureProject.exposureStatus;
        // In fast exposure the "more investors" row is hidden and the badge reads 极速曝光中; the today
        // counters are left as they were.
        if (selectedExposureProject.exposureStatus) {
            moreInvestorLayout.setVisibility(View.GONE);
            noServiceView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_ffc300_a2_r_4));
            noServiceView.setText("极速曝光中");
            noServiceView.setTextColor(ResourceUtils.getColor(R.color.color_FF8F1F));
        } else {
            noServiceView.setTextColor(ResourceUtils.getColor(R.color.color_000000_60));
            noServiceView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_000000_a8_r_4));
            noServiceView.setText("极速曝光");
            moreInvestorLayout.setVisibility(View.VISIBLE);
            // Both counters show the last entry of their list; with counts [3,5,8] and [20,40],
            // the texts become "8次" and "40次".
            if (selectedExposureProject.exposureNums.size() > 0 && selectedExposureProject.exposureNum.size() > 0) {
                todayExposureText.setText(String.format("%d次",
                        selectedExposureProject.exposureNums.get(selectedExposureProject.exposureNums.size() - 1).count));
                extremeExposureText.setText(String.format("%d次",
                        selectedExposureProject.exposureNum.get(selectedExposureProject.exposureNum.size() - 1).count));
            }
        }

        projectNameView.setText(selectedExposureProject.cname);
        // The chart is rebuilt from the full exposure list, looked up again by the same id.
        refreshExposureChart(projectId, exposureChart, exposureProjects, animate);
    }

    /**
     * 刷新图表
     */
    private void refreshExposureChart(int ccid, LineChart lineChart, List<ExposureProjectListBean> projectList, boolean animator) {
        // Builds one DoubleLineInfo per day; each holds a date, the project's count and, when set,
        // a second count for comparison.
        List<DoubleLineInfo> enterpriseDoubleLineInfoList = new ArrayList<>();
        if (exposureChart != null) {
            exposureChart.clear();
        }
        ExposureProjectListBean projectListBean = null;

        // The chart has already been cleared, so an empty list leaves it blank.
        if (projectList == null || projectList.size() <= 0) {
            return;
        }
        // A non-zero ccid is looked up; an unknown ccid returns with the chart cleared.
        if (ccid != 0) {
            com.annimon.stream.Optional<ExposureProjectListBean> exposureProject = Stream.of(projectList).filter(e -> ccid == e.ccid).findFirst();
            if (exposureProject.isPresent()) {
                projectListBean = exposureProject.get();
            }
        } else {
            // With ccid 0 the first project is drawn, its exposureStatus is set to false on the
            // shared bean, and animation is forced on.
            projectListBean = projectList.get(0);
            projectListBean.exposureStatus = false;
            animator = true;
        }
        if (projectListBean == null) {
            return;
        }
        List<ExposureProjectListBean.ExposureNums> pvNum = projectListBean.exposureNums;
        // Without per-day counts there is nothing to draw, so the chart stays cleared.
        if (pvNum == null || pvNum.size() <= 0) {
            return;
        }
        //获取曝光次数数据
        Stream.of(projectListBean.exposureNums).forEach(data -> {
            DoubleLineInfo doubleLineInfo = new DoubleLineInfo();
            doubleLineInfo.time = data.date;
            doubleLineInfo.firstLineText = "我的项目:";
            doubleLineInfo.firstLineTextContent = data.count;
            enterpriseDoubleLineInfoList.add(doubleLineInfo);
        });
        // The second line is added only when the project is not in fast exposure; otherwise each
        // point carries one value.
        if (!projectListBean.exposureStatus) {
            //极速融资项目的曝光数据
            for (int i = 0; i <= enterpriseDoubleLineInfoList.size() - 1 && i < projectListBean.exposureNum.size(); i++) {
                enterpriseDoubleLineInfoList.get(i).secLineText = "极速融资项目:";
                enterpriseDoubleLineInfoList.get(i).secLineTextContent = projectListBean.exposureNum.get(i).count;
            }
        }
        // The chart width is the screen width minus 32dp; the exposureStatus flag and the
        // animation choice go through to LineChartHelper.
        LineChartHelper.initLineChart(getContext(), lineChart, enterpriseDoubleLineInfoList, 4,
                AppUtils.getScreenWidth(getContext()) - ResourceUtils.dp(32), projectListBean.exposureStatus, animator);
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returning null adds no custom properties to automatic screen tracking.
        return null;
    }

    @Override
    public String getScreenUrl() {
        // Fixed screen identifier; every TrackHelper call in this class passes it as the page.
        return "welrorix://mine";
    }

    /**
     * 初始化下方 tab 切换栏
     */
    @Override
    public void initCollectionList(List<PackageBean> resultList, boolean isRefresh, boolean isRefreshCollect) {
        // An empty or null result leaves the current tabs and the list fragment as they are.
        if (AppUtils.isListEmpty(resultList)) {
            return;
        }
        // The tab bar is built once and goes into the inline container only when that container is
        // empty, so a bar already pinned on top is not moved.
        if (collectionTitleView == null) {
            collectionTitleView = new CollectProjectTitleView(getActivity(), packageList);
            collectionIndicator = collectionTitleView.getMagicIndicator();
            if (scrollBottomLayout.getChildCount() == 0) {
                if (collectionTitleView.getParent() != null) {
                    ((ViewGroup) collectionTitleView.getParent()).removeView(collectionTitleView);
                }
                scrollBottomLayout.addView(collectionTitleView);
            }
        }
        // On a refresh the incoming list is not kept and packageList starts empty.
        // refreshCollectionTabs then fills in the "全部" entry.
        if (isRefresh) {
            packageList = new ArrayList<>();
        } else {
            packageList = resultList;
        }

        // Refresh-only calls rebuild the titles and the selection on the existing navigator and
        // skip creating the list fragment.
        if (isRefreshCollect) {
            refreshCollectionTabs();
            return;
        }
        // The titles are the package names, in the same order as packageList, so a tab index is
        // also a packageList index.
        initCollectionNavigator(Stream.of(packageList).map(PackageBean::getPackageName).toList());
        // The child fragment is created once; later full loads change only the navigator titles.
        if (collectionListFragment == null) {
            collectionListFragment = new CollectionProjectListFragment();
            // It starts with the first package selected; commitAllowingStateLoss lets the
            // transaction run even after the state was saved.
            collectionListFragment.collectId = packageList.get(0).getId();
            collectionListFragment.setList(packageList);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, collectionListFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tab_me;
    }

    @Override
    protected WorkbenchDataPresenter providePresenter() {
        return new WorkbenchDataPresenter();
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        // Pin threshold = status bar height + 44dp; with a 72px status bar and 44dp = 132px it is
        // 204px.
        statusBarThreshold = StatusBarUtils.getStatusBarHeight(getActivity()) + ResourceUtils.dp(44);
        parentScrollView.scrollTo(0, 0);
        // On every scroll the inline container's screen y is compared with the threshold to decide
        // where the tab bar belongs.
        parentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                scrollBottomLayout.getLocationOnScreen(location);
                // Before initCollectionList has built the bar there is nothing to move.
                if (collectionTitleView == null) {
                    return;
                }
                // 滚动到顶部时把切换栏移到吸顶容器中，否则放回原位置
                if (location[1] <= statusBarThreshold) {
                    // The child-count check keeps the bar from being re-added while it already
                    // sits in the pinned container; removeView first detaches it from the inline
                    // one.
                    if (scrollTopLayout.getChildCount() == 0) {
                        if (collectionTitleView.getParent() != null) {
                            ((ViewGroup) collectionTitleView.getParent()).removeView(collectionTitleView);
                        }
                        scrollTopLayout.addView(collectionTitleView);
                    }
                } else {
                    // Scrolling back below the threshold returns the bar to the inline container
                    // by the same detach-then-add step.
                    if (scrollBottomLayout.getChildCount() == 0) {
                        if (collectionTitleView.getParent() != null) {
                            ((ViewGroup) collectionTitleView.getParent()).removeView(collectionTitleView);
                        }
                        scrollBottomLayout.addView(collectionTitleView);
                    }
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onLazyInit() {
        // The header and the balance come from cached UserManager data, so they appear before any
        // request returns.
        baseInfo();
        setJingAccount();
        // Investor users get the preference entry and an ad request; the banner arrives later
        // through investorAdData.
        if (UserManager.getInstance().hasInverstorRole()) {
            initPreferenceView();
            presenter.getAdData();
        }
        // Startup users and users without an identity both reach showMyProjectsSection, which then
        // decides between the list and the verification prompt.
        if (UserManager.getInstance().isStartUPValue() || UserManager.getInstance().noIdentity()) {
            showMyProjectsSection();
        }
        if (UserManager.getInstance().isStartUPValue()) {
            // Starts the chain project list, then exposure data: projectListData requests the
            // exposure data only when projects exist.
            presenter.getMyProject();
            // The toolbox views must be inflated before the status request below. Otherwise
            // updateToolBoxStatus finds null labels when the result arrives and leaves them unset.
            initToolsBox();
            presenter.getToolsBoxStatus();
        }
        // The collection packages load for every user; false marks a first load, not a refresh.
        presenter.getPackageList(false);
        ivVersionDot.setVisibility(AppUtils.needUpdate(AppUtils.getAPPVersionName(getContext()), UserManager.getInstance().latestVersion) ?
                View.VISIBLE : View.GONE);
        updateProfileCompleteness();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Points and SVIP data are fetched on each resume, so changes made on other screens show
        // when the user returns.
        presenter.queryEffectiveTotalPoints();
        presenter.querySvipExChangeType();
        if (UserManager.getInstance().ShowSearchTopGuide()) {
        }
    }


    // 初始化 tab 切换栏
    private void initCollectionNavigator(List<String> titleList) {
        // A new navigator and adapter are built on each call, and any earlier navigator on the
        // indicator is replaced.
        collectionNavigator = new CollectionProjectNavigator(getActivity());
        collectionNavigatorAdapter = new CollectionProjectAdapter.Builder().setContext(getActivity())
                .setTitleData(titleList)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped tab's tag is its index, which points into packageList to
                        // choose the collect id for the list fragment.
                        int index = (int) v.getTag();
                        collectionListFragment.setCollectId(packageList.get(index).getId());
                        // The indicator is driven by hand because no ViewPager is attached: it is
                        // told a page was selected and scrolled to with no offset.
                        collectionIndicator.onPageSelected(index);
                        collectionIndicator.onPageScrolled(index, 0, 0);
                    }
                }).build();
        collectionNavigator.setAdapter(collectionNavigatorAdapter);
        collectionNavigator.setAdjustMode(false);
        collectionIndicator.setNavigator(collectionNavigator);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Each time the tab becomes visible to a logged-in user, presenter.start() reloads the
        // data; the presenter null check covers calls that come before it is created.
        if (isVisibleToUser && UserManager.getInstance().isLogin() && presenter != null) {
            presenter.start();
        }
    }

    private void refreshCollectionTabs() {
        if (collectionIndicator == null) {
            return;
        }
        // Ensures index 0 is the "全部" entry with id -1, inserting it into an empty list or in
        // front of a list that lacks it, without duplicating it.
        if (AppUtils.isListEmpty(packageList) || packageList.get(0).getId() != -1) {
            packageList.add(0, new PackageBean(-1, 0, "全部"));
        }
        // The list fragment receives the list with the "全部" entry already in place.
        collectionListFragment.setList(packageList);
        List<String> titleList = Stream.of(packageList).map(new Function<PackageBean, String>() {
            @Override
            public String apply(PackageBean p) {
                return p.getPackageName();
            }
        }).toList();
        // Titles are pushed to the existing adapter only when a navigator was built; the navigator
        // then redraws its tabs.
        if (collectionNavigatorAdapter != null) {
            collectionNavigatorAdapter.setTitleData(titleList);
            collectionNavigator.notifyDataSetChanged();
        }
        // Keeps the current selection when that collect id still exists. For [全部(-1), A(5), B(7)]
        // with collect id 7 the index is 2; if 7 was deleted, the list falls back to index 0,
        // "全部".
        com.annimon.stream.Optional<PackageBean> packageBean = Stream.of(packageList).filter(p -> p.getId() == collectionListFragment.getCollectId()).findFirst();
        if (!packageBean.isPresent()) {
            collectionListFragment.setCollectId(packageList.get(0).getId());
            collectionIndicator.onPageSelected(0);
            collectionIndicator.onPageScrolled(0, 0, 0);
        } else {
            int index = packageList.indexOf(packageBean.get());
            collectionIndicator.onPageSelected(index);
            collectionIndicator.onPageScrolled(index, 0, 0);
        }
    }

    /**
     * 刷新企业信息显示
     */
    private void refreshCompanyInfo() {
        //个人投资人不显示机构信息
        if (UserManager.getInstance().isPeopleInvestorRole()) {
            // Personal investors never see the organisation row; the investor check below can set
            // it visible again when a name or position exists.
            mCompanyRoot.setVisibility(View.GONE);
        }
        // Each text view is shown only when its value is non-empty, and the row is hidden only
        // when both are hidden.
        if (UserManager.getInstance().isInvestorRole()) {
            if (!TextUtils.isEmpty(UserManager.getInstance().getInvestorEntityName())) {
                tvCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setText(UserManager.getInstance().getInvestorEntityName());
            } else {
                tvCompanyName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(UserManager.getInstance().getInvestorPosition())) {
                tvPositionName.setVisibility(View.VISIBLE);
                tvPositionName.setText(UserManager.getInstance().getInvestorPosition());
            } else {
                tvPositionName.setVisibility(View.GONE);
            }
            mCompanyRoot.setVisibility(tvPositionName.getVisibility() == View.GONE &&
                    tvCompanyName.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        }
        if (UserManager.getInstance().isStartUPValue()) {
            if (!TextUtils.isEmpty(UserManager.getInstance().getCompanyEntityName())) {
                tvProjectName.setVisibility(View.VISIBLE);
                tvProjectName.setText(UserManager.getInstance().getCompanyEntityName());
            } else {
                tvProjectName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(UserManager.getInstance().getCompanyPosition())) {
                tvProjectPositionName.setVisibility(View.VISIBLE);
                // The position is prefixed with " - " so that it reads as a suffix after the
                // project name on the same row.
                tvProjectPositionName.setText(" - " + UserManager.getInstance().getCompanyPosition());
            } else {
                tvProjectPositionName.setVisibility(View.GONE);
            }
            mProjectRoot.setVisibility(tvProjectPositionName.getVisibility() == View.GONE &&
                    tvProjectName.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (requestCode) {
            case 2:
                // Request code 2 matches the storage request made in upLoadBp; when it is granted
                // the upload flow restarts, otherwise the permission tip dialog is shown.
                boolean granted = ((BaseActivity) getActivity()).verifyPermissions(grantResults);
                if (granted) {
                    upLoadBp();
                } else {
                    PermissionTipDialogFragment.instance()
                            .showPermission(getActivity().getSupportFragmentManager(), "存储空间");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser result with request code 1008, started in upLoadBp, is handled here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1008) {
                Uri uri = data.getData();
                String mimeType = getContext().getContentResolver().getType(uri);
                // The MIME type is checked because the chooser accepts any type; "application/pdf"
                // passes, while a null or other type shows an error and stops.
                if (mimeType == null || !mimeType.toLowerCase().endsWith("pdf")) {
                    showErrorInfo("请上传PDF文件");
                    return;
                }
                // The loading dialog stays up until showSuccessInfo or showErrorInfo dismiss it.
                showLoadDialog();
                // The Uri becomes a File inside the Rx chain, composed with
                // RxSchedulers.switchSchedulers; the subscriber checks the activity is still alive
                // before posting.
                Observable.just(uri).map(u -> FileUtil.getFileFromUri(u, getContext())).
                        compose(RxSchedulers.switchSchedulers()).subscribe(file -> {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // A null file is still posted, with a null path, alongside the company id
                    // saved from the BP tap.
                    if (file == null) {
                        presenter.postPDFFile(null, this.companyIdForBp);
                    } else {
                        presenter.postPDFFile(file.getPath(), this.companyIdForBp);
                    }
                }, e -> {
                    // A conversion failure shows an error, and showErrorInfo already closes the
                    // loading dialog; dismissLoadDialog is called again right after.
                    showErrorInfo("未找到所要上传的文件");
                    dismissLoadDialog();
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        // Each CallResult code refreshes one part: 1014 the header, 1086 the balance, 1139 a
        // reload, 1221 the collection tabs, 6010 marks the profile stale, 6023 completeness, 6027
        // project switch, 6034 tool status, 1053 name, 1054 avatar.
        switch (result.code) {
            case 1014:
                baseInfo();
                break;
            case 1086:
                setJingAccount();
                break;
            case 1139:
                if (UserManager.getInstance().isLogin() && presenter != null) {
                    presenter.getData();
                }
                break;
            case 1221:
                // Without a payload the packages are reloaded as a refresh; with one, the payload
                // is taken as the new package list and the tabs are rebuilt from it.
                if (result.getValues() == null) {
                    presenter.getPackageList(true);
                } else {
                    packageList = (List<PackageBean>) result.getValues();
                    refreshCollectionTabs();
                }
                break;
            case 6010:
                profileStale = true;
                break;
            case 6023:
                updateProfileCompleteness();
                break;
            case 6027:
                // The project switch is ignored until the exposure section exists, because
                // selectProject uses its widgets.
                if (serviceView == null) {
                    return;
                }
                String ccid = (String) result.getValues();
                if (!TextUtils.isEmpty(ccid)) {
                    // The ccid arrives as a string; AppUtils.toInt converts it before the project
                    // is selected without animation.
                    currentProjectId = AppUtils.toInt(ccid);
                    selectProject(currentProjectId, false);
                }
                break;
            case 6034:
                //查询加速工具信息
                presenter.getToolsBoxStatus();
                break;
            case 1053:
                tvName.setText(UserManager.getInstance().getName());
                break;
            case 1054:
                refreshAvatar();
                break;
            default:
                break;
        }
    }

    public void setJingAccount() {
        // The balance text comes from UserManager and is drawn in the same DIN font as the header
        // counters.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "din_alternate_bold.ttf");
        this.tvJingAccountNum.setTypeface(typeFace);
        this.tvJingAccountNum.setText(UserManager.getInstance().getBalance());
    }

    @Override
    public void setPointNum(Integer pointNum) {
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "din_alternate_bold.ttf");
        // The null check skips the update when the bound view is not available.
        if (tvPointNum != null) {
            tvPointNum.setTypeface(typeFace);
            tvPointNum.setText(String.valueOf(pointNum));
        }
    }

    @Override
    public void setBriefReport(BriefReport report) {
        // A null report or a finished activity leaves the order dot as it is.
        if (report == null) {
            return;
        }
        if (activityFinished()) {
            return;
        }
        ivOrderDot.setVisibility(report.hasNewUserOrder ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSvipData(SVIPBean svipbean) {
        // The SVIP row is inflated on first data and reused afterwards.
        if (svipView == null) {
            svipView = vsSvip.inflate();
        }
        RelativeLayout rlSvip = svipView.findViewById(R.id.rl_svip);
        TextView tvSvipValue = rlSvip.findViewById(R.id.tv_svip_value);
        StringBuilder stringBuilder = new StringBuilder();
        // Type "1" reads 未开始; "2" reads "<end>到期"; "3" reads "已于<end>过期"; any other type falls
        // back to 未开始.
        if (svipbean.getType().equals("1")) {
            stringBuilder.append("未开始");
        } else if (svipbean.getType().equals("2")) {
            stringBuilder.append(svipbean.getSvipEndTime());
            stringBuilder.append("到期");
        } else if (svipbean.getType().equals("3")) {
            stringBuilder.append("已于");
            stringBuilder.append(svipbean.getSvipEndTime());
            stringBuilder.append("过期");
        } else {
            stringBuilder.append("未开始");
        }

        tvSvipValue.setText(stringBuilder.toString());
        rlSvip.setOnClickListener(v -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_svip");
            startActivity(WebViewActivity.getActivityIntentDisplay(getContext(), AppConstants.PROD_BASE_URL, false));
        });
    }

    @Override
    public void listExposureProjectData(List<ExposureProjectListBean> result) {
        // An empty result leaves the exposure stub uninflated, so the section stays hidden.
        if (result == null || result.size() == 0) {
            return;
        }
        initExposureView();
        this.exposureProjects = result;
        // With one project there is nothing to switch to, so the arrow is removed and the name is
        // not clickable.
        if (result.size() == 1) {
            ResourceUtils.setCompoundDrawRight(projectNameView, 0);
            projectNameView.setEnabled(false);
        } else {
            ResourceUtils.setCompoundDrawRight(projectNameView, R.drawable.icon_arrow_down);
            projectNameView.setEnabled(true);
        }
        // A project id saved earlier wins over the list order; otherwise the first project's ccid
        // is used, for example 42 from [42, 57].
        String oldProjectId = UserManager.getInstance().getEntrepreneurProjectId();
        if (!TextUtils.isEmpty(oldProjectId)) {
            currentProjectId = AppUtils.toInt(oldProjectId);
        } else {
            currentProjectId = this.exposureProjects.get(0).ccid;
        }
        // The first selection animates the chart, while switches made later through the dialog or
        // CallResult 6027 do not.
        selectProject(currentProjectId, true);
    }

    @Override
    public void projectListData(List<MainEntrepreneurProjectBean> result) {
        // Stored before the emptiness check, so the switcher sees an empty list and shows its
        // toast; exposure data is requested only when projects exist.
        this.projectList = result;
        if (AppUtils.isListEmpty(this.projectList)) {
            return;
        }
        //开始获取曝光数据
        presenter.getExposureData();
    }

    @Override
    public void investorAdData(BannerBean banner) {
        showAdBanner(banner);
    }


    @Override
    public void getToolsBoxData(List<ToolsBoxStatusBean> result) {
        if (AppUtils.isListEmpty(result)) {
            return;
        }
        // Entries are matched by productId; if one productId appears more than once, the later
        // entry replaces the earlier one, and unknown ids are ignored.
        Stream.of(result).forEach(it -> {
            switch (it.productId) {
                case "PAY_PROJECT_REFRESH": {
                    refreshToolBox = it;
                }
                break;
                case "PAY_TOP": {
                    topToolBox = it;
                }
                break;
                case "PAY_LIGHT": {
                    lightToolBox = it;
                }
                break;
                case "COMMITED_STATUS": {
                    commitedStatusBox = it;
                }
                break;
                default:
                    break;
            }
        });
        // Labels update first, and then the top-search guide is offered, since it anchors to the
        // top-tool row inflated in initToolsBox.
        updateToolBoxStatus();
        showSearchTopGuide();
    }

    /**
     * 刷新项目加速工具的剩余次数与生效状态
     */
    private void updateToolBoxStatus() {
        // Every block checks its widgets for null, because tool data can arrive before the tools
        // section has been inflated.
        if (refreshToolBox != null) {
            if (refreshSurplusLayout != null && refreshSurplusNum != null) {
                // The remaining-use row appears only for a positive count; 0 or less hides it.
                if (refreshToolBox.canUse > 0) {
                    refreshSurplusLayout.setVisibility(View.VISIBLE);
                    refreshSurplusNum.setText(refreshToolBox.canUse + "");
                } else {
                    refreshSurplusLayout.setVisibility(View.GONE);
                }
            }
            // toolsInUse is assigned from the refresh tool here and OR-ed with the top and
            // highlight tools below.
            toolsInUse = refreshToolBox.isUsing();
            if (refreshStatusText != null) {
                // Active shows 生效中 in green; effective but not active shows 待生效 in orange;
                // otherwise the label keeps its current state.
                if (refreshToolBox.isActive()) {
                    refreshStatusText.setText("生效中");
                    refreshStatusText.setTextColor(ResourceUtils.getColor(R.color.color_00B578));
                    refreshStatusText.setBackgroundResource(R.drawable.bg_1a00b578_r_4);
                    refreshStatusText.setVisibility(View.VISIBLE);
                } else if (refreshToolBox.effective()) {
                    refreshStatusText.setText("待生效");
                    refreshStatusText.setTextColor(ResourceUtils.getColor(R.color.color_FF8F1F));
                    refreshStatusText.setBackgroundResource(R.drawable.bg_1aff8f1f_r_4);
                    refreshStatusText.setVisibility(View.VISIBLE);
                }
            }
        }
        if (topToolBox != null) {
            if (topSurplusLayout != null && topSurplusNum != null) {
                if (topToolBox.canUse > 0) {
                    topSurplusLayout.setVisibility(View.VISIBLE);
                    topSurplusNum.setText(topToolBox.canUse + "");
                } else {
                    topSurplusLayout.setVisibility(View.GONE);
                }
            }
            toolsInUse = toolsInUse || topToolBox.isUsing();
            if (topStatusText != null) {
                if (topToolBox.isActive()) {
                    topStatusText.setText("生效中");
                    topStatusText.setTextColor(ResourceUtils.getColor(R.color.color_00B578));
                    topStatusText.setBackgroundResource(R.drawable.bg_1a00b578_r_4);
                    topStatusText.setVisibility(View.VISIBLE);
                } else if (topToolBox.effective()) {
                    topStatusText.setText("待生效");
                    topStatusText.setTextColor(ResourceUtils.getColor(R.color.color_FF8F1F));
                    topStatusText.setBackgroundResource(R.drawable.bg_1aff8f1f_r_4);
                    topStatusText.setVisibility(View.VISIBLE);
                }
            }
        }
        if (lightToolBox != null) {
            if (lightSurplusLayout != null && lightSurplusNum != null) {
                if (lightToolBox.canUse > 0) {
                    lightSurplusLayout.setVisibility(View.VISIBLE);
                    lightSurplusNum.setText(lightToolBox.canUse + "");
                } else {
                    lightSurplusLayout.setVisibility(View.GONE);
                }
            }
            toolsInUse = toolsInUse || lightToolBox.isUsing();
            if (lightStatusText != null) {
                Log.d("我的融资工具", "projectLightBean.isActive: " + lightToolBox.isActive);
                if (lightToolBox.isActive()) {
                    lightStatusText.setText("生效中");
                    lightStatusText.setTextColor(ResourceUtils.getColor(R.color.color_00B578));
                    lightStatusText.setBackgroundResource(R.drawable.bg_1a00b578_r_4);
                    lightStatusText.setVisibility(View.VISIBLE);
                } else if (lightToolBox.effective()) {
                    lightStatusText.setText("待生效");
                    lightStatusText.setTextColor(ResourceUtils.getColor(R.color.color_FF8F1F));
                    lightStatusText.setBackgroundResource(R.drawable.bg_1aff8f1f_r_4);
                    lightStatusText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // ImmersionBar state tied to this fragment is released before the superclass tears down
        // the view.
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void showSuccessInfo(String info) {
        // Both info methods close the loading dialog first, so they end any pending upload wait
        // opened in onActivityResult.
        dismissLoadDialog();
        ToastUtils.showMessage(info, "success");
    }

    @Override
    public void showErrorInfo(String error) {
        dismissLoadDialog();
        ToastUtils.showMessage(error);
    }

    public void upLoadBp() {
        // Request code 2 links this storage request to onRequestPermissionsResult; when the check
        // fails, a snackbar and the permission tip appear and no chooser opens.
        if (!((BaseActivity) getActivity()).checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, 2)) {
            SnackbarUtils snackbar = SnackbarUtils.Long(mProjectRoot, getResources().getString(R.string.permission_upload_bp));
            snackbar.gravityFrameLayout(Gravity.TOP);
            snackbar.show();
            PermissionTipDialogFragment.instance()
                    .showPermission(getActivity().getSupportFragmentManager(), "存储空间");
            return;
        }
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // The chooser result comes back with request code 1008; devices without a file picker get
        // an error message.
        try {
            startActivityForResult(Intent.createChooser(i, "请选择一个要上传的PDF文件"), 1008);
        } catch (ActivityNotFoundException ex) {
            showErrorInfo("请安装文件管理器");
        }
    }

    @OnClick({R.id.tv_name, R.id.icon_my_footprint, R.id.iv_avatar, R.id.tv_company_name, R.id.tv_credit_label,
            R.id.tv_help, R.id.ll_user_info, R.id.ll_setting, R.id.iv_info_edit, R.id.ll_order, R.id.tv_feed_back, R.id.rl_fans, R.id.rl_jing_friends, R.id.rl_jing_account
            , R.id.rl_point, R.id.tv_my_live, R.id.tv_official_service})
    @Override
    public void onClick(View v) {
        // Every click is dropped when it comes too soon after the last one or when needLogin()
        // returns true, before any case runs.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        //需要登录的按钮
        if (needLogin()) {
            return;
        }
        // tv_bp and tv_more are not in the @OnClick set, so their cases run only when some other
        // view sets this fragment as its click listener.
        switch (v.getId()) {
            case R.id.tv_my_live: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_live");
                startActivity(MyLiveActivity.getIntent(getContext()));
            }
            break;
            case R.id.rl_fans: {
                // The fans and following rows open the same activity for the user's UID;
                // current_tab 0 selects fans and 1 selects following.
                Intent intent = new Intent(getContext(), MyFriendActivity.class);
                intent.putExtra("user_uid", UserManager.getInstance().getUID());
                intent.putExtra("current_tab", 0);
                startActivity(intent);
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_followers");

            }
            break;
            case R.id.rl_jing_account: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_account");
                startActivity(NoBarContainerActivity.newInstance(getContext(), UserRemainingFragment.class.getName(), true));

            }
            break;
            case R.id.rl_point: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "point");
                startActivity(WebViewActivity.getActivityIntentDisplay(getContext(), AppConstants.POINTS_MY_URL, false));
            }
            break;
            case R.id.rl_jing_friends: {
                Intent intent = new Intent(getContext(), MyFriendActivity.class);
                intent.putExtra("user_uid", UserManager.getInstance().getUID());
                intent.putExtra("current_tab", 1);
                startActivity(intent);
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_follow");

            }
            break;
            case R.id.tv_name: {
                needLogin();
            }
            break;
            case R.id.ll_order: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "order", "$element_content", "我的订单");
                // The new-order dot is cleared on tap, before the order history opens.
                ivOrderDot.setVisibility(View.GONE);
                startActivity(NoBarContainerActivity.newInstance(getContext(), PayHistoryFragment.class.getName()));
            }
            break;
            case R.id.tv_feed_back: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_correction");
                startActivity(BaseActivity.getActivityIntent(getContext(), CorrectActivity.class));
            }
            break;
            case R.id.ll_setting: {
                ivVersionDot.setVisibility(View.GONE);
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "setting");
                startActivity(BaseActivity.getActivityIntent(getContext(), SettingsActivity.class));
            }
            break;
            case R.id.icon_my_footprint: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "footprint", "$element_content", "足迹");
                FootprintFragment.startActivityOrFragment(getContext());
            }
            break;
            // The tag must hold a MyProjectsBean; any other tag makes the tap do nothing.
            case R.id.tv_bp: {
                if (v.getTag(R.id.tv_bp) instanceof MyProjectsBean) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_claim_bp");
                    MyProjectsBean bean = (MyProjectsBean) v.getTag(R.id.tv_bp);
                    // The company id is saved before any dialog, since the upload result reads it
                    // later in onActivityResult.
                    companyIdForBp = bean.companyId + "";
                    // A BP under review only shows a notice; with no BP the upload starts at once;
                    // with an existing BP the user confirms before replacing it.
                    if (bean.bpAuditStatus) {
                        new MessageDialog(getContext())
                                .setContentColor(R.color.color_2E3242)
                                .setConfirmButtonColor(R.color.color_3E74CA)
                                .setConfirmString("我知道了")
                                .show("BP正在审核中", false);
                    } else if (!bean.existBP) {
                        this.upLoadBp();
                    } else {
                        MessageDialog messageDialog = new MessageDialog(getContext());
                        messageDialog.setContentColor(R.color.color_2E3242)
                                .setConfirmButtonColor(R.color.color_3E74CA)
                                .setConfirmString("确定")
                                .setCnfirmBtnNeedCancel(true)
                                .setConfirmOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        upLoadBp();
                                    }
                                });
                        messageDialog.show("是否更新BP？", true);
                    }
                }
            }
            break;
            case R.id.iv_avatar: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "ll_header");
                Intent toIdentityIntent = UserProfileEditActivity.getIntent(getContext());
                startActivity(toIdentityIntent);
            }
            break;

            case R.id.tv_company_name: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "body");
                // Without an organisation id there is no profile page to open.
                if (UserManager.getInstance().userOrgId() <= 0) {
                    return;
                }
                // Service organisations return straight after their page; the other role checks
                // are separate ifs, so a user with several matching roles gets several pages
                // started.
                if (UserManager.getInstance().isServiceOrgValue()) {
                    startActivity(ServiceOrgProfileActivity.getIntent(getContext(),
                            UserManager.getInstance().userOrgId()));
                    return;
                }
                if (UserManager.getInstance().isOrgInvestorRole()) {
                    startActivity(OrgDetailActivity.instance(getContext(),
                            UserManager.getInstance().userOrgId() + ""));
                }
                if (UserManager.getInstance().isCompanyInvestorRole()) {
                    startActivity(CompanyProfileV2Activity.
                            instance(getContext(), UserManager.getInstance().userOrgId() + "", "others"));
                }
                if (UserManager.getInstance().isLPValue()) {
                    startActivity(LPProfileActivity.getIntent(getContext(),
                            UserManager.getInstance().userOrgId()));
                }
            }
            break;
            case R.id.tv_official_service: {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "customer_service", "$element_content", "客服");
                CommonUtils.startService();
            }
            break;
            case R.id.tv_more: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_claim_more");
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目",
                        ProjectStartUpListFragment.class.getName()));
            }
            break;
            case R.id.tv_credit_label:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "mine_prove");
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                break;
            case R.id.tv_help:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "help");
                // The identity list is added to the help URL; a startup user who is both an
                // investor and GPLP gets "?curIdentity=startup,investor", and a user with no
                // identity gets the bare URL.
                StringBuilder builder = new StringBuilder(AppConstants.HELP_INDEX_URL);
                if (!UserManager.getInstance().noIdentity()) {
                    builder.append("?curIdentity=");
                }
                if (UserManager.getInstance().isStartUPValue()) {
                    builder.append("startup");
                }
                if (UserManager.getInstance().isInvestorRole() && builder.toString().contains("startup")) {
                    builder.append(",");
                }
                if (UserManager.getInstance().isGPLP()) {
                    builder.append("investor");
                }
                if (UserManager.getInstance().isServiceOrgValue()) {
                    builder.append("serviceOrg");
                }
                startActivity(WebViewActivity.getActivityIntent(getContext(), builder.toString()));
                break;
            // The info row and its edit button lead to the same profile edit screen.
            case R.id.ll_user_info:
            case R.id.iv_info_edit:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "my_home");
                startActivity(UserProfileEditActivity.getIntent(getContext()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFocusStatusChanged(FocusStatusBean status) {
        super.onFocusStatusChanged(status);
        // The follow count shown is taken from the new focus state passed in.
        tvFollowNum.setText(UserManager.getInstance().getFocusCount(status.focus));
    }

    private void refreshAvatar() {
        // setAvatar gets the avatar URL and name; the flag argument is true only when both are
        // empty, and the circular default logo is passed as well.
        ivAvatar.setAvatar(true, 1,
                UserManager.getInstance().getAvatar(), UserManager.getInstance().getName(), AppUtils.toInt(UserManager.getInstance().getName()),
                TextUtils.isEmpty(UserManager.getInstance().getAvatar()) && TextUtils.isEmpty(UserManager.getInstance().getName()),
                R.drawable.default_logo_circular);
        //刷新背景图
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                Glide.get(getContext()).getBitmapPool(), ResourceUtils.dp(8)
        );
        // The header background is the avatar blurred, center-cropped and rounded to 8dp, in that
        // order.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new BlurTransformation(getActivity(), 10, 8), new CenterCrop(), transformation));
        Glide.with(this)
                .load(UserManager.getInstance().getAvatar())
                .apply(options)
                .into(ivHeaderCard);
    }
}
