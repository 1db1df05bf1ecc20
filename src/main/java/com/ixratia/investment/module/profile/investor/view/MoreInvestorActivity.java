/*
 * Shows a pull-to-refresh, paged list of people suggested for one investor user, whose id arrives
 * as an Intent extra. An InvestorListPresenter is created with this activity as its
 * InvestorListView. Page 1 is requested on create, on swipe refresh and when the error panel is
 * tapped, and the next page is requested when scrolling stops near the end of the list. The
 * presenter answers through loadInvestorList, showError, showLoading and showLoadDialog, which
 * switch the screen between the list, a loading GIF and an error panel. The scroll listener and
 * those callbacks share page and isLoadingMore, so a second load-more is not started before the
 * previous one is answered.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.PeopleWantToKnowData;
import com.ixratia.investment.module.profile.view.InvestorListView;
import com.ixratia.investment.module.profile.investor.InvestorListPresenter;
import com.ixratia.investment.module.profile.investor.view.adapter.MoreInvestorAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class MoreInvestorActivity extends BaseActivity implements
        View.OnClickListener, ScreenAutoTracker, InvestorListView {

    @BindView(R.id.img_dynamic_back) ImageView imgBack;
    @BindView(R.id.tv_title_desc) TextView tv_title_desc;
    @BindView(R.id.rv_dynamic) RecyclerView rvDynamic;
    @BindView(R.id.srl_dynamic) SwipeRefreshLayout srlDynamic;
    @BindView(R.id.rl_load_status) RelativeLayout rlLaodStatus;
    @BindView(R.id.iv_loading) GifImageView ivLoading;
    @BindView(R.id.tv_error_info) TextView tvError;
    @BindView(R.id.ll_error_layout) LinearLayout llError;

    /**
     * 1-based number of the page last requested; it is reset to 1 before every full reload and
     * incremented before each load-more request.
     */
    private int page;
    /**
     * Set when a load-more request starts and cleared in both loadInvestorList and showError;
     * while it is true the scroll listener sends no request.
     */
    private boolean isLoadingMore;
    /**
     * Holds only the latest page passed to loadInvestorList, not everything shown; the adapter
     * keeps the accumulated items.
     */
    private List<PeopleWantToKnowData> investorList;
    private MoreInvestorAdapter adapter;
    private InvestorListPresenter presenter;
    /**
     * Read from the "investor_user_id" extra, 0 when the extra is absent, and sent with every
     * presenter request.
     */
    private int investorUserId;

    /**
     * The extra key here must match the key read in initOnCreate.
     */
    public static Intent newInstance(Context context, int investorUserId) {
        return new Intent(context, MoreInvestorActivity.class).putExtra("investor_user_id", investorUserId);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            investorUserId = getIntent().getIntExtra("investor_user_id", 0);
        }
        // The presenter must exist before initListener installs callbacks that call it and before
        // the first request.
        presenter = new InvestorListPresenter(this);
        tv_title_desc.setText("你也可能想认识");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvDynamic.setLayoutManager(layoutManager);
        adapter = new MoreInvestorAdapter(mContext, this);
        rvDynamic.setAdapter(adapter);
        initListener();

        page = 1;
        // The initial load and the error retry pass true as the second flag, while swipe refresh
        // and load-more pass false; the last flag is true for every page-1 request and false only
        // for load-more.
        presenter.getInvestorList(investorUserId, true, 1, true);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_follow_dynamic;
    }

    private void initListener() {
        imgBack.setOnClickListener(this);
        srlDynamic.setOnRefreshListener(() -> {
            page = 1;
            presenter.getInvestorList(investorUserId, false, 1, true);
        });
        // This layout listener is installed only if the adapter already reports no more pages at
        // setup time.
        if (adapter != null && !adapter.hasMore()) {
            rvDynamic.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                int total = ((LinearLayoutManager) rvDynamic.getLayoutManager()).getItemCount(); // 获得总共条目
                int count = rvDynamic.getChildCount(); //childCount 就是你当前页面可见的ChildViewd的个数.
                // Hides the footer when every item fits on screen; for example 3 items with 3
                // visible children hides it, while a single child never does.
                if (count > 1 && count >= total) {
                    adapter.getFooterHolder(null).bind(View.GONE);

                }
            });

        }
        rvDynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the adapter reports no further pages, scrolling never requests more.
                if (!adapter.hasMore()) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int total = manager.getItemCount();// 获得总共条目
                int lastPosition = manager.findLastVisibleItemPosition(); //获取最后一个可见的itemPosion
                int count = recyclerView.getChildCount(); //childCount 就是你当前页面可见的ChildViewd的个数.
                // A request needs scrolling to have stopped, the last visible position within two
                // of the end, more than two children on screen and no load in progress; with 20
                // items, stopping at position 18 sends page+1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastPosition >= total - 2 && count > 2 && !isLoadingMore) {
                    isLoadingMore = true;
                    page++;
                    presenter.getInvestorList(investorUserId, false, page, false);
                }
            }
        });
    }

    /**
     * Clears every loading indicator first, so that either kind of answer ends the spinner and the
     * load-more guard. A non-empty page goes to adapter.addData with isRefresh, an empty refresh
     * shows the empty state, and an empty load-more leaves the current items alone. Footer type 0
     * is used only when refreshNextNotOpen is set and the page has rows; otherwise type 1 is set
     * and the whole list is redrawn.
     */
    @Override
    public void loadInvestorList(List<PeopleWantToKnowData> investorList, boolean refreshNextNotOpen, boolean isRefresh) {
        this.investorList = investorList;
        isLoadingMore = false;
        showLoading(false);
        srlDynamic.setRefreshing(false);
        adapter.setLoading(false);
        if (investorList.size() > 0) {
            adapter.addData(investorList, isRefresh);
        } else if (isRefresh) {
            adapter.setEmpty(true, "暂无数据！");
        }
        if (refreshNextNotOpen && investorList != null && investorList.size() > 0) {
            adapter.setFooterType(0);
        } else {
            adapter.setFooterType(1);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.ll_error_layout)
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A fast repeated click is still reported to the tracker but does nothing else.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.img_dynamic_back:
                finish();
                break;
            // The retry repeats the exact request that initOnCreate makes.
            case R.id.ll_error_layout:
                page = 1;
                presenter.getInvestorList(investorUserId, true, page, true);
                break;
            // Person rows carry their PeopleWantToKnowData in the view tag; a row without a tag is
            // ignored.
            case R.id.rl_interest:
                PeopleWantToKnowData wantToKnowData = (PeopleWantToKnowData) view.getTag();
                if (wantToKnowData == null) {
                    break;
                }
                // Records both the signed-in user's id and the clicked person's id with this
                // screen's URL.
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "discover_personal_click",
                        "current_person_id", UserManager.getInstance().getUserId(),
                        "ckick_discover_person_id", wantToKnowData.userId);

                startActivity(UserProfileActivity.getIntent(this, wantToKnowData.userId));
                // After opening the profile, the item is flagged as browsed and only that row is
                // redrawn.
                if (adapter != null && !AppUtils.isListEmpty(adapter.items)) {
                    int indexOf = adapter.items.indexOf(wantToKnowData);
                    adapter.items.get(indexOf).hasBrowsed = true;
                    adapter.updateItem(wantToKnowData);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Empties the adapter and hides the refresh layout behind the error panel. The message depends
     * on NetworkUtils.hasInternet at the moment of failure, and clearing isLoadingMore lets a
     * later scroll try again.
     */
    @Override
    public void showError() {
        isLoadingMore = false;
        if (adapter != null) {
            adapter.clearList();
        }
        srlDynamic.setVisibility(View.GONE);
        rlLaodStatus.setVisibility(View.VISIBLE);
        ivLoading.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        tvError.setText(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }

    @Override
    public void showLoadDialog(boolean isShow) {
        if (isShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * 显示loading
     *
     * @param isShow 显示？
     */
    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            rlLaodStatus.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            srlDynamic.setVisibility(View.GONE);
        } else {
            rlLaodStatus.setVisibility(View.GONE);
            srlDynamic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public String getScreenUrl() {
        return "investapp://personal_page_reco_more";
    }
}
