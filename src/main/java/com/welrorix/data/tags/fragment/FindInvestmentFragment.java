/*
 * Shows exposure statistics for the user's projects, with a chart and two tabs of investor lists.
 * The presenter's getExposureData is requested from initData, from pull-to-refresh and from
 * tapping the error layout, and the result comes back through listExposureProjectData. That method
 * picks a project through showProject and then draws the line chart into the container for the
 * current mode. showProject sets noProjectMode, fills the count labels and rebuilds the tabbed
 * ViewPager, so it must run before the chart container is chosen. exposureProjects,
 * selectedProjectName, noProjectMode and lineChart are shared by these steps and by the click
 * handler.
 */
package com.welrorix.data.tags.fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.AppUrls;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.base.BaseFragment2;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.ExposureProjectListBean;
import com.ixratia.investment.module.investor.view.MoreInvestorListActivity;
import com.ixratia.investment.module.live.ui.view.CustomPopupWindow;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CustomLineChart;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.welrorix.data.tags.presenter.FindInvestmentPresenter;
import com.welrorix.data.tags.view.FindInvestmentView;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FindInvestmentFragment extends BaseFragment2<FindInvestmentPresenter> implements View.OnClickListener, FindInvestmentView, ScreenAutoTracker {

    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;

    @BindView(R.id.tv_more_exposure_investor)
    TextView tv_more_exposure_investor;

    @BindView(R.id.tv_error_info)
    TextView tv_error_info;

    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;

    @BindView(R.id.tv_exposure_in_progress)
    TextView tv_exposure_in_progress;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;

    @BindView(R.id.iv_exposure_intro)
    ImageView iv_exposure_intro;

    @BindView(R.id.iv_no_project_exposure_intro)
    ImageView iv_no_project_exposure_intro;

    @BindView(R.id.ll_exposure_times)
    LinearLayout ll_exposure_times;

    @BindView(R.id.tv_extreme_exposure_num)
    TextView tv_extreme_exposure_num;

    @BindView(R.id.tv_extreme_no_project_exposure_num)
    TextView tv_extreme_no_project_exposure_num;

    @BindView(R.id.rl_more_investor_looking_me)
    RelativeLayout rl_more_investor_looking_me;

    @BindView(R.id.tv_today_exposure_num)
    TextView tv_today_exposure_num;

    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    @BindView(R.id.rl_find_investment_no_project)
    RelativeLayout rlNoProject;
    @BindView(R.id.ll_no_project_content)
    LinearLayout ll_no_project_content;

    @BindView(R.id.rl_load_status)
    RelativeLayout rlLoadStatus;

    @BindView(R.id.tv_exposure_project_name)
    TextView tv_exposure_project_name;

    @BindView(R.id.exposure_swipe_refresh)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_more_exposure_project)
    ImageView iv_more_exposure_project;

    /**
     * Latest list delivered by the presenter, kept even when null or empty. showProject, drawChart
     * and the project-switch click all read it.
     */
    private List<ExposureProjectListBean> exposureProjects;
    /**
     * Child fragments currently held by the ViewPager adapter; they are emptied and removed from
     * the child manager before every rebuild.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Rebuilt from exposureProjects on each tap of the project name, one unselected entry per
     * project.
     */
    private final List<CompanyUserPrivilegeBean> switchableProjects = new ArrayList<>();
    /**
     * Null until the first non-empty delivery, which is why the app bar listener checks it before
     * clearing the highlight.
     */
    private CustomLineChart lineChart;

    /**
     * Set by showProject; decides which container holds the chart and which icon anchors the intro
     * popup.
     */
    private boolean noProjectMode;
    /**
     * Remembered across refreshes: once showProject has stored a name, later deliveries reopen
     * that project with isExchange false instead of jumping back to the first one.
     */
    private String selectedProjectName = null;

    private void initListener() {
        // Any non-zero offset means the app bar is at least partly collapsed; the chart highlight
        // is cleared and pull-to-refresh is disabled, so a pull only refreshes when the bar is
        // fully expanded.
        appbar_layout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset != 0) {
                if (lineChart != null) {
                    lineChart.highlightValue(null);
                }
                swipeRefreshLayout.setEnabled(false);
            } else {
                swipeRefreshLayout.setEnabled(true);
            }
        });
        // The refreshed result returns through listExposureProjectData, which is also where the
        // spinner is stopped.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getExposureData());
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_find_investment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The first request is issued before the app bar and refresh listeners are attached.
        mPresenter.getExposureData();
        initListener();
    }

    @Override
    public void listExposureProjectData(List<ExposureProjectListBean> bean) {
        // The spinner is stopped first, for empty results too, and only while the activity is
        // still alive.
        if (swipeRefreshLayout != null && getActivity() != null && !getActivity().isFinishing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Stored before the empty check, so a null or empty delivery also empties what the project
        // switcher will find.
        this.exposureProjects = bean;
        if (bean == null || bean.size() == 0) {
            showErrorInfo("暂无数据");
            return;
        }
        // With one project the name label and switch arrow are hidden; the selection below is
        // identical to the multi-project branch: reuse the remembered name, or take the first
        // project with isExchange true.
        if (exposureProjects.size() == 1) {
            tv_exposure_project_name.setVisibility(View.GONE);
            iv_more_exposure_project.setVisibility(View.GONE);
            if (this.selectedProjectName != null) {
                showProject(this.selectedProjectName, false);
            }else{
                showProject(exposureProjects.get(0).cname, true);
            }
        }
        if (exposureProjects.size() > 1) {
            tv_exposure_project_name.setVisibility(View.VISIBLE);
            iv_more_exposure_project.setVisibility(View.VISIBLE);
            if (this.selectedProjectName != null) {
                showProject(this.selectedProjectName, false);
            }else{
                showProject(exposureProjects.get(0).cname, true);
            }
        }

        // The chart layout is inflated once per container and found again on later refreshes. The
        // container follows noProjectMode, which showProject has just set.
        lineChart = (CustomLineChart) ViewUtils.findById(getOrInflateChild(R.layout.view_find_investment_line_chart, noProjectMode ? ll_no_project_content : ll_content), R.id.line_chart);
        lineChart.clear();
        // Falls back to the first project's name when none is remembered; isRefresh is the
        // negation of the first project's exposureStatus, whichever project is shown.
        drawChart(TextUtils.isEmpty(this.selectedProjectName) ? this.exposureProjects.get(0).cname : this.selectedProjectName, lineChart, bean, !this.exposureProjects.get(0).exposureStatus);
    }

    @OnClick({R.id.tv_increase_exposure,
            R.id.tv_more_exposure_investor,
            R.id.tv_no_project_increase_exposure,
            R.id.iv_exposure_intro,
            R.id.iv_no_project_exposure_intro,
            R.id.iv_more_exposure_project,
            R.id.tv_exposure_project_name,
            R.id.ll_error_layout,
            R.id.tv_find_no_project_new_add,
            R.id.ll_no_project_find_investor,
    })
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps rejected by isFastDoubleClick are ignored completely.
        if (!isFastDoubleClick()) {
            switch (v.getId()) {
                // Requires login; users for whom isStartUPValue is false get the guide dialog of
                // type 1, others fall through with no further action here.
                case R.id.tv_find_no_project_new_add:
                    if (needLogin()){
                        return;
                    }
                    boolean startUPValue = UserManager.getInstance().isStartUPValue();
                    if (!startUPValue){
                        GuideInvestorDialog.instance().setType(1).showDialog(getChildFragmentManager());
                        return;
                    }
                    break;
                // Requires login and a non-empty project label; it then turns every exposure
                // project into a switchable entry carrying its name and ccid, and shows a toast
                // when none exist.
                case R.id.iv_more_exposure_project:
                case R.id.tv_exposure_project_name: {
                    if (needLogin()) {
                        return;
                    }
                    if (tv_exposure_project_name == null || TextUtils.isEmpty(tv_exposure_project_name.getText())) {
                        return;
                    }
                    switchableProjects.clear();
                    if (exposureProjects != null && exposureProjects.size() > 0 && switchableProjects != null) {
                        Stream.of(exposureProjects)
                                .forEach(item -> {
                                    CompanyUserPrivilegeBean privilegeBean = new CompanyUserPrivilegeBean();
                                    privilegeBean.name = item.cname;
                                    privilegeBean.ccid = item.ccid;
                                    privilegeBean.selected = false;
                                    switchableProjects.add(privilegeBean);
                                });
                    }
                    if (switchableProjects.size() == 0){
                        ToastUtils.showMessage("无可切换的项目");
                        return;
                    }
                }
                break;
                case R.id.iv_exposure_intro:
                case R.id.iv_no_project_exposure_intro:
                    // The popup is anchored to the intro icon of the current mode and shifted left
                    // by half its width less ViewUtils.dp(8). For a 200-pixel popup with dp(8) at
                    // 24, the x offset is -(100 - 24) = -76.
                    CustomPopupWindow popupWindow = new CustomPopupWindow
                            .Builder(getContext())
                            .setContentView(R.layout.pop_my_exposure)
                            .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .build();
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocus(true);
                    popupWindow.showAsDropDown(noProjectMode ? iv_no_project_exposure_intro : iv_exposure_intro,
                            -(popupWindow.getPopupWindowWidth() / 2 - ViewUtils.dp(8)), 0);
                    break;
                // Both increase-exposure buttons require login, record the click against this
                // screen, and open the web page only while the hosting activity is still alive.
                case R.id.tv_no_project_increase_exposure:
                case R.id.tv_increase_exposure:
                    if (needLogin()) {
                        return;
                    }
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_jsrz_add_1");
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    startActivity(WebViewActivity.getActivityIntent(getActivity(), AppUrls.URL_INCREASE_EXPOSURE));
                    break;
                // Same login, tracking and activity checks as above, then opens the investor list.
                case R.id.tv_more_exposure_investor:
                    if (needLogin()) {
                        return;
                    }
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "more_investors");
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    startActivity(MoreInvestorListActivity.getIntent(getActivity()));
                    break;
                // Hides the error layout and re-requests; the next delivery shows it again if the
                // data is still empty.
                case R.id.ll_error_layout:
                    ll_error_layout.setVisibility(View.GONE);
                    mPresenter.getExposureData();
                    break;
                // Requires login and opens the find-investor page with the fragment's context,
                // without the activity check used above.
                case R.id.ll_no_project_find_investor:
                    if (needLogin()) {
                        return;
                    }
                    startActivity(WebViewActivity.getActivityIntent(getContext(), AppUrls.URL_FIND_INVESTOR));
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached right after the base class tears the view down, matching the
        // view lifecycle rather than the fragment's.
        mPresenter.detachView();
    }

    /**
     * Walks from the last index down so removing entries never shifts an index still to be
     * visited; each fragment leaves the list and the child manager one at a time.
     */
    public void removeAllFragment() {
        if (fragments.size() == 0) {
            return;
        }
        for (int i = (fragments.size() - 1); i >= 0; i--) {
            Fragment remove = fragments.get(i);
            fragments.remove(remove);
            removeFragment(remove);
        }
    }

    @Override
    public void showSuccessInfo(String info) {
    }

    /**
     * The load-status area and error layout are made visible together; showProject hides the
     * load-status area again on the next successful delivery.
     */
    @Override
    public void showErrorInfo(String message) {
        rlLoadStatus.setVisibility(View.VISIBLE);
        tv_error_info.setText(message);
        ll_error_layout.setVisibility(View.VISIBLE);
    }

    /**
     * commitNow applies the removal at once, so old child fragments are gone before setupViewPager
     * attaches the new adapter.
     */
    private void removeFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commitNow();
    }

    @Override
    protected FindInvestmentPresenter providePresenter() {
        return new FindInvestmentPresenter();
    }

    @Override
    public String getScreenUrl() {
        // Screen identifier also passed to the click tracking calls in onClick.
        return "welrorix://find_investors";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are supplied for this screen.
        return null;
    }

    /**
     * 适配Tab和ViewPager，并刷新UI
     */
    private void setupViewPager(ExposureProjectListBean bean) {
        // Two fixed tabs; fragment types 1 and 2 are created in the same order as these titles.
        List<String> titles = Arrays.asList("智能匹配", "最新加入");

        removeAllFragment();
        fragments.clear();

        fragments.add(createInvestorFragment(1, bean));
        fragments.add(createInvestorFragment(2, bean));

        // A new adapter is built over the freshly filled fragments list on every call.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), titles, fragments);
        vpContainer.setAdapter(tabFragmentAdapter);
        vpContainer.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tabPagerSlide.setViewPager(vpContainer);
        // The offscreen limit equals the tab count, so both investor tabs stay alive while
        // swiping.
        vpContainer.setOffscreenPageLimit(titles.size());
    }

    /**
     * A null bean, possible when no project matches the selected name, yields ccid 0 and
     * exposureStatus false.
     */
    private Fragment createInvestorFragment(int type, ExposureProjectListBean bean) {

        return InvestorForExposureProjectFragment.newInstance(
                type,
                bean != null ? bean.ccid : 0,
                bean != null && bean.exposureStatus);

    }

    @Override
    protected void onVisibleChanged(boolean isVisibleToUser) {

        super.onVisibleChanged(isVisibleToUser);
    }


    @SuppressLint("DefaultLocale")
    private void showProject(String projectName, boolean isExchange) {
        // The name is stored even when empty, so the mode chosen here persists on later refreshes.
        this.selectedProjectName = projectName;
        rlLoadStatus.setVisibility(View.GONE);

        ExposureProjectListBean showProject = null;

        // No-project mode is used when the name is empty or isStartUPValue is false. Only the
        // isExchange path picks a project here, to show the last exposureNum count. The refresh
        // layout is hidden and the tabs are not rebuilt.
        if (TextUtils.isEmpty(projectName) || !UserManager.getInstance().isStartUPValue()) {
            //无项目状态
            noProjectMode = true;
            rlNoProject.setVisibility(View.VISIBLE);
            if (isExchange) {
                showProject = exposureProjects.get(0);
            }
            if (showProject != null && showProject.exposureNum != null && showProject.exposureNum.size() > 0) {
                tv_extreme_no_project_exposure_num.setText(String.format("%d次", showProject.exposureNum.get(showProject.exposureNum.size() - 1).count));
            }
            swipeRefreshLayout.setVisibility(View.GONE);
            if (exposureProjects == null || exposureProjects.size() == 0) {
                showErrorInfo("暂无数据");
            }
        } else {
            noProjectMode = false;
            rlNoProject.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);

            // isExchange takes the first project regardless of name; otherwise the exact cname
            // match is used. With no match the labels keep their old text and the tabs are built
            // with ccid 0.
            if (isExchange) {
                showProject = exposureProjects.get(0);
            } else {
                Optional first = Stream.of(exposureProjects)
                        .filter(item -> {
                            return projectName.equals(item.cname);
                        }).findFirst();
                if (first.isPresent()) {
                    showProject = (ExposureProjectListBean) first.get();
                }
            }
            // Both count lists must be non-null. An active exposure shows the in-progress label
            // and the more-investors link. Otherwise the labels show the last entries, so
            // exposureNums counts [3, 5, 7] give "7次" for today.
            if (showProject != null && (showProject.exposureNums != null && showProject.exposureNum != null)) {

                if (showProject.exposureStatus) {
                    ll_exposure_times.setVisibility(View.GONE);
                    tv_exposure_in_progress.setVisibility(View.VISIBLE);
                    tv_more_exposure_investor.setVisibility(View.VISIBLE);
                    rl_more_investor_looking_me.setVisibility(View.GONE);
                } else {
                    ll_exposure_times.setVisibility(View.VISIBLE);
                    tv_exposure_in_progress.setVisibility(View.GONE);
                    tv_more_exposure_investor.setVisibility(View.GONE);
                    rl_more_investor_looking_me.setVisibility(View.VISIBLE);
                    if (showProject.exposureNums.size() > 0 && showProject.exposureNum.size() > 0) {
                        tv_today_exposure_num.setText(String.format("%d次", showProject.exposureNums.get(showProject.exposureNums.size() - 1).count));
                        tv_extreme_exposure_num.setText(String.format("%d次", showProject.exposureNum.get(showProject.exposureNum.size() - 1).count));
                    }
                }
                tv_exposure_project_name.setText(showProject.cname);
            }
            // Runs on every call in normal mode, including each refresh, so the investor tabs are
            // recreated each time.
            setupViewPager(showProject);
        }
    }

    /**
     * The container's tag keyed by layoutId stores the child index where that layout was added,
     * and -1 means it is not inflated yet. A container with two children tags the new view with 2
     * and appends it there. This holds only while earlier children are not removed or reordered.
     */
    private View getOrInflateChild(int layoutId, LinearLayout container) {
        int indexBoxed;
        if (container.getTag(layoutId) instanceof Integer) {
            indexBoxed = (int) container.getTag(layoutId);
        } else {
            indexBoxed = -1;
        }
        View v;
        if (indexBoxed != -1) {
            v = container.getChildAt(indexBoxed);
        } else {
            v = ViewUtils.inflate(getContext(), layoutId);
            container.setTag(layoutId, container.getChildCount());
            container.addView(v);
        }
        return v;
    }

    /**
     * Chooses the bean by exact name, or the first bean when the name is empty. It builds one
     * point per exposureNums entry and hands the points to LineChartHelper at the screen width
     * minus ViewUtils.dp(32).
     */
    private void drawChart(String projectName, LineChart lineChart, List<ExposureProjectListBean> data, boolean isRefresh) {
        List<DoubleLineInfo> list = new ArrayList<>();
        if (data == null || data.size() <= 0) {
            return;
        }
        ExposureProjectListBean dataBean = null;
        if (!TextUtils.isEmpty(projectName)) {
            Optional first = Stream.of(data)
                    .filter(item -> {
                        return projectName.equals(item.cname);
                    }).findFirst();
            if (first.isPresent()) {
                dataBean = (ExposureProjectListBean) first.get();
            }
        } else {
            dataBean = data.get(0);
            // data is the same list as exposureProjects, so this marks the stored first project as
            // not exposing for every later reader.
            dataBean.exposureStatus = false;
            isRefresh = true;
        }
        if (dataBean == null || dataBean.exposureNums == null || dataBean.exposureNums.size() <= 0) {
            return;
        }
        Stream.of(dataBean.exposureNums).forEach(item -> {
            DoubleLineInfo doubleLineInfo = new DoubleLineInfo();
            doubleLineInfo.time = item.date;
            doubleLineInfo.firstLineText = "我的项目:";
            doubleLineInfo.firstLineTextContent = item.count;
            list.add(doubleLineInfo);
        });
        // While not exposing, second-line values pair with the points by index up to the shorter
        // list: seven exposureNums entries with five exposureNum entries give the first five
        // points a second line.
        if (!dataBean.exposureStatus && dataBean.exposureNum != null) {
            for (int i = 0; i <= list.size() - 1 && i < dataBean.exposureNum.size(); i++) {
                list.get(i).secLineText = "极速融资项目:";
                list.get(i).secLineTextContent = dataBean.exposureNum.get(i).count;
            }
        }
        LineChartHelper.initLineChart(getContext(), lineChart, list, 4, CommonUtils.getScreenWidth(getContext()) - ViewUtils.dp(32), dataBean.exposureStatus, isRefresh);
    }

}
