/*
 * Lets the user pick a school, or create one from the typed name, and returns it to the caller as
 * a SchoolBean under WRITE_INFO_VALUE with RESULT_OK. Typing updates keyword and, through a 500 ms
 * debounce on searchHandler, asks SchoolSearchPresenter to query. Pressing search on the keyboard
 * queries at once behind a loading dialog. The presenter answers through schoolSearchResp or
 * showErrorInfo, which switch between three mutually exclusive areas: the tip text, the result
 * list and the "create new school" row. keyword and schools are shared by the watcher, handler,
 * click handlers and callbacks, so each reads whatever the most recent input or response left
 * there.
 */
package com.ixratia.investment.module.profile.investor.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.SchoolBean;
import com.ixratia.investment.module.profile.investor.SchoolSearchPresenter;
import com.ixratia.investment.module.profile.investor.view.adapter.SchoolSelectAdapter;
import com.ixratia.investment.module.profile.view.SchoolSearchView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchSchoolActivity extends BaseActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, SchoolSearchView {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.new_school_root_view)
    RelativeLayout newSchoolContent;
    @BindView(R.id.tv_school_new)
    TextView tvNewSchool;
    @BindView(R.id.tv_tip)
    TextView tvTipContent;
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;

    /**
     * Result list adapter. It is created with the initial schools value and later fed each
     * response through setNewData.
     */
    private SchoolSelectAdapter adapter;
    /**
     * Last list returned by the presenter. Item positions in the adapter index into this same
     * list, so the two must stay in step.
     */
    private List<SchoolBean> schools;

    private SchoolSearchPresenter presenter;

    /**
     * Trimmed search text, reused as the query, as the adapter's highlight keyword, and as the
     * name of a newly created school.
     */
    private String keyword;

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchSchoolActivity.class);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_school;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter is attached before any input can arrive, because both search paths call
        // it.
        presenter = new SchoolSearchPresenter();
        presenter.attachView(this);
        editSearch.setOnEditorActionListener(this);
        resetViews();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSchool.setLayoutManager(manager);
        adapter = new SchoolSelectAdapter(this, schools);
        rvSchool.setAdapter(adapter);
        // Builds a fresh SchoolBean from the tapped entry's id, name and logo rather than
        // returning the list element itself, then closes the screen with it as the result.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolBean bean = new SchoolBean(schools.get(position).id, schools.get(position).name, schools.get(position).schoolLogo);
            Intent intent = new Intent();
            intent.putExtra("WRITE_INFO_VALUE", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete label is visible only while the raw text is non-empty; whitespace
                // alone still shows it.
                tvDelete.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                keyword = s.toString().trim();
                // Cancelling pending messages before posting restarts the 500 ms timer on every
                // change. Typing "abc" quickly therefore queries once, about 500 ms after the "c",
                // instead of three times.
                searchHandler.removeCallbacksAndMessages(null);
                searchHandler.sendEmptyMessageDelayed(0, 500);
            }
        });
    }

    /**
     * Runs on the main thread when the debounce timer ends. Unlike the keyboard path, it shows no
     * loading dialog.
     */
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // keyword here is the trimmed text.
            if (!TextUtils.isEmpty(keyword)) {
                // The old results are cleared before the query so that stale rows do not stay
                // visible while waiting for the response.
                adapter.setNewData(null);
                adapter.setKeyWord(keyword);
                presenter.querySchools(keyword);
                rvSchool.setVisibility(View.VISIBLE);
                tvTipContent.setVisibility(View.GONE);
            } else {
                rvSchool.setVisibility(View.GONE);
                newSchoolContent.setVisibility(View.GONE);
                tvTipContent.setVisibility(View.VISIBLE);
            }
        }
    };

    @OnClick({R.id.tv_delete, R.id.tv_cancel, R.id.new_school_root_view})
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                // Clearing the text also triggers the watcher, whose delayed message will hide the
                // list again. The view changes below apply the empty state immediately instead of
                // 500 ms later.
                editSearch.setText("");
                if (!AppUtils.isListEmpty(schools)) {
                    schools.clear();
                    adapter.setNewData(null);
                }
                tvTipContent.setVisibility(View.VISIBLE);
                rvSchool.setVisibility(View.GONE);
                newSchoolContent.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.new_school_root_view:
                // A new school has empty id and logo, and the current keyword as its name, so the
                // caller can tell it has no server id.
                SchoolBean bean = new SchoolBean("", keyword, "");
                Intent intent = new Intent();
                intent.putExtra("WRITE_INFO_VALUE", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard path bypasses the debounce and queries at once. An empty trimmed key is
        // still consumed but ignored, so no dialog opens.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String key = editSearch.getText().toString().trim();
            keyword = key;
            if (TextUtils.isEmpty(key)) return true;
            showLoadDialog();
            adapter.setKeyWord(keyword);
            presenter.querySchools(keyword);
            return true;
        }
        return false;
    }

    /**
     * Initial state: only the tip is shown, and the list and the "create new school" row are
     * hidden until a response arrives.
     */
    private void resetViews() {
        tvTipContent.setVisibility(View.VISIBLE);
        rvSchool.setVisibility(View.GONE);
        newSchoolContent.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessInfo(String message) {

    }

    @Override
    public void showErrorInfo(String message) {
        // Any open loading dialog is closed first. A null or empty message closes it without
        // showing a toast.
        dismissLoadDialog();
        if (!TextUtils.isEmpty(message)) TopToastUtils.showMessage(message);
    }

    @Override
    public void schoolSearchResp(List<SchoolBean> schools) {
        dismissLoadDialog();
        // The new list replaces the old one, so later item clicks index into this response.
        this.schools = schools;
        if (AppUtils.isListEmpty(schools)) {
            // No matches: the list is hidden and the create row is offered using the keyword as it
            // stands when the response arrives.
            newSchoolContent.setVisibility(View.VISIBLE);
            rvSchool.setVisibility(View.GONE);
            tvTipContent.setVisibility(View.GONE);
            tvNewSchool.setText("创建新的学校：" + keyword);
        } else {
            newSchoolContent.setVisibility(View.GONE);
            rvSchool.setVisibility(View.VISIBLE);
            tvTipContent.setVisibility(View.GONE);
            adapter.setNewData(schools);
        }
    }
}
