/*
 * Shows a company's dynamics feed as a paged list with six filter tabs, pull-to-refresh and
 * load-more on scroll. setData supplies the company id and reference type, wires the views and
 * sends the first request, so it needs the views bound and the presenter created in
 * onViewInflated. Every request goes through getRelateByReference with the current tab's type
 * code, filter list and page. Responses come back through referenceResp, which replaces the list
 * when needRefresh is set and appends otherwise. The tab, refresh, scroll and error paths all
 * share pageNum, needRefresh, dynamicType and typeFilters.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.JTRelatedTableData;
import com.ixratia.investment.bean.JTResultDataDetail;
import com.ixratia.investment.org.OrgRelateContract;
import com.ixratia.investment.org.detail.OrgDynamicPresenter;
import com.ixratia.investment.module.org.view.adapter.OrgDynamicAdapter;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ProjectDynamicFragment extends BaseBindingFragment implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener, OrgRelateContract.OrgRelateView {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_all_dynamic)
    RadioButton rb_all_dynamic;
    @BindView(R.id.rb_org_dynamic)
    RadioButton rb_org_dynamic;
    @BindView(R.id.rb_ic_change)
    RadioButton rb_ic_change;
    @BindView(R.id.rb_shareholder_change)
    RadioButton rb_shareholder_change;
    @BindView(R.id.rb_manager_change)
    RadioButton rb_manager_change;
    @BindView(R.id.rb_risk_change)
    RadioButton rb_risk_change;

    @BindView(R.id.rv_org_dynamic)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    WrapContentLinearLayoutManager layoutManager;
    OrgDynamicAdapter adapter;
    /**
     * Tab code, 1 to 6 in radio button order; code 5 switches the reference type to
     * "InsightCompany" wherever a request is built.
     */
    private int dynamicType = 1;
    /**
     * Page to request next. Refresh and tab changes reset it to 1, load-more raises it, and
     * showErrorInfo lowers it again after a failed load-more.
     */
    private int pageNum = 1;
    /**
     * Created in setData, so it is null until then; it is refilled with the current tab's codes
     * before each tab request.
     */
    private List<String> typeFilters;
    public String companyId;
    public String referenceType;
    /**
     * Set when the next response should replace the list instead of appending. referenceResp
     * clears it only after it shows a non-empty refresh.
     */
    private boolean needRefresh;
    private OrgDynamicPresenter dynamicPresenter;

    private void initViews() {
        mRadioGroup.setOnCheckedChangeListener(this);
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new OrgDynamicAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);

        // Posted so the spinner turns on after layout; the check avoids touching the views of a
        // finishing activity.
        swipeRefreshLayout.post(() -> {
            if (activityFinished()) {
                return;
            }
            swipeRefreshLayout.setRefreshing(true);
        });

        // A pull refresh keeps the current tab's filters and type and always asks for page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoadingIndicator(true);
            // 下拉刷新
            needRefresh = true;
            pageNum = 1;
            dynamicPresenter.getRelateByReference(dynamicType == 5 ? "InsightCompany" : referenceType, companyId,
                    1, typeFilters, dynamicType, true);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断是否滚动到底部
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // While a pull refresh is running, no further page is requested.
                    if (swipeRefreshLayout.isRefreshing() && adapter.getItemCount() > 0) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        // 刷新中，不能加载更多
                        return;
                    }
                    //加载更多
                    if (!dynamicPresenter.isRefreshing) {
                        dynamicPresenter.isRefreshing = true;
                        recyclerView.postDelayed(() -> {
                            pageNum++;
                            dynamicPresenter.getRelateByReference(dynamicType == 5 ? "InsightCompany" : referenceType,
                                    companyId, pageNum, typeFilters, dynamicType, false);
                            dynamicPresenter.isRefreshing = false;
                        }, 1000);
                    }
                }
            }
        });
        // This fragment reuses the org dynamics layout, so four tab labels are replaced and the
        // risk tab is made visible.
        rb_org_dynamic.setText("公司新闻");
        rb_ic_change.setText("工商动态");
        rb_shareholder_change.setText("经营状况");
        rb_manager_change.setText("司法风险");
        rb_risk_change.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the detail under "projectData"; companyId and referenceType still have to come
     * through setData.
     */
    public static Fragment getInstance(JTResultDataDetail detail) {
        Fragment fragment = new ProjectDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectData", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds typeFilters for the chosen tab and reloads. Only a switch to a different type
     * resets the page to 1 and sets needRefresh. For example, the third tab sends type 3 with the
     * filters "4", "5" and "6", and the fifth tab sends an empty filter list under the
     * "InsightCompany" reference type.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        typeFilters.clear();
        switch (checkedId) {
            case R.id.rb_all_dynamic:
                if (dynamicType != 1) {
                    dynamicType = 1;
                    needRefresh = true;
                    pageNum = 1;
                }
                typeFilters.add("0");
                break;
            case R.id.rb_org_dynamic:
                if (dynamicType != 2) {
                    dynamicType = 2;
                    needRefresh = true;
                    pageNum = 1;
                }
                typeFilters.add("1");
                break;
            case R.id.rb_ic_change:
                if (dynamicType != 3) {
                    dynamicType = 3;
                    needRefresh = true;
                    pageNum = 1;
                }
                typeFilters.add("4");
                typeFilters.add("5");
                typeFilters.add("6");
                break;
            case R.id.rb_shareholder_change:
                if (dynamicType != 4) {
                    dynamicType = 4;
                    needRefresh = true;
                    pageNum = 1;
                }
                typeFilters.add("2");
                typeFilters.add("7");
                typeFilters.add("8");
                typeFilters.add("19");
                break;
            case R.id.rb_manager_change:
                if (dynamicType != 5) {
                    dynamicType = 5;
                    needRefresh = true;
                    pageNum = 1;
                }
                break;
            case R.id.rb_risk_change:
                if (dynamicType != 6) {
                    dynamicType = 6;
                    needRefresh = true;
                    pageNum = 1;
                }
                typeFilters.add("9");
                break;
            default:
                break;
        }
        showLoadingIndicator(true);
        if (checkedId == R.id.rb_manager_change) {
            // 该选项使用另外的引用类型
            dynamicPresenter.getRelateByReference("InsightCompany", companyId, pageNum, typeFilters,
                    dynamicType, true);
        } else {
            dynamicPresenter.getRelateByReference(referenceType, companyId, pageNum, typeFilters, dynamicType, true);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows a page unless the list should be emptied. Data is kept when the page is non-empty, or
     * when the call has needScroll false with no refresh pending and rows already exist, in which
     * case nothing is appended. Example: a refresh that returns an empty list fails both tests, so
     * the list is cleared and the empty message is shown.
     */
    @Override
    public void referenceResp(List<JTRelatedTableData> data, int totalCount, boolean needScroll) {
        showLoadingIndicator(false);
        if ((!needScroll && !needRefresh && adapter.getListSize() != 0) || (data != null && data.size() != 0)) {
            // The footer is updated from this page before rows are replaced or appended.
            adapter.bindFooter(data, 20);
            if (needRefresh) {
                // Scrolls to the top before replacing, so a refreshed tab starts at its first row.
                recyclerView.scrollToPosition(0);
                adapter.setList(data);
                needRefresh = false;
            } else {
                adapter.addToLast(data);
            }
            return;
        }
        adapter.clear();
        adapter.setEmpty(true, "暂无数据");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void contactStatus(ContactNumBean data, int resultCode, String resultMessage, int index) {

    }

    /**
     * Must run after onViewInflated, since it uses the bound views and the presenter. It creates
     * typeFilters before initViews, then asks for the first page of the all tab: type 1, filter
     * "0", page 1.
     */
    public void setData(String companyId, String referenceType) {
        this.typeFilters = new ArrayList<>();
        this.companyId = companyId;
        this.referenceType = referenceType;
        initViews();
        typeFilters.add("0");
        dynamicPresenter.getRelateByReference(referenceType, companyId, pageNum, typeFilters, dynamicType,
                true);
    }

    @Override
    public void showErrorInfo(String message) {
        if (activityFinished()) {
            return;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Refreshes and tab changes ask for page 1, so a failure past it is a load-more's: its page
        // is given back and the next scroll asks for it again.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showMessage(message);
    }

    /**
     * Turns the list into an error page; the error flag is set and the empty state cleared so the
     * adapter shows only the error.
     */
    @Override
    public void showErrorPage(String message) {
        if (activityFinished() || swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        adapter.setError(true, message);
        adapter.setEmpty(false, message);
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks twice, once before posting and again inside the posted task, because the activity may
     * finish or the bound views may be cleared before the post runs.
     */
    @Override
    public void showLoadingIndicator(final boolean isRefresh) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.post(() -> {
            if (activityFinished()) {
                return;
            }
            if (swipeRefreshLayout == null) {
                return;
            }
            swipeRefreshLayout.setRefreshing(isRefresh);
        });
    }

    /**
     * The presenter is created and attached here so it exists before setData sends the first
     * request.
     */
    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        dynamicPresenter = new OrgDynamicPresenter();
        dynamicPresenter.attachView(this);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_org_dynamic;
    }

    @Override
    public void showSuccessInfo(String message) {

    }
}
