/*
 * Lets the user search industry tags and pick up to ten of them. Each edit of the text is
 * debounced for 150 ms and then sent as a request built by the presenter; a newer keyword replaces
 * any request still in flight. Results whose id is already in selectedIndustries come back checked
 * and are shown by TagsAdapter. Pressing search on the keyboard runs presenter.start instead and
 * sets searchTriggered, so a live result that arrives meanwhile is replaced by the empty state.
 * Tapping a row toggles it in selectedIndustries, which the presenter holds as selectedLabels.
 * Every onPause posts that list on EventBus.
 */
package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LoadMoreScrollListener;
import com.ixratia.investment.bean.IndustryMapThirdBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.searcher.adapter.TagsAdapter;
import com.ixratia.investment.module.searcher.presenter.SearchIndustryLabelPresenter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchIndustryFragment extends BaseListFragment<List<JTTableData>, JTTableData, SearchIndustryLabelPresenter> implements View.OnClickListener, ScreenAutoTracker,
        TextView.OnEditorActionListener {

    @BindView(R.id.editText)
    EditText mEditText;

    @BindView(R.id.pb_load)
    MaterialProgressBar pb_load;

    @BindView(R.id.iv_clear)
    View iv_close;

    private TagsAdapter tagsAdapter;

    /**
     * Set by onEditorAction and cleared both in showContent and in the live-search subscriber. If
     * it is set when a live result arrives, that result is dropped and the empty state is shown
     * instead.
     */
    private boolean searchTriggered; //防止搜索进行中,同时请求联想查询结果

    /**
     * Read from the "id" argument. The tag-select event sends it as "current_company_id", or "0"
     * when it is empty.
     */
    private String companyId;

    /**
     * Taken from the "list_info" argument and given to presenter.selectedLabels as the same list,
     * so edits made in onClick reach both.
     */
    private List<IndustryMapThirdBean> selectedIndustries;

    public static SearchIndustryFragment instance() {
        return new SearchIndustryFragment();
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        mEditText.setOnEditorActionListener(this);
        // 监听EditText点击
        mEditText.setOnTouchListener((v1, event) -> {
            mEditText.setCursorVisible(true);// 显示光标
            // On finger-up with non-empty trimmed text the presenter query runs again for that
            // keyword. Returning false leaves the event unconsumed, so the EditText still handles
            // the touch normally.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                String keyword = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                }
                presenter.keyword = keyword;
                presenter.start();
            }
            return false;
        });
        // 监听输入变化
        RxTextView.textChanges(mEditText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .debounce(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(charSequence -> {
                    // This filter runs on the main thread after the debounce, so typing "ab"
                    // within 150 ms gives a single pass for "ab". It updates the clear icon, the
                    // keyword highlight, the tracker value and the spinner. Only non-empty text
                    // goes on, so clearing the field hides the spinner and sends no request.
                    boolean length = charSequence.length() > 0;
                    iv_close.setVisibility(length ? View.VISIBLE : View.INVISIBLE);
                    if (length) {
                        tagsAdapter.setKeyWord(charSequence.toString());
                    }
                    //产生一个惟一ID
                    InsightTracker.getInstance().createUniqueValue(charSequence.toString(),
                            UserManager.getInstance().getUserId() + System.currentTimeMillis());

                    if (length) {
                        setSearchLoading(true);
                    } else {
                        hideSearchLoading();
                    }
                    return length;
                })
                .observeOn(Schedulers.io())
                .switchMap(charSequence -> {
                    // The keyword is stored before buildRequest(true) so that the request uses it.
                    // Because this is a switchMap, a newer keyword drops the result of the
                    // previous request.
                    presenter.keyword = charSequence.toString();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_input", "keyword", presenter.keyword);
                    return ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, presenter.buildRequest(true));
                })
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.catchExceptionToNull())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setSearchLoading(false);
                    // An empty state is shown for a null response, a missing result or data, or a
                    // keyboard search that is still pending. That last case also resets the flag,
                    // so the next live result is shown normally.
                    if (null == response || null == response.result || response.result.data == null || searchTriggered) {
                        searchTriggered = false;
                        adapter.setEmpty(true, R.drawable.img_no_search, "暂无此标签，请更换关键词再次尝试");
                        adapter.notifyDataSetChanged();
                    } else {
                        List<JTTableData> resultList = response.result.data.tableData;
                        // This marks as checked each result whose id matches a selected entry, so
                        // tags chosen before show as chosen. It compares every selected entry with
                        // every result.
                        for (int i = 0; i < selectedIndustries.size(); i++) {
                            for (int j = 0; j < resultList.size(); j++) {
                                if (selectedIndustries.get(i).id.equals(resultList.get(j).id)) {
                                    resultList.get(j).check = true;
                                }
                            }
                        }
                        tagsAdapter.setList(resultList);
                    }
                    // The footer background is set to white after every live result, whether it
                    // was empty or not.
                    adapter.getFooterHolder().getRootView().setBackgroundColor(ViewUtils.getColor(R.color.white));
                }, e -> {
                    Logger.e(e.toString());
                    setSearchLoading(false);
                });
    }

    /**
     * The spinner and the clear icon are never visible together.
     */
    private void setSearchLoading(boolean flag) {
        pb_load.setVisibility(flag ? View.VISIBLE : View.GONE);
        iv_close.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * Used when the text is empty, so neither the spinner nor the clear icon shows.
     */
    private void hideSearchLoading() {
        pb_load.setVisibility(View.GONE);
        iv_close.setVisibility(View.GONE);
    }

    /**
     * Replaces the base view setup. It builds the adapter and a retry handler, adds the load-more
     * listener unless unNeedLoadMore is set, and disables the refresh gesture.
     */
    @Override
    protected void onViewInflated() {
        adapter = createAdapter();
        // Retry shows the loading indicator and restarts the presenter with its current keyword.
        adapter.setErrorRetryListener(view -> {
            showLoadingIndicator(true);
            presenter.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        onSetupViews();
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        scrollListener = new LoadMoreScrollListener(presenter, this);
        if (!unNeedLoadMore) {
            mRecyclerView.addOnScrollListener(scrollListener);
        }
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setOnRefreshListener(presenter);
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(false);

        // When autoStart is false, the adapter flag and the loading reset below are skipped.
        if (!autoStart) return;
        mRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (mRefreshLayout == null) return;
                mRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        adapter.extraFlag = true;
        adapter.setLoading(false);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
        // The same instance is kept as tagsAdapter because the live-search subscriber calls
        // setList and setKeyWord on it directly, outside the base list flow.
        tagsAdapter = new TagsAdapter(getContext(), this,true,1);
        return tagsAdapter;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_industry_layout;
    }

    @Override
    @OnClick({R.id.iv_clear, R.id.tv_cancel})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // A row tap toggles its tag. Unchecking removes the first selected entry with the same
            // name.
            case R.id.new_publish_rl://选择标签
                if (v.getTag() instanceof JTTableData) {
                    JTTableData tag = (JTTableData) v.getTag();
                    if (tag.check) {
                        tag.check = false;
                        for (int i = 0; i < selectedIndustries.size(); i++) {
                            if (tag.name.equals(selectedIndustries.get(i).name)) {
                                selectedIndustries.remove(i);
                                break;
                            }
                        }
                    } else {
                        // Adding an 11th tag is refused: with 10 already selected, a message is
                        // shown and the method returns. Because of that early return, the click is
                        // tracked here.
                        if (selectedIndustries.size() >= 10) {
                            TopToastUtils.showMessage("为了您的项目可被快速了解，请将标签数量控制在10个以内", "success");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        tag.check = true;
                        selectedIndustries.add(new IndustryMapThirdBean(tag.name, tag.id));
                    }
                    // Only this row is refreshed, at its adapterPosition, with the tag as the
                    // payload.
                    tagsAdapter.notifyItemChanged(tag.adapterPosition, tag);
                    presenter.selectedLabels = selectedIndustries;
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_select","current_company_id", TextUtils.isEmpty(companyId) ? "0" : companyId);
                }
                break;
            case R.id.iv_clear:
                // Clearing the text goes through the textChanges filter, which hides both icons
                // and sends no request.
                mEditText.setText("");
                mEditText.setCursorVisible(true);
                ViewUtils.showKeyboard(mEditText);
                break;
            case R.id.tv_cancel:
                // Cancel closes the host activity, which also brings onPause and its EventBus
                // post.
                requireActivity().finish();
                break;
        }

        // Reached on every path except the early return for the ten-tag limit.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://tag_edition/tag_search";
    }

    @Override
    public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
        // The handler accepts either the IME search action or an Enter key event; event may be
        // null for IME actions.
        if (keyCode == EditorInfo.IME_ACTION_SEARCH || (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String keyword = mEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.hideKeyboard(mEditText);
                searchTriggered = true; //开始查询数据
                presenter.keyword = keyword;
                presenter.start();
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_input", "keyword", presenter.keyword);
                // Returning true consumes the action. An empty keyword falls through and returns
                // false, so the keyboard handles it.
                return true;
            }
        }
        return false;
    }

    /**
     * The current selectedIndustries list itself is posted, before the base pause, each time the
     * fragment pauses, not only when the user leaves the screen.
     */
    @Override
    public void onPause() {
        //切换tag、析出选中的标签
        EventBus.getDefault().post(new CallResult(1275, selectedIndustries));
        super.onPause();
    }

    @Override
    public SearchIndustryLabelPresenter providePresenter() {
        return new SearchIndustryLabelPresenter();
    }

    @Override
    public void showContent(List<JTTableData> data, boolean loadMore) {
        super.showContent(data, loadMore);
        // A finished keyboard search clears the flag, so later live results are shown again.
        searchTriggered = false;
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无此标签，请更换关键词再次尝试");
            adapter.notifyDataSetChanged();
        }
        adapter.getFooterHolder().getRootView().setBackgroundColor(ViewUtils.getColor(R.color.white));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These flags are set after super.onActivityCreated, so the base class still sees the old
        // values during that call.
        presenter.filterMode = true;
        refreshDisabled = true;
        if (getArguments() != null) {
            // This is an unchecked cast of the serialized argument. The same list is then shared
            // with the presenter.
            selectedIndustries = (List<IndustryMapThirdBean>) getArguments().getSerializable("list_info");
            companyId = getArguments().getString("id");
            presenter.selectedLabels = selectedIndustries;
            if (mEditText != null) {
                mEditText.setCursorVisible(true);
                // After 500 ms the field takes focus and the soft keyboard is shown. The guard
                // skips this if the view was unbound or the fragment detached during the delay.
                mEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mEditText == null || getContext() == null) return;
                        mEditText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(mEditText, 0);
                        }
                        mEditText.removeCallbacks(this);
                    }
                }, 500);

            }
        }

    }
}
