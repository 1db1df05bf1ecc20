/*
 * Drives the founder home tab: a scroll view stacks a recent-activity strip, a banner carousel, a
 * project-switch card and a RecyclerView, and two radio buttons choose whether that list shows
 * recommended investors or a paged feed. onLazyInit calls presenter.init(), and the presenter
 * calls back projectListData, which picks selectedProject and requests getData; that result
 * arrives in showAllData. The reload paths all read selectedProject, projectList, loadingMore and
 * the presenter's isLookMyProject flag. The loadingMore flag, together with removing and re-adding
 * the scroll listener, keeps scroll-triggered paging to one request at a time. Item clicks and
 * EventBus events lead back into these same reload paths.
 */
package com.ixratia.investment.module.chance.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.MainEntrepreneurData;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.bean.RecentDisposeDataBean;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.EntrepreneurView;
import com.ixratia.investment.module.chance.MainEntrepreneurCutView;
import com.ixratia.investment.module.chance.MainEntrepreneurDisposeView;
import com.ixratia.investment.module.chance.adapter.MainEntrepreneurInvestorAdapter;
import com.ixratia.investment.module.chance.home.InvestorListPresenter;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.login.view.ScanLoginFragment;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactPresenter;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactView;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.UnTouchScrollview;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.SendBpDialog;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.welrorix.data.tags.fragment.MainEntrepreneurProjectCutDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements EntrepreneurView and InvestorContactView so that both presenters deliver their
 * results to the callbacks below. ScreenAutoTracker supplies the page URL that is also used as the
 * page name in most click tracking here.
 */
public class MainEntrepreneurFragment extends LazyMvpFragment<InvestorListPresenter>
        implements View.OnClickListener, EntrepreneurView, InvestorContactView, ScreenAutoTracker {

    @BindView(R.id.rg_main_entrepreneur) RadioGroup rg_main_entrepreneur;
    @BindView(R.id.tv_more_investor) TextView tv_more_investor;
    @BindView(R.id.tv_refresh_investor) TextView tv_refresh_investor;
    @BindView(R.id.rl_to_find_investor) RelativeLayout rl_to_find_investor;
    @BindView(R.id.rv_main_entrepreneur) RecyclerView rv_main_entrepreneur;
    @BindView(R.id.ll_cut_project) LinearLayout ll_cut_project;
    @BindView(R.id.iv_cut_project) ImageView iv_cut_project;
    @BindView(R.id.rb_entrepreneur_1) RadioButton rb_entrepreneur_1;
    @BindView(R.id.rb_entrepreneur_2) RadioButton rb_entrepreneur_2;
    @BindView(R.id.rl_load_status) RelativeLayout rl_load_status;
    @BindView(R.id.ll_error_layout) LinearLayout ll_error_layout;
    @BindView(R.id.iv_loading) GifImageView iv_loading;
    @BindView(R.id.tv_error_info) TextView tv_error_info;
    @BindView(R.id.view_top_divide) View view_top_divide;
    @BindView(R.id.view_separate_bottom) View view_separate_bottom;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.vp_banner) VPFrameLayout vp_banner;
    @BindView(R.id.tv_cut_project_intro) TextView tv_cut_project_intro;
    @BindView(R.id.sv_main_entrepreneur) UnTouchScrollview sv_main_entrepreneur;
    @BindView(R.id.recent_dispose_root) LinearLayout recent_dispose_root;
    @BindView(R.id.middle_cut_view_root) LinearLayout middle_cut_view_root;

    /**
     * Created in initView. It shows both the investor list and the paged feed, switched with
     * setIsLookMyProject, and also renders the loading, empty and footer states.
     */
    private MainEntrepreneurInvestorAdapter investorAdapter;
    /**
     * Built in code rather than inflated. showAllData and showDisposeData mount it into
     * recent_dispose_root, replacing any earlier child each time.
     */
    private MainEntrepreneurDisposeView disposeView;
    /**
     * Also built in code. projectListData mounts it into middle_cut_view_root, and updateCutView
     * pushes the selected project into it.
     */
    private MainEntrepreneurCutView cutView;
    /**
     * The current project, null when the user has no projects. Most load calls pass its id, or 0
     * when it is null.
     */
    private MainEntrepreneurProjectBean selectedProject;
    /**
     * The last list received in projectListData. It resolves ids from events and from the stored
     * id, and it is handed to the switch dialog.
     */
    private List<MainEntrepreneurProjectBean> projectList;
    private InvestorContactPresenter contactPresenter;
    /**
     * Set by a send-BP click before the contact query starts. queryContactNumResp reads it to
     * build SendBpDialog, so it must be set before that response arrives.
     */
    private MainEntrepreneurInvestorListData selectedInvestor;
    /**
     * The investor id sent to queryContactNum. A value of 0 or below stops the flow with a
     * message.
     */
    private int sendBpUserId;
    /**
     * True while a feed page or a full reload is in flight. The scroll listener skips loading
     * while it is set, and lookMyProjectData and feed-mode showAllData clear it.
     */
    private boolean loadingMore;

    /**
     * The scroll position at which the pinned project bar appears. It is recomputed on each scroll
     * and reused by investorListData to restore the position after a refresh.
     */
    private int scrollOffset;

    // 滚动到底部时加载下一页"我的产品反馈"
    private ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            FrameLayout scrollView = sv_main_entrepreneur;
            if (scrollView == null) {
                return;
            }
            // The last child is the scroll content. Its bottom minus the viewport's bottom edge
            // (height plus scrollY) is the distance still left to scroll.
            View contentView = scrollView.getChildAt(scrollView.getChildCount() - 1);
            // For example, a content bottom of 3000, a viewport height of 1800 and a scrollY of
            // 1200 give 0, meaning the end is reached. Any positive value means more content lies
            // below.
            int diff = (contentView.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            if (diff == 0 && !loadingMore && presenter.isLookMyProject) {
                loadingMore = true;
                presenter.loadLookMyProjectData(selectedProject != null ? selectedProject.id : 0);
                // Removing itself makes each arrival at the end send exactly one request.
                // lookMyProjectData re-adds the listener only when a page arrives with items, so
                // after an empty page paging stays off.
                sv_main_entrepreneur.getViewTreeObserver().removeOnScrollChangedListener(this);
            }
        }
    };

    @Override protected InvestorListPresenter providePresenter() {
        return new InvestorListPresenter();
    }

    @Override public int provideLayoutId() {
        return R.layout.fragment_main_entrepreneur;
    }

    /**
     * Attaches a second presenter for contact-count queries. onDestroyView detaches it together
     * with the main presenter.
     */
    @Override protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        contactPresenter = new InvestorContactPresenter();
        contactPresenter.attachView(this);
        ViewUtils.homeTabNestedScrollViewListener(sv_main_entrepreneur);
        smartRefreshLayout.setEnableNestedScroll(true);
    }

    /**
     * Deferred until the tab is first shown. initView must run before initListener because the
     * listener setup dereferences cutView and investorAdapter, and presenter.init() comes last so
     * its callbacks find the views ready.
     */
    @Override protected void onLazyInit() {
        super.onLazyInit();
        initView();
        initListener();
        presenter.init();
    }

    @Override public void eventBusListener(CallResult call) {
        super.eventBusListener(call);
        switch (call.code) {
            case 1239:
                //扫码结果
                Object obj = call.values;
                // Only String payloads are forwarded to the presenter as scan results; other
                // payload types are ignored.
                if (obj instanceof String) {
                    String scanResult = (String) obj;
                    presenter.sendQrMsgToPC(scanResult);
                }
                break;
            case 6029:
                //刷新投资人
                if (presenter != null) {
                    // Reloads investors for the current project, or 0 without one, using the same
                    // flags as refreshInvestors(false).
                    presenter.refreshInvestorData(selectedProject != null ? selectedProject.id : 0, true, false);
                }
                break;
            case 6028:
                //切换项目
                if (AppUtils.isListEmpty(projectList)) {
                    return;
                }
                // The payload must be a String id; the cast throws for any other type.
                String projectId = (String) call.getValues();
                if (TextUtils.isEmpty(projectId)) {
                    return;
                }
                // Ids are compared as numbers after AppUtils.toInt. An id that matches no project
                // leaves the selection unchanged and triggers no reload.
                Optional<MainEntrepreneurProjectBean> optional = Stream.of(projectList).filter(value -> value.id == AppUtils.toInt(projectId)).findFirst();
                if (optional.isPresent()) {
                    selectedProject = optional.get();
                    presenter.setIsCommitedProject(selectedProject != null && selectedProject.isCommitedProject);
                    refreshProjectData();
                }
                break;
        }
    }

    /**
     * This value is also passed as the page name to most TrackHelper click calls in this class.
     */
    @Override public String getScreenUrl() {
        return "welrorix://entrepreneur_home";
    }

    @Override public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    private void initListener() {
        cutView.setOnMiddleViewClickListener(new MainEntrepreneurCutView.CutViewClickListener() {
            @Override public void onCompleteOrIdentityClick(int code, int projectId) {
                // Clicks coming from the cut view are ignored while the activity is finishing or
                // when needLogin() returns true.
                if (getActivity().isFinishing()) return;
                if (needLogin()) return;

                // Code 1 opens the project profile for projectId, 2 opens the project list, and 3
                // opens an identity guide dialog; any other code does nothing.
                switch (code) {
                    case 1:
                        //完善项目
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_improve_my_project");
                        startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(projectId)));
                        break;
                    case 2:
                        //项目列表
                        startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName()));
                        break;
                    case 3:
                        //去认证
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_prove");
                        GuideInvestorDialog.instance().setType(1).showDialog(getChildFragmentManager());
                        break;
                    default:
                        break;
                }
            }


            @Override public void onCutClick() {
                if (cutView == null) {
                    return;
                }
                showProjectCutDialog();
            }

            // Delegates to refreshInvestors with isForce false, so it differs from the top refresh
            // button only in that flag.
            @Override public void onRefreshInvestor(int canRefresh) {
                refreshInvestors(false);
            }
        });

        // Pull-to-refresh reloads the whole page through getData rather than just the list.
        // loadingMore is set so the scroll listener cannot page during the reload, and feed-mode
        // showAllData clears it again.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            updateCutView(selectedProject);
            investorAdapter.setLoading(true);
            loadingMore = true;
            investorAdapter.notifyDataSetChanged();
            if (selectedProject == null) {
                presenter.getData(0);
            } else {
                presenter.getData(selectedProject.id);
            }
            // The refresh indicator closes at once instead of when the data arrives; the adapter's
            // loading state covers the wait.
            smartRefreshLayout.finishRefresh();
        });
        // Load-more is turned off on the refresh layout because paging is driven by the scroll
        // listener instead.
        smartRefreshLayout.setEnableLoadMore(false);
        ViewUtils.setMediumBoldText(rb_entrepreneur_1, 1.1f);//设置默认的header文字大小
        // Choosing recommended investors disables the feed tab until investorListData re-enables
        // it, so a second mode switch cannot overlap the pending load.
        rb_entrepreneur_1.setOnCheckedChangeListener( (buttonView, isChecked) -> {
            if(isChecked) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "investor_recommend_click");
                rb_entrepreneur_2.setEnabled(false);
                if (cutView != null) {
                    cutView.setRefreshInvestorVisibility(View.VISIBLE);
                    tv_refresh_investor.setVisibility(View.VISIBLE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ViewUtils.setMediumBoldText(rb_entrepreneur_1, 1.1f);
                    ViewUtils.setMediumBoldText(rb_entrepreneur_2, 0.0f);
                }
                // The paging listener is removed so that scrolling the investor list never loads
                // feed pages.
                sv_main_entrepreneur.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                investorAdapter.setLoading(true);
                investorAdapter.notifyDataSetChanged();
                presenter.setIsLookMyProject(false);
                investorAdapter.setIsLookMyProject(false);
                presenter.refreshInvestorData(selectedProject == null ? 0 : selectedProject.id, false, false);
            }
            // Tracked on every checked change, including the one that unchecks this button.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Feed mode mirrors the listener above with the tab roles reversed; lookMyProjectData
        // re-enables the recommended tab.
        rb_entrepreneur_2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                TrackHelper.trackClick("welrorix://view_my_product_page", "$element_id", "investor_view_my_product_click");
                rb_entrepreneur_1.setEnabled(false);
                if (cutView != null) {
                    cutView.setRefreshInvestorVisibility(View.GONE);
                    tv_refresh_investor.setVisibility(View.GONE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ViewUtils.setMediumBoldText(rb_entrepreneur_2, 1.1f);
                    ViewUtils.setMediumBoldText(rb_entrepreneur_1, 0.0f);
                }

                // The find-investor entry and its separator belong only to the recommended list.
                // showAllData and investorListData set them again from the project state.
                rl_to_find_investor.setVisibility(View.GONE);
                view_separate_bottom.setVisibility(View.GONE);
                sv_main_entrepreneur.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                // Order matters here: items are cleared and pageNo is reset to 1 before the mode
                // flips and the first page is requested, so the feed starts from page 1 with an
                // empty list.
                investorAdapter.removeAllData();
                investorAdapter.setLoading(true);
                investorAdapter.notifyDataSetChanged();
                presenter.setPageNo(1);
                presenter.setIsLookMyProject(true);
                investorAdapter.setIsLookMyProject(true);
                presenter.loadLookMyProjectData(selectedProject != null ? selectedProject.id : 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Reloads the list after selectedProject changes while keeping whichever tab is active. In
     * feed mode it repeats the reset done by the feed tab's listener; otherwise it refreshes
     * investors for the new project id.
     */
    private void refreshProjectData() {
        updateCutView(selectedProject);
        if (presenter.isLookMyProject) {
            //如果在我的产品反馈下,切换项目需要恢复至默认状态
            sv_main_entrepreneur.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            investorAdapter.removeAllData();
            investorAdapter.setLoading(true);
            investorAdapter.notifyDataSetChanged();
            presenter.setPageNo(1);
            presenter.setIsLookMyProject(true);
            investorAdapter.setIsLookMyProject(true);
            presenter.loadLookMyProjectData(selectedProject != null ? selectedProject.id : 0);
        } else {
            investorAdapter.setLoading(true);
            investorAdapter.notifyDataSetChanged();
            presenter.refreshInvestorData(selectedProject.id, false, false);
        }
    }

    private void showProjectCutDialog() {
        // Does nothing before a project has been selected.
        if (selectedProject == null) {
            return;
        }
        BaseDialogFragment dialog = MainEntrepreneurProjectCutDialogFragment.getInstance(selectedProject.id, projectList)
                .setOnSelectDoneDismissListener(selectedProject -> {
                    if (selectedProject == null) {
                        return;
                    }
                    // A missing list or an unnamed project is rejected with a message, and the
                    // previous selection is kept.
                    if (projectList == null || TextUtils.isEmpty(selectedProject.name)) {
                        TopToastUtils.showMessage("项目切换失败,项目名称为空");
                        return;
                    }
                    this.selectedProject = selectedProject;
                    presenter.setIsCommitedProject(this.selectedProject.isCommitedProject);
                    refreshProjectData();
                    // Broadcasts the new id on the event bus after the local reload has already
                    // been started.
                    EventBus.getDefault().post(new CallResult(6027,
                            String.valueOf(this.selectedProject.id)));
                });
        // Skips showing when the factory returns null or the dialog is already up, so repeated
        // taps do not open a second copy.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show(getChildFragmentManager());
        }
    }

    private void initView() {
        // Vertical scrolling is disabled in the layout manager so the outer scroll view does all
        // the scrolling.
        RecyclerView.LayoutManager manager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        };
        rv_main_entrepreneur.setLayoutManager(manager);
        // The fragment is passed as the adapter's third argument. onClick also handles ids such as
        // rl_root_entrepreneur and tv_send_bp, which are not in its @OnClick list.
        investorAdapter = new MainEntrepreneurInvestorAdapter(getContext(), true, this);
        investorAdapter.setLoadingGravity(Gravity.CENTER_HORIZONTAL);
        rv_main_entrepreneur.setAdapter(investorAdapter);
        rv_main_entrepreneur.setOverScrollMode(View.OVER_SCROLL_NEVER);
        disposeView = new MainEntrepreneurDisposeView(getContext());
        cutView = new MainEntrepreneurCutView(getContext());
        // The radio group keeps its layout visibility unless isStartUPValue() is true, in which
        // case it is shown.
        if (UserManager.getInstance().isStartUPValue()) {
            rg_main_entrepreneur.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_to_find_investor,
            R.id.ll_error_layout,
            R.id.tv_cut_project_intro,
            R.id.iv_cut_project,
            R.id.tv_refresh_investor,
    })
    @SensorsDataInstrumented
    @Override public void onClick(View view) {
        // A fast double click or a required login ends the click after still tracking it, so every
        // path through onClick reports the view to the auto-track helper.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            // This is the retry from the error panel: it shows the spinner, hides the panel and
            // restarts loading with presenter.init().
            case R.id.ll_error_layout:
                iv_loading.setVisibility(View.VISIBLE);
                ll_error_layout.setVisibility(View.GONE);
                presenter.init();
                break;
            // Item views carry their MainEntrepreneurInvestorListData as the view tag;
            // handleInvestorAction ignores tags of any other type.
            case R.id.rl_root_entrepreneur:
                handleInvestorAction("user_detail", view.getTag());
                break;
            case R.id.rl_org_root:
                handleInvestorAction("org_detail", view.getTag());
                break;
            case R.id.fl_content:
                TrackHelper.SimpleTrackClick(getScreenUrl(), "project_refresh");
                UrlRouter.webUrlFormat("krtou://refreshDetail", getActivity());
                break;
            case R.id.rl_to_find_investor:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_jsrz_add_new");
                startActivity(WebViewActivity.getActivityIntent(getContext(),
                        AppConstants.FRONTPAGE_FINANCE_URL));
                break;
            case R.id.tv_send_bp:
                if (getActivity().isFinishing()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Sending a BP requires an identity and a true isStartUPValue(); without both, a
                // guide dialog is shown instead.
                if (UserManager.getInstance().noIdentity()
                        || !UserManager.getInstance().isStartUPValue()) {
                    GuideInvestorDialog.instance().setType(9).showDialog(getChildFragmentManager());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                handleInvestorAction("send_bp", view.getTag());
                break;
            case R.id.tv_refresh_investor:
                //刷新 投资人
                refreshInvestors(true);
                break;
            case R.id.iv_close:
                //关闭项目更新信息
                String date = TimeUtils.getCurrentDate("yyyyMMdd");
                PreferenceHelper.get("user_" + UserManager.getInstance().getUserId()).put("ProjectRefreshAdShowDate", date).commit();
                investorAdapter.removeProjectRefreshAd();
                break;
            // The pinned bar's arrow and its title both open the same switch dialog.
            case R.id.iv_cut_project:
            case R.id.tv_cut_project_intro:
                showProjectCutDialog();
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shared by the refresh button (isForce true) and the cut view's refresh callback (isForce
     * false). Login is checked after tracking, so the click is still tracked when it is stopped.
     */
    private void refreshInvestors(boolean isForce) {
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "refresh_investors");
        if (needLogin()) {
            return;
        }
        investorAdapter.setLoading(true);
        investorAdapter.notifyDataSetChanged();
        presenter.refreshInvestorData(selectedProject != null ? selectedProject.id : 0, true, isForce);
    }

    private void updateCutView(MainEntrepreneurProjectBean data) {
        cutView.setMiddleCutViewInfo(data);
        // With exactly one project the switch arrow is hidden, since there is nothing to switch
        // to; with more projects its visibility is left as it was.
        if (!AppUtils.isListEmpty(projectList) && projectList.size() == 1) {
            iv_cut_project.setVisibility(View.GONE);
        }
        if (data != null) {
            tv_cut_project_intro.setText(data.name);
            tv_cut_project_intro.setVisibility(TextUtils.isEmpty(data.name) ? View.GONE : View.VISIBLE);
            // Saving the id lets projectListData select this same project again on the next load.
            UserManager.getInstance().saveEntrepreneurProjectId(String.valueOf(data.id));
        } else {
            // With no project, users for whom isStartUPValue() is false get a fixed, disabled
            // label in place of the switch control; other users keep the current label.
            if (!UserManager.getInstance().isStartUPValue()) {
                tv_cut_project_intro.setText("活跃投资人");
                // 0x99000000 is ARGB black at alpha 0x99, roughly 60% opacity.
                tv_cut_project_intro.setTextColor(0x99000000);
                iv_cut_project.setVisibility(View.GONE);
                tv_cut_project_intro.setEnabled(false);
                iv_cut_project.setEnabled(false);
            }
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        // Shows the message both as a toast and inside the error panel, which the retry click in
        // onClick hides again.
        TopToastUtils.showMessage(msg);
        iv_loading.setVisibility(View.GONE);
        tv_error_info.setText(msg);
        ll_error_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Called after each showAllData. setOnScrollChangeListener replaces the previous listener
     * rather than stacking a new one, and below API 23 the pinned project bar never appears.
     */
    private void bindScrollChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_main_entrepreneur.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (disposeView == null || cutView == null || vp_banner == null) {
                    return;
                }
                // The threshold is the dispose strip height plus ViewUtils.dp(6) plus the banner
                // height plus the cut view's scroll height. For example, heights of 120, 18, 240
                // and 300 pin the bar once scrollY reaches 678.
                scrollOffset = disposeView.getHeight() + ViewUtils.dp(6) + vp_banner.getHeight() + cutView.getCutViewScrollHeight();
                if (scrollY >= scrollOffset) {
                    // Visibility changes only when the threshold is crossed, not on every scroll
                    // event.
                    if (ll_cut_project.getVisibility() == View.GONE) {
                        ll_cut_project.setVisibility(View.VISIBLE);
                        view_top_divide.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ll_cut_project.getVisibility() == View.VISIBLE) {
                        ll_cut_project.setVisibility(View.GONE);
                        view_top_divide.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    @Override public void showAllData(MainEntrepreneurData data) {
        if (data != null) {
            // The dispose view is mounted even when the recent list is empty, replacing any
            // earlier copy.
            recent_dispose_root.removeAllViews();
            recent_dispose_root.addView(disposeView);
            if (!AppUtils.isListEmpty(data.getRecentDisposeData()) && disposeView != null) {
                recent_dispose_root.removeAllViews();
                recent_dispose_root.addView(disposeView);
                disposeView.setRecentDisposeInfo(data.getRecentDisposeData());
            }
            // Banners are rebuilt from each full response; an empty list hides the carousel.
            showBanners(data.getPicsData());

            // In feed mode the full response replaces the list as page 1, so pageNo moves to 2 and
            // paging is re-armed.
            if (presenter.isLookMyProject) {
                sv_main_entrepreneur.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                investorAdapter.removeAllData();
                investorAdapter.setFooterType(0, true);
                investorAdapter.addToLast(data.investorListData);
                presenter.setPageNo(2);
                loadingMore = false;
            } else {
                investorAdapter.setShowFooter(false);
                if (!AppUtils.isListEmpty(data.getInvestorListData())) {
                    investorAdapter.addList(data.getInvestorListData());
                }
                // The find-investor entry shows unless the selected project is committed; when no
                // project is selected it shows as well.
                rl_to_find_investor.setVisibility(selectedProject != null && selectedProject.isCommitedProject ? View.GONE : View.VISIBLE);
                view_separate_bottom.setVisibility(selectedProject != null && selectedProject.isCommitedProject ? View.GONE : View.VISIBLE);
            }
            investorAdapter.setLoading(false);
        }
        // Runs even when data is null, so the initial loading overlay is always hidden.
        rl_load_status.setVisibility(View.GONE);
        bindScrollChange();
    }

    /**
     * Mounts the dispose view the same way showAllData does, for a separate recent-activity
     * update.
     */
    @Override public void showDisposeData(List<RecentDisposeDataBean> list) {
        recent_dispose_root.removeAllViews();
        recent_dispose_root.addView(disposeView);
        if (!AppUtils.isListEmpty(list) && disposeView != null) {
            recent_dispose_root.removeAllViews();
            recent_dispose_root.addView(disposeView);
            disposeView.setRecentDisposeInfo(list);
        }
    }

    @Override public void showSuccessInfo(String msg) {

    }

    @Override public void showLoadingDialog(boolean isLoading) {

    }


    @Override public void investorListData(List<MainEntrepreneurInvestorListData> list, boolean isRefresh) {
        investorAdapter.setShowFooter(false);
        if (!AppUtils.isListEmpty(list)) {
            investorAdapter.addList(list);
        } else {
            // An empty result shows the adapter's empty state instead of items.
            investorAdapter.setEmpty(true, "暂无数据", R.color.white);
        }
        // The find-investor entry's visibility changes only when a project is selected.
        if (selectedProject != null) {
            rl_to_find_investor.setVisibility(selectedProject.isCommitedProject ? View.GONE : View.VISIBLE);
            view_separate_bottom.setVisibility(selectedProject != null && selectedProject.isCommitedProject ? View.GONE : View.VISIBLE);
        }
        if (isRefresh) {
            // After a refresh the view jumps to scrollOffset, the point where the pinned bar
            // appears.
            sv_main_entrepreneur.setScrollY(scrollOffset);
        }
        investorAdapter.setLoading(false);
        // Re-enables the feed tab that was disabled when the recommended tab was chosen.
        rb_entrepreneur_2.setEnabled(true);
    }

    @Override public void lookMyProjectData(List<MainEntrepreneurInvestorListData> list, boolean isFirstLoad, int pageNo) {
        investorAdapter.setLoading(false);
        if (!AppUtils.isListEmpty(list)) {
            if (isFirstLoad && list.size() < 5) {
                //如果我的产品反馈数据较少，最小高度当做0处理，不会出现多余空白
                rv_main_entrepreneur.setMinimumHeight(0);
            }
            // Removing before adding keeps the listener from being registered twice, since it may
            // still be attached from an earlier add.
            sv_main_entrepreneur.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            sv_main_entrepreneur.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            investorAdapter.setFooterType(0, true);
            investorAdapter.addToLast(list);
            // pageNo comes from the response, so the next request asks for the page after the one
            // just shown; for example, page 2 leads to 3.
            presenter.setPageNo(pageNo + 1);

        } else {
            // An empty first page shows the empty state. An empty later page switches the footer
            // to type 1, and the listener is not re-added, so paging stays stopped.
            if (isFirstLoad) {
                investorAdapter.setShowFooter(false);
                investorAdapter.setEmpty(true, "暂无数据", R.color.white);
            } else {
                investorAdapter.setFooterType(1, true);
            }
            investorAdapter.notifyDataSetChanged();
        }
        // Cleared in every case, and the recommended tab that the feed tab disabled is re-enabled.
        loadingMore = false;
        rb_entrepreneur_1.setEnabled(true);
    }

    /**
     * Reached after the contact query that handleInvestorAction starts. When buyOrChatted is true
     * or popupStatus is false, the BP flow continues directly; otherwise an explanation dialog is
     * shown.
     */
    @Override public void queryContactNumResp(InvestorContactNumBean data, int page) {
        dismissLoadDialog();
        if (data.buyOrChatted || !data.popupStatus) {
            //已购买或已聊天或关闭弹框
            if (UserManager.getInstance().noIdentity()) {
                GuideInvestorDialog.instance().setType(9).showDialog(getChildFragmentManager());
                return;
            }
            // The BP dialog receives the project id and the investor saved in selectedInvestor.
            if (selectedProject.hasBp) {
                CompanyUserPrivilegeBean bean = new CompanyUserPrivilegeBean();
                bean.ccid = selectedProject.id;
                SendBpDialog.instance(bean, selectedInvestor).show(getChildFragmentManager());
            } else {
                TopToastUtils.showMessage("该项目暂无bp，未能成功发送");
            }
            return;
        }

        List<TipDialog.TipDialogOperation> tipDialogOperations;
        // When popupIdentity is 0 the dialog offers two buttons tagged 1 and 0; any other value
        // gives a single button tagged 1.
        if (data.popupIdentity == 0) {
            tipDialogOperations = Arrays.asList(new TipDialog.TipDialogOperation("了解极速融资", 1),
                    new TipDialog.TipDialogOperation("下次再说", 0));
        } else {
            tipDialogOperations = Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1));
        }
        TipDialog tipDialog = TipDialog.getInstance(data.getPopupExplain(), tipDialogOperations);
        tipDialog.show(getFragmentManager(), v1 -> {
            int tag = (int) v1.getTag();
            // A tap tagged 0 while popupIdentity is 0 opens the financing web page; every tap
            // dismisses the dialog.
            if (tag == 0 && data.popupIdentity == 0) {
                startActivity(
                        WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/welrorixService/finance/public" +
                                "?channel=lianxitouziren"));
            }
            tipDialog.dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
    }


    @Override public void qrcodeScanSuccess(String result) {
        // Empty results are ignored; otherwise the token opens the scan-login screen inside a
        // container without a title bar.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("token", result);
        startActivity(NoBarContainerActivity.newInstance(getContext(), ScanLoginFragment.class.getName(), bundle));
    }


    @Override public void qrErrorMsg(String msg) {
        TopToastUtils.showMessage(msg);
    }

    /**
     * 处理投资人条目的点击：查看用户详情、发送bp、查看机构详情
     *
     * @param type
     * @param tag
     */
    private void handleInvestorAction(String type, Object tag) {
        // Tags that are not investor items are ignored.
        if (tag instanceof MainEntrepreneurInvestorListData) {
            MainEntrepreneurInvestorListData data = (MainEntrepreneurInvestorListData) tag;
            // Tracking uses the feed page name while feed mode is on, and this screen's URL
            // otherwise.
            String pageUrl = (!presenter.isLookMyProject ? getScreenUrl() : "welrorix://view_my_product_page");
            if ("user_detail".equals(type)) {
                TrackHelper.trackClick(pageUrl, "$element_id", "investor_click_2",
                        "consumer_id", data.id);
                if (data.id <= 0) {
                    TopToastUtils.showMessage("用户不存在");
                    return;
                }
                startActivity(UserProfileActivity.getIntent(getContext(), data.id));
                // Marks the opened investor as browsed in the adapter's own item and redraws it.
                // indexOf relies on the tag being an item taken from the adapter's list.
                if (investorAdapter != null && !AppUtils.isListEmpty(investorAdapter.items)) {
                    investorAdapter.items.get(investorAdapter.items.indexOf(data)).hasBrowsed = true;
                    investorAdapter.updateItem(data);
                }

            } else if ("send_bp".equals(type)) {
                TrackHelper.trackClick(pageUrl, "$element_id", "send_BP");
                sendBpUserId = data.id;
                selectedInvestor = data;
                if (selectedProject == null) {
                    //防止某些情况下selectedProject为空
                    TopToastUtils.showMessage("您当前还未认领项目");
                    return;
                }
                // With a BP, the contact count is queried first and queryContactNumResp decides
                // what happens next. Without one, a popup offers to open the project profile so a
                // BP can be uploaded.
                if (selectedProject.hasBp) {
                    if (sendBpUserId <= 0) {
                        TopToastUtils.showMessage("用户不存在");
                        return;
                    }
                    showLoadDialog();
                    contactPresenter.queryContactNum(1, sendBpUserId);
                } else {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    new CommonMessagePop.Builder()
                            .setContext(getActivity())
                            .setTitle("温馨提示")
                            .setContent("您的项目还没有BP\n上传BP开启和投资人的聊天")
                            .setConfirmText("上传BP")
                            .setCancelText("取消")
                            .setConfirmOnClickListener(v -> {
                                startActivity(CompanyProfileV2Activity.instance(getActivity(), String.valueOf(selectedProject.id)));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            })
                            .build().showPopupWindow();
                }
            } else if ("org_detail".equals(type)) {
                // Organization ids of 0 or below are rejected with a message.
                if (data.orgId <= 0) {
                    TopToastUtils.showMessage("机构不存在");
                    return;
                }
                startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(data.orgId)));
            }
        }
    }

    private void showBanners(List<BannerBean> banners) {
        if (!AppUtils.isListEmpty(banners)) {
            vp_banner.setViews(banners)
                    .setBannerHeight(ViewUtils.dp(80))
                    .start();
            vp_banner.setOnBannerListener(position -> {

                // Taps are ignored while the activity is finishing or when the host BaseActivity
                // reports needLogin; the cast requires the host to be a BaseActivity.
                if (getActivity().isFinishing())
                    return;

                if (((BaseActivity) getActivity()).needLogin())
                    return;

                // Guards against a position past the end of the list. Tracking reports positions
                // 1-based, so index 0 is sent as 1.
                if (banners.size() > position) {
                    BannerBean bean = banners.get(position);
                    TrackHelper.trackClick("welrorix://home", "$element_id",
                            "banner", "landing_url",
                            bean.getLocation(), "position_num",
                            (position + 1),
                            "banner_name", bean.getTitle());

                    // Locations containing the activity path open in the bridge web view; every
                    // other location goes through UrlRouter.
                    if (bean.getLocation().contains("m/#/activity")) {
                        BridgeWebviewActivity.toHere(getContext(),"活动日历",bean.getLocation());
                    } else {
                        UrlRouter.webUrlFormat(bean.getLocation(), (BaseActivity) getActivity());
                    }
                }
            });
            vp_banner.setVisibility(View.VISIBLE);
        } else {
            vp_banner.setVisibility(View.GONE);
        }
        // Autoplay is started even when the carousel is hidden.
        vp_banner.startAutoPlay();
    }

    @Override public void onDestroyView() {
        // Detaches both presenters before the superclass runs its own teardown.
        if (presenter != null) {
            presenter.detachView();
        }
        if (contactPresenter != null) {
            contactPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * The first data callback after presenter.init(): it stores the list, mounts cutView, chooses
     * selectedProject and requests the page data.
     */
    @Override public void projectListData(List<MainEntrepreneurProjectBean> projectList) {
        this.projectList = projectList;
        middle_cut_view_root.removeAllViews();
        middle_cut_view_root.addView(cutView);
        cutView.setProjectListData(projectList);
        if (!AppUtils.isListEmpty(projectList)) {
            // The project id saved by updateCutView is preferred. If that id is missing or no
            // longer in the list, the first project is used.
            String projectId = UserManager.getInstance().getEntrepreneurProjectId();
            if (!TextUtils.isEmpty(projectId)) {
                Optional<MainEntrepreneurProjectBean> optional = Stream.of(projectList).filter(value -> value.id == AppUtils.toInt(projectId)).findFirst();
                if (optional.isPresent()) {
                    selectedProject = optional.get();
                } else {
                    selectedProject = projectList.get(0);
                }
            } else {
                selectedProject = projectList.get(0);
            }
            presenter.setIsCommitedProject(selectedProject != null && selectedProject.isCommitedProject);
            // When presenter.cid is -1 the selected project's id is requested; any other cid value
            // is requested instead.
            presenter.getData(presenter.cid == -1 ? selectedProject.id : presenter.cid);
            updateCutView(selectedProject);
        } else {
            // With no projects the cut view gets null, and id 0 is requested.
            updateCutView(null);
            presenter.getData(0);
        }
    }
}
