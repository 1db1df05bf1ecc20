/*
 * Runs a search screen where a key input bar sits above a container that shows either a history
 * list or a result list, and swaps the two with fragment show/hide transactions. The activity is
 * the SearchKeyCallback for the input view and for the result fragment. Input events arrive here
 * and are forwarded: a search hides history and asks the result fragment for page 1, clearing the
 * key brings history back, and a save records a non-empty key in history. Both fragments are
 * looked up by tag before any are added, so fragments restored by the manager are reused.
 */
package com.ixratia.investment.module.search.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.SearchKeyCallback;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.SearchKeyInputView;
import com.baiiu.tsnackbar.LUtils;
import com.baiiu.tsnackbar.ScreenUtil;

public class SearchActivity extends BaseActivity implements SearchKeyCallback{
    @BindView(R.id.search_key_input)
    SearchKeyInputView searchKeyInputView;
    /**
     * Set once in initOnCreate and then used by every callback below.
     */
    SearchHistoryFragment historyFragment;
    SearchResultFragment resultFragment;

    /**
     * Callers start the screen with this intent; it carries no extras.
     */
    public static Intent getInstance(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The bar is sized after the first layout pass, and the listener removes itself first so
        // the resizing runs once rather than again on every later layout.
        searchKeyInputView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older releases only have the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= 16) {
                    searchKeyInputView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    searchKeyInputView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // With a translucent status bar the input is drawn under it, so the height grows
                // by the status-bar height and that amount becomes top padding; a 24dp status bar
                // gives a 64dp bar with the 40dp input area below it.
                if (LUtils.isTranslucentStatus(SearchActivity.this)) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchKeyInputView.getLayoutParams();
                    params.height = ScreenUtil.getStatusHeight(SearchActivity.this) + ViewUtils.dp(40);
                    searchKeyInputView.setLayoutParams(params);
                    searchKeyInputView.setPadding(ViewUtils.dp(15), ScreenUtil.getStatusHeight(SearchActivity.this), ViewUtils.dp(15), 0);
                } else {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchKeyInputView.getLayoutParams();
                    params.height = ViewUtils.dp(40);
                    searchKeyInputView.setLayoutParams(params);
                    searchKeyInputView.setPadding(ViewUtils.dp(15), 0, ViewUtils.dp(15), 0);
                }
            }
        });
        searchKeyInputView.setSearchKeyCallback(this);
        resultFragment = (SearchResultFragment) getOrAddFragment(SearchResultFragment.RESULT_TAG);
        historyFragment = (SearchHistoryFragment) getOrAddFragment(SearchHistoryFragment.HISTORY_TAG);
        // History starts visible and results hidden; commitAllowingStateLoss lets the change go
        // through even after state has been saved.
        getSupportFragmentManager().beginTransaction().show(historyFragment).hide(resultFragment).commitAllowingStateLoss();
        searchKeyInputView.setHint("搜索项目、标签、项目集、投资人等");
        // initView copies this callback into the adapter, so it reaches the adapter only if it is
        // set before that view is created.
        resultFragment.setSearchKeyCallback(this);
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void searchStart(String key) {
        // Results replace history before the query goes out, and scrollTop returns the list to its
        // head so a new key's results don't open mid-list.
        getSupportFragmentManager().beginTransaction().hide(historyFragment).show(resultFragment).commitAllowingStateLoss();
        // Page 1 means a fresh search. startSearch also sets the footer to its loading state for
        // any positive page.
        resultFragment.startSearch(1, key);
        resultFragment.scrollTop();
    }

    @Override
    public void clearKey() {
        // The search view is hidden through startStatus, but the adapter keeps the earlier
        // results.
        getSupportFragmentManager().beginTransaction().show(historyFragment).hide(resultFragment).commitAllowingStateLoss();
        resultFragment.startStatus();
    }

    /**
     * History rows reach this through the history fragment's callback, passing their stored key.
     */
    @Override
    public void setEditText(String text) {
        searchKeyInputView.setText(text);
    }

    @Override
    public void save(String text) {
        // TextUtils.isEmpty treats null as empty too, so neither null nor "" is recorded.
        if (!TextUtils.isEmpty(text)) {
            historyFragment.saveKey(text);
        }
    }

    /**
     * The tag is the fragment's class name, so the same string both finds a restored fragment and
     * names the class to instantiate when none exists; new ones go into fl_container.
     */
    private Fragment getOrAddFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(this, tag);
            // The commit is asynchronous, so the returned fragment is not yet attached when the
            // caller uses it.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, tag).commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
