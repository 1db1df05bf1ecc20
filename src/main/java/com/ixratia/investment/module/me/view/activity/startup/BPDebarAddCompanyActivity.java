/*
 * Search screen for finding an organization and adding it. Typing debounces searches: each text
 * change cancels the pending SEARCH_NOW message and queues it again 1000 ms later, and Enter sends
 * it at once. search(page) resets the footer and asks the presenter for a page. The presenter
 * answers through BpDebarSearchView callbacks, which fill or clear the adapter and switch
 * SearchStatusView states. A tapped search_item is added through presenter.addCompany, and on
 * success DelayAddCompanyTask runs after 1000 ms.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.BpDebarSearchData;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarSearchPresenter;
import com.ixratia.investment.adapter.BpDebarSearchAdapter;
import com.ixratia.investment.mvp.contract.BpDebarSearchView;
import com.ixratia.investment.utils.Analytics;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.SearchStatusView;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class BPDebarAddCompanyActivity extends BaseActivity implements TextWatcher, View.OnClickListener, View.OnKeyListener, BpDebarSearchView, SearchStatusView.SearchStatusCallback {
    /**
     * Message code for the debounced search.
     */
    static final int SEARCH_NOW = 0;
    /**
     * Message code for the delayed loading indicator.
     */
    static final int SEARCH_DELAY = 1;
    @BindView(R.id.search_input)
    EditText search_input;
    @BindView(R.id.search_view)
    SearchStatusView search_view;
    BPDebarSearchPresenter presenter;
    BpDebarSearchAdapter adapter;
    LoadDialog loadDialog;
    Handler handler = new SearchHandler(this);

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bp_debar_search;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        loadDialog = new LoadDialog(this);
        presenter = new BPDebarSearchPresenter(this);
        // Requires profile data to be present; it is used without a null check.
        presenter.setCid(String.valueOf(UserManager.getInstance().getProfileData().startupCid));
        presenter.init();
        // The activity is passed as the adapter's click listener, which is how search_item clicks
        // reach onClick.
        adapter = new BpDebarSearchAdapter(this, this);
        search_view.searchCallBack(this);
        search_view.adapter(adapter);
    }

    @OnClick({R.id.cancel, R.id.back, R.id.tv_retry})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancel:
                // Clearing the text fires afterTextChanged with empty input, which cancels any
                // pending search and resets the search view.
                search_input.getText().clear();
                break;
            // search_item is not in the @OnClick list; its tag must hold the BpDebarSearchEntity
            // to add.
            case R.id.search_item:
                Analytics.onEvent(this, "entrepreneurs_add_org_bp_click");
                BpDebarSearchEntity entity = (BpDebarSearchEntity) v.getTag();
                presenter.addCompany(entity);
                break;
            case R.id.tv_retry:
                // Retry from the error state restarts at the first page.
                search(presenter.firstPage());
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        search_view.startSearch();
        search_input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search_input.setInputType(InputType.TYPE_CLASS_TEXT);
        search_input.setOnKeyListener(this);
        // The text watcher is attached last, after the input type is set.
        search_input.addTextChangedListener(this);
    }

    @Override
    public void error(String error) {
        TSnackbar.make(search_input, error, Prompt.ERROR).show();
        search_view.error(error);
    }

    @Override
    public void empty() {
        search_view.empty();
    }

    @Override
    public void moreError() {
        // Footer state 2 follows a failed page load, 1 marks the end of results, and 0 is set by
        // search before each request.
        adapter.footerViewHolder().bind(2);
    }

    @Override
    public void noMore() {
        adapter.footerViewHolder().bind(1);
    }

    @Override
    public void searchBPListSuccess(boolean refresh, BpDebarSearchData bpDebarSearchData) {
        // A refresh replaces the list and scrolls back to the top, while a later page is appended.
        if (refresh) {
            adapter.clear();
            search_view.scrollTop();
        }
        adapter.addData(bpDebarSearchData.org);
        search_view.content();
    }

    @Override
    public void keyIsEmpty() {
        TSnackbar.make(search_input, "搜索关键字不能为空", Prompt.ERROR).show();
    }

    @Override
    public void addCompanyFail(String error) {
        TSnackbar.make(search_input, error, Prompt.ERROR).show();
    }

    @Override
    public void addCompanySuccess(String successTip, BpDebarSearchEntity entity) {
        TSnackbar.make(search_input, successTip, Prompt.SUCCESS).show();
        search_input.postDelayed(new DelayAddCompanyTask(this, entity), 1000);
    }

    @Override
    public void showLoading() {
        // The dialog is not shown at once; dissmiss removes this message if loading ends within
        // 1500 ms.
        handler.sendEmptyMessageDelayed(SEARCH_DELAY, 1500);
    }

    @Override
    public void dissmiss() {
        handler.removeMessages(SEARCH_DELAY);
        loadDialog.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing first leaves at most one pending search. For example, typing "a" at 0 ms and
        // "b" at 200 ms runs a single search at 1200 ms.
        handler.removeMessages(SEARCH_NOW);
        if (s != null && s.length() > 0) {
            handler.sendEmptyMessageDelayed(SEARCH_NOW, 1000);
        } else {
            search_view.startSearch();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled, so one press sends one search rather than two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            //1.隐藏键盘 2.移除Handler
            ViewUtils.closeInPut(this, search_input);
            handler.removeMessages(SEARCH_NOW);
            handler.sendEmptyMessage(SEARCH_NOW);
        }
        // Returning false lets the key event continue to the view's normal handling.
        return false;
    }

    void search(int pager) {
        // Resets the footer before each request, so an earlier end or error state is cleared.
        adapter.footerViewHolder().bind(0);
        presenter.searchCompanies(search_input.getText().toString(), pager);
    }

    @Override
    public void moreCallBack() {
        // Loading more asks for the page after the current one.
        search(presenter.nextPage());
    }

    @Override
    public void retryCallback() {
        // Retrying repeats the current page instead of moving forward.
        search(presenter.getPage());
    }

    @Override
    public void onScroll() {
        ViewUtils.closeInPut(this, search_input);
    }
}
