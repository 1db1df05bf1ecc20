/*
 * Shows search results in a SearchStatusView that switches between content, empty and error
 * states, fed by a paginated adapter whose footer shows loading, error or no-more. startSearch
 * passes a page and key to SearchPresenter, which reports back through the SearchResultView
 * methods here. Load-more and retry from the status view ask again for the presenter's next or
 * current page with its stored key. The host activity supplies the SearchKeyCallback, which
 * initView copies into the adapter.
 */
package com.ixratia.investment.module.search.view;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.SearchEntity;
import com.ixratia.investment.callback.SearchKeyCallback;
import com.ixratia.investment.module.search.presenter.SearchResultView;
import com.ixratia.investment.module.search.presenter.SearchPresenter;
import com.ixratia.investment.module.search.view.adapter.SearchResualtAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.SearchStatusView;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

public class SearchResultFragment extends BaseFragment implements SearchResultView, SearchStatusView.SearchStatusCallback {
    public static final String RESULT_TAG = SearchResultFragment.class.getName();
    @BindView(R.id.search_view)
    SearchStatusView search_view;
    SearchPresenter presenter;
    SearchResualtAdapter adapter;
    SearchKeyCallback keyCallback;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_resualt;
    }

    @Override
    protected void initView() {
        // Presenter and adapter exist only from here on, so startSearch must not run before
        // initView.
        presenter = new SearchPresenter(this);
        presenter.init();
        adapter = new SearchResualtAdapter(getActivity());
        search_view.adapter(adapter);
        search_view.searchCallBack(this);
        // Copies the callback set at this moment; a later setSearchKeyCallback does not reach the
        // adapter.
        adapter.callback = keyCallback;
    }

    public void setSearchKeyCallback(SearchKeyCallback keyCallback) {
        this.keyCallback = keyCallback;
    }

    public void startSearch(int start, String key) {
        // Any positive page sets the footer to state 0 before the request goes out.
        if (start > 0) {
            adapter.footerViewHolder().bind(FooterViewHolder.STATE_LOADING);
        }
        presenter.search(start, key);
    }

    public void scrollTop() {
        search_view.scrollTop();
    }

    public void clear() {
        search_view.setVisibility(View.GONE);
    }

    @Override
    public void error(String text) {
        // An error shows both a snackbar and the status view's error state.
        TSnackbar.make(search_view, text, Prompt.ERROR).show();
        search_view.error(text);
    }

    @Override
    public void moreError() {
        adapter.footerViewHolder().bind(FooterViewHolder.STATE_ERROR);
    }

    @Override
    public void empty() {
        // Results that arrive once the activity is finishing are dropped; the cast assumes context
        // is the host activity.
        if (!((Activity) context).isFinishing()) {
            search_view.empty();
        }
    }

    @Override
    public void noMore() {
        if (!((Activity) context).isFinishing()) {
            adapter.footerViewHolder().bind(FooterViewHolder.STATE_NO_MORE);
        }
    }

    @Override
    public void listSuccess(boolean start, List<SearchEntity> list) {
        if (!((Activity) context).isFinishing()) {
            // start is passed through so the adapter can tell a first page from a further one.
            adapter.addData(start, list);
            search_view.content();
        }
    }

    @Override
    public void startStatus() {
        search_view.setVisibility(View.GONE);
    }

    @Override
    public void moreCallBack() {
        // The footer is set to loading here and again inside startSearch whenever the next page is
        // positive.
        adapter.footerViewHolder().bind(FooterViewHolder.STATE_LOADING);
        startSearch(presenter.getNextPage(), presenter.getKey());
    }

    @Override
    public void retryCallback() {
        // A retry asks again for the presenter's current page with the same key.
        startSearch(presenter.getPage(), presenter.getKey());
    }

    @Override
    public void onScroll() {
        // Scrolling the results hides the keyboard, but only while the activity is still running.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ViewUtils.closeInPut(search_view);
        }
    }


}
