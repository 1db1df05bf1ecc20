/*
 * Screen where the user writes a report against a live room or a person and sends it. On creation
 * it shows the loading overlay and reads the report bean passed in the intent under "info". It
 * then fills the name and heading, wires listeners, creates the presenter and asks it for the list
 * of report types. The presenter answers through the ReportView callbacks: the type list fills a
 * two-column grid, and the commit result closes the screen on success. Between them, onClick keeps
 * the chosen type in selectedType and, on commit, copies the description and type into the bean
 * before handing it to the presenter.
 */
package com.ixratia.investment.module.live.ui.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.live.view.LiveRoomContracts;
import com.ixratia.investment.module.live.presenter.ReportPresenter;
import com.ixratia.investment.module.live.ui.adapter.UserReportTypeAdapter;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户提交举报
 */

public class UserReportActivity extends BaseActivity implements LiveRoomContracts.ReportView, View.OnClickListener, ScreenAutoTracker {


    @BindView(R.id.tv_user_report_title)
    TextView tv_user_report_title;
    @BindView(R.id.tv_live_name)
    TextView mName;
    @BindView(R.id.et_user_report_describe)
    EditText et_user_report_describe;
    @BindView(R.id.rv_report_describe)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_input_num)
    TextView tv_input_num;

    @BindView(R.id.tv_user_report_commit)
    TextView mCommit;

    @BindView(R.id.toolbar_back_dark)
    ImageView mClose;

    @BindView(R.id.rl_load_status)
    RelativeLayout rl_load_status;

    @BindView(R.id.toolbar_title)
    TextView mTitle;

    private UserReportTypeAdapter adapter;
    /**
     * Value of the chosen report type; -1 means none is chosen yet and blocks commit, and it is
     * set only when an item becomes checked.
     */
    private int selectedType = -1;

    private ReportPresenter presenter;
    /**
     * Comes from the intent and is the same object sent on commit; if the extra is missing it is
     * null and initData leaves the labels unset.
     */
    private UserReportTypeBean reportBean;//举报Bean 类型


    @Override
    protected int provideLayoutId() {
        return R.layout.activity_user_report;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The overlay stays visible until showUserReportTypeResult hides it.
        rl_load_status.setVisibility(View.VISIBLE);
        reportBean = (UserReportTypeBean) getIntent().getSerializableExtra("info");
        initData();
        initListener();
        // The presenter must exist before loadUserReportType, which calls it, and before onClick
        // uses it.
        presenter = new ReportPresenter(this);
        loadUserReportType();
    }

    private void loadUserReportType() {
        presenter.queryUserReportType();
    }

    private void initData() {
        if (reportBean != null) {
            // Type 0 shows the live room name and any other type shows the reported person's name,
            // while the heading switches on type 1 instead, so type 2 would get the person's name
            // with the live-report heading.
            mName.setText(reportBean.type == 0 ? reportBean.liveRoomName : reportBean.bereportName);
            tv_user_report_title.setText(reportBean.type == 1 ? "被举报人" : "直播举报");
        }
    }

    private void initListener() {
        // Both views route into onClick, which dispatches by view id.
        mCommit.setOnClickListener(this);
        mClose.setOnClickListener(this);

        et_user_report_describe.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, e.g. 37 characters displays "37".
                selectionStart = et_user_report_describe.getSelectionStart();
                selectionEnd = et_user_report_describe.getSelectionEnd();
                int length = s.length();
                tv_input_num.setText("" + length);
                selectionStart = et_user_report_describe.getSelectionStart();
                selectionEnd = et_user_report_describe.getSelectionEnd();
                // When the text seen in beforeTextChanged is longer than 200 characters, the span
                // from one before the cursor to the selection end is removed; with a collapsed
                // cursor at 150 that is delete(149, 150), one character. The text is then set
                // back, the cursor placed at the old start, and a limit message shown.
                if (lastText.length() > 200) {     //大于200做逻辑处理
                    s.delete(selectionStart - 1, selectionEnd);
                    int editEnd = selectionStart;
                    et_user_report_describe.setText(s);
                    et_user_report_describe.setSelection(editEnd);
                    TopToastUtils.showMessage("举报描述不能超过200字");
                }
            }
        });
    }

    @Override
    @OnClick({R.id.toolbar_back_dark, R.id.tv_user_report_commit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // One handler serves every clickable view and tells them apart by id; ids with no case
        // fall to default and are only tracked.
        switch (view.getId()) {
            case R.id.rl_load_status:
                presenter.queryUserReportType();
                break;
            case R.id.user_report_describe_item:  //点击Item选择举报类型
                // The tapped item's bean is read from its tag, so items without one are ignored.
                if (view.getTag() instanceof UserReportTypeBean) {
                    UserReportTypeBean userReportTypeBean = (UserReportTypeBean) view.getTag();
                    // All items are cleared first, and the tapped bean's isChecked, read after
                    // that call, decides the branch: checking it enables and colours the commit
                    // button and records its value as selectedType, so one type is chosen at a
                    // time.
                    adapter.clearAllSelectStatus();
                    if (userReportTypeBean.isChecked) {
                        userReportTypeBean.isChecked = false;
                    } else {
                        userReportTypeBean.isChecked = true;
                        mCommit.setEnabled(true);
                        mCommit.setTextColor(ViewUtils.getColor(R.color.white));
                        mCommit.setBackgroundResource(R.drawable.bg_3e74ca_r_2);
                        selectedType = userReportTypeBean.value;
                    }
                    adapter.update(userReportTypeBean);
                }
                break;
            case R.id.tv_user_report_commit:
                // Checks run in order, empty description first and then a missing type; each early
                // return records the click itself because it skips the tracking call at the end.
                if (TextUtils.isEmpty(et_user_report_describe.getText().toString())) {
                    TopToastUtils.showMessage("请输入描述");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (selectedType == -1) {
                    TopToastUtils.showMessage("请选择举报类型");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The loading dialog shown here is dismissed by whichever result callback the
                // presenter calls.
                showLoadDialog();
                // The description and type are written into the bean received from the intent, and
                // that same bean is submitted.
                reportBean.reportInfo = et_user_report_describe.getText().toString();
                reportBean.reportType = selectedType;
                presenter.commitReportResult(reportBean);
                break;
            case R.id.toolbar_back_dark:
                finish();
                break;
            default:
                break;
        }
        // Every path that reaches the end of the switch records the click for analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showCommitReportResult(boolean flag, String msg) {
        // The message is shown whether or not the report succeeded; success also closes the
        // screen.
        dismissLoadDialog();
        if (flag) {
            finish();
        }
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showErrorInfo(String msg) {
        dismissLoadDialog();
    }

    @Override
    public void showSuccessInfo(String msg) {
        dismissLoadDialog();
    }

    /**
     * Unlike showErrorInfo, this also shows the message.
     */
    @Override
    public void showErrorPage(String msg) {
        TopToastUtils.showMessage(msg);
        dismissLoadDialog();
    }

    @Override
    public void showUserReportTypeResult(List<UserReportTypeBean> userReportTypeResult) {
        rl_load_status.setVisibility(View.GONE);
        // A null or empty list leaves the grid without an adapter, with the overlay already
        // hidden.
        if (userReportTypeResult != null && userReportTypeResult.size() != 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(layoutManager);
            // The adapter gets this activity both as its context and as its second argument, and
            // the grid shows two types per row.
            adapter = new UserReportTypeAdapter(this, this);
            adapter.addList(userReportTypeResult);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public String getScreenUrl() {
        // Returning null from both tracking hooks supplies no screen URL and no extra properties.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }


}
