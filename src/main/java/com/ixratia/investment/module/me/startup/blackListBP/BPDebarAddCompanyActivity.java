/*
 * Search screen for choosing a company to add to the blacklist of the "cid" id. Typing schedules a
 * search one second after the last change, and Enter searches at once. Results, empty and error
 * states are shown in a SearchStatusView backed by a BpDebarSearchAdapter. Paging uses the
 * presenter's page counter, and the footer is bound with 0 while loading, 1 when there is nothing
 * more and 2 when loading more failed. Tapping a result asks the presenter to add it, and on
 * success the entity goes back to the caller as the "entity" extra. One Handler carries both the
 * delayed search and the delayed loading dialog.
 */
package com.ixratia.investment.module.me.startup.blackListBP;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ixratia.investment.adapter.BpDebarSearchAdapter;
import com.ixratia.investment.mvp.contract.BpDebarSearchView;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.SearchStatusView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @description 添加黑名单
 */
public class BPDebarAddCompanyActivity extends BaseActivity implements View.OnClickListener, BpDebarSearchView,
        TextWatcher, View.OnKeyListener, SearchStatusView.SearchStatusCallback {
    /**
     * MSG_SEARCH runs a first-page search and MSG_LOADING shows the load dialog; both pass through
     * the handler below.
     */
    private static final int MSG_SEARCH = 0;
    private static final int MSG_LOADING = 1;

    @BindView(R.id.search_view)
    SearchStatusView search_view;

    @BindView(R.id.search_input)
    EditText search_input;

    BpDebarSearchAdapter adapter;

    BPDebarSearchPresenter presenter;

    public static Intent instance(Context context, String cId) {
        return new Intent(context, BPDebarAddCompanyActivity.class).putExtra("cid", cId);
    }

    @Override
    public void retryCallback() {
        // Retries with the page the presenter last stored, which stays 1 until a search succeeds.
        searchPage(presenter.getPage());
    }

    @Override
    public void searchBPListSuccess(boolean isSearch, BpDebarSearchData item) {
        if (isSearch) {
            // A result flagged as a new search clears the old rows and scrolls to the top before
            // adding, so rows from an earlier keyword do not remain.
            adapter.clear();
            search_view.scrollTop();
        }
        adapter.addData(item.org);
        search_view.content();
    }

    @Override
    public void noMore() {
        adapter.footerViewHolder().bind(1);
    }

    @Override
    public void addCompanyFail(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void addCompanySuccess(String msg, BpDebarSearchEntity data) {
        TopToastUtils.showMessage(msg, "success");
        // The 1000 ms delay lets the success toast be seen before the screen closes.
        // BPDebarActivity reads the "entity" extra for REQUEST_ADD_COMPANY.
        search_input.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK, new Intent().putExtra("entity", data));
                finish();
            }
        }, 1000);
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Each change cancels the pending search, so only the text as it stands one second after
        // the last change is searched; typing "abc" quickly triggers one search, not three. Empty
        // text puts the view back in its start state with no search pending.
        handler.removeMessages(MSG_SEARCH);
        if (s != null && s.length() > 0) {
            handler.sendEmptyMessageDelayed(MSG_SEARCH, 1000);
        } else {
            search_view.startSearch();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void dissmiss() {
        // Removing MSG_LOADING first means a request that ends within 1.5 s never shows the
        // dialog; dismissLoadDialog handles the case where the dialog is already showing.
        handler.removeMessages(MSG_LOADING);
        dismissLoadDialog();
    }

    @Override
    public void empty() {
        search_view.empty();
    }

    @Override
    public void error(String msg) {
        TopToastUtils.showMessage(msg);
        search_view.error(msg);
    }

    @Override
    public void initListener() {
        // Runs through presenter.init() during initOnCreate and attaches the key listener and text
        // watcher to the input.
        search_view.startSearch();
        search_input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search_input.setInputType(InputType.TYPE_CLASS_TEXT);
        search_input.setOnKeyListener(this);
        search_input.addTextChangedListener(this);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        String cid = getIntent().getStringExtra("cid");
        // The presenter constructor and init() call straight back into this activity, so the bound
        // views must exist before initOnCreate runs.
        presenter = new BPDebarSearchPresenter(this);
        presenter.setCid(cid);
        presenter.init();
        adapter = new BpDebarSearchAdapter(this, this);
        search_view.searchCallBack(this);
        search_view.adapter(adapter);

    }


    @Override
    public void keyIsEmpty() {
        TopToastUtils.showMessage("搜索关键字不能为空");
    }

    @Override
    public void moreCallBack() {
        // nextPage is the last stored page plus one; after page 2 has loaded, this asks for page
        // 3.
        searchPage(presenter.nextPage());
    }


    @Override
    public void moreError() {
        adapter.footerViewHolder().bind(2);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bp_debar_search;
    }

    @OnClick({R.id.back, R.id.cancel, R.id.tv_retry})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_item:
                // The clicked result's entity is read from the view tag. search_item is not among
                // the @OnClick ids, so these clicks come from views that have this activity set as
                // their listener.
                BpDebarSearchEntity data = (BpDebarSearchEntity) v.getTag();
                presenter.addCompany(data);
                break;
            case R.id.cancel:
                // Clearing the text fires afterTextChanged with empty text, which cancels any
                // pending search and resets the view.
                search_input.getText().clear();
                break;
            case R.id.tv_retry:
                searchPage(presenter.firstPage());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Drops pending search and loading messages so neither runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while the activity is finishing are ignored, so a delayed
            // search or dialog does not start on a closing screen.
            if (isFinishing()) return;
            switch (msg.what) {
                case MSG_SEARCH:
                    searchPage(presenter.firstPage());
                    break;
                case MSG_LOADING:
                    showLoadDialog();
                    break;
            }
        }
    };

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled, so the matching key-up does not search a second
        // time. The keyboard is closed and any delayed search is replaced by an immediate one.
        // Returning false lets the EditText still process the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            ViewUtils.closeInPut(search_input);
            handler.removeMessages(MSG_SEARCH);
            handler.sendEmptyMessage(MSG_SEARCH);
        }
        return false;
    }

    @Override
    public void onScroll() {
        if (isFinishing()) return;
        ViewUtils.closeInPut(search_view);
    }

    private void searchPage(int page) {
        // The footer goes into its loading state before each request. The current text is read
        // here, so an empty field stops at the presenter's keyIsEmpty check.
        adapter.footerViewHolder().bind(0);
        presenter.searchCompanies(search_input.getText().toString(), page);
    }

    @Override
    public void showLoading() {
        // The dialog appears only if the request is still running after 1500 ms; dissmiss cancels
        // the pending message.
        handler.sendEmptyMessageDelayed(MSG_LOADING, 1500);
    }
}
