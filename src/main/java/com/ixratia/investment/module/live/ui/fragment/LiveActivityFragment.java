/*
 * Hosts the live and activity screen: a horizontal recommendation strip above a ViewPager with one
 * LiveFragment per live category, wrapped in a pull-to-refresh layout. onLazyInit builds the strip
 * adapter, asks the presenter for recommendations and categories, and then installs the refresh
 * and app-bar listeners. The presenter answers through loadLiveAndActivity, loadLiveCategory or
 * showErrorInfo, and each of these ends the refresh animation. currentPage is shared by the page
 * listener, the refresh listener and the event handler, so a refresh reaches only the selected
 * category fragment. Every page switch is tracked as a screen view whose URL includes the
 * category's en value.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.LiveCategoryBean;
import com.ixratia.investment.bean.LiveRecommendBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.view.LiveAndActivityView;
import com.ixratia.investment.module.live.presenter.LiveRecommendPresenter;
import com.ixratia.investment.module.live.ui.adapter.LiveRecommendAdapter;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 直播与活动
 * */
public class LiveActivityFragment extends LazyMvpFragment<LiveRecommendPresenter> implements LiveAndActivityView, View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.rv_live_activity)
    RecyclerView rvLiveActivity;
    @BindView(R.id.srl_live_activity)
    SmartRefreshLayout srlLiveActivity;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    @BindView(R.id.rl_load_status)
    RelativeLayout rlLoadStatus;
    @BindView(R.id.ll_error_layout)
    LinearLayout llErrorLayout;
    @BindView(R.id.vp_live_activity)
    ViewPager vpLiveActivity;
    @BindView(R.id.tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.abl_live_activity)
    AppBarLayout ablLiveActivity;
    @BindView(R.id.view_live_activity)
    View viewLive;
    /**
     * Created in initView. It must exist before loadLiveAndActivity runs.
     */
    private LiveRecommendAdapter activityAdapter;
    /**
     * Index of the page selected in the ViewPager. It is updated only by onPageSelected, so it
     * stays 0 until the user first switches tabs.
     */
    private int currentPage;
    /**
     * One LiveFragment per category, in tab order. It is null until loadLiveCategory receives a
     * non-empty list.
     */
    private List<Fragment> fragments;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_live_activity_layout;
    }

    /**
     * Requests both data sets. It is used for the first load, for the error-layout retry, and as
     * the refresh fallback when no category pages exist yet.
     */
    private void isParentInvisible() {
        presenter.liveAndActivity();
        presenter.loadLiveCategory();
    }

    private void isUserVisible() {
        llErrorLayout.setOnClickListener(this);
        // A pull reloads the strip. If a category page exists at currentPage, only that page is
        // refreshed. Otherwise both requests are sent again, so the tabs can be built.
        srlLiveActivity.setOnRefreshListener(refreshLayout -> {
            presenter.liveAndActivity();
            if (fragments != null && fragments.size() > 0 && currentPage < fragments.size()) {
                ((LiveFragment) fragments.get(currentPage)).refreshData(false);
            } else {
                isParentInvisible();
            }
        });
        // i is the AppBarLayout's vertical offset. It is 0 when fully expanded and negative while
        // collapsing.
        ablLiveActivity.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (activityFinished()) {
                return;
            }
            // The listener can still fire after the view binding's unbind has set srlLiveActivity
            // to null.
            if (srlLiveActivity == null) {
                return;
            }
            // 仅在 AppBarLayout 完全展开时允许下拉刷新
            srlLiveActivity.setEnabled(i >= 0);

        });
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvLiveActivity.setLayoutManager(linearLayoutManager);
        activityAdapter = new LiveRecommendAdapter(getContext(), this);
        rvLiveActivity.setAdapter(activityAdapter);
        // The strip is a fixed horizontal row, so no load-more footer is shown.
        activityAdapter.setShowFooter(false);
    }

    @Override
    protected void onLazyInit() {
        // initView runs before the requests are sent, so the adapter exists when results arrive.
        super.onLazyInit();
        initView();
        isParentInvisible();
        isUserVisible();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        // Only this event code triggers a reload. It refreshes the strip and the selected page,
        // passing true where a pull-to-refresh passes false. It never falls back to the full
        // category reload.
        if (callResult.code == 6004) {
            presenter.liveAndActivity();
            if (fragments != null && currentPage < fragments.size() && fragments.size() > 0) {
                ((LiveFragment) fragments.get(currentPage)).refreshData(true);
            }
        }
    }

    @Override
    public void showSuccessInfo(String message) {

    }

    @Override
    public void loadLiveAndActivity(List<LiveRecommendBean.DataBean> dataBeanList) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            // A non-empty result shows the strip's container. An empty or null result clears the
            // adapter and hides viewLive.
            activityAdapter.addData(dataBeanList);
            viewLive.setVisibility(View.VISIBLE);
        } else {
            activityAdapter.clearList();
            activityAdapter.notifyDataSetChanged();
            viewLive.setVisibility(View.GONE);
        }
        srlLiveActivity.setVisibility(View.VISIBLE);
        rlLoadStatus.setVisibility(View.GONE);
        // The 0 argument ends the refresh animation without delay.
        srlLiveActivity.finishRefresh(0);
    }

    @Override
    public void loadLiveCategory(List<LiveCategoryBean> liveCategoryBeans) {
        // The list is shown even when the category list is empty, because this also completes a
        // refresh.
        srlLiveActivity.setVisibility(View.VISIBLE);
        rlLoadStatus.setVisibility(View.GONE);
        srlLiveActivity.finishRefresh(0);
        if (liveCategoryBeans != null && liveCategoryBeans.size() > 0) {
            List<String> titles = new ArrayList<>();
            // Inserts a synthetic first tab with an empty en value into the caller's list. Tab 0
            // therefore builds a LiveFragment with an empty type, and the tracking code adds no
            // suffix for it.
            LiveCategoryBean liveCategoryBean = new LiveCategoryBean();
            liveCategoryBean.setEn("");
            liveCategoryBean.setZh("全部");
            liveCategoryBeans.add(0, liveCategoryBean);
            fragments = new ArrayList<>();
            for (int i = 0; i < liveCategoryBeans.size(); i++) {
                titles.add(liveCategoryBeans.get(i).getZh());
                fragments.add(createFragment(liveCategoryBeans.get(i).getEn()));
            }
            // Clears listeners left by an earlier category load before initNavigator binds the
            // indicator and the tracking listener is added. Otherwise each reload would stack
            // another set of listeners.
            vpLiveActivity.clearOnPageChangeListeners();
            initNavigator(titles);
            TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), titles, fragments);
            vpLiveActivity.setAdapter(tabFragmentAdapter);
            // Using the tab count as the offscreen limit keeps every category fragment alive.
            // Refreshes can then call refreshData on any page without it having been destroyed.
            vpLiveActivity.setOffscreenPageLimit(titles.size());

            vpLiveActivity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        String enName = liveCategoryBeans.get(position).getEn();
                        // The suffix is "_" plus the lowercased en value. An en of "ABC" is
                        // tracked as getScreenUrl() + "_abc", and the empty "all" tab uses the
                        // plain URL.
                        String en = TextUtils.isEmpty(enName) ? "" : "_" + enName.toLowerCase();
                        TrackHelper.trackViewScreen(getScreenUrl() + en, getTrackProperties());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Set after tracking, so a JSONException from tracking still lets the page
                    // index update.
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_error_layout) {
            // Hides the error panel and retries both requests. Success callbacks hide rlLoadStatus
            // again.
            llErrorLayout.setVisibility(View.GONE);
            isParentInvisible();
        }
        // Every click ends here, so Sensors Analytics records it whether or not the id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showErrorInfo(String message) {
        // The message is toasted even when empty. Only a non-empty message swaps the content for
        // the error panel.
        TopToastUtils.showMessage(message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Guarded because the refresh layout may already be unbound.
        if (srlLiveActivity != null) {
            srlLiveActivity.finishRefresh(0);
            srlLiveActivity.setVisibility(View.GONE);
        }
        rlLoadStatus.setVisibility(View.VISIBLE);
        llErrorLayout.setVisibility(View.VISIBLE);
        tvErrorInfo.setText(message);

    }

    @Override
    protected LiveRecommendPresenter providePresenter() {
        return new LiveRecommendPresenter();
    }

    private void initNavigator(List<String> titles) {
        CustomCommonNavigator commonNavigator = new CustomCommonNavigator(getActivity());
        commonNavigator.setAdapter(new BadgeTitleAdapter.Builder<>()
                .setContext(getActivity())
                .setTitleData(titles)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The title view's tag holds its tab index. The jump skips the scroll
                        // animation, and onPageSelected still fires to update currentPage and
                        // tracking.
                        int position = (int) view.getTag();
                        vpLiveActivity.setCurrentItem(position, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build());
        commonNavigator.setAdjustMode(false);
        magicIndicator.setNavigator(commonNavigator);
        // Links indicator scrolling and selection to the ViewPager's page events.
        ViewPagerHelper.bind(magicIndicator, vpLiveActivity);
    }

    private Fragment createFragment(String liveType) {
        return LiveFragment.getInstance(liveType);
    }

    @Override
    public String getScreenUrl() {
        return "example://chuangtou_Live";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are attached to screen-view events.
        return null;
    }
}
