/*
 * Lets the user pick or type a project name and stores the result in the shared SubmitUrl draft
 * before finishing the host activity. Text changes are debounced by 300 ms, and each settled text
 * sends a suggestion request. A newer request cancels the older one, so only the latest keyword
 * fills the list. Picking a suggestion stores its name and ccid and returns RESULT_OK; confirming
 * typed text stores only the name, and back returns RESULT_CANCELED.
 */
package com.ixratia.investment.module.project.startup.view;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.bean.SuggestCompany;
import com.ixratia.investment.bean.SuggestCompanyData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.startup.adapter.SuggestCompanyAdapter;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchProjectFragment extends BaseBindingFragment implements View.OnClickListener {

    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.rv_projects)
    RecyclerView rvProjects;
    @BindView(R.id.toolbar_title)
    TextView     tvTitle;
    @BindView(R.id.toolbar_next)
    TextView     tvToolBarNext;
    @BindView(R.id.tv_remind)
    TextView     tvRemind;
    @BindView(R.id.iv_close)
    View         iv_close;
    private SuggestCompanyAdapter suggestAdapter;
    /**
     * Holds the single in-flight suggestion request so loadSuggestions can cancel it before
     * starting the next.
     */
    private Subscription suggestSubscription;

    private void showErrorInfo(String errorInfo) {
        TopToastUtils.showMessage(errorInfo);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_next})
    public void clickTitle(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
                break;
            case R.id.toolbar_next:
                clickConfirm(v);
                break;
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_company_name;
    }

    @Override
    protected void onViewInflated() {
        tvTitle.setText("项目名称");
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext(),
                WrapContentLinearLayoutManager.VERTICAL, false);
        rvProjects.setLayoutManager(wrapContentLinearLayoutManager);
        suggestAdapter = new SuggestCompanyAdapter(getContext(), this);
        suggestAdapter.getFooterHolder(rvProjects).setLoadText("加载中...");
        rvProjects.setAdapter(suggestAdapter);
        // Prefills the field with the name already in the draft.
        mEditText.setText(SubmitUrl.instance().name);
        focusAndSelectEnd(mEditText);
        iv_close.setOnClickListener(this);
    }

    /**
     * Finishes the host with RESULT_OK; callers write the draft before calling it.
     */
    protected void resetVisibilityFlags() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * validateInput returns true for empty input, so a blank or all-space name shows a prompt and
     * keeps the screen open; otherwise only the name is saved and any earlier cid is left as it
     * was.
     */
    public void clickConfirm(final View v) {
        String name = mEditText.getText().toString().trim();
        if (validateInput(name, mEditText)) {
            return;
        }
        // 保存项目名称
        SubmitUrl.instance().name = name;
        resetVisibilityFlags();
    }

    /**
     * Runs from onCreate, before the view exists; if the context is not an Activity the cast fails
     * and the error is only logged.
     */
    protected void initSoftInputMode() {
        try {
            ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.rl_search_project_view) {
            // Suggestion rows carry their SuggestCompanyData in the tag, and a row without one is
            // ignored.
            SuggestCompanyData companyData = (SuggestCompanyData) v.getTag();
            if (companyData != null) {
                SubmitUrl.instance().name = companyData.name;
                SubmitUrl.instance().cid = companyData.ccid;
                ((Activity) getContext()).setResult(Activity.RESULT_OK);
                ((Activity) getContext()).finish();
            }
        } else if (id == R.id.iv_close) {
            mEditText.setText("");// 点击"×"，mEditText中的字符串置为空
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSoftInputMode();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // textChanges emits the current text on subscription, so a prefilled name is also searched
        // after the 300 ms debounce. Each settled text clears the list, shows footer type 0 only
        // when there is text, toggles the clear icon and starts a new request, even for empty
        // text.
        super.onViewCreated(view, savedInstanceState);
        // 编辑框改变时触发更新
        RxTextView.textChanges(mEditText)
                // 300ms内没出现过才会通过
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).map(CharSequence::toString)
                .subscribe(s -> {
                    // 检测Activity可用
                    if (activityFinished()) { return; }
                    boolean hasKeyWord = s.length() > 0;
                    if (suggestAdapter != null) {
                        suggestAdapter.clearList();
                        suggestAdapter.setShowFooter(hasKeyWord);
                        suggestAdapter.setFooterType(hasKeyWord ? 0 : 1);
                        suggestAdapter.notifyDataSetChanged();
                    }
                    if (iv_close != null) {
                        iv_close.setVisibility(hasKeyWord ? View.VISIBLE : View.INVISIBLE);
                    }
                    suggestAdapter.setKeyWord(s);
                    // 按关键字请求联想项目
                    loadSuggestions(s);
                });
    }

    /**
     * Cancelling the previous subscription drops a slower response for an older keyword, which
     * would otherwise be appended after the current results. A null response, a non-zero code or a
     * thrown error each show a top message and set footer type 2; for a failed request, the
     * message depends on connectivity.
     */
    private void loadSuggestions(String keyword) {
        if (suggestSubscription != null) {
            suggestSubscription.unsubscribe();
        }
        suggestSubscription = ApiFactory.getCompanyAPI().suggestCompany(keyword)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response == null) {
                        final String errorMsg = NetworkUtils.hasInternet()
                                ? "网络请求失败" : "似乎与互联网断开链接";
                        showErrorInfo(errorMsg);
                        // 设置尾部
                        suggestAdapter.setShowFooter(true);
                        suggestAdapter.setFooterType(2);
                        suggestAdapter.notifyDataSetChanged();
                        return;
                    }
                    // 请求返回错误
                    if (response.code != 0) {
                        final String errorMsg = response.msg;
                        showErrorInfo(errorMsg);
                        // 设置尾部
                        suggestAdapter.setShowFooter(true);
                        suggestAdapter.setFooterType(2);
                        suggestAdapter.notifyDataSetChanged();
                        return;
                    }
                    SuggestCompany data = response.data;
                    // 无匹配数据
                    if (data == null || data.data == null || data.data.size() == 0) {
                        suggestAdapter.setShowFooter(false);
                        suggestAdapter.notifyDataSetChanged();
                        if (keyword.length() > 0) {
                            tvRemind.setVisibility(View.GONE);
                            suggestAdapter.setFooterType(1);
                        } else {
                            tvRemind.setVisibility(View.VISIBLE);
                            suggestAdapter.setFooterType(3);
                        }
                        return;
                    }
                    tvRemind.setVisibility(View.GONE);
                    // 有匹配数据
                    suggestAdapter.setShowFooter(true);
                    suggestAdapter.setFooterType(1);
                    // 刷新内容区域
                    suggestAdapter.addList(data.data);
                }, error -> {
                    final String errorMsg = NetworkUtils.hasInternet()
                            ? "网络请求失败" : "似乎与互联网断开链接";
                    showErrorInfo(errorMsg);
                    suggestAdapter.setFooterType(2);
                    suggestAdapter.notifyDataSetChanged();
                    Logger.e(error.toString());
                });
        // Also registered with the presenter's subscriptions, alongside the reference kept in
        // suggestSubscription.
        presenter.addSubscription(suggestSubscription);
    }

    /**
     * Returns true when the name is invalid, meaning empty per CollectionUtils, and shows a prompt
     * in that case; callers stop on true.
     */
    protected boolean validateInput(String name, View v) {
        if (CollectionUtils.isEmpty(name)) {
            TopToastUtils.showMessage("请输入项目名称");
            return true;
        }
        return false;
    }

    /**
     * Focuses the field and puts the cursor at the length of the trimmed text, which is the end
     * unless the text has leading or trailing spaces.
     */
    protected void focusAndSelectEnd(EditText editText) {
        editText.requestFocus();
        if (editText.getText() != null) {
            editText.setSelection(editText.getText().toString().trim().length());
        }
    }
}
