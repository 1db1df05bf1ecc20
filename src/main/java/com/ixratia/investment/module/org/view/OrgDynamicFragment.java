/*
 * Shows one organisation's paged list of dynamics, filtered by a radio group, for the detail
 * object passed in the fragment arguments. initView reads that detail, wires the views and asks
 * for page 1 of every type. Radio changes, pull-to-refresh and scrolling to the end each call
 * presenter.getRelateByReference with the shared state pageNum, typeList and dynamicType.
 * referenceResp then shows the empty state, replaces the rows when needReset is set, or appends
 * them. showErrorInfo gives back a failed load-more page so that the next scroll asks for it
 * again.
 */
package com.ixratia.investment.module.org.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.MvpFragment;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.JTRelatedTableData;
import com.ixratia.investment.bean.JTOrgResultDataDetail;
import com.ixratia.investment.org.OrgRelateContract;
import com.ixratia.investment.org.detail.OrgDynamicPresenter;
import com.ixratia.investment.module.org.view.adapter.OrgDynamicAdapter;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the radio group's listener and as the adapter's error-retry listener, and onClick only
 * records the click for analytics.
 */
public class OrgDynamicFragment extends MvpFragment<OrgDynamicPresenter> implements RadioGroup.OnCheckedChangeListener,
        OrgRelateContract.OrgRelateView, View.OnClickListener {
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rv_org_dynamic)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set when the selected type changes or on pull-to-refresh, so the next response replaces the
     * list instead of being appended to it. Cleared once that response has been applied.
     */
    private boolean needReset;
    /**
     * Selected filter from 1 to 5, one value per radio button. 1 is "all" and is sent with type
     * code "0"; 2 to 5 are sent with codes "1", "4", "5" and "6".
     */
    private int dynamicType = 1;
    /**
     * Filter codes sent with every request. onCheckedChanged rebuilds it, so it holds the one code
     * of the chosen button, or nothing for an unknown id.
     */
    private List<String> typeList;
    /**
     * Starts at 1. Only the scroll listener increments it, and only a real type change or a
     * pull-to-refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Stays "" when the detail has no describe block, and is then sent as is.
     */
    private String apiName = "";
    /**
     * When this is null, setupViews never runs, so the adapter, the listeners and every request
     * are skipped.
     */
    private JTOrgResultDataDetail detail;

    WrapContentLinearLayoutManager layoutManager;
    OrgDynamicAdapter adapter;
    /**
     * The detail is stored under "projectData", the key initView reads it back from.
     */
    public static Fragment getInstance(JTOrgResultDataDetail data) {
        Fragment fragment = new OrgDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectData", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_org_dynamic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        typeList = new ArrayList<>();
        // Without arguments, detail stays null and the fragment shows nothing and loads nothing.
        if (getArguments() != null) {
            detail = (JTOrgResultDataDetail)getArguments().getSerializable("projectData");
        }
        if (detail != null) {
            // Must run before the request, because referenceResp uses the adapter that setupViews
            // creates.
            setupViews();
            typeList.add("0");
            if (detail.describe != null) {
                apiName = detail.describe.apiName;
            }
            // The first request: page 1, codes ["0"], type 1, with needReset false, so its rows
            // are appended to the empty adapter or the empty state is shown.
            presenter.getRelateByReference(apiName, detail.value.id, pageNum, typeList, dynamicType, true);
        }
    }

    @Override
    protected OrgDynamicPresenter providePresenter() {
        return new OrgDynamicPresenter();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Cleared first so that exactly one code is added by the matching case below.
        typeList.clear();
        switch (checkedId) {
            case R.id.rb_all_dynamic: {
                // When the chosen type already equals dynamicType, pageNum and needReset are left
                // unchanged, so the request below asks for the current page again and its rows are
                // appended.
                if (dynamicType != 1) {
                    dynamicType = 1;
                    needReset = true;
                    pageNum = 1;
                }
                typeList.add("0");
                break;
            }
            case R.id.rb_org_dynamic: {
                if (dynamicType != 2) {
                    dynamicType = 2;
                    needReset = true;
                    pageNum = 1;
                }
                typeList.add("1");
                break;
            }
            case R.id.rb_ic_change: {
                if (dynamicType != 3) {
                    dynamicType = 3;
                    needReset = true;
                    pageNum = 1;
                }
                typeList.add("4");
                break;
            }
            case R.id.rb_shareholder_change: {
                if (dynamicType != 4) {
                    dynamicType = 4;
                    needReset = true;
                    pageNum = 1;
                }
                typeList.add("5");
                break;
            }
            case R.id.rb_manager_change: {
                if (dynamicType != 5) {
                    dynamicType = 5;
                    needReset = true;
                    pageNum = 1;
                }
                typeList.add("6");
                break;
            }
            // An unknown id leaves typeList empty, but a request is still sent.
            default:
                break;
        }
        showLoadingIndicator(true);
        // detail.value is safe to reach here, because this listener is only registered in
        // setupViews, which runs only with a non-null detail.
        presenter.getRelateByReference(apiName, detail.value.id, pageNum, typeList, dynamicType, true);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void contactStatus(ContactNumBean contactNumBean, int type, String tel, int tag) {

    }

    @Override
    public void referenceResp(List<JTRelatedTableData> list, int type, boolean isRefresh) {
        showLoadingIndicator(false);
        // The empty state is chosen only when the batch is null or empty and a replace is expected
        // or nothing is shown yet. needReset stays set on this path, so the next non-empty batch
        // still replaces the rows. An empty load-more batch on a filled list falls to the else
        // branch and appends nothing.
        if ((isRefresh || needReset || adapter.getListSize() == 0) && (list == null || list.size() == 0)) {
            adapter.clear();
            adapter.setEmpty(true, "暂无数据");
            adapter.notifyDataSetChanged();
        } else {
            //设置footer
            adapter.bindFooter(list, 20);
            if (needReset) {
                // Jumps to the top before the rows are swapped, so the list does not stay at the
                // old scroll offset.
                recyclerView.scrollToPosition(0);
                adapter.setList(list);
                needReset = false;
            } else {
                adapter.addToLast(list);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLoadingIndicator(final boolean show) {
        // Skips the spinner when the activity is gone or the views have been unbound.
        if (getActivity() == null || getActivity().isFinishing() || swipeRefreshLayout == null) {
            return;
        }
        // Posted to the layout's queue. The null check is repeated because unbind can clear the
        // field before the runnable runs.
        swipeRefreshLayout.post(() -> {
            if (swipeRefreshLayout == null) {
                return;
            }
            swipeRefreshLayout.setRefreshing(show);
        });
    }

    @Override
    public void showSuccessInfo(String message) {

    }

    @Override
    public void showErrorInfo(String message) {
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

    @Override
    public void showErrorPage(String message) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Turns on the error state and turns off the empty state, so only the error message shows.
        adapter.setError(true, message);
        adapter.setEmpty(false, message);
        adapter.notifyDataSetChanged();
    }

    private void setupViews() {
        mRadioGroup.setOnCheckedChangeListener(this);
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new OrgDynamicAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        // Retry taps reach onClick, which only tracks them, so no request is sent.
        adapter.setErrorRetryListener(this);
        // Shows the spinner for the first request, which initView sends right after this method
        // returns.
        swipeRefreshLayout.post(() -> {
            if (swipeRefreshLayout == null) {
                return;
            }
            swipeRefreshLayout.setRefreshing(true);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoadingIndicator(true);
            // Always asks for page 1, resets pageNum and flags needReset so referenceResp replaces
            // the rows.
            pageNum = 1;
            needReset = true;
            presenter.getRelateByReference(apiName, detail.value.id, 1, typeList, dynamicType, true);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll callback while the adapter's final position is visible.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {

                    // While the pull-to-refresh spinner is showing, no further page is requested.
                    boolean isRefreshing = swipeRefreshLayout.isRefreshing();
                    if (isRefreshing) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }

                    // presenter.isRefreshing gates the callbacks, so repeated onScrolled calls
                    // during the one-second delay schedule only one request. The flag is cleared
                    // as soon as that request is sent, not when its response arrives.
                    if (!presenter.isRefreshing) {
                        presenter.isRefreshing = true;
                        recyclerView.postDelayed(() -> {
                            // Increments inside the delayed runnable. For example, pageNum 1
                            // becomes 2, and showErrorInfo sets it back to 1 if that page fails.
                            pageNum = pageNum + 1;
                            presenter.getRelateByReference(apiName, detail.value.id, pageNum, typeList,
                                    dynamicType, false);
                            presenter.isRefreshing = false;
                        }, 1000);
                    }
                }
            }
        });
    }
}
