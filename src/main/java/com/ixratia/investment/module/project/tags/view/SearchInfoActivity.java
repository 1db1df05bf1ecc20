/*
 * Runs the tag search screen around two pieces of shared state, keyWord and currentPage.
 * searchStart debounces typed keys on the main-thread handler. buildRequest turns the current key
 * and page into a JTRequest for TagSearchPresenter. The SearchView callbacks then set currentPage
 * and replace or extend the adapter's rows. Pull-to-refresh, scroll-to-end loading and the
 * debounced search all read keyWord when they actually run. clearKey nulls keyWord, so later
 * refreshes and page loads send nothing, and tapping a result opens that tag's detail screen.
 */
package com.ixratia.investment.module.project.tags.view;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.c.SearchEditListener;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.company.tag.SearchView;
import com.ixratia.investment.company.tag.presenter.TagSearchPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.SearchKeyInputView;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Tag search screen. Each typed key is debounced, sent through TagSearchPresenter as a paged
 * JTRequest, and the results arrive in SearchTagsAdapter through the SearchView callbacks.
 */
public class SearchInfoActivity extends BaseActivity implements SearchView, View.OnClickListener, SearchEditListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress)
    MaterialProgressBar progress;
    @BindView(R.id.search_emtpy_ll)
    LinearLayout search_emtpy_ll;
    @BindView(R.id.search_key_input)
    SearchKeyInputView searchKeyInput;

    /**
     * Last page number reported by the presenter in searchList. A load-more asks for this value
     * plus one, and pull-to-refresh resets it to 1.
     */
    private int currentPage = 1;
    SearchTagsAdapter adapter;
    TagSearchPresenter presenter;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Latest key from searchStart. It is read when the delayed search, refresh or load-more
     * actually runs, so each uses the newest text rather than the text present when it was
     * scheduled, and it is null after clearKey.
     */
    private String keyWord;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_tags;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new TagSearchPresenter();
        presenter.attachView(this);
        layoutManager = new WrapContentLinearLayoutManager(this);
        adapter = new SearchTagsAdapter(this, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        progress.setVisibility(View.GONE);
        search_emtpy_ll.setVisibility(View.GONE);

        searchKeyInput.setSearchKeyCallback(this);
        searchKeyInput.setHint("搜索你想关注的领域");

        // Pull-to-refresh only stops the spinner when there is no key. Otherwise it restarts from
        // page 1 and replaces the list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (TextUtils.isEmpty(keyWord)) {
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            currentPage = 1;
            presenter.setReq(buildRequest(true, keyWord));
            presenter.start();
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //加载更多
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else if (!presenter.loaded) {
                        // Set before the one-second delay and cleared only after the delayed block
                        // has run, so scroll events during the delay schedule no further loads.
                        presenter.loaded = true;
                        recyclerView.postDelayed(() -> {
                            if (TextUtils.isEmpty(keyWord)) {
                                swipeRefreshLayout.setRefreshing(false);
                                adapter.setEmpty(true, "找不到您要查找的内容");
                                adapter.notifyDataSetChanged();
                            } else {
                                // needClear false makes buildRequest ask for the next page, e.g.
                                // page 3 after page 2 arrived.
                                presenter.setReq(buildRequest(false, keyWord));
                                presenter.loadMore(false);
                            }
                            presenter.loaded = false;
                        }, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        if (result == null) return;
        // Code 1027 is posted by TagsAllActivity after each follow or unfollow, so the whole list
        // is rebound when that happens on another screen.
        switch (result.code) {
            case 1027:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void searchList(List<JTTableData> list, boolean needClear, int currentPage) {
        swipeRefreshLayout.setRefreshing(false);
        // Fewer than 20 items, or a null or empty list, selects footer state 1; 20 or more selects
        // 0. For example, 7 items gives 1 and exactly 20 gives 0.
        if (AppUtils.isListEmpty(list) || list.size() < 20) {
            adapter.bindFooter(1);
        } else {
            adapter.bindFooter(0);
        }
        // The page number comes from the presenter, so the next buildRequest(false, ...) asks for
        // this value plus one.
        this.currentPage = currentPage;
        // needClear results replace the list and jump to the top; the others are appended below
        // the current rows.
        if (needClear) {
            recyclerView.scrollToPosition(0);
            adapter.setList(list);
        } else {
            adapter.addToLast(list);
        }
    }

    @Override
    public void searchStart(String keyWork) {
        this.keyWord = keyWork;
        // Passing null removes every pending callback and message on that main-thread handler,
        // which cancels the previous keystroke's delayed search. Only a key left unchanged for 500
        // ms is sent, and an empty key clears the list at once without a request.
        ViewUtils.getMainThreadHandler().removeCallbacksAndMessages(null);
        if (TextUtils.isEmpty(keyWork)) {
            adapter.setList(null);
            return;
        }
        // The delayed block reads the keyWord field, not the parameter, so it sends whatever key
        // is current when it runs.
        ViewUtils.getMainThreadHandler().postDelayed(() -> {
            search_emtpy_ll.setVisibility(View.GONE);
            adapter.setKeyWord(keyWord);
            presenter.setReq(buildRequest(true, keyWord));
            presenter.start();
        }, 500);

    }

    @Override
    public void showEmptyPage(String keyWord) {
        swipeRefreshLayout.setRefreshing(false);
        // Empty and error flags are set to opposite values here and in showErrorPage, then the
        // whole list is redrawn.
        adapter.setEmpty(true, keyWord);
        adapter.setError(false, keyWord);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String error) {
        TopToastUtils.showMessage(error);
    }

    @Override
    public void showErrorPage(String error) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setEmpty(false, error);
        adapter.setError(true, error);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessInfo(String sucInfo) {
        TopToastUtils.showMessage(sucInfo);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_tag_search_item:
                // Result rows carry their JTTableData as the view tag. A click on a view without
                // one does nothing except the tracking call.
                if (v.getTag() instanceof JTTableData) {
                    JTTableData t = (JTTableData) v.getTag();
                    startActivity(NewTagInfoActivity.getIntent(this, t.name, t.id));
                }
                break;
        }
        // Runs after the switch on every path, so each click is reported to Sensors analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void setEditText(String key) {

    }

    @Override
    public void clearKey() {
        // With the key nulled, pull-to-refresh stops at once and load-more shows the not-found
        // state instead of requesting.
        keyWord = null;
        adapter.clear();
        adapter.setEmpty(true, "找不到您要查找的内容");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void save(String key) {

    }

    /**
     * needClear true asks for page "1"; false asks for currentPage + 1, e.g. "3" when page 2 was
     * last received. The key goes into one _search filter on the name subfield, and the order is
     * _search with isAsc "false".
     */
    public JTRequest buildRequest(boolean needClear, String concat) {
        FiltersBean bean = new FiltersBean()
                .setFieldName("_search")
                .setOperator("EQ")
                .setSubFieldName("name")
                .setFieldValues(Collections.singletonList(concat));
        FiltersBean order = new FiltersBean().setFieldName("_search")
                .setIsAsc("false");
        return new JTRequest().setCurrentPage(needClear ? "1" : String.valueOf(currentPage + 1))
                .setModuleInfoId("InsightIndustryLabel")
                .setFilters(Collections.singletonList(bean))
                .setOrders(Collections.singletonList(order));
    }
}
