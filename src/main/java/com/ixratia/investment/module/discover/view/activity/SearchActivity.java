/*
 * Switches between a search history fragment and a search result fragment inside one container, in
 * response to the key input view's callbacks. Both fragments are found by tag or added once in
 * initOnCreate. After that, show and hide transactions choose which one is visible. A search saves
 * the key to history, starts result page 1 and scrolls to the top. Clearing the key returns to
 * history and resets the results.
 */
package com.ixratia.investment.module.discover.view.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.SearchKeyCallback;
import com.ixratia.investment.module.discover.view.fragment.SearchHistoryFragment;
import com.ixratia.investment.module.discover.view.fragment.SearchResultFragment;
import com.ixratia.investment.widget.SearchKeyInputView;

public class SearchActivity extends BaseActivity implements SearchKeyCallback {
    @BindView(R.id.search_key_input)
    SearchKeyInputView searchKeyInputView;
    SearchHistoryFragment historyFragment;
    SearchResultFragment resultFragment;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        searchKeyInputView.setSearchKeyCallback(this);
        resultFragment = (SearchResultFragment) findOrAddFragment(SearchResultFragment.TAG);
        historyFragment = (SearchHistoryFragment) findOrAddFragment(SearchHistoryFragment.TAG);
        // History is shown first; both fragments stay added, so a switch is a show and a hide and
        // neither fragment is recreated.
        getSupportFragmentManager().beginTransaction().show(historyFragment).hide(resultFragment).commitAllowingStateLoss();
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void searchStart(String key) {
        // Hides history and shows results before the search starts, in one transaction.
        getSupportFragmentManager().beginTransaction().hide(historyFragment).show(resultFragment).commitAllowingStateLoss();
        historyFragment.saveKey(key);
        resultFragment.startSearch(1, key);
        resultFragment.scrollTop();
    }

    @Override
    public void clearKey() {
        getSupportFragmentManager().beginTransaction().show(historyFragment).hide(resultFragment).commitAllowingStateLoss();
        // Resets the result fragment while it is hidden, so an old result list is not shown on the
        // next search.
        resultFragment.startStatus();
    }

    @Override
    public void setEditText(String text) {
        searchKeyInputView.setText(text);
    }

    private Fragment findOrAddFragment(String tag) {
        // Reuses a fragment that is already registered under the tag, for example one the fragment
        // manager restored, instead of adding a second copy.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // The tag is used as the class name, so each TAG must be the fragment's fully
            // qualified class name.
            fragment = Fragment.instantiate(this, tag);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, tag).commitAllowingStateLoss();
        }
        return fragment;
    }
}
