/*
 * Shows a pull-to-refresh list of inmail detail items that InmailDetailPresenter loads and
 * InmailDetailAdapter renders. onViewInflated sets up the RecyclerView and adapter and asks for
 * the first page. The refresh gesture and the adapter's retry view both call presenter.getData
 * again. Tapping an item stores it, tracks the click, asks the presenter to mark it read and opens
 * the company profile. readSuccess stores the item's index so that onResume can update that row,
 * and it posts a running read count on EventBus. showContent and showErrorInfo use firstPage to
 * choose between replacing the list and appending to it.
 */
package com.ixratia.investment.module.message.messages.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.InmailDetailInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.inmail.InmailDetailPresenter;
import com.ixratia.investment.inmail.InmailDetailView;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>description： 分析师精选数据列表
 */
public class InmailDetailsFragment extends MvpBindingFragment<InmailDetailPresenter> implements View.OnClickListener, ScreenAutoTracker, InmailDetailView {

    private InmailDetailAdapter inmailAdapter;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    private boolean initialized;
    /**
     * True until the first showContent call. It decides whether results fill the list or are
     * appended, and whether an error shows the full retry view or only the footer retry.
     */
    private boolean firstPage;
    private LinearLayoutManager layoutManager;
    /**
     * Last value reported by the presenter; once it is false, pull-to-refresh is switched off.
     */
    private boolean hasMore;
    /**
     * Item from the last tap. readSuccess reads its index, so a tap has to come before the read
     * result.
     */
    private InmailDetailInfo selectedInfo;
    /**
     * Count of successful reads during this fragment's life, posted with code 1236 after each one.
     */
    private int readCount;
    /**
     * Adapter position to redraw on the next onResume, set while the profile screen is in front;
     * -1 means there is nothing pending.
     */
    private int pendingPosition = -1;

    /**
     * Must run after the adapter exists, because it registers this fragment as the adapter's retry
     * listener.
     */
    private void initListener() {
        inmailAdapter.setErrorRetryListener(this);
        // 下拉刷新时重新加载数据
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getData();
        });
    }


    /**
     * Opens this fragment inside ContainerActivity, passing the title and the class name the
     * container needs to create it.
     */
    public static void instance(Context context) {
        context.startActivity(
                ContainerActivity.newInstance(context,"分析师精选",InmailDetailsFragment.class.getName())
        );
    }

    /**
     * The layout manager and adapter must exist before getData, because showContent uses both.
     * firstPage is set first so that the first response goes down the first-page branch.
     */
    @Override protected void onViewInflated() {
        super.onViewInflated();
        layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        inmailAdapter = new InmailDetailAdapter(getContext(), this);
        recyclerView.setAdapter(inmailAdapter);
        initialized = true;
        firstPage = true;
        presenter.getData();
        initListener();
    }

    @SensorsDataInstrumented
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content:
                // Views whose tag is not an InmailDetailInfo are ignored, so only tagged rows open
                // a profile.
                if (v.getTag() instanceof InmailDetailInfo) {
                    selectedInfo = (InmailDetailInfo) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "company", "company_id", selectedInfo.ccid,
                            "investor_id", UserManager.getInstance().getUID(), "market_task_id", selectedInfo.taskId);
                    presenter.singleRead(selectedInfo.id);
                    // The company id is turned into a string, and the taskId travels as an extra
                    // next to the source value "others".
                    startActivity(CompanyProfileV2Activity.instance(getContext(), "" + selectedInfo.ccid, "others").putExtra("taskId",
                            selectedInfo.taskId));
                }
                break;
            case R.id.tv_retry:
                presenter.getData();
                break;
            default:
                break;
        }
        // Runs for every click, including unknown ids, so analytics sees all taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override protected InmailDetailPresenter providePresenter() {
        return new InmailDetailPresenter();
    }

    @Override public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    @Override public String getScreenUrl() {
        return "welrorix://message/detail/tj_xmtj";
    }

    /**
     * Returning null adds no extra properties to screen tracking.
     */
    @Override public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Applies the row update deferred by readSuccess once the user returns from the profile; the
     * reset to -1 makes it run only once.
     */
    @Override public void onResume() {
        super.onResume();
        if (pendingPosition > -1) {
            inmailAdapter.updateItem(pendingPosition);
            pendingPosition = -1;
        }
    }

    /**
     * Example: tapping the item with index 4 and getting a read success sets pendingPosition to 4
     * and posts CallResult(1236, 1); the next success posts 2.
     */
    @Override public void readSuccess() {
        pendingPosition=selectedInfo.index;
        readCount++;
        EventBus.getDefault().post(new CallResult(1236, readCount));
    }

    /**
     * On the first page, an empty or null list shows the "暂无数据" empty layout, and 10 items are
     * added with true and scrolled to position 9. On a later page, 10 items are appended with
     * false and scrolled to position 10 with a 100 px offset. An empty later page only stops the
     * spinner.
     */
    @Override public void showContent(List<InmailDetailInfo> inmailDetails, boolean hasMore) {
        UserManager.getInstance().refreshInmail = false;
        swipeRefreshLayout.setRefreshing(false);
        this.hasMore = hasMore;
        // Once no more data is reported, the swipe gesture is disabled and no longer triggers
        // reloads.
        if (!hasMore)
            swipeRefreshLayout.setEnabled(false);
        if (firstPage) {
            firstPage = false;
            if (inmailDetails == null || inmailDetails.size() == 0) {
                // 请求数据为空，显示空数据的布局
                inmailAdapter.setEmpty(true, "暂无数据");
                inmailAdapter.notifyDataSetChanged();
            }else {
                inmailAdapter.addData(inmailDetails, true);
                layoutManager.scrollToPosition(inmailDetails.size() - 1);
            }
        }else{
            if (inmailDetails != null && inmailDetails.size() > 0) {
                inmailAdapter.addData(inmailDetails, false);
                layoutManager.scrollToPositionWithOffset(inmailDetails.size(), 100);
            }
        }
    }

    @Override public void showErrorInfo(String errMsg) {
        // Skips responses that arrive after the activity finished or after the views were unbound.
        if (activityFinished() || swipeRefreshLayout == null)
            return;
        // A first-page error replaces the list with a retry view. Later errors stop the refresh
        // spinner and switch the footer.
        if (firstPage) {
            // 正常请求出错
            swipeRefreshLayout.setRefreshing(false);
            // 显示重试
            inmailAdapter.setLoading(false);
            inmailAdapter.setError(true, errMsg);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            // 显示尝试重新加载
            inmailAdapter.setFooterType(2);
        }
        // Both branches show the message as a top toast and then redraw the adapter for the new
        // error or footer state.
        TopToastUtils.showMessage(errMsg);
        inmailAdapter.notifyDataSetChanged();
    }
}
