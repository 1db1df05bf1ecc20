/*
 * Shows the investor home screen as a row of track tabs over a ViewPager, plus a popup where the
 * user edits which tracks appear. The presenter loads the track list; getMyTrackListResp copies it
 * into navBeans and rebuilds the navigator and pager. Two fields steer the selected tab:
 * currentNavBean, the tab the fragment treats as chosen, and pendingNavBean, a track picked in the
 * popup. The popup's dismiss handler reloads tracks from UserManager and applies the pending
 * choice. The same screen also relays QR scans: an event opens the scanner, and its result is
 * routed through UrlRouter or sent on via the presenter.
 */
package com.ixratia.investment.module.chance.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.InvestorNavBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.InvestorTrackView;
import com.ixratia.investment.module.chance.adapter.InvestorNavPagerAdapter;
import com.ixratia.investment.module.chance.home.TrackListPresenter;
import com.ixratia.investment.module.login.view.ScanLoginFragment;
import com.ixratia.investment.module.main.view.HomeTrackPop;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.skateboard.zxinglib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class MainInvestorFragment extends LazyMvpFragment<TrackListPresenter> implements View.OnClickListener, InvestorTrackView, ScreenAutoTracker, HomeTrackPop.OnTrackDataClickListener {

    /**
     * Null until the first non-empty track list arrives. After that it is refilled in place with
     * clear and addAll rather than replaced.
     */
    private List<InvestorNavBean> navBeans;

    @BindView(R.id.tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.fl_loading)
    RelativeLayout loadingLayout;
    @BindView(R.id.rl_error)
    RelativeLayout errorLayout;
    @BindView(R.id.iv_nav_more)
    ImageView moreTracks;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.tv_error_no_net)
    TextView tv_error_no_net;
    @BindView(R.id.tv_new_dot)
    TextView tv_new_dot;

    private CustomCommonNavigator commonNavigator;
    private BadgeTitleAdapter navigatorAdapter;

    private InvestorNavPagerAdapter pagerAdapter;

    /**
     * Changed by tab clicks, setupViewPager, applyPendingNavBean and the dismiss fallback. Swiping
     * the pager does not change it.
     */
    private InvestorNavBean currentNavBean;
    /**
     * Set when a track is tapped in the popup and held until it is found in navBeans. A value that
     * is not found stays set for a later dismiss.
     */
    private InvestorNavBean pendingNavBean;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_main_layout;
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        initListener();
    }


    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        switch (result.code) {
            // Request code 1888 must match the check in onActivityResult, or the scan result is
            // ignored.
            case 1238:
                // open the QR code scanner
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, 1888);
                break;
            case 1239:
                // forward scanned content to the PC
                Object values = result.values;
                // Only String payloads are sent to the presenter; any other value is dropped
                // silently.
                if (values instanceof String) {
                    String url = (String) values;
                    presenter.sendQrMsgToPC(url);
                }
                break;
        }
    }


    /**
     * Rebuilds the tab titles from navBeans and notifies both the pager and the navigator. It does
     * not create new adapters.
     */
    private void refreshTabs() {
        List<String> titles = Stream.of(navBeans).map(
                new Function<InvestorNavBean, String>() {
                    @Override
                    public String apply(InvestorNavBean investorNavBean) {
                        return investorNavBean.name;
                    }
                }).toList();
        navigatorAdapter.setTitleData(titles);
        pagerAdapter.notifyDataSetChanged();
        commonNavigator.notifyDataSetChanged();
        // The offscreen limit equals the tab count, so every tab's page stays alive once it has
        // been created.
        vpContainer.setOffscreenPageLimit(navBeans.size());
    }

    private void initListener() {
        moreTracks.setOnClickListener(this);
        tv_retry.setOnClickListener(this);
    }

    @Override
    protected TrackListPresenter providePresenter() {
        return new TrackListPresenter();
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        presenter.start();
    }

    @Override
    public void getMyTrackListResp(List<InvestorNavBean> investorNavBeans) {
        // A null or empty list goes to showErrorInfo, which shows the error layout with a fixed
        // message, and navBeans is left unchanged.
        if (AppUtils.isListEmpty(investorNavBeans)) {
            showErrorInfo("赛道数据为空！");
            return;
        }
        setLoadingState(false, false);
        if (navBeans == null) {
            navBeans = new ArrayList<>();
        }
        navBeans.clear();
        navBeans.addAll(investorNavBeans);
        // The same list is stored in UserManager, which the dismiss handler later reads back to
        // detect edits.
        UserManager.getInstance().setCurrentTracks(investorNavBeans);
        setupViewPager();
    }

    @Override
    public void getMoreTrackListResp(List<InvestorNavBean> others) {
        UserManager.getInstance().setMoreNavBeans(others);
        updateNewDot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is routed only when both the request code and RESULT_OK match.
        if (1888 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                String result = data.getStringExtra(CaptureActivity.KEY_DATA);
                UrlRouter.sweepData(getContext(), result);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path calls trackViewOnClick, so the click is tracked even when it is
        // swallowed here.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.iv_nav_more) {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "set_tab");
            HomeTrackPop homeTrackPop = new HomeTrackPop(getActivity());
            homeTrackPop.setUrl(getScreenUrl());
            homeTrackPop.setCallBack(this);
            homeTrackPop.setPopupGravity(Gravity.BOTTOM);
            homeTrackPop.showPopupWindow();
            homeTrackPop.setOnDismissListener(
                    new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // After the popup closes, the tracks read back from UserManager are
                            // compared with navBeans. If they differ, they replace navBeans, are
                            // reported through the presenter, and the tabs are refreshed. Only
                            // then is the pending choice applied and the indicator synced.
                            updateNewDot();
                            List<InvestorNavBean> cloned = UserManager.getInstance().getCurrentNavBeans();
                            if (presenter.hasChanged(cloned, navBeans)) {
                                navBeans.clear();
                                navBeans.addAll(cloned);
                                presenter.updateTrackList();
                                refreshTabs();
                                if (pendingNavBean != null && !pendingNavBean.equals(currentNavBean)) {
                                    applyPendingNavBean();
                                }
                                // Example: tabs A, B, C with B current; removing A puts B at index
                                // 0. If the pager item is not 0, the indicator is scrolled and
                                // selected to 0.
                                int indexNewSelected = navBeans.indexOf(currentNavBean);
                                if (indexNewSelected == vpContainer.getCurrentItem()) {
                                    return;
                                }
                                // The current track was removed from the list, so the first tab
                                // becomes current and both the indicator and the pager move to it.
                                if (indexNewSelected == -1) {
                                    currentNavBean = navBeans.get(0);
                                    magicIndicator.onPageSelected(0);
                                    vpContainer.setCurrentItem(0, false);
                                } else {
                                    magicIndicator.onPageScrolled(indexNewSelected, 0.0f, 0);
                                    magicIndicator.onPageSelected(indexNewSelected);
                                }
                                return;
                            }
                            // The track list is unchanged, so only the pending choice from the
                            // popup is applied.
                            if (pendingNavBean != null && !pendingNavBean.equals(currentNavBean)) {
                                applyPendingNavBean();
                            }
                        }
                    });
        } else if (v.getId() == R.id.tv_retry) {
            // Retry reruns the presenter's start, the same call that initBoundViews makes.
            if (presenter != null) {
                presenter.start();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickTrackData(InvestorNavBean investorNavBean) {
        // Only remembered here. It is applied once the popup is dismissed.
        pendingNavBean = investorNavBean;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView, so it stops receiving view
        // callbacks before the views are released.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public String getScreenUrl() {
        // Serves as the screen identifier both for click tracking and for the track popup.
        return "sampleapp://home";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are reported for this screen.
        return null;
    }

    @Override
    public void showSuccessInfo(String msg) {

    }

    @Override
    public void showErrorInfo(String msg) {
        // An empty message is ignored entirely, and the loading and error layouts are left as they
        // are.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        setLoadingState(false, true);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void qrErrorMsg(String message) {
        TopToastUtils.showMessage(message);
    }

    @Override
    public void qrcodeScanSuccess(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        // The token is passed to ScanLoginFragment under the key "token", inside a container
        // activity.
        startActivity(NoBarContainerActivity.newInstance(getContext(), ScanLoginFragment.class.getName(), bundle));
    }

    private void applyPendingNavBean() {
        int indexNewSelected = navBeans.indexOf(pendingNavBean);
        // If the pending track is not in navBeans, nothing changes and pendingNavBean keeps its
        // value.
        if (indexNewSelected != -1) {
            currentNavBean = navBeans.get(indexNewSelected);
            vpContainer.setCurrentItem(indexNewSelected, false);
            pendingNavBean = null;
        }
    }

    private void updateNewDot() {
        // The dot changes only when the user is logged in and the extra-tracks list is non-empty.
        // Otherwise it keeps its previous visibility.
        if (UserManager.getInstance().isLogin() && !AppUtils.isListEmpty(UserManager.getInstance().getMoreNavBeans())) {
            List<InvestorNavBean> moreNavBeans = UserManager.getInstance().getMoreNavBeans();
            // The dot shows if at least one extra track has newTab set.
            if (Stream.of(moreNavBeans).filter(investorNavBean -> investorNavBean.newTab).findFirst().isPresent()) {
                tv_new_dot.setVisibility(View.VISIBLE);
            } else {
                tv_new_dot.setVisibility(View.GONE);
            }
        }
    }

    private void setupViewPager() {
        // Listeners are cleared first because each call adds a new page listener. Without this,
        // repeated responses would track each page change several times.
        vpContainer.clearOnPageChangeListeners();
        setupNavigator();
        pagerAdapter = new InvestorNavPagerAdapter(getChildFragmentManager(), navBeans);
        vpContainer.setAdapter(pagerAdapter);
        vpContainer.setOffscreenPageLimit(navBeans.size());
        // With two or more tabs the second one is selected and tracked. With a single tab the
        // pager stays at index 0 and currentNavBean is not set here.
        if (navBeans != null && navBeans.size() > 1) {
            vpContainer.setCurrentItem(1);
            currentNavBean = navBeans.get(1);
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_tab", "current_tab_name", currentNavBean.name, "current_tab_id", currentNavBean.id);
        }
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This local shadows the field, so swiping only tracks the page and leaves the
                // field currentNavBean unchanged.
                InvestorNavBean currentNavBean = navBeans.get(position);
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_tab", "current_tab_name", currentNavBean != null ? currentNavBean.name : "", "current_tab_id", currentNavBean != null ? currentNavBean.id : "");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupNavigator() {
        List<String> titles = Stream.of(navBeans).map(
                new Function<InvestorNavBean, String>() {
                    @Override
                    public String apply(InvestorNavBean investorNavBean) {
                        return investorNavBean.name;
                    }
                }).toList();
        commonNavigator = new CustomCommonNavigator(getActivity());
        navigatorAdapter = new BadgeTitleAdapter.Builder<>().setContext(getActivity()).setTitleData(titles).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The tapped title view's tag must be an Integer holding its tab index, or
                        // the cast fails.
                        int index = (int) v.getTag();
                        vpContainer.setCurrentItem(index, false);
                        currentNavBean = navBeans.get(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).build();
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setNeedIndicator(false);
        commonNavigator.setType(1);
        // The navigator is built again on each setupViewPager call, replacing the previous one on
        // the indicator.
        magicIndicator.setNavigator(commonNavigator);
        // keep the indicator in sync with the pager
        ViewPagerHelper.bind(magicIndicator, vpContainer);
    }

    private void setLoadingState(boolean loading, boolean error) {
        // Loading takes priority over error. With both flags false, the loading and error layouts
        // are hidden.
        if (loading) {
            loadingLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else if (error) {
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            tv_error_no_net.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
        }
    }
}
