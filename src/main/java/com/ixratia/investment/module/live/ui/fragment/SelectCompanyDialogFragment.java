/*
 * Runs a full-screen dialog that searches companies by keyword through CompanySearchPresenter,
 * pages the results into SelectCompanyLoadMoreAdapter, and lets the user toggle companies into a
 * selection. The selectedCompanies list is shared by the adapter, the tag row, the done button
 * count and the removal event handler. Each toggle or removal passes it to setSelectUsers and then
 * calls updateDoneButton, which keeps those views in step. A refresh resets pageIndex to 1, and
 * the presenter answers through queryCompany, which stores the next page to request. Pressing done
 * hands the list and subTitle to the listener and closes the dialog.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.SelectCompanyList;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.live.view.SelectCompanyView;
import com.ixratia.investment.module.live.adapter.SelectCompanyLoadMoreAdapter;
import com.ixratia.investment.module.live.presenter.CompanySearchPresenter;
import com.ixratia.investment.module.live.ui.activity.HadSelectCompanyActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the click handler for the bound views and as the adapter's
 * row-click listener.
 */
public class SelectCompanyDialogFragment extends BaseDialogFragment<CompanySearchPresenter> implements SelectCompanyView
        , View.OnClickListener, SelectCompanyLoadMoreAdapter.SelectCompanyItemClickListener {
    @BindView(R.id.toolbar_title_up) TextView tvTitle;
    @BindView(R.id.rv_header) RecyclerView rvUsers;
    @BindView(R.id.swipe_refresh) CustomSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.et_title_search) EditText et_search;
    @BindView(R.id.iv_clear) ImageView ivClear;
    @BindView(R.id.bt_done) Button selectDoneBtn;
    @BindView(R.id.fl_data) FlowLayout flowLayout;
    @BindView(R.id.rl_had_select_data) RelativeLayout hadSelectLayout;

    /**
     * Holds the number of the next page to request: refreshList sets it to 1, and queryCompany
     * sets it to the returned page plus one.
     */
    private SelectCompanyLoadMoreAdapter selectAdapter;
    private int pageIndex = 1;
    /**
     * Stays null until the first pick unless a list was supplied at creation; the adapter and
     * HadSelectCompanyActivity both receive this reference.
     */
    private List<SelectCompanyList> selectedCompanies;
    private OnSelectCompanyDoneListener dismissListener;
    private String title;
    private String subTitle;
    /**
     * Trimmed search text, updated on every edit; typing alone never starts a search, only refresh
     * and load-more read it.
     */
    private String keyword;

    /**
     * Called from the done button with the current selection and the subTitle given at creation.
     */
    public interface OnSelectCompanyDoneListener {
        void OnSelectCompanyDone(List<SelectCompanyList> selectList, String subTitle);
    }

    /**
     * The spinner turned on here is turned off by queryCompany, showErrorInfo, showEmptyPage or
     * showErrorPage.
     */
    private void refreshList() {
        pageIndex = 1;
        presenter.refreshByKeyword(keyword);
        swipeRefresh.setRefreshing(true);
    }

    public static SelectCompanyDialogFragment startSelectCompany(String title, String subTitle, OnSelectCompanyDoneListener dismissListener) {
        return new SelectCompanyDialogFragment(title, subTitle, dismissListener);
    }

    /**
     * An instance made this way has no title, subtitle or listener, so the done button neither
     * reports nor closes.
     */
    public SelectCompanyDialogFragment() {
    }

    private SelectCompanyDialogFragment(String title, String subTitle, OnSelectCompanyDoneListener dismissListener) {
        this.title = title;
        this.subTitle = subTitle;
        setOnSelectCompanyDismissListener(dismissListener);
    }

    @Override
    public void dealOnMainThreadEventBus(CallResult callResult) {
        super.dealOnMainThreadEventBus(callResult);
        // The event value is an index into selectedCompanies; -1 means nothing to remove.
        if ("EVENT_SELECT_COMPANY_REMOVE".equals(callResult.getMessage())) {
            int delRemove = (Integer) callResult.getValues();
            if (delRemove != -1) {
                // A stale index or a null list throws inside remove and is only logged, so the
                // list and the views stay as they were.
                try {
                    selectedCompanies.remove(delRemove);
                    selectAdapter.setSelectUsers(selectedCompanies);
                    updateDoneButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static SelectCompanyDialogFragment startSelectCompany(String title, String subTitle, List<SelectCompanyList> company,
                                                                 OnSelectCompanyDoneListener dismissListener) {
        // The given list is kept, not copied, so toggles edit the caller's list in place unless it
        // is empty, in which case the first pick replaces it.
        return new SelectCompanyDialogFragment(title, subTitle, company, dismissListener);
    }

    private SelectCompanyDialogFragment(String title, String subTitle, List<SelectCompanyList> company,
                                        OnSelectCompanyDoneListener dismissListener) {
        this.title = title;
        this.subTitle = subTitle;
        this.selectedCompanies = company;
        setOnSelectCompanyDismissListener(dismissListener);
    }

    @Override
    protected void initDialogView() {
        setFullScreen(true);
        setBottomTouchDismiss(true);
        // The presenter is attached before any listener below can start a request.
        presenter.attachView(this);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(layoutManager);
        // The adapter is built with the current selection, which may be null or preset.
        selectAdapter = new SelectCompanyLoadMoreAdapter(getActivity(), this, selectedCompanies);
        rvUsers.setAdapter(selectAdapter);
        selectAdapter.setErrorRetryListener(this);

        //刷新事件
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        //滑到最底部自动加载
        rvUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // True when the final row is on screen: with 21 items and the last visible
                // position at 20, 20 + 1 == 21 triggers a load.
                if (lastVisibleItemPosition + 1 == selectAdapter.getItemCount()) {
                    // While a pull-to-refresh runs, no further page is requested.
                    if (swipeRefresh.isRefreshing()) {
                        selectAdapter.notifyItemRemoved(selectAdapter.getItemCount());
                        return;
                    }
                    // presenter.loaded latches so the many onScrolled calls within the 1000 ms
                    // delay schedule one request; it clears as soon as the request is sent, not
                    // when the reply arrives.
                    if (!presenter.loaded) {
                        presenter.loaded = true;
                        recyclerView.postDelayed(() -> {
                            // false marks an appended page; pageIndex is read when the delayed
                            // task runs.
                            presenter.getUserData(false,keyword, pageIndex);
                            presenter.loaded = false;
                        }, 1000);
                    }
                }
            }
        });

        //监听输入框变化
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes space-only text count as empty, which hides the clear icon.
                keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        //监听软键盘搜索事件
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches only on the keyboard's search action and only with a non-empty keyword;
                // returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        ViewUtils.hideKeyboard(v);
                        refreshList();
                    }
                }
                return false;
            }
        });

        // Draws the count and tags for any list supplied at creation.
        updateDoneButton();

    }


    @Override
    public CompanySearchPresenter providePresenter() {
        return new CompanySearchPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_select_company;
    }

    /**
     * The _ViewBinding class routes clicks on these ids here; every click ends with the analytics
     * tracking call.
     */
    @OnClick({R.id.toolbar_back, R.id.iv_more, R.id.bt_done, R.id.iv_clear})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.toolbar_back:
                dismissDialog();
                break;
            case R.id.iv_more://已选列表
                HadSelectCompanyActivity.startSelectCompany(getActivity(), selectedCompanies);
                break;
            case R.id.bt_done://完成
                if (dismissListener != null) {
                    dismissListener.OnSelectCompanyDone(selectedCompanies, subTitle);
                    dismiss();
                }
                break;
            // setText("") fires afterTextChanged at once, setting keyword to empty, so refreshList
            // then reloads with no filter.
            case R.id.iv_clear://清空输入框
                et_search.setText("");
                refreshList();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClickListener(SelectCompanyList selectCompany, int position) {
        // Rows whose id is 0 are ignored.
        if (selectCompany.getId() != 0) {
            //选择用户
            if (AppUtils.isListEmpty(selectedCompanies)) {
                selectedCompanies = new ArrayList<>();
                selectedCompanies.add(selectCompany);
            } else {
                if (selectedCompanies.contains(selectCompany)) {
                    selectedCompanies.remove(selectCompany);
                } else {
                    selectedCompanies.add(selectCompany);
                }
            }
            // The list reference may have just changed, so the adapter is given it again before
            // the row is redrawn.
            selectAdapter.setSelectUsers(selectedCompanies);
            selectAdapter.notifyItemChanged(position);
            updateDoneButton();
        }
    }

    @Override
    public void showErrorInfo(String message) {
        swipeRefresh.setRefreshing(false);
        TopToastUtils.showMessage(message);
    }

    @Override
    public void queryCompany(boolean isRefresh, List<SelectCompanyList> data, int pageIndex) {
        swipeRefresh.setRefreshing(false);
        // A page of fewer than 20 rows sets footer mode 1, and a full page sets 0: 20 rows give 0,
        // 7 rows give 1.
        if (AppUtils.isListEmpty(data) || data.size() < 20) {//不足一页数据，不加载更多
            selectAdapter.bindFooter(1);
        } else {
            selectAdapter.bindFooter(0);
        }
        // A reply for page 1 makes the next load-more request page 2.
        this.pageIndex = pageIndex + 1;
        // A refresh replaces the rows and scrolls to the top; otherwise the page is appended.
        if (isRefresh) {
            rvUsers.scrollToPosition(0);
            selectAdapter.setList(data);
        } else {
            selectAdapter.addToLast(data);
        }
    }

    @Override
    public void showSuccessInfo(String message) {
        TopToastUtils.showMessage(message, "success", 0);
    }

    public void setOnSelectCompanyDismissListener(OnSelectCompanyDoneListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void showEmptyPage(String msg) {
        // swipeRefresh is checked because unbind sets the bound views to null.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // The error flag is cleared before the empty flag is set, so only one of the two states is
        // on; showErrorPage does the reverse.
        selectAdapter.setError(false, msg);
        selectAdapter.setEmpty(true, msg);
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorPage(String msg) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        selectAdapter.setEmpty(false, msg);
        selectAdapter.setError(true, msg);
        selectAdapter.notifyDataSetChanged();
    }


    /**
     * Builds one tag for a selected company with a close icon on its right; every tag gets the
     * same id.
     */
    private TextView createTagView(String tag) {
        TextView textView = new TextView(context);
        textView.setId(R.id.tv_project_index);
        textView.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(tag);
        textView.setTextSize(16f);
        textView.setPadding(ViewUtils.dp(5), ViewUtils.dp(5), ViewUtils.dp(5), ViewUtils.dp(5));
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
        ViewUtils.setCompoundDrawRight(textView, R.drawable.icon_close_small);
        return textView;
    }

    /**
     * Rebuilds the whole tag row on each call and hides it when nothing is selected.
     */
    private void refreshSelectedTags() {
        if (AppUtils.isListEmpty(selectedCompanies)) {
            hadSelectLayout.setVisibility(View.GONE);
            flowLayout.removeAllViews();
        } else {
            hadSelectLayout.setVisibility(View.VISIBLE);
            flowLayout.removeAllViews();
            for (SelectCompanyList company : selectedCompanies) {
                TextView tagView = createTagView(company.getName());
                flowLayout.addView(tagView);
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping a tag removes that company and redraws the adapter, count and tags.
                        selectedCompanies.remove(company);
                        selectAdapter.setSelectUsers(selectedCompanies);
                        updateDoneButton();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }
    }

    /**
     * Shows 0 for a null list, so three picks read as (3) on the button; because it also rebuilds
     * the tags, every count change redraws the tag row.
     */
    private void updateDoneButton() {
        int size = AppUtils.isListEmpty(selectedCompanies) ? 0 : selectedCompanies.size();
        selectDoneBtn.setText(String.format("完成(%d)", size));
        refreshSelectedTags();
    }

}
