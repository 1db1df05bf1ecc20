/*
 * Shows a paged list of the user's activity entries and sends taps on a row to a detail page, an
 * edit screen or an overview screen. The presenter gets publishType as its type once the view is
 * inflated, loads the data and hands it back through showContent, which adds an empty-state
 * placeholder when nothing has loaded. A screen opened with REQUEST_REFRESH that returns RESULT_OK
 * makes the presenter reload. Set publishType before the view is inflated, because it is copied to
 * the presenter only at that point, and it also decides how clicks are routed.
 */
package com.ixratia.investment.module.activities.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.activity.ActivityOrderView;
import com.ixratia.investment.activity.presenter.MyActivityPresenter;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.module.activities.adapter.MyActivityListAdapter;
import com.ixratia.investment.module.activities.view.ActivityDetailActivity;
import com.ixratia.investment.module.activities.view.ActivityOverview;
import com.ixratia.investment.module.activities.view.EditActivityActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MyActivityFragment extends BaseListFragment<List<ActivityVo>, ActivityVo, MyActivityPresenter> implements View.OnClickListener, ActivityOrderView, ScreenAutoTracker {
    /**
     * Request code that onActivityResult treats as a request to reload the list; only an OK result
     * for this code calls presenter.onRefresh.
     */
    public static final int REQUEST_REFRESH = 1000;
    /**
     * Filter value copied into the presenter on inflation; the value "MY_PUBLISH" makes onClick
     * route by the entry's status.
     */
    public String publishType;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_empty)
    View ll_empty;
    public static MyActivityFragment instance() {
        return new MyActivityFragment();
    }


    @Override
    protected void setVisibleState(boolean visible) {
        // Only a change to visible reports a page view with getScreenUrl; hiding the fragment
        // reports nothing.
        super.setVisibleState(visible);
        if (visible) {
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_activity;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // This class passes the filter on only here, so a later change to publishType is not seen
        // by the presenter.
        presenter.type=publishType;
        // Clears the scroll listener's loading flag and shows the refresh indicator for the first
        // load.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ActivityVo> createAdapter() {
        return new MyActivityListAdapter(getContext(),this);
    }

    @Override
    public MyActivityPresenter providePresenter() {
        return new MyActivityPresenter();
    }

    @Override
    public void showErrorInfo(String msg) {
        // Also ends both the refresh indicator and the dialog, so a failed request does not leave
        // a spinner showing.
        TopToastUtils.showMessage(msg);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public String getScreenUrl() {
        return "yunfan://mine/orderlist/invoice";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }


    @Override
    public void loadUrl(String url, String title) {
        // Nothing opens if either url or title is empty, although title is not used otherwise; the
        // document opens in the web screen with url appended to AppConstants.PDF_VIEWER_HTML_URL.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
            Intent webIntent = WebViewActivity.getActivityIntent(getContext(), AppConstants.PDF_VIEWER_HTML_URL + url);
            startActivity(webIntent);
        }
    }


    @Override
    public void showContent(List<ActivityVo> data, boolean hasMore) {
        super.showContent(data, hasMore);
        // The footer background is set to white on every delivery, not only on the first.
        adapter.getFooterHolder().getRootView().setBackgroundColor(ViewUtils.getColor(R.color.white));
        // The placeholder shows only when the adapter reports no items and this delivery is null
        // or empty; if earlier pages already filled the adapter, an empty later page leaves those
        // rows in place.
        if(adapter.getItemCount()==0&&(data==null||data.size()==0)){
            adapter.setEmpty(true, R.drawable.img_no_data, "暂无报名信息", R.color.white);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * ActivityOrderView callbacks that this screen does not use are left as no-ops.
     */
    @Override
    public void countView(List<UserOrderHistoryBean> beans) {

    }

    @Override
    public void countViewError() {
    }

    @Override
    public void orderSearchs(List<OrderFilterTypeBean> orderSearchs) {

    }

    @Override
    public void examine(int code) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case REQUEST_REFRESH:
                // Errors from the refresh are printed and swallowed, so this callback cannot crash
                // the fragment.
                try {
                    presenter.onRefresh();
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_content:
                // Each row carries its ActivityVo as the view tag; a view without one does
                // nothing, but the click is still tracked at the end.
                if (v.getTag() instanceof ActivityVo){
                    ActivityVo vo= (ActivityVo) v.getTag();
                    // Under MY_PUBLISH only APPLYING, APPLY_END and ACTIVITY_END open the detail
                    // page, and other statuses do nothing on a row tap; a null status falls to the
                    // else branch, so the detail page opens.
                    if ("MY_PUBLISH".equals(publishType) && vo.publishActivityTypeEnum!=null){
                        if (vo.publishActivityTypeEnum.equals("APPLYING")
                                ||vo.publishActivityTypeEnum.equals("APPLY_END")
                                ||vo.publishActivityTypeEnum.equals("ACTIVITY_END")){
                            // The detail URL is ACTIVITY_DETAIL_URL plus the entry id;
                            // requireNonNull throws if the fragment is no longer attached to an
                            // activity.
                            ActivityDetailActivity.toHere(Objects.requireNonNull(getActivity()),"活动详情", AppConstants.ACTIVITY_DETAIL_URL+vo.id
                                    );
                        }
                    }else{
                        ActivityDetailActivity.toHere(Objects.requireNonNull(getActivity()),"活动详情", AppConstants.ACTIVITY_DETAIL_URL+vo.id
                                );
                    }

                }
                break;
            case R.id.tv_other:
                if (v.getTag() instanceof ActivityVo){
                    ActivityVo vo= (ActivityVo) v.getTag();
                    Intent intent;
                    // Only an entry of the user's own that was rejected opens the editor, with the
                    // whole ActivityVo as "edit_entity"; every other case opens the overview with
                    // the id passed as a string.
                    if ("MY_PUBLISH".equals(publishType) && vo.publishActivityTypeEnum!=null
                            && vo.publishActivityTypeEnum.equals("EXAMINE_REJECT")){
                        intent = new Intent(getContext(), EditActivityActivity.class);
                        intent.putExtra("edit_entity",vo);
                    }else{
                        intent = new Intent(getContext(), ActivityOverview.class);
                        intent.putExtra("id",vo.id+"");
                    }
                    startActivity(intent);

                }
                break;
        }
        // Runs for every click, including taps on views without a tag.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
