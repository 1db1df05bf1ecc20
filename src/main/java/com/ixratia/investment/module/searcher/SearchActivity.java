/*
 * Search screen in which a text field drives a suggestion list, a history fragment and a result
 * fragment; one is shown in the container at a time. Typing is debounced, and each non-empty text
 * fetches suggestions, with switchMap dropping replies to older text. Tapping a suggestion or
 * using the keyboard's search action moves to results through toSearchOne and records the word
 * through saveWord. switchFragment adds both fragments, switches their visibility and runs a
 * search passed in the launch intent at most once.
 */
package com.ixratia.investment.module.searcher;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.SuggestKeyWord;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.searcher.adapter.SuggestWordsAdapter;
import com.ixratia.investment.module.searcher.view.HistoryFragment;
import com.ixratia.investment.module.searcher.view.ResultFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends BaseActivity implements MessageView, View.OnClickListener, TextView.OnEditorActionListener
        , ScreenAutoTracker {
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.iv_clear)
    View iv_close;
    @BindView(R.id.pb_load)
    MaterialProgressBar pb_load;
    public static final String RECOMMEND_TAG = "Recommend_Fragment";
    private SuggestWordsAdapter suggestAdapter;
    /**
     * Set by onEditorAction. The next suggestion reply is then discarded instead of shown, and the
     * flag is cleared, so a reply that arrives after a submitted search does not cover the
     * results. A null reply also clears it.
     */
    private boolean ignoreSuggest;

    /**
     * True while a search text from the intent has not yet been run; switchFragment consumes it.
     */
    private boolean pendingSearch;

    private String hintText;
    public static final String HINT_TEXT_EXTRA = "hintText";
    private String searchText;
    public static final String SEARCH_TEXT_EXTRA = "searchText";

    private HistoryFragment historyFragment;
    private ResultFragment resultFragment;

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        suggestAdapter = new SuggestWordsAdapter(null, this, this);
        mListView.setAdapter(suggestAdapter);
        mListView.setDividerHeight(0);
        // A tap searches the suggestion's name and then picks the result tab from its first source
        // entry. Example: a source formatted as "机构" selects tab 3, "投资人" and "创业者" both select 4,
        // and an unlisted value selects 0. With a null or empty source, the tab is left as it was.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            SuggestWordsAdapter adapter = (SuggestWordsAdapter) parent.getAdapter();
            SuggestKeyWord word = adapter.getItem(position);
            if (word != null && !TextUtils.isEmpty(word.name)) {
                toSearchOne(word.name);
                if (word.source != null && word.source.length > 0) {
                    switch (AppUtils.formatSearchString(word.source[0], 0)) {
                        case "项目":
                            resultFragment.setSelectPosition(1);
                            break;
                        case "机构":
                            resultFragment.setSelectPosition(3);
                            break;
                        case "投资人":
                            resultFragment.setSelectPosition(4);
                            break;
                        case "创业者":
                            resultFragment.setSelectPosition(4);
                            break;
                        case "标签":
                            resultFragment.setSelectPosition(2);
                            break;
                        case "服务机构":
                            resultFragment.setSelectPosition(7);
                            break;
                        default:
                            resultFragment.setSelectPosition(0);
                    }
                }
                saveWord(word.name);
            }
            // Tracking runs for every tap, including taps whose word is null or has an empty name.
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        // Touching the field shows the cursor. On finger-up with non-empty text, it requests
        // suggestions again so the list can reappear over the results. Returning false lets the
        // EditText handle the touch as usual.
        mEditText.setOnTouchListener((v, event) -> {
            mEditText.setCursorVisible(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                String s = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return false;
                }
                // A one-shot request with the same reply handling as the typing pipeline below. A
                // null list takes the else branch and only clears ignoreSuggest.
                ApiFactory.getCompanyAPI().suggestKeyWord(s)
                        .subscribeOn(Schedulers.io())
                        .map(ResponseHandler.extractResponse())
                        .compose(RxSchedulers.catchExceptionToNull())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(list -> {
                            setLoading(false);
                            if (list != null && !ignoreSuggest) {
                                suggestAdapter.setList(list);
                                showFragment(RECOMMEND_TAG);
                            } else {
                                ignoreSuggest = false;
                            }
                        }, throwable -> {
                            Logger.e(throwable.toString());
                            setLoading(false);
                        });
            }
            return false;
        });
        // Text changes are bound to the activity's lifetime and debounced by 150 ms, so only the
        // text after a pause goes on. The filter runs on the main thread because it changes views,
        // the request runs on an io thread, and the reply comes back on the main thread.
        RxTextView.textChanges(mEditText)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .debounce(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> {
                    boolean flag = s.length() > 0;
                    iv_close.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
                    if (!flag) {
                        showFragment(HistoryFragment.class.getName());
                    }
                    if (flag) {
                        suggestAdapter.setKeyWord(s.toString());
                    }
                    // Called for every change, empty text included, with a value built from the
                    // user id and the current time.
                    InsightTracker.getInstance().createUniqueValue(s.toString(), UserManager.getInstance().getUserId() + System.currentTimeMillis());
                    if (flag && resultFragment != null && resultFragment.isVisible() && s.toString().trim().equals(resultFragment.getKeyWord())) {
                        return false;
                    }
                    if (flag) {
                        setLoading(true);
                    } else {
                        hideProgress();
                    }
                    return true;
                })
                .observeOn(Schedulers.io())
                .switchMap(s -> {
                    String text = s.toString();
                    if (text.length() == 0) {
                        return Observable.empty();
                    }
                    return ApiFactory.getCompanyAPI().suggestKeyWord(text)
                            .map(ResponseHandler.extractResponse())
                            .compose(RxSchedulers.catchExceptionToNull());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    setLoading(false);
                    if (list != null && !ignoreSuggest) {
                        suggestAdapter.setList(list);
                        showFragment(RECOMMEND_TAG);
                    } else {
                        ignoreSuggest = false;
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    setLoading(false);
                });
    }

    /**
     * Plain launch with neither hint nor search text.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_clear})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Emptying the field goes through the text-change pipeline, which shows history
                // after the debounce.
                mEditText.setText("");
                mEditText.setCursorVisible(true);
                ViewUtils.showKeyboard(mEditText);
                break;
            case R.id.tv_cancel:
                this.finish();
                break;
        }
    }

    /**
     * Does nothing until initOnCreate has set resultFragment.
     */
    public void def_list() {
        if (null != resultFragment) {
            resultFragment.setSelectPosition();
        }
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        InsightTracker.getInstance().clear();
        mEditText.setOnEditorActionListener(this);
        setupListeners();

        // 优先取出saveFragment
        historyFragment = (HistoryFragment) getSupportFragmentManager().findFragmentByTag(HistoryFragment.class.getName());
        if (historyFragment == null) {
            historyFragment = HistoryFragment.instance();
        }
        resultFragment = (ResultFragment) getSupportFragmentManager().findFragmentByTag(ResultFragment.class.getName());
        if (resultFragment == null) {
            resultFragment = ResultFragment.instance();
        }
        // The pending search does not run here because pendingSearch is set further down. It runs
        // on a later switch to history or suggestions, such as the one caused by the text
        // watcher's first emission of the current text.
        showFragment(HistoryFragment.class.getName());

        if (getIntent() != null) {
            hintText = getIntent().getStringExtra(HINT_TEXT_EXTRA);
            searchText = getIntent().getStringExtra(SEARCH_TEXT_EXTRA);
        }
        if (!TextUtils.isEmpty(hintText)) {
            mEditText.setHint(hintText);
        }
        // 判断是否需要立即进行搜索
        if (!TextUtils.isEmpty(searchText)) {
            pendingSearch = true;
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both cases are empty, so the method only forwards the click to tracking.
        switch (v.getId()) {
            case R.id.iv_clear:
                break;
            case R.id.tv_cancel:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://search_list";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are supplied for this screen.
        return null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Set for every editor action, including ones that do not start a search.
        ignoreSuggest = true;
        // The Search and Go actions are logged with the raw field text, but only the Search action
        // or an Enter key event actually runs a search below.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO){
            // 搜索内容
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "search_content", "search_content", mEditText.getText().toString());
            // 点击搜索
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "search");
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String s = mEditText.getText().toString().trim();
            // An empty field falls back to the hint as the query; with no hint, the action is
            // consumed and nothing happens.
            if (TextUtils.isEmpty(s)) {
                if (!TextUtils.isEmpty(hintText)) {
                    search(hintText);
                }
                return true;
            } else {
                search(s);
                return true;
            }
        }
        return false;
    }

    /**
     * Empty keywords are never saved.
     */
    public void saveWord(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The save in map runs on an io thread. Errors are swallowed.
        Observable.just(null).map(new SaveSearchWordFunc(keyword)).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, throwable -> {
        });
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void showSuccessInfo(String successInfo) {
        TopToastUtils.showMessage(successInfo, "success");
    }

    /**
     * Switches to results first and then writes the word into the field. Because switchFragment
     * has already set the result fragment's keyword, the resulting text change matches it and the
     * filter drops it. The cursor moves to the end, focus is cleared and the keyboard is hidden.
     */
    public void toSearchOne(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        switchFragment(ResultFragment.class.getName(), keyWord);
        mEditText.setText(keyWord);
        mEditText.setSelection(mEditText.getText().toString().length());
        mEditText.clearFocus();
        mEditText.setCursorVisible(false);
        ViewUtils.hideKeyboard(mEditText);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_two;
    }

    public static Intent newInstance(Context context, String hint) {
        return new Intent(context, SearchActivity.class).putExtra(HINT_TEXT_EXTRA, hint);
    }

    /**
     * Hides both the spinner and the clear button; used when the text becomes empty.
     */
    private void hideProgress() {
        pb_load.setVisibility(View.GONE);
        iv_close.setVisibility(View.GONE);
    }

    public static Intent newInstance(Context context, String hint, String searchText) {
        return new Intent(context, SearchActivity.class).putExtra(HINT_TEXT_EXTRA, hint)
                .putExtra(SEARCH_TEXT_EXTRA, searchText);
    }

    /**
     * Resets the result tab to 0 before applying it, whereas a suggestion tap picks the tab from
     * the suggestion's source.
     */
    private void search(String s) {
        toSearchOne(s);
        resultFragment.selectPosition = 0;
        resultFragment.setSelectPosition();
        saveWord(s);
    }

    private void showFragment(String tag) {
        switchFragment(tag, null);
    }

    private void switchFragment(String tag, String keyword) {
        // Does nothing until views are bound and both fragments exist, so suggestion replies that
        // arrive earlier change nothing.
        if (historyFragment == null || mListView == null || resultFragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are added to the same container on the first call and only shown or
        // hidden afterwards, so each keeps its state across switches.
        if (!historyFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_container, historyFragment, HistoryFragment.class.getName());
        }
        if (!resultFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_container, resultFragment, ResultFragment.class.getName());
        }
        // Suggestion mode hides both fragments and shows the list in their place.
        if (RECOMMEND_TAG.equals(tag)) { // 展示联想词列表
            fragmentTransaction.hide(historyFragment).hide(resultFragment);
            mListView.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.INVISIBLE);
            if (HistoryFragment.class.getName().equals(tag)) {
                fragmentTransaction.show(historyFragment).hide(resultFragment);
                // Each time history is shown, the result keyword is cleared and the history words
                // are rebuilt.
                resultFragment.setKeyWord("");
                historyFragment.buildHisWords();
            }
            if (ResultFragment.class.getName().equals(tag)) {
                fragmentTransaction.show(resultFragment).hide(historyFragment);
                resultFragment.setKeyWord(keyword);
                resultFragment.refreshList();
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved.
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the intent's search once, on a switch to history or suggestions, and then clears
        // pendingSearch. search calls switchFragment with the result tag, which fails this check,
        // so the call does not recurse.
        if (!TextUtils.isEmpty(searchText)
                && !ResultFragment.class.getName().equals(tag)
                && pendingSearch) {
            search(searchText);
            pendingSearch = false;
        }
    }

    /**
     * The spinner and the clear button are shown alternately, never both.
     */
    private void setLoading(boolean loading) {
        pb_load.setVisibility(loading ? View.VISIBLE : View.GONE);
        iv_close.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
