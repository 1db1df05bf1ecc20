/*
 * Shows the user's saved research reports in a swipe-to-refresh RecyclerView, loaded through the
 * presenter. Each result arrives in showMyData, which rebuilds the adapter. The status string, set
 * by setItemStatus, is shared state: while it is "编辑", pulling to refresh only clears the spinner
 * and tapping a row opens nothing. A CallResult event with code 1266 redraws the cached reportList
 * in the mode named by the event. Deleting a report runs through a confirmation dialog, then
 * presenter.removeReport, then showRemoveResult, which drops the row and copies the adapter's list
 * back into reportList.
 */
package com.ixratia.investment.module.research.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.JTReportListData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.report.contract.MyReportContract;
import com.ixratia.investment.report.presenter.MyReportPresenterImpl;
import com.ixratia.investment.module.research.view.reports.ReportListAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyReportListFragment extends MvpBindingFragment<MyReportPresenterImpl> implements MyReportContract.MyReportView, View.OnClickListener {

    @BindView(R.id.my_swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_my_recyclerView)
    RecyclerView mRecyclerView;
    public ReportListAdapter adapter;
    /**
     * Replaced on every load and after every removal; the 1266 event redraws from this copy
     * without fetching again.
     */
    public List<JTReportListData> reportList = new ArrayList<>();
    /**
     * Starts as "完成"; only the value "编辑" changes how refresh and row taps behave.
     */
    public String status = "完成";

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_report_page_list;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        showLoadingIndicator(true);
        // The result comes back in showMyData, which clears the spinner again.
        presenter.getMyData();
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // In "编辑" mode the gesture only cancels the spinner, because a reload would rebuild
            // the adapter through showMyData.
            if ("编辑".equals(status)) {
                showLoadingIndicator(false);
            } else {
                showLoadingIndicator(true);
                presenter.getMyData();
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result == null) return;
        // The cast runs before the code is checked, so any event reaching here must carry a String
        // or null in values.
        String title = (String) result.values;
        switch (result.code) {
            case 1266:
                // A null title fails this check and falls through to the "完成" branch.
                if ("编辑".equals(title)) {
                    // An empty list in "编辑" mode is not drawn; the adapter is flagged empty and a
                    // code 1267 event is posted instead.
                    if (reportList.size() > 0) {
                        adapter.addList(reportList, false, "编辑");
                    } else {
                        adapter.setEmptyList(true);
                        EventBus.getDefault().post(new CallResult(1267));
                    }
                } else {
                    adapter.addList(reportList, false, "完成");
                }
                break;
        }
    }

    @Override
    protected MyReportPresenterImpl providePresenter() {
        return new MyReportPresenterImpl();
    }

    /**
     * Only stores the mode; the adapter changes mode when a 1266 event arrives.
     */
    public void setItemStatus(String title) {
        status = title;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_report_delete:
                // Rows carry their JTReportListData as the view tag; a click on a view without one
                // does nothing but still reaches the tracking call below.
                if (v.getTag() instanceof JTReportListData) {
                    JTReportListData bean = (JTReportListData) v.getTag();
                    String title = bean.name;
                    new GeneralDialog.Builder(getContext())
                            .setTitle("移除研报")
                            .setMessage("你确定要将研报“" + title + "” 移出我的研究报告吗？")
                            .setMessageGravity(Gravity.START)
                            .setSubTitle("移除后您仍可以通过“研究报告”页面阅读该研报")
                            .setNegativeButtonColor(ViewUtils.getColor(R.color.color_FA6E6E))
                            .setPositiveButtonColor(ViewUtils.getColor(R.color.color_2E3242))
                            .setPositiveButton("取消", (DialogInterface dialog, int which) -> {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }).setNegativeButton("移除", (dialog, which) -> {
                        // The spinner is cleared in showRemoveResult, or in showErrorInfo when the
                        // report was not removed.
                        showLoadingIndicator(true);
                        presenter.removeReport(bean);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).create().show();
                }
                break;
            case R.id.cl_report_root:
                // A tap in "编辑" mode only leaves the switch, so the click is still tracked.
                if ("编辑".equals(status)) {
                    break;
                }
                if (v.getTag() instanceof JTReportListData) {
                    JTReportListData data = (JTReportListData) v.getTag();
                    // A row without a reportId opens nothing; otherwise the id is appended
                    // straight onto PDF_VIEWER_URL, so id "42" gives PDF_VIEWER_URL + "42".
                    if (TextUtils.isEmpty(data.reportId)) break;
                    startActivity(
                        WebViewActivity.getActivityIntent(getContext(),
                            AppConstants.PDF_VIEWER_URL + data.reportId)
                    );
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showErrorInfo(String error) {
        showLoadingIndicator(false);
        TopToastUtils.showMessage(error);
    }

    @Override
    public void showSuccessInfo(String message) {
    }

    @Override
    public void showErrorPage(String message) {
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        if (getActivity().isFinishing()) return;
        if (swipeRefreshLayout == null) return;
        // The change is posted to the view's queue, and the field is checked again inside because
        // unbind can null it before the runnable runs.
        swipeRefreshLayout.post(() -> {
            if (swipeRefreshLayout == null) return;
            swipeRefreshLayout.setRefreshing(isLoading);
        });
    }

    @Override
    public void contactStatus(ContactNumBean contactNum, int status, String code, int requestCode) {
    }

    @Override
    public void showMyData(List<JTReportListData> list) {
        // A null result becomes an empty list, so the size checks below never see null.
        reportList = list != null ? list : new ArrayList<>();
        // A new adapter is built for every load, and items are added with an empty mode string, so
        // any earlier "编辑" drawing is discarded.
        adapter = new ReportListAdapter(getContext(), this);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The empty flag is set before the items are added and the adapter is attached.
        if (reportList == null || reportList.size() == 0) {
            adapter.setEmptyList(true);
        }
        adapter.addList(reportList, true, "");
        mRecyclerView.setAdapter(adapter);
        if (reportList == null || reportList.size() == 0) {
            // An empty load posts the same 1267 event as emptying the list in "编辑" mode.
            EventBus.getDefault().post(new CallResult(1267));
        }
        showLoadingIndicator(false);
    }

    @Override
    public void showRemoveResult(JTReportListData data) {
        // When deleteReport is false, neither the adapter nor reportList changes here.
        if (data.deleteReport) {
            showLoadingIndicator(false);
            adapter.removeData(data);
            // Re-read from the adapter so later 1266 events redraw without the removed row.
            reportList = adapter.getList();
            if (reportList == null || reportList.size() == 0) {
                adapter.setEmptyList(true);
                // A full redraw is triggered once the last row is gone, so the empty state is
                // shown.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
