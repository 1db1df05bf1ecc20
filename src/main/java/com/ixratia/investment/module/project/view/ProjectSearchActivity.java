/*
 * Hosts project search: an input box, a suggestion ListView, and two fragments in fl_container,
 * the hot-tag page and the result list. Typing sends debounced match requests and shows
 * suggestions, and an empty box returns to the hot-tag page. A chosen word, from the keyboard, a
 * suggestion or a chip, goes through toSearchResult and then saveWord. switchFragment is the one
 * place that adds the fragments, decides what is visible and passes keywords to the result
 * fragment.
 */
package com.ixratia.investment.module.project.view;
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
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.SearchHistory;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.adapter.SearchWordsAdapter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectSearchActivity extends BaseActivity implements MessageView, View.OnClickListener, TextView
        .OnEditorActionListener, ScreenAutoTracker {

    /**
     * A pseudo tag that means "show the suggestion ListView". No fragment is registered under it,
     * and switchFragment hides both fragments for it.
     */
    public static final String RECOMMEND_FRAGMENT_TAG = "Recommend_Fragment";
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.iv_clear)
    View iv_close;
    @BindView(R.id.pb_load)
    MaterialProgressBar pb_load;
    private SearchWordsAdapter adapter;

    /**
     * Found again in the FragmentManager by class-name tag after recreation, and created new
     * otherwise.
     */
    private ProjectHotTagFragment hotTagFragment;
    private ProjectResultFragment resultFragment;


    /**
     * initFilters runs here so that orders is filled before the first buildRequest.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSearchListeners() {
        adapter = new SearchWordsAdapter(null, this,this);
        mListView.setAdapter(adapter);
        mListView.setDividerHeight(0);
        initFilters();
        // Tapping a suggestion with a non-empty name acts like a search: results are shown first,
        // then the name is saved.
        mListView.setOnItemClickListener((av, v, postion, id) -> {
            JTTableData jtTableData = ((SearchWordsAdapter) av.getAdapter()).getItem(postion);
            if (jtTableData != null && !TextUtils.isEmpty(jtTableData.name)) {
                toSearchResult(jtTableData.name);
                saveWord(jtTableData.name);
            }
            SensorsDataAutoTrackHelper.trackListView(av, v, postion);
        });
        //点击搜索
        mEditText.setOnTouchListener((v, event) -> {
            mEditText.setCursorVisible(true);
            // On finger-up with non-empty text, suggestions are fetched once at once, without
            // debounce, and the ListView is shown. This also covers text the debounced stream
            // skips because it equals the visible result keyword. Returning false lets the
            // EditText still handle the touch itself.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                String sequence = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(sequence)) {
                    return false;
                }
                ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL,
                        buildRequest(sequence))
                           .subscribeOn(Schedulers.io())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .map(ResponseHandler.filterResponseJT())
                        .compose(RxSchedulers.catchExceptionToNull())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(it -> it.result)
                        .subscribe(it -> {
                            setLoading(false);
                            if (it != null && it.data != null && it.data.tableData != null) {
                                adapter.setList(it.data.tableData);
                                switchFragment(RECOMMEND_FRAGMENT_TAG, null);
                            }
                        }, throwable -> {
                            Logger.e(throwable.toString());
                            setLoading(false);
                        });
            }
            return false;
        });
        // The 150 ms debounce is followed by a filter on the UI thread, which updates the clear
        // icon, loading state and fragment, and then by a switchMap on io that sends the request.
        // switchMap drops the previous inner request when new text arrives, so only suggestions
        // for the latest text reach the subscriber.
        RxTextView.textChanges(mEditText)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .debounce(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新UI
                .filter(charSequence -> { //过滤空内容
                    boolean isNotEmpty = charSequence.length() > 0;
                    iv_close.setVisibility(isNotEmpty ? View.VISIBLE : View.INVISIBLE);
                    // Empty text switches back to the hot-tag page and is dropped by this filter,
                    // so no request is ever sent for "".
                    if (!isNotEmpty) {
                        switchFragment(ProjectHotTagFragment.class.getName(), null);
                    }
                    if (isNotEmpty) {
                        adapter.setKeyWord(charSequence.toString().trim());
                    }
                    // Text equal to the visible result keyword sends no request, but still passes on
                    // so that a pending request is dropped. toSearchResult calls
                    // setText after switching, and this check stops that call from replacing the
                    // results with suggestions.
                    if (isNotEmpty && resultFragment != null && resultFragment.isVisible() && charSequence.toString()
                            .trim()
                            .equals(resultFragment.getKeywords())) {
                        setLoading(false);
                        return true;
                    }
                    if (isNotEmpty) {
                        setLoading(true);
                    } else {
                        hideLoading();
                    }
                    return isNotEmpty;
                })
                .map(charSequence -> resultFragment != null && resultFragment.isVisible()
                        && charSequence.toString().trim().equals(resultFragment.getKeywords())
                        ? "" : charSequence.toString().trim())
                .observeOn(Schedulers.io())
                .switchMap(charSequence -> {
                    String sequence = charSequence.toString().trim();
                    if (sequence.isEmpty()) {
                        return Observable.empty();
                    }
                    return ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL,
                            buildRequest(sequence))
                            .map(ResponseHandler.filterResponseJT())
                            .compose(RxSchedulers.catchExceptionToNull());
                })
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新UI
                .map(it -> it == null ? null : it.result)
                .subscribe(it -> {
                    // Loading stops on every emission. The ListView replaces the fragments only
                    // when the response holds tableData.
                    setLoading(false);
                    if (it != null && it.data != null && it.data.tableData != null) {
                        adapter.setList(it.data.tableData);
                        switchFragment(RECOMMEND_FRAGMENT_TAG, null);
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    setLoading(false);
                });
    }

    public static Intent newInstance(Context context) {
        return new Intent(context, ProjectSearchActivity.class);
    }

    /**
     * Cancel closes the screen. Clear empties the box, which the text stream turns into a switch
     * back to the hot-tag page, and then reopens the keyboard.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_clear})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear:
                // 关键词清空
                mEditText.setText("");
                mEditText.setCursorVisible(true);
                ViewUtils.showKeyboard(mEditText);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The order matters: listeners and filters come first, then both fragments are found or
        // created, and only then the first switch runs, because switchFragment returns early while
        // either fragment is null.
        mEditText.setOnEditorActionListener(this);
        initSearchListeners();
        hotTagFragment = (ProjectHotTagFragment) getSupportFragmentManager().findFragmentByTag(
                ProjectHotTagFragment.class.getName());
        if (hotTagFragment == null) {
            hotTagFragment = ProjectHotTagFragment.instance();
        }

        resultFragment = (ProjectResultFragment) getSupportFragmentManager().findFragmentByTag(
                ProjectResultFragment.class.getName());
        if (resultFragment == null) {
            resultFragment = ProjectResultFragment.instance();
        }
        switchFragment(ProjectHotTagFragment.class.getName(), null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tv_keyword view carrying a JTTableData tag searches that item's name. Both
        // toSearchResult and saveWord ignore an empty name.
        if (v.getId() == R.id.tv_keyword && v.getTag() instanceof JTTableData) {
            JTTableData item = (JTTableData) v.getTag();
            if (item != null) {
                toSearchResult(item.name);
                saveWord(item.name);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter delivers both a down and an up event. Events other than down are
        // consumed here without action, so one press searches once.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // The search action or Enter with an empty box is consumed without searching. Otherwise
        // the word is shown as results, then saved.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String keyword = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                return true;
            }

            toSearchResult(keyword);
            saveWord(keyword);
            return true;
        }
        return false;
    }

    /**
     * 保存历史记录
     */
    public void saveWord(String key) {
        // Empty words are never saved. The save runs on an io thread. Errors are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Observable.just(null)
                .map(o -> {
                    KrOrm.INSTANCE.save(new SearchHistory(key, UserManager.getInstance().getUserId()));
                    return o;
                })
                .subscribeOn(Schedulers.io())
                .subscribe((o) -> {
                }, e -> {
                });
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void showSuccessInfo(String success) {
        TopToastUtils.showMessage(success, "success");
    }

    /**
     * Switches fragments first, so the result fragment's keywords already equal key when setText
     * fires the text stream, and that stream then sends no request. After that, the cursor goes to
     * the end, focus and keyboard are dropped, and the search is tracked.
     */
    public void toSearchResult(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        switchFragment(ProjectResultFragment.class.getName(), key);
        mEditText.setText(key);
        mEditText.setSelection(key.length());
        mEditText.clearFocus();
        mEditText.setCursorVisible(false);
        ViewUtils.hideKeyboard(mEditText);
        TrackHelper.trackSearch(key, getScreenUrl());
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_project;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://company_search_detail";
    }
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    private FiltersBean matchFilter;
    /**
     * Sort orders shared by every suggestion request. initFilters fills them and buildRequest
     * passes them to each new JTRequest.
     */
    private List<FiltersBean> orders = new ArrayList<>();

    private JTRequest request;
    /**
     * Page number sent with each suggestion request, starting at 1.
     */
    private int currPage = 1;

    private void initFilters() {
        matchFilter = new FiltersBean().setOperator("EQ").setFieldName("_match");
        orders.add(new FiltersBean().setFieldName("trend").setAsc("true"));
        orders.add(new FiltersBean().setFieldName("sort_date").setAsc("true"));
    }

    /**
     * Unlike setLoading(false), this also hides the clear icon. It is used when the box is empty.
     */
    private void hideLoading() {
        pb_load.setVisibility(View.GONE);
        iv_close.setVisibility(View.GONE);
    }

    /**
     * Builds a new request on every call, and the local matchFilter shadows the field. Example:
     * "bio" gives _match EQ ["bio"], page "1", page size "50", module InsightProject, plus the
     * shared orders.
     */
    private JTRequest buildRequest(String keyWord) {
        JTRequest request = new JTRequest();
        FiltersBean matchFilter = new FiltersBean().setOperator("EQ").setFieldName("_match");
        matchFilter.setFieldValues(Arrays.asList(keyWord));
        return request.setCurrPage(String.valueOf(currPage))
                .setPageSize(String.valueOf(50))
                .setModuleInfoId("InsightProject")
                .setFilters(Collections.singletonList(matchFilter))
                .setOrders(orders);
    }

    /**
     * Loading shows the spinner and hides the clear icon. Not loading does the reverse.
     */
    private void setLoading(boolean isShow) {
        pb_load.setVisibility(isShow ? View.VISIBLE : View.GONE);
        iv_close.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds each fragment to fl_container under its class-name tag if it is not added yet, then
     * picks a state. The recommend tag hides both fragments and shows the ListView. The hot tag
     * clears the result keyword and reloads history. The result tag stores keywordClue and reloads
     * the list. commitAllowingStateLoss does not throw if the activity state has already been
     * saved.
     */
    private void switchFragment(String tagName, String keywordClue) {
        if (hotTagFragment == null || resultFragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!hotTagFragment.isAdded()) {
            ft.add(R.id.fl_container, hotTagFragment, ProjectHotTagFragment.class.getName());
        }
        if (!resultFragment.isAdded()) {
            ft.add(R.id.fl_container, resultFragment, ProjectResultFragment.class.getName());
        }
        if (RECOMMEND_FRAGMENT_TAG.equals(tagName)) {
            ft.hide(hotTagFragment).hide(resultFragment);
            mListView.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.INVISIBLE);
            if (ProjectHotTagFragment.class.getName().equals(tagName)) {
                ft.show(hotTagFragment).hide(resultFragment);
                resultFragment.setKeywords("");
                hotTagFragment.buildHisWords();
            }
            if (ProjectResultFragment.class.getName().equals(tagName)) {
                ft.show(resultFragment).hide(hotTagFragment);
                resultFragment.setKeywords(keywordClue);
                resultFragment.refreshList();
            }
        }
        ft.commitAllowingStateLoss();
    }
}
