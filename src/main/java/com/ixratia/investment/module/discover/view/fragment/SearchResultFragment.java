/*
 * Shows paged search results inside a SearchStatusView and passes the presenter's outcomes to it.
 * initView creates the SearchResultPresenter and the adapter, and registers this fragment as the
 * view's callback. Callers run startSearch, and the presenter answers through listSuccess, empty,
 * error, noMore or moreError. The presenter holds the paging state: loading more requests
 * getNextPage with the stored key, and a retry repeats getPage.
 */
package com.ixratia.investment.module.discover.view.fragment;

import android.view.View;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.module.discover.presenter.SearchResultPresenter;
import com.ixratia.investment.module.discover.model.SearchEntity;
import com.ixratia.investment.module.discover.view.contract.SearchResultView;
import com.ixratia.investment.module.discover.view.adapter.SearchResualtAdapter;
import com.ixratia.investment.widget.SearchStatusView;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

/**
 * 搜索结果界面
 */
public class SearchResultFragment extends BaseFragment implements SearchResultView, SearchStatusView.SearchStatusCallback {

    public static final String TAG = SearchResultFragment.class.getName();

    @BindView(R.id.search_view) SearchStatusView search_view;

    SearchResultPresenter presenter;
    SearchResualtAdapter adapter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_resualt;
    }

    @Override
    protected void initView() {
        presenter = new SearchResultPresenter(this);
        presenter.init();
        adapter = new SearchResualtAdapter(getActivity());
        search_view.adapter(adapter);
        search_view.searchCallBack(this);
    }

    public void startSearch(int state,String key) {
        // moreCallBack and retryCallback pass presenter page numbers in as state.
        presenter.search(state, key);
    }

    public void scrollTop() {
        search_view.scrollTop();
    }

    public void clear(){
        search_view.setVisibility(View.GONE);
    }

    @Override
    public void error(String error) {
        TSnackbar.make(search_view, error, Prompt.ERROR).show();
        search_view.error(error);
    }

    @Override
    public void moreError() {
        // Only the footer changes, so rows already loaded stay visible when a later page fails.
        adapter.footerViewHolder().bind(FooterViewHolder.STATE_ERROR);
    }

    @Override
    public void empty() {
        search_view.empty();
    }

    @Override
    public void noMore() {
        adapter.footerViewHolder().bind(FooterViewHolder.STATE_NO_MORE);
    }

    @Override
    public void listSuccess(boolean isRefresh, List<SearchEntity> items) {
        // isRefresh comes from the presenter and is passed through to the adapter unchanged.
        adapter.addData(isRefresh, items);
        search_view.content();
    }

    @Override
    public void startStatus() {
        search_view.setVisibility(View.GONE);
    }

    @Override
    public void moreCallBack() {
        // The footer shows its loading state before the request starts.
        adapter.footerViewHolder().bind(FooterViewHolder.STATE_LOADING);
        startSearch(presenter.getNextPage(),presenter.getKey());
    }

    @Override
    public void retryCallback() {
        startSearch(presenter.getPage(),presenter.getKey());
    }

    @Override
    public void onScroll() {
    }
}
