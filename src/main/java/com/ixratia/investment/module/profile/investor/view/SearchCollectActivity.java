/*
 * Runs a keyword search through CollectProjectPresenter and shows the results as a paged list with
 * a total count. A change in the search box updates the delete button at once and is handled 500
 * ms later: the trimmed keyword is stored, passed to the adapter and a refresh is started.
 * SmartRefreshLayout then calls onRefresh or onLoadMore, which ask the presenter for the first or
 * the next page. Answers come back through collectSearchResult, showErrorPage and showEmptyPage.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.module.me.investor.workbench.adapter.CollectProjectAdapter;
import com.ixratia.investment.module.me.investor.workbench.investorlist.CollectProjectPresenter;
import com.ixratia.investment.module.me.investor.workbench.views.CollectProjectView;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimerUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 搜索 投资清单中的公司
 */
public class SearchCollectActivity extends BaseActivity implements View.OnClickListener, CollectProjectView {

    @BindView(R.id.edit_search) EditText editSearch;
    @BindView(R.id.tv_delete) TextView tvDelete;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_num) TextView tvProjectNum;
    @BindView(R.id.rv_project) RecyclerView rvProject;
    @BindView(R.id.ll_project_num) LinearLayout projectNumLayout;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;

    private CollectProjectAdapter adapter;
    private CollectProjectPresenter presenter;
    /**
     * Refresh and load-more both send whatever value this holds when they fire; it stays null
     * until the first non-empty search.
     */
    private String keyword;

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchCollectActivity.class);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_collect_project;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new CollectProjectPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProject.setLayoutManager(layoutManager);
        adapter = new CollectProjectAdapter(this, this, null);
        rvProject.setAdapter(adapter);
        adapter.setLoading(false);
        adapter.setFooterViewColor(R.color.transparent);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete button follows the text straight away, while the search itself waits
                // for the timer.
                tvDelete.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
                TimerUtils.timer(500L, time -> {
                    // The editable is read when the timer fires, so the text present then decides
                    // between searching and clearing the list.
                    if (!TextUtils.isEmpty(editable.toString())) {
                        keyword = editSearch.getText().toString().trim();
                        adapter.setKeyWord(keyword);
                        // autoRefresh(0) starts the refresh at once, which makes
                        // SmartRefreshLayout call the OnRefreshListener below with the new
                        // keyword.
                        smartRefreshLayout.autoRefresh(0);
                    } else {
                        // Clearing the box empties the results and resets the count shown to zero.
                        adapter.setList(null);
                        projectNumLayout.setVisibility(View.GONE);
                        tvProjectNum.setText("(0个)");
                    }
                });
            }
        });
        smartRefreshLayout.setEnableNestedScroll(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // true asks for the first page; the answer arrives in collectSearchResult with
                // isRefresh set.
                presenter.searchAllProject(keyword, true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                presenter.searchAllProject(keyword, false);
            }
        });
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                editSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            // Result rows carry a CollectProjectBean in their tag; the company profile opens with
            // its ccid as text and the "investment_list" source.
            case R.id.project_item_root_view:
                if (v.getTag() instanceof CollectProjectBean) {
                    startActivity(CompanyProfileV2Activity.instance(this
                            , String.valueOf(((CollectProjectBean) v.getTag()).getCcid()), "investment_list"));
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On refresh, the list is replaced and the total is shown; for example, totalNum 23 gives
     * "(23个)". A first page with fewer than 10 rows sets footer state 1 and turns load-more off,
     * e.g. 7 rows. A load-more that returns nothing ends paging the same way and leaves the list
     * unchanged.
     */
    @Override
    public void collectSearchResult(List<CollectProjectBean> dataBeanList, int totalNum, boolean isRefresh) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            adapter.setList(dataBeanList);
            projectNumLayout.setVisibility(View.VISIBLE);
            tvProjectNum.setText("(" + totalNum + "个)");
            if (dataBeanList.size() < 10) {
                adapter.getFooterHolder().bind(1);
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            smartRefreshLayout.finishLoadMore();
            if (AppUtils.isListEmpty(dataBeanList)) {
                adapter.getFooterHolder().bind(1);
                smartRefreshLayout.setEnableLoadMore(false);
                return;
            }
            int originSize = adapter.getListSize();
            adapter.addToLast(dataBeanList);
            // Redraws the row that was last before the append; this is skipped for an empty list,
            // where the index would be -1.
            if (originSize > 0) {
                adapter.notifyItemChanged(originSize - 1);
            }
        }
    }

    @Override
    public void moveSuccess() {

    }

    /**
     * Hides the count, stops the refresh and shows msg as the adapter's empty state on a
     * transparent background, followed by a full redraw.
     */
    @Override
    public void showErrorPage(String msg) {
        projectNumLayout.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        adapter.setEmpty(true, msg, R.color.transparent);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does exactly the same as showErrorPage, so only the message tells the two cases apart.
     */
    @Override
    public void showEmptyPage(String msg) {
        projectNumLayout.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        adapter.setEmpty(true, msg, R.color.transparent);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void favPackageModifySuccess() {
    }

}
