/*
 * Drives a screen for adding or editing one work-history entry (organization, position, start and
 * end date), with every edit collected in a single PersonResumesBean. Entry is through the static
 * startActivity methods, which open a ContainerActivity hosting this fragment; the edit variant
 * passes the existing entry in a Bundle that initDataWithViews copies into the bean and onto the
 * views. Organization and position come back through onActivityResult, and dates come from a
 * lazily built CustomDatePicker, with isStartTimeSelected telling its callback which field to
 * fill. After each change resetVisibilityFlags re-enables or disables save. Save and delete each
 * send one request, show a toast, post a CallResult event and finish the activity on success, or
 * route failures to handleError.
 */
package com.ixratia.investment.module.profile.investor.view;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.PersonResumesBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.datepicker.CustomDatePicker;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.ixratia.investment.widget.dialog.SearchInfoDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WritePersonResumesFragment extends BaseBindingFragment implements View.OnClickListener,
        ScreenAutoTracker {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * The single source of the entry being edited: views only display it, and saveResume and
     * deleteResume read every request value from it.
     */
    PersonResumesBean resume = new PersonResumesBean();
    private CustomDatePicker datePicker;
    // 是否选择的是开始时间
    private boolean isStartTimeSelected;
    /**
     * Set only from the IS_EDIT argument; it shows the delete button and turns an empty end time
     * into "至今" on load.
     */
    private boolean isEditMode;

    /**
     * Save is enabled only when organization, position, start and end time are all non-empty; an
     * end time of "至今" counts as filled. It is rerun after every field change so the button always
     * matches the bean.
     */
    private void resetVisibilityFlags() {
        boolean enable = !(TextUtils.isEmpty(resume.orgName) || TextUtils.isEmpty(resume.position)
                || TextUtils.isEmpty(resume.startTime) || TextUtils.isEmpty(resume.endTime));
        tvSave.setBackgroundResource(enable ? R.drawable.bg_3e74ca_r_2 : R.drawable.bg_b3c1d6_r_2);
        tvSave.setEnabled(enable);
    }

    private void deleteResume() {
        showLoadDialog();
        // Only the two identifiers are sent. A fakeId of -1 or an id of 0 means that identifier is
        // absent and is sent as null.
        presenter.addSubscription(ApiFactory.getMyTransactionAPI().addOrUpdateUserWork(
                                resume.fakeId == -1 ? null : String.valueOf(resume.fakeId),
                                resume.id == 0 ? null : String.valueOf(resume.id))
                        .map(ResponseHandler.filterResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(response -> {
                            dismissLoadDialog();
                            // As in saveResume, a non-zero code shows the server message, or a
                            // fallback if there is none, and keeps the screen open.
                            if (response.code != 0) {
                                TopToastUtils.showMessage(response.msg == null ? "删除失败" : response.msg);
                                return;
                            }
                            ToastUtils.showMessage("删除成功");
                            // Posts the same result event as saveResume so that listeners handle
                            // both outcomes alike, then closes the hosting activity.
                            EventBus.getDefault().post(new CallResult(1014));
                            getActivity().finish();
                        }, throwable -> handleError(throwable)));
    }

    private void initDatePicker() {
        // Built on first use and then reused for both date fields, so the callback cannot capture
        // which field was tapped; it reads isStartTimeSelected at the moment a date is picked.
        if (datePicker == null) {
            // 时间选择器
            datePicker = new CustomDatePicker(getContext(), timestamp -> {
                String time = DateFormatUtils.long2Str(timestamp, false);
                ViewUtils.setWriteText(isStartTimeSelected ? tvStartTime : tvEndTime,
                        timestamp < 0 ? "至今" : time);
                if (isStartTimeSelected) {
                    resume.startTime = time;
                } else {
                    if (timestamp < 0) {
                        resume.endTime = "至今";
                    } else {
                        resume.endTime = time;
                    }
                }
                resetVisibilityFlags();
            }, 0, System.currentTimeMillis(), false);
            datePicker.setCancelable(false);
            datePicker.setCanShowPreciseTime(false);
            datePicker.setScrollLoop(false);
            datePicker.setCanShowAnim(false);
        }
    }

    private void saveResume() {
        showLoadDialog();
        // Zero or -1 markers become null the same way as in deleteResume, and entityId and
        // entityType of 0 are sent as null too. For example, a company entered without a search
        // result has entityId 0, so no entity fields are sent.
        presenter.addSubscription(ApiFactory.getMyTransactionAPI().addOrUpdateUserWork(
                resume.fakeId == -1 ? null : String.valueOf(resume.fakeId),
                resume.id == 0 ? null : String.valueOf(resume.id),
                // "至今" (until now) is sent as no end time
                "至今".equals(resume.endTime) ? null : resume.endTime,
                resume.entityId == 0 ? null : String.valueOf(resume.entityId),
                resume.entityType == 0 ? null : String.valueOf(resume.entityType),
                resume.logo, resume.orgName, resume.position, resume.startTime)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadDialog();
                    if (response.code != 0) {
                        String msg = response.msg;
                        TopToastUtils.showMessage(msg == null ? "保存失败" : msg);
                        return;
                    }
                    ToastUtils.showMessage("保存成功");
                    EventBus.getDefault().post(new CallResult(1014));
                    getActivity().finish();
                }, throwable -> handleError(throwable)));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_person_resumes;
    }

    /**
     * The Bundle keys written here must match those read in initDataWithViews; a key missing on
     * the read side gives 0, false or null there.
     */
    public static void startActivity(Context context, String endTime, int entityId, int entityType,
            int fakeId,
            int id, boolean isEdit, String logo, String name, String position, String startTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("CCID", entityId);
        bundle.putInt("ENTITY_TYPE", entityType);
        bundle.putInt("FAKE_ID", fakeId);
        bundle.putInt("KR_ID", id);
        bundle.putBoolean("IS_EDIT", isEdit);
        bundle.putString("LOGO", logo);
        bundle.putString("NAME", name);
        bundle.putString("POSITION", position);
        bundle.putString("START_TIME", startTime);
        bundle.putString("END_TIME", endTime);
        context.startActivity(
                ContainerActivity.newInstance(context, "编辑任职履历", WritePersonResumesFragment.class.getName(),
                        bundle));
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // Bundle.getInt returns 0 for an absent key, so a FAKE_ID that was never written reads as
        // 0, not -1, and saveResume and deleteResume then send it.
        if (getArguments() != null) {
            resume.startTime = getArguments().getString("START_TIME");
            resume.endTime = getArguments().getString("END_TIME");
            resume.entityId = getArguments().getInt("CCID");
            resume.entityType = getArguments().getInt("ENTITY_TYPE");
            resume.fakeId = getArguments().getInt("FAKE_ID");
            resume.id = getArguments().getInt("KR_ID");
            isEditMode = getArguments().getBoolean("IS_EDIT");
            resume.logo = getArguments().getString("LOGO");
            resume.orgName = getArguments().getString("NAME");
            resume.position = getArguments().getString("POSITION");
        }
        // In edit mode an empty end time means the job is current. Storing "至今" makes it display
        // that way, count as filled for the save button, and be sent as null again by saveResume.
        if (isEditMode && TextUtils.isEmpty(resume.endTime)) {
            resume.endTime = "至今";
        }
        ViewUtils.setWriteText(tvName, resume.orgName);
        ViewUtils.setWriteText(tvPosition, resume.position);
        ViewUtils.setWriteText(tvStartTime, resume.startTime);
        ViewUtils.setWriteText(tvEndTime, resume.endTime);
        tvDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        resetVisibilityFlags();
        TrackHelper.trackViewScreen(getScreenUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_WRITE_INFO is the request code used for the position editor in onClick.
        // Empty values are ignored, so a cleared result never overwrites the stored field.
        if (requestCode == WriteInfoActivity.REQUEST_CODE_WRITE_INFO && Activity.RESULT_OK == resultCode && data != null) {
            // The type tells which field the returned text belongs to; -1 when absent matches no
            // case.
            int type = data.getIntExtra("WRITE_INFO_TYPE", -1);
            String info = data.getStringExtra("WRITE_INFO_VALUE");
            if (!TextUtils.isEmpty(info)) {
                switch (type) {
                    // Type 6 carries an organization: its name in the value, plus an id and an
                    // entity type that default to 0 when absent, which saveResume then sends as
                    // null.
                    case 6:
                        int companyId = data.getIntExtra("WRITE_INFO_SEC_VALUE", 0);
                        resume.entityType = data.getIntExtra("SEARCH_TYPE", 0);
                        resume.orgName = info;
                        resume.entityId = companyId;
                        ViewUtils.setWriteText(tvName, info);
                        resetVisibilityFlags();
                        break;
                    // The type passed to WriteInfoActivity for the position field.
                    case WriteInfoActivity.TYPE_JOB_POSITION_ALT:
                        resume.position = info;
                        ViewUtils.setWriteText(tvPosition, info);
                        resetVisibilityFlags();
                        break;
                }
            }
        }
    }

    @Override
    @OnClick({R.id.tv_delete, R.id.tv_end_time, R.id.tv_name, R.id.tv_position, R.id.tv_save, R.id.tv_start_time})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // The dialog is given this fragment, so its result can arrive here rather than
                // through the position editor.
                SearchInfoDialog.instance().showDialog(this, getFragmentManager());
                break;
            case R.id.tv_position:
                String position = this.resume.position;
                startActivityForResult(WriteInfoActivity.getIntent(getContext(), WriteInfoActivity.TYPE_JOB_POSITION_ALT, position), WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            case R.id.tv_start_time:
                initDatePicker();
                // The flag must be set before show so that the shared picker callback writes into
                // the right field.
                isStartTimeSelected = true;
                datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false), false);
                break;
            case R.id.tv_end_time:
                initDatePicker();
                isStartTimeSelected = false;
                datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false), true);
                break;
            case R.id.tv_save:
                TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "resume_add_save");
                // The check compares the formatted date strings character by character, so the
                // order follows the DateFormatUtils.long2Str format. "至今" skips the check because
                // it is always later than any start.
                if (!"至今".equals(resume.endTime)
                        && resume.endTime.compareTo(resume.startTime) < 0) {
                    showErrorInfo("结束时间不能小于开始时间");
                    // break keeps the screen open without sending a request, though click tracking
                    // below still runs.
                    break;
                }
                saveResume();
                break;
            case R.id.tv_delete:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "del");
                deleteResume();
                break;
            default:
                break;
        }
        // Runs after every branch, so each click is reported to analytics whatever the outcome.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker exists only if a date field was tapped, hence the null check.
        if (datePicker != null) {
            datePicker.onDestroy();
        }
    }

    public void showErrorInfo(String info) {
        // No toast is shown once the activity is finishing, since a late network callback may
        // arrive after the screen closes.
        if (activityFinished()) {
            return;
        }
        TopToastUtils.showMessage(info);
    }

    /**
     * Add mode: no arguments are passed, so isEditMode stays false, delete is hidden and the bean
     * keeps its defaults.
     */
    public static void startActivity(Context context) {
        context.startActivity(ContainerActivity.newInstance(context, "添加任职履历",
                WritePersonResumesFragment.class.getName()));
    }

    private void handleError(Throwable throwable) {
        if (activityFinished()) {
            return;
        }
        // The loading dialog is dismissed here because the subscribe error branch does not dismiss
        // it itself.
        dismissLoadDialog();
        // The text is chosen in order: the throwable's own message, then a disconnected message if
        // there is no internet, otherwise a generic request-failure message.
        showErrorInfo(!TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage()
                : !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
        Logger.e(throwable.toString());
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/resume";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returning null adds no extra properties to the screen-view event.
        return null;
    }
}
