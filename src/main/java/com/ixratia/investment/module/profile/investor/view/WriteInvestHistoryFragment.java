/*
 * Lets the user add a new investment-history record, or edit or delete an existing one, by
 * gathering project, phase and time into an InvestHistoryReq and sending it to the transaction
 * API. The two startActivity overloads host the fragment in ContainerActivity, and in edit mode
 * initDataWithViews copies the passed record into the request. The project comes back through
 * onActivityResult from SearchPersonResumesActivity, the phase from PhaseSelectPop and the time
 * from CustomDatePicker. Time and phase picks call resetVisibilityFlags to decide whether save is
 * allowed. Create, update and delete share one pattern: on success they post a CallResult on
 * EventBus and finish the activity, and on failure they go to handleError.
 */
package com.ixratia.investment.module.profile.investor.view;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.InvestHistory;
import com.ixratia.investment.bean.InvestHistoryReq;
import com.ixratia.investment.bean.PhaseBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.investor.dialog.PhaseSelectPop;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.datepicker.CustomDatePicker;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资经验
 */
public class WriteInvestHistoryFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Opens the form for a new record: no bundle is passed, so isEdit keeps its default false and
     * save calls create.
     */
    public static void startActivity(Context context) {
        context.startActivity(ContainerActivity.newInstance(context, "添加投资经历", WriteInvestHistoryFragment.class.getName()));
    }

    /**
     * The keys "data" and "IS_EDIT" must match the ones read back in initDataWithViews.
     */
    public static void startActivity(Context context, InvestHistory investHistory, boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", investHistory);
        bundle.putBoolean("IS_EDIT", isEdit);
        context.startActivity(ContainerActivity.newInstance(context, "编辑投资经历", WriteInvestHistoryFragment.class.getName(), bundle));
    }

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_phase)
    TextView tvPhaseName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    /**
     * Picks update over create in saveInvestHistory and decides whether delete is shown.
     */
    private boolean isEdit;
    /**
     * The default empty instance is what the form displays when the fragment has no arguments;
     * with arguments it is replaced by the "data" extra.
     */
    InvestHistory investHistory = new InvestHistory();
    private CustomDatePicker datePicker;
    /**
     * A null value means no phase has been chosen yet, and resetVisibilityFlags then keeps save
     * disabled.
     */
    private PhaseBean phase;
    /**
     * Request body for create and update, and the source of the id for delete; it is filled by the
     * edit-mode copy and by each picker.
     */
    private InvestHistoryReq investHistoryReq = new InvestHistoryReq();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_invest_history;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        if (getArguments() != null) {
            investHistory = (InvestHistory) getArguments().getSerializable("data");
            isEdit = getArguments().getBoolean("IS_EDIT");
            if (isEdit) {
                // Copies every stored field so that fields the user leaves untouched are resent
                // unchanged on update, along with the record id.
                investHistoryReq.companyId = investHistory.companyId;
                investHistoryReq.id = investHistory.id;
                investHistoryReq.companyName = investHistory.companyName;
                investHistoryReq.investTime = investHistory.investTime;
                investHistoryReq.investPhase = investHistory.investPhase;
                // Rebuilding the PhaseBean from the stored value and text lets save start out
                // enabled and lets PhaseSelectPop open with the current phase selected.
                phase = new PhaseBean(investHistory.investPhase, investHistory.investPhaseText);
            }
        }
        // The form text comes from investHistory in both modes, while later edits change only
        // investHistoryReq and the views.
        ViewUtils.setWriteText(tvProjectName, investHistory.companyName);
        ViewUtils.setWriteText(tvPhaseName, investHistory.investPhaseText);
        ViewUtils.setWriteText(tvTime, investHistory.investTime);
        // Delete is only offered in edit mode, because deleteInvestHistory needs
        // investHistoryReq.id from an existing record.
        tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Runs after the edit-mode copy so an existing complete record opens with save already
        // enabled.
        resetVisibilityFlags();

        TrackHelper.trackViewScreen(getScreenUrl());
    }

    // The save button is only enabled once project, time and phase are all filled in
    private void resetVisibilityFlags() {
        // The flag is true when anything is missing, which means save is disabled. For example,
        // with a project and time set but phase still null, it is true and the button turns grey.
        boolean enabledFlag = TextUtils.isEmpty(investHistoryReq.companyName) || TextUtils.isEmpty(investHistoryReq.investTime) || phase == null;
        tvSave.setBackgroundResource(enabledFlag ? R.drawable.bg_d4d7e4_r_22 : R.drawable.bg_3662ec_r_22);
        tvSave.setEnabled(!enabledFlag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the result of the project search that onClick starts with request code 999.
        if (Activity.RESULT_OK == resultCode && null != data && requestCode == 999) {
            int type = data.getIntExtra("WRITE_INFO_TYPE", -1);
            String name = data.getStringExtra("WRITE_INFO_VALUE");
            // An empty value returns early and keeps the previous project selection.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Only type 6 updates the project; if the id extra is absent, companyId becomes 0.
            if (6 == type) {
                int companyId = data.getIntExtra("WRITE_INFO_SEC_VALUE", 0);
                investHistoryReq.companyName = name;
                investHistoryReq.companyId = companyId;
                ViewUtils.setWriteText(tvProjectName, name);
            }
        }
    }

    private void deleteInvestHistory() {
        showLoadDialog();
        // Deletes by the id copied in edit mode. On success it closes the loader, shows a toast,
        // posts CallResult(1014) for other subscribers and finishes the host activity.
        presenter.addSubscription(ApiFactory.getMyTransactionAPI().deleteInvestHistory(
                investHistoryReq.id).map(ResponseHandler.filterResponse()).compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadDialog();
                    ToastUtils.showMessage("删除成功");
                    EventBus.getDefault().post(new CallResult(1014));
                    getActivity().finish();
                }, error -> handleError(error)));
    }

    private void showDatePicker() {
        // Built once on first use and reused on later taps; onDestroy releases it.
        if (datePicker == null) {
            // A negative timestamp displays "至今" while the request still receives the formatted
            // string. Any dots in that string become dashes in investTime.
            datePicker = new CustomDatePicker(getContext(), timestamp -> {
                String time = DateFormatUtils.long2Str(timestamp, false);
                ViewUtils.setWriteText(tvTime, timestamp < 0 ? "至今" : time);
                investHistoryReq.investTime = time.replace(".", "-");
                resetVisibilityFlags();
            }, 0, System.currentTimeMillis(), false);
            datePicker.setCancelable(false);
            datePicker.setCanShowPreciseTime(false);
            datePicker.setScrollLoop(false);
            datePicker.setCanShowAnim(false);
        }
    }

    @Override
    @OnClick({R.id.tv_time,R.id.tv_save,R.id.tv_delete,
            R.id.tv_project_name, R.id.tv_phase})
    @SensorsDataInstrumented
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_project_name:
                // Request code 999 must match the check in onActivityResult.
                startActivityForResult(SearchPersonResumesActivity.getIntent(getActivity(), 0), 999);
                break;
            case R.id.tv_time:
                // showDatePicker only builds the picker; show then opens it preset to today's
                // formatted date.
                showDatePicker();
                datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false), false);
                break;
            case R.id.tv_save:
                TrackHelper.trackClick("sampleapp://mine/myhome", "$element_id", "invest_experience_save");
                saveInvestHistory();
                break;
            case R.id.tv_delete:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "del");
                // Delete asks for confirmation first, and deleteInvestHistory runs only from the
                // confirm button.
                new CommonMessagePop.Builder()
                        .setContext(getActivity())
                        .setCancelText("取消")
                        .setContent("是否删除本条投资经历？")
                        .setInputMode(false)
                        .setConfirmOnClickListener(v1 -> {
                            deleteInvestHistory();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        })
                        .build().showPopupWindow();
                break;
            case R.id.tv_phase:
                PhaseSelectPop popup = new PhaseSelectPop(getActivity(), phase);
                // The field is assigned before the null check; only a non-null pick updates the
                // label, the request and the save state.
                popup.setOnSelectDoneDismissListener(phase -> {
                    this.phase = phase;
                    if (phase != null) {
                        ViewUtils.setWriteText(tvPhaseName, phase.getDesc());
                        investHistoryReq.investPhase = this.phase.getValue();
                        resetVisibilityFlags();
                    }
                });
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.showPopupWindow();
                break;
        }
        // Every click, whatever its id, is reported to SensorsData after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void saveInvestHistory() {
        showLoadDialog();
        // isEdit selects update, which carries the copied id, or create; both success handlers
        // behave the same.
        if (isEdit) {
            presenter.addSubscription(ApiFactory.getMyTransactionAPI().updateInvestHistory(investHistoryReq)
                    .map(ResponseHandler.filterResponse()).compose(RxSchedulers.switchSchedulers())
                    .subscribe(response -> {
                        dismissLoadDialog();
                        // A non-zero code shows the server message, or a fallback text when msg is
                        // null.
                        if (response.code == 0) {
                            ToastUtils.showMessage("保存成功");
                            EventBus.getDefault().post(new CallResult(1014));
                            getActivity().finish();
                        } else {
                            TopToastUtils.showMessage(response.msg == null ? "保存失败" : response.msg);
                        }
                    }, error -> handleError(error)));
        } else {
            presenter.addSubscription(ApiFactory.getMyTransactionAPI().createInvestHistory(investHistoryReq)
                    .map(ResponseHandler.filterResponse()).compose(RxSchedulers.switchSchedulers())
                    .subscribe(response -> {
                        dismissLoadDialog();
                        if (response.code == 0) {
                            ToastUtils.showMessage("保存成功");
                            EventBus.getDefault().post(new CallResult(1014));
                            getActivity().finish();
                        } else {
                            TopToastUtils.showMessage(response.msg == null ? "保存失败" : response.msg);
                        }
                    }, error -> handleError(error)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker exists only if the time field was tapped.
        if (datePicker != null) {
            datePicker.onDestroy();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips toolbar and status-bar styling when the host is already finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        ((ContainerActivity) getActivity()).setToolBarState();
        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#F5F5F5"), true);
    }

    public void showErrorInfo(String msg) {
        // Drops messages once the activity is finished, so no toast appears over a closed screen.
        if (activityFinished()) {
            return;
        }
        TopToastUtils.showMessage(msg);
    }

    private void handleError(Throwable error) {
        if (activityFinished()) {
            return;
        }
        dismissLoadDialog();
        // Uses the exception message when it is non-empty; otherwise it picks one of two texts
        // depending on whether NetworkUtils reports a connection.
        String errorMsg = (TextUtils.isEmpty(error.getMessage())) ? NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接" : error.getMessage();
        showErrorInfo(errorMsg);
        // The full throwable is logged even when the user only sees a short message.
        Logger.e(error.toString());
    }

    @Override
    public String getScreenUrl() {
        return "sampleapp://mine/education";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
