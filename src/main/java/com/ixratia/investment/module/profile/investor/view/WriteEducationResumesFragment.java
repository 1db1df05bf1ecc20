/*
 * Adds or edits one education record held in educationResumes. When arguments are present,
 * initDataWithViews takes the bean and edit flag from them, fills the five fields and shows delete
 * only in edit mode. School, major, degree and dates are picked through SearchSchoolActivity,
 * WriteInfoActivity, DegreeSelectPop and one shared CustomDatePicker. Each pick writes into the
 * bean and then calls updateSaveButton. Save and delete both call addOrUpdateUserEducation. On
 * response code 0 they post CallResult(1014) and finish the activity; otherwise they show the
 * server message, and request errors go through handleError.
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
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.CommonDict;
import com.ixratia.investment.bean.EducationResumesBean;
import com.ixratia.investment.bean.SchoolBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.investor.dialog.DegreeSelectPop;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.datepicker.CustomDatePicker;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WriteEducationResumesFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * 学校数据
     */
    private SchoolBean school;
    /**
     * 学历数据
     */
    private CommonDict degreeDict;
    /**
     * 控制保存按钮的颜色
     */
    private void updateSaveButton() {
        // isSaveEnable starts true and turns false only when name, major, degree, start time and
        // end time are all non-empty. True picks the grey background and disables tvSave. A fresh
        // add screen therefore starts with save disabled.
        boolean isSaveEnable = true;

        if (!TextUtils.isEmpty(educationResumes.name)&&
                !TextUtils.isEmpty(educationResumes.major)&&
                !TextUtils.isEmpty(educationResumes.degree)&&
                !TextUtils.isEmpty(educationResumes.startTime)&&
                !TextUtils.isEmpty(educationResumes.endTime)) {
            isSaveEnable = false;
        }
        //背景状态选择器
        tvSave.setBackgroundResource(isSaveEnable ? R.drawable.bg_d4d7e4_r_22 : R.drawable.bg_3662ec_r_22);
        tvSave.setEnabled(!isSaveEnable);
    }

    /**
     * Replaced in initDataWithViews when arguments are present; in add mode this empty bean is the one
     * saved.
     */
    EducationResumesBean educationResumes = new EducationResumesBean();

    /**
     * Edit entry point: the bean and the IS_EDIT flag travel in the bundle and are read back in
     * initDataWithViews.
     */
    public static void startActivity(Context context, EducationResumesBean data, boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putBoolean("IS_EDIT", isEdit);
        context.startActivity(
                ContainerActivity.newInstance(
                        context,
                        "编辑教育经历",
                        WriteEducationResumesFragment.class.getName(),
                        bundle
                )
        );
    }

    /**
     * Add entry point: no bundle is passed, so initDataWithViews keeps the empty bean created by
     * the field initialiser.
     */
    public static void startActivity(Context context) {
        context.startActivity(
                ContainerActivity.newInstance(
                        context,
                        "添加教育经历",
                        WriteEducationResumesFragment.class.getName()
                )
        );
    }

    /**
     * 删除用户教育经历
     */
    private void deleteEducation() {
        showLoadDialog();
        // Calls addOrUpdateUserEducation with only fakeId and id. A fakeId of -1 and an id of 0
        // are both sent as null, just as in saveEducation.
        presenter.addSubscription(ApiFactory.getMyTransactionAPI().addOrUpdateUserEducation(
                educationResumes.fakeId == -1 ? null : String.valueOf(educationResumes.fakeId),
                educationResumes.id == 0 ? null : String.valueOf(educationResumes.id)
        ).map(ResponseHandler.filterResponse()).compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadDialog();
                    // As in save, a non-zero code shows the server message, or "删除失败" when there
                    // is none, and keeps the screen open.
                    if (response.code != 0) {
                        TopToastUtils.showMessage(response.msg == null ? "删除失败" : response.msg);
                        return;
                    }
                    ToastUtils.showMessage("删除成功");
                    // The same CallResult code 1014 is posted after a successful save.
                    EventBus.getDefault().post(new CallResult(1014));
                    getActivity().finish();
                }, e -> handleError(e)));
    }

    /**
     * Created on first use and shared by the start-time and end-time fields. isStartTimeSelecting
     * tells the callback which field to write.
     */
    private CustomDatePicker datePicker;
    private void initDatePicker() {
        if (datePicker == null) {
            datePicker = new CustomDatePicker(getContext(), time -> {
                String month = DateFormatUtils.long2Str(time, false);
                // A negative time shows "至今". For the end time it is also stored as "至今", so
                // saveEducation later sends it as null.
                ResourceUtils.setWriteText(isStartTimeSelecting ? tvStartTime : tvEndTime, time < 0 ? "至今" : month);
                if (isStartTimeSelecting) {
                    educationResumes.startTime = month;
                } else {
                    if (time < 0) {
                        educationResumes.endTime = "至今";
                    } else {
                        educationResumes.endTime = month;
                    }
                }
                updateSaveButton();
            }, 0, System.currentTimeMillis(), false);

            // With setCanShowPreciseTime(false) only the date part is offered.
            datePicker.setCancelable(false);
            datePicker.setCanShowPreciseTime(false);
            datePicker.setScrollLoop(false);
            datePicker.setCanShowAnim(false);
        }
    }

    /**
     * 选择的是否是开始时间
     */
    private boolean isStartTimeSelecting;
    /**
     * True only when IS_EDIT was passed. It shows the delete button and turns an empty end time
     * into "至今".
     */
    private boolean isEdit;

    /**
     * 保存教育经历
     */
    private void saveEducation() {
        showLoadDialog();
        // Arguments are passed in the API's parameter order. "至今" is sent as a null end time, and
        // degreeType and collegeId are sent as strings even when they are 0. For example, a new
        // record with fakeId -1 and id 0 sends both ids as null.
        presenter.addSubscription(ApiFactory.getMyTransactionAPI().addOrUpdateUserEducation(
                educationResumes.degree,
                educationResumes.educationId,
                "至今".equals(educationResumes.endTime) ? null: educationResumes.endTime,
                educationResumes.fakeId == -1 ? null : String.valueOf(educationResumes.fakeId),
                educationResumes.id == 0 ? null : String.valueOf(educationResumes.id),
                educationResumes.major,
                educationResumes.name,
                educationResumes.startTime,
                String.valueOf(educationResumes.degreeType),
                String.valueOf(educationResumes.collegeId)
        ).map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadDialog();

                    if(response.code != 0){
                        TopToastUtils.showMessage(response.msg == null ? "保存失败" : response.msg);
                        return;
                    }

                    ToastUtils.showMessage("保存成功");
                    EventBus.getDefault().post(new CallResult(1014));
                    getActivity().finish();
                }, e -> handleError(e)));
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // The edit entry point always supplies arguments, and the bean from them replaces the
        // default one.
        if (getArguments() != null) {
            educationResumes = (EducationResumesBean) getArguments().getSerializable("data");
            isEdit = getArguments().getBoolean("IS_EDIT");

            degreeDict = new CommonDict(educationResumes.degree, String.valueOf(educationResumes.degreeType));
            school = new SchoolBean(String.valueOf(educationResumes.collegeId), educationResumes.name, educationResumes.logo);
        }

        // In edit mode an empty end time means "至今". In add mode it stays empty, so save stays
        // disabled until a date is picked.
        if(isEdit && TextUtils.isEmpty(educationResumes.endTime)){
            educationResumes.endTime = "至今";
        }

        ResourceUtils.setWriteText(tvSchoolName, educationResumes.name);
        ResourceUtils.setWriteText(tvMajor, educationResumes.major);
        ResourceUtils.setWriteText(tvDegree, educationResumes.degree);
        ResourceUtils.setWriteText(tvStartTime, educationResumes.startTime);
        ResourceUtils.setWriteText(tvEndTime, educationResumes.endTime);
        tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        updateSaveButton();
        TrackHelper.trackViewScreen(getScreenUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // REQUEST_CODE_WRITE_INFO returns the major as TYPE_MAJOR. 1000 returns a SchoolBean
            // from SearchSchoolActivity.
            if (requestCode == WriteInfoActivity.REQUEST_CODE_WRITE_INFO) {//专业
                int infoType = data.getIntExtra("WRITE_INFO_TYPE", -1);
                String value = data.getStringExtra("WRITE_INFO_VALUE");
                // A null or empty major leaves the bean and the text unchanged.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                switch (infoType) {
                    case WriteInfoActivity.TYPE_MAJOR:
                        educationResumes.major = value;
                        ResourceUtils.setWriteText(tvMajor, value);
                        updateSaveButton();
                        break;
                }
            } else if (requestCode == 1000) {//学校
                // The school comes back as a Serializable under the same WRITE_INFO_VALUE key that
                // WriteInfoActivity uses for text.
                school = (SchoolBean) data.getSerializableExtra("WRITE_INFO_VALUE");
                if (school != null) {
                    educationResumes.name = school.name;
                    // An empty school id keeps the previous collegeId while the name is still
                    // replaced.
                    if (!TextUtils.isEmpty(school.id)){
                        educationResumes.collegeId = Integer.valueOf(school.id);
                    }
                    ResourceUtils.setWriteText(tvSchoolName, school.name);
                    updateSaveButton();
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    @OnClick({R.id.tv_school_name, R.id.tv_major, R.id.tv_degree, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_save, R.id.tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_school_name:
                // Request code 1000 is the one matched in onActivityResult for the school result.
                startActivityForResult(SearchSchoolActivity.getIntent(getActivity()), 1000);
                break;
            case R.id.tv_major:
                startActivityForResult(WriteInfoActivity.getIntent(getActivity(), WriteInfoActivity.TYPE_MAJOR, educationResumes.major), WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            case R.id.tv_degree: {
                DegreeSelectPop pop = new DegreeSelectPop(getActivity(), degreeDict);
                // degreeDict takes the popup's value even when it is null, but the bean and the
                // text change only for a non-null choice. Its value must parse as an int.
                pop.setOnSelectDoneDismissListener(degree -> {
                    degreeDict = degree;
                    if (degree != null) {
                        ResourceUtils.setWriteText(tvDegree, degree.label);
                        educationResumes.degree = degreeDict.label;
                        educationResumes.degreeType = Integer.parseInt(degreeDict.value);
                        updateSaveButton();
                    }
                });

                pop.setPopupGravity(Gravity.BOTTOM);
                pop.showPopupWindow();
                break;
            }
            case R.id.tv_start_time:
                initDatePicker();
                isStartTimeSelecting = true;
                // Both pickers open at the current month. Only the end-time call passes true as
                // the second argument.
                datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false), false);
                break;
            case R.id.tv_end_time:
                initDatePicker();
                isStartTimeSelecting = false;
                datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false), true);
                break;
            case R.id.tv_save:
                // This click is tracked under the mine/myhome URL rather than getScreenUrl.
                TrackHelper.trackClick("welrorix://mine/myhome",
                        "$element_id", "education_add_save");
                // With "至今" the order check is skipped. Otherwise the strings are compared
                // character by character, so with same-width values such as start "2020-09" and
                // end "2016-06" compareTo is negative and the save is blocked.
                if (!"至今".equals(educationResumes.endTime) && educationResumes.endTime.compareTo(educationResumes.startTime) < 0) {
                    showErrorInfo("结束时间不能小于开始时间");
                    break;
                }
                saveEducation();
                break;
            case R.id.tv_delete:
                TrackHelper.trackClick(getScreenUrl(),
                        "$element_id", "del");
                deleteEducation();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker exists only if a date field was ever tapped, so it may be null here.
        if (datePicker != null) {
            datePicker.onDestroy();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns before casting to ContainerActivity if the host is already finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        ((ContainerActivity) getActivity()).setToolBarState();

        // Sets a light status bar colour; the true flag is passed to StatusBarUtils along with it.
        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#F5F5F5"), true);
    }


    /**
     * 展示错误信息
     */
    public void showErrorInfo(String errInfo) {
        // Does nothing once the activity is finished, so late network callbacks show no toast.
        if (activityFinished()) {
            return;
        }
        TopToastUtils.showMessage(errInfo);
    }

    /**
     * The message is chosen in order: the exception's own message first, then an offline notice
     * when there is no internet, then a generic failure. For example, a timeout with an empty
     * message while online shows "网络请求失败".
     */
    private void handleError(Throwable e) {
        if (activityFinished()) {
            return;
        }
        // The loading dialog is dismissed only when the activity is still alive; the success paths
        // dismiss it themselves.
        dismissLoadDialog();

        String errMsg;
        if (!TextUtils.isEmpty(e.getMessage())) {
            errMsg = e.getMessage();
        } else if (!NetworkUtils.hasInternet()) {
            errMsg = "似乎与互联网断开链接";
        } else {
            errMsg = "网络请求失败";
        }
        showErrorInfo(errMsg);
        Logger.e(e.toString());
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_education_resumes;
    }

    @Override
    public String getScreenUrl() {
        // The screen id used by trackViewScreen and by the delete click tracking.
        return "welrorix://mine/education";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
