/*
 * Collects a company, a workbench stage and optional text, then submits them as a new workbench
 * project. The company comes from a container screen started with request code 1001 and is read
 * back from the shared SubmitUrl instance. The stage comes from WorkBenchDialog through the
 * setWorkBenchText callback, which updates workFlowId. Confirm sends the request on the io
 * scheduler and handles the result on the main thread. A nonzero response code shows its message
 * and stops; success posts event 1034 with the stage id and closes; a thrown error shows a network
 * message after 500 ms.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.module.project.startup.submit.basic.SubmitCompanyNameFragment;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.WorkBenchDialog;
import com.baiiu.tsnackbar.Prompt;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkBenchAddActivity extends BaseActivity implements View.OnClickListener, WorkBenchDialog.WorkBenchCallback {

    @BindView(R.id.iv_cancel) ImageView ivCancel;
    @BindView(R.id.iv_confirm) TextView ivConfirm;
    @BindView(R.id.toolbar_frameTitleBar) LinearLayout toolbarFrameTitleBar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.ll_name) LinearLayout llName;
    @BindView(R.id.tv_work) TextView tvWork;
    @BindView(R.id.ll_work) LinearLayout llWork;
    @BindView(R.id.et_add) EditText etAdd;
    //工作台状态选择id，默认等于0
    private int workFlowId = 0;
    public static final String WORK_FLOW_ID_KEY = "work_flow_id";
    /**
     * Both stay null until a company is picked; they are only ever set together in
     * onActivityResult.
     */
    private String companyName, companyId;

    public static Intent getIntent(Context context, int workFlowId) {
        return new Intent(context, WorkBenchAddActivity.class).putExtra(WORK_FLOW_ID_KEY, workFlowId);
    }

    @Override protected int provideLayoutId() {
        return R.layout.activity_work_bench_add;
    }

    @Override protected void initOnCreate(Bundle savedInstanceState) {
        workFlowId = getIntent().getIntExtra(WORK_FLOW_ID_KEY, 0);
        showWorkBenchStatus(workFlowId);
        TrackHelper.trackPage("添加项目页");
    }

    @OnClick({
            R.id.iv_cancel, R.id.iv_confirm, R.id.ll_work, R.id.ll_name,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.iv_confirm:
                // An empty or null company id is sent as "". The second argument is always "".
                // Empty text becomes "", and `companyName + ""` turns a null name into the text
                // "null".
                ApiFactory.getCompanyAPI().workbenchProjectAdd(TextUtils.isEmpty(companyId) ? "" : companyId + "",
                        "",
                        TextUtils.isEmpty(etAdd.getText()) ? "" : etAdd.getText().toString()
                        , companyName + ""/*公司名称*/,
                        workFlowId + ""/*workflowId*/)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//ui显示
                        .filter(response -> validateResponse(response))//校验,若通过则继续传递数据
                        .map(response -> extractData(response))//提取需要的数据
                        .subscribe(response -> onAddSucceeded(response), throwable -> onAddFailed(throwable)
                        );
                break;
            case R.id.ll_name:
                // Request code 1001 must match the case in onActivityResult that reads the picked
                // company.
                Intent intent = NoBarContainerActivity.newInstance(this, SubmitCompanyNameFragment.class.getName());
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_work:
                //弹出dialog
                WorkBenchDialog dialog = new WorkBenchDialog.Builder().text(String.format("当前处于“%s”，可选择调整", UserManager.getInstance().workBenchStatusName(workFlowId)))
                        .infos(UserManager.getInstance().getWorkbenchInfoList()).workflowId(workFlowId).needHttp(false).build();
                dialog.setDialogInterface(this);
                dialog.showDialog(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Only a non-null response with a nonzero code is rejected; it shows the message and ends the
     * chain without reaching either subscriber. A null response passes, and extractData then
     * throws on it, which routes to onAddFailed.
     */
    final Boolean validateResponse(ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.code != 0) {
            ViewUtils.code4032(apiResponse);
            showWorkBenchErrorTxt(apiResponse.msg);
            return false;
        }
        return true;
    }

    static Object extractData(ApiResponse apiResponse) {
        return apiResponse.data;
    }

    private void onAddSucceeded(Object o) {
        TrackHelper.trackClick("加入工作台", "自主添加项目");
        // The event carries the stage the project was added to, taken from the current workFlowId.
        EventBus.getDefault().post(new EventMessage(1034, workFlowId));
        finish();
    }

    private void onAddFailed(Throwable throwable) {
        // The message is shown on the main thread 500 ms after the failure.
        ViewUtils.postDelayed(this::showNetworkError, 500);
    }

    final void showNetworkError() {
        // The message is chosen by the current connectivity check, not by the type of the
        // throwable.
        showWorkBenchErrorTxt(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }


    private void showWorkBenchStatus(int workFlowId) {
        tvWork.setText(UserManager.getInstance().workBenchStatusName(workFlowId));
    }

    /**
     * Confirm is enabled and whitened only for a non-empty name; nothing here disables it again.
     */
    private void showCompanyName() {
        tvName.setText(companyName);
        if (!TextUtils.isEmpty(companyName)) {
            ivConfirm.setEnabled(true);
            ivConfirm.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override protected void onPause() {
        // Hides the keyboard from the text field before the screen loses focus.
        ViewUtils.closeInPut(etAdd);
        super.onPause();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    // The pick is read from the shared SubmitUrl instance, not from `data`, and
                    // then cleared so the next pick starts empty. A cancelled result keeps the
                    // previous company.
                    companyName = SubmitUrl.instance().name;
                    companyId = SubmitUrl.instance().cid;
                    showCompanyName();
                    SubmitUrl.instance().clear();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setWorkBenchText(String text) {
    }

    @Override
    public void setWorkBenchText(String text, int workFlowId) {
        this.workFlowId = workFlowId;
        showWorkBenchStatus(this.workFlowId);
    }

    @Override
    public void changeWorkBench(WorkbenchProjectInfo workbenchProjectInfo, int workFlowId) {

    }

    @Override
    public void changeWorkBench(ChatInfo chatInfo, int workFlowId) {

    }

    @Override
    public void showWorkBenchErrorTxt(String error) {
        // Null or empty messages show nothing; other messages appear as an error snackbar anchored
        // to the text field.
        if (!TextUtils.isEmpty(error)) {
            com.baiiu.tsnackbar.TSnackbar.make(etAdd, error, Prompt.ERROR).show();
        }
    }
}
