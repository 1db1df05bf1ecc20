/*
 * Loads a vertical list of investors for one project and marks its rows by whether the project is
 * exposed. newInstance stores type, id and exposure flag as arguments, onViewInflated reads them,
 * sets up the adapter and asks the presenter for the list. The result comes back through listData,
 * or through showErrorPage on failure. When not exposed, the last two rows are blurred and a
 * find-more footer is shown, and tapping either opens the same web page. Other rows open the
 * investor's profile, and a bus event refreshes the last tapped investor's communication state.
 */
package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorListBean;
import com.ixratia.investment.bean.InvestorListReq;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.welrorix.data.tags.adapter.InvestorAdapter;
import com.welrorix.data.tags.presenter.InvestorListPresenter;
import com.welrorix.data.tags.view.InvestorListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class InvestorForExposureProjectFragment extends MvpBindingFragment<InvestorListPresenter> implements View.OnClickListener, InvestorListView , ScreenAutoTracker {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewInflated, which reads
     * them; a mismatch is silent because a missing key reads back as 0 or false.
     */
    private static final String TYPE_KEY = "TYPE";
    private static final String CC_ID_KEY = "CC_ID";
    private static final String EXPOSURE_STATUS_KEY = "EXPOSURE_STATUS";

    @BindView(R.id.rv_investor)
    RecyclerView rv_investor;

    /**
     * Made visible only when type is 1 and the list is non-empty; its text is set by
     * refreshMatchTip.
     */
    @BindView(R.id.tv_intelligent_match_tip)
    TextView tv_intelligent_match_tip;
    @BindView(R.id.ll_find_more_investor)
    LinearLayout ll_find_more_investor;

    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.tv_error_info)
    TextView tv_error_info;
    /**
     * Holds both the loading gif and the error layout; listData hides it, showErrorPage shows it
     * with the gif hidden.
     */
    @BindView(R.id.rl_load_status)
    RelativeLayout rl_load_status;
    @BindView(R.id.iv_loading)
    GifImageView iv_loading;

    private InvestorAdapter adapter;
    /**
     * Type 1 and 2 choose different tracking element ids; type 1 also reveals the match tip.
     */
    private int type;
    private int ccId;
    /**
     * Cleared and refilled on each resetVisibilityFlags call, so it holds only the info-completed
     * equality filter.
     */
    private final List<FiltersBean> filters = new ArrayList<>();
    /**
     * Collects the descending-date sort entry; unlike filters it is not cleared in
     * resetVisibilityFlags, so each call adds one more entry.
     */
    private final List<FiltersBean> sortFilters = new ArrayList<>();
    /**
     * Created once and reused; its setters return the request, which lets them be chained.
     */
    private InvestorListReq listRequest;
    /**
     * Refreshed from UserManager in refreshMatchTip and picks between the open and close tip
     * strings.
     */
    private boolean privacyOpen = true;
    /**
     * True gives a page of 30 rows, no blur and no footer; false gives 12 rows, the last two
     * blurred, and the footer shown.
     */
    private boolean exposureStatus;
    /**
     * The row last tapped; null until a row is tapped, and read by the 6020 event handler.
     */
    private InvestorListBean.InvestorBean selectedInvestor;

    /**
     * Values go into the arguments bundle rather than fields, so they are still there when the
     * system recreates the fragment.
     */
    public static InvestorForExposureProjectFragment newInstance(int type, int ccId, boolean b) {
        InvestorForExposureProjectFragment fragment = new InvestorForExposureProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putInt(CC_ID_KEY, ccId);
        bundle.putBoolean(EXPOSURE_STATUS_KEY, b);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showErrorInfo(String msg) {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_investor_for_exposure_project;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Without arguments type and ccId stay 0 and exposureStatus false, so no type-specific
        // branch runs and the list is treated as not exposed.
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
            ccId = getArguments().getInt(CC_ID_KEY);
            exposureStatus = getArguments().getBoolean(EXPOSURE_STATUS_KEY);
        }
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_investor.setLayoutManager(layoutManager);
        // Passing this as the listener lets the rl_member case in onClick run, with the row's tag
        // holding its InvestorBean; the binding class wires only the footer and the error layout.
        adapter = new InvestorAdapter(getContext(), false,this);
        adapter.setShowFooter(false);
        rv_investor.setAdapter(adapter);

        rv_investor.setOverScrollMode(View.OVER_SCROLL_NEVER);

        initListener();
        // The first load goes straight to the presenter; loadInvestorList is the retry path that
        // also resets the loading and error views.
        presenter.getInvestorList(type, ccId);
        refreshMatchTip();
    }

    /**
     * Shows the spinner and hides the error before asking again, so a retry looks like the first
     * load; the presenter null check skips the request if none exists.
     */
    private void loadInvestorList() {
        rl_load_status.setVisibility(View.VISIBLE);
        iv_loading.setVisibility(View.VISIBLE);
        ll_error_layout.setVisibility(View.GONE);
        if (presenter != null) {
            presenter.getInvestorList(type, ccId);
        }

    }
    private void initListener() {

    }

    @Override
    protected InvestorListPresenter providePresenter() {
        // The request uses exposureStatus as it is when this runs; the flag is only filled from
        // the arguments in onViewInflated.
        InvestorListReq req = resetVisibilityFlags();
        return new InvestorListPresenter(req);
    }

    /**
     * Builds the list request for page 1 with the module id, record type and filters; page size is
     * 30 when exposed and 12 otherwise.
     */
    private InvestorListReq resetVisibilityFlags() {
        // Clearing first keeps repeated calls from stacking the same filter twice.
        filters.clear();

        FiltersBean is_info_completed = new FiltersBean();
        is_info_completed.fieldName = "is_info_completed";
        is_info_completed.setOperator("EQ");
        List<Integer> list = new ArrayList<>();
        list.add(1);
        is_info_completed.setFieldValues(list);
        filters.add(is_info_completed);

        //按照auth_investor_first_date降序排序
        FiltersBean filtersBeans4 = new FiltersBean();
        filtersBeans4.setFieldName("auth_investor_first_date");
        filtersBeans4.setAsc("false");
        sortFilters.add(filtersBeans4);

        if(listRequest==null){
            listRequest = new InvestorListReq();
        }

        return listRequest.setCurrentPage(1).setPageSize((exposureStatus ? 30 : 12)).setModuleInfoId("InsightInvestor").setRecordType().setFilters(filters);
    }

    @Override
    public void listData(List<InvestorListBean.InvestorBean> data) {
        rl_load_status.setVisibility(View.GONE);
        if (data != null && data.size() > 0) {

            if (type == 1) {
                tv_intelligent_match_tip.setVisibility(View.VISIBLE);
            }

            //未曝光时最后两项模糊显示
            if (!exposureStatus) {
                // Needs at least two rows: with 5 rows, indexes 3 and 4 are blurred and index 4
                // loses its separator, while a single row stays unblurred.
                if (data.size() >= 2) {
                    data.get(data.size() - 1).showSeparator = false;
                    data.get(data.size() - 1).showBlurView = true;
                    data.get(data.size() - 2).showBlurView = true;
                }
            } else {
                // Exposed lists only drop the separator under the last row and keep every row
                // readable.
                if (data.size() >= 2) {
                    data.get(data.size() - 1).showSeparator = false;
                }
            }

            adapter.addList(data);

            ll_find_more_investor.setVisibility(exposureStatus ? View.GONE : View.VISIBLE);
        } else {
            adapter.setEmpty(true, "暂无数据");
            // The empty flag alone does not redraw the list, so the full refresh is needed for the
            // message to show.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        //事件 6020：刷新所选投资人的沟通状态
        if (callResult.code == 6020) {
            // Nothing to refresh if no row has been tapped yet or the view was never set up.
            if (selectedInvestor != null && adapter != null) {
                adapter.updateCommunicate(selectedInvestor);
            }
        }
    }

    @Override
    @OnClick({R.id.ll_error_layout, R.id.ll_find_more_investor})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_find_more_investor:
                if (type == 1) {
                    TrackHelper.trackClick("welrorix://find_investors", "$element_id", "to_jsrz_add_2");
                } else if (type == 2) {
                    TrackHelper.trackClick("welrorix://find_investors", "$element_id", "to_jsrz_add_3");
                }
                // The early return would skip the analytics call at the end of the method, so the
                // click is recorded here before leaving.
                if (getActivity() == null || getActivity().isFinishing()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.FINANCE_BAOGUANG_URL));
                break;
            case R.id.rl_member:
                // Keeps the tapped investor so a later 6020 event can refresh its row.
                selectedInvestor = (InvestorListBean.InvestorBean) view.getTag();
                // Blurred rows go to the same exposure page as the footer, with the same tracking,
                // rather than to the profile.
                if (selectedInvestor.showBlurView) {
                    if (type == 1) {
                        TrackHelper.trackClick("welrorix://find_investors", "$element_id", "to_jsrz_add_2");
                    } else if (type == 2) {
                        TrackHelper.trackClick("welrorix://find_investors", "$element_id", "to_jsrz_add_3");
                    }
                    startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.FINANCE_BAOGUANG_URL));
                } else {
                    // The investor id is converted with AppUtils.toInt before opening the profile.
                    startActivity(UserProfileActivity.getIntent(getContext(), AppUtils.toInt(selectedInvestor.id), ""));
                }
                break;
            case R.id.ll_error_layout:
                loadInvestorList();
                break;
        }
        // Every case that reaches the end of the switch records the click for analytics once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showErrorPage(String msg) {
        // Nothing changes when the activity is finishing or the message is empty, so in that case
        // the spinner stays as it was.
        if (activityFinished()) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        rl_load_status.setVisibility(View.VISIBLE);
        iv_loading.setVisibility(View.GONE);
        ll_error_layout.setVisibility(View.VISIBLE);
        // The message appears both in the inline error layout, which is tappable for retry, and as
        // a top toast.
        tv_error_info.setText(msg);
        ll_error_layout.setVisibility(View.VISIBLE);
        TopToastUtils.showMessage(msg);
    }


    private void refreshMatchTip() {
        // Reads the privacy setting each time, so a call after it changes picks the matching tip
        // text.
        privacyOpen = UserManager.getInstance().privacyInvestorIsOpen();
        String intelligentTip = privacyOpen ? ViewUtils.getString(R.string.intelligent_match_tip_open) : ViewUtils.getString(R.string.intelligent_match_tip_close);
        tv_intelligent_match_tip.setText(intelligentTip);

    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
