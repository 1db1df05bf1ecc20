/*
 * Form for adding or editing one award entry, with name, source and date, shown inside
 * ContainerActivity. The two static startActivity methods choose add or edit mode;
 * initDataWithViews copies any arguments into userAward, fills the three fields and sets up the
 * buttons. Name and source are edited in WriteInfoActivity and return through onActivityResult,
 * the date comes from a CustomDatePicker, and every change reruns resetVisibilityFlags. Save and
 * delete send userAward to the API, post CallResult(1014) on success and finish the host activity.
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
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.UserAwardVosBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.ixratia.investment.widget.datepicker.CustomDatePicker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WriteAwardFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.tv_award_name)
    TextView tvAwardName;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * True only when the edit entry point passed it; it decides whether tvDelete is shown.
     */
    private boolean isEdit;
    /**
     * Starts as an empty bean, so in add mode every field is empty and id is 0 until the user
     * fills them in.
     */
    UserAwardVosBean userAward = new UserAwardVosBean();
    /**
     * Created on the first date tap and reused after that; onDestroy releases it.
     */
    private CustomDatePicker datePicker;

    /**
     * Add entry point: no arguments, so initDataWithViews leaves userAward empty and hides delete.
     */
    public static void startActivity(Context context) {
        context.startActivity(
                ContainerActivity.newInstance(context,
                        "添加获奖经历",
                        WriteAwardFragment.class.getName()));
    }

    /**
     * Edit entry point. The bundle keys here must match the ones read in initDataWithViews.
     */
    public static void startActivity(Context context, int id, boolean isEdit, String awardName, String source, String time) {
        Bundle bundle = new Bundle();
        bundle.putInt("KR_ID", id);
        bundle.putBoolean("IS_EDIT", isEdit);
        bundle.putString("AWARD", awardName);
        bundle.putString("AWARD_TIME", time);
        bundle.putString("SOURCE", source);
        context.startActivity(
                ContainerActivity.newInstance(context,
                        "编辑获奖经历",
                        WriteAwardFragment.class.getName(),
                        bundle));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_user_award_vos;
    }

    @Override
    protected void initDataWithViews(Bundle bundle) {
        super.initDataWithViews(bundle);
        if(getArguments()!=null){
            // getInt gives 0 when the key is missing, and 0 is the id that saveAward and
            // deleteAward send as null.
            userAward.id = getArguments().getInt("KR_ID");
            isEdit = getArguments().getBoolean("IS_EDIT");
            userAward.award = getArguments().getString("AWARD");
            userAward.awardTime = getArguments().getString("AWARD_TIME");
            userAward.source = getArguments().getString("SOURCE");
        }

        ViewUtils.setWriteText(tvAwardName, userAward.award);
        ViewUtils.setWriteText(tvSource, userAward.source);
        ViewUtils.setWriteText(tvTime, userAward.awardTime);

        // In add mode save starts disabled, because all three fields are empty.
        tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        resetVisibilityFlags();

        TrackHelper.trackViewScreen(getScreenUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_WRITE_INFO is the request code for both text fields, and WRITE_INFO_TYPE
        // tells them apart (TYPE_AWARD_NAME is the name, TYPE_AWARD_UNIT the source). An empty
        // value is ignored, so a field cannot be cleared this way.
        if (requestCode == WriteInfoActivity.REQUEST_CODE_WRITE_INFO && Activity.RESULT_OK == resultCode && data != null) {
            int writeInfoType = data.getIntExtra("WRITE_INFO_TYPE", -1);
            String value = data.getStringExtra("WRITE_INFO_VALUE");
            if (TextUtils.isEmpty(value)) {
                return;
            }
            switch (writeInfoType) {
                case WriteInfoActivity.TYPE_AWARD_NAME:
                    userAward.award = value;
                    ViewUtils.setWriteText(tvAwardName,value);
                    resetVisibilityFlags();
                    break;
                case WriteInfoActivity.TYPE_AWARD_UNIT:
                    userAward.source = value;
                    ViewUtils.setWriteText(tvSource,value);
                    resetVisibilityFlags();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.tv_award_name, R.id.tv_source, R.id.tv_time, R.id.tv_delete, R.id.tv_save})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_award_name:
                // Opens the text editor prefilled with the current value; the result comes back to
                // onActivityResult under REQUEST_CODE_WRITE_INFO.
                intent = WriteInfoActivity.getIntent(getActivity(), WriteInfoActivity.TYPE_AWARD_NAME, userAward.award);
                startActivityForResult(intent, WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            case R.id.tv_source:
                intent = WriteInfoActivity.getIntent(getActivity(), WriteInfoActivity.TYPE_AWARD_UNIT, userAward.source);
                startActivityForResult(intent, WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            case R.id.tv_time:
                // The picker's range ends at the moment it was first built, and it opens on the
                // current date.
                initDatePicker();
                datePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false), false);
                break;
            case R.id.tv_delete:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "del");
                deleteAward();
                break;
            case R.id.tv_save:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "preservation");
                saveAward();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Save is enabled and blue only when name, source and date are all non-empty; e.g. name and
     * source set but no date keeps the grey, disabled button.
     */
    private void resetVisibilityFlags() {
        boolean wantBlankBtn = TextUtils.isEmpty(userAward.award) || TextUtils.isEmpty(userAward.source) || TextUtils.isEmpty(userAward.awardTime);
        tvSave.setBackgroundResource(wantBlankBtn ? R.drawable.bg_b3c1d6_r_2 : R.drawable.bg_3e74ca_r_2);
        tvSave.setEnabled(!wantBlankBtn);
    }

    private void initDatePicker() {
        if (datePicker == null) {
            // The callback formats the picked time without clock time, stores it in userAward and
            // rechecks the save button.
            datePicker = new CustomDatePicker(getContext(), time -> {
                userAward.awardTime = DateFormatUtils.long2Str(time, false);
                ViewUtils.setWriteText(tvTime, userAward.awardTime);
                resetVisibilityFlags();
            }, 0L, System.currentTimeMillis(), false);
            datePicker.setCancelable(false);
            datePicker.setCanShowPreciseTime(false);
            datePicker.setScrollLoop(false);
            datePicker.setCanShowAnim(false);
        }
    }

    /**
     * Sends name, date, source and the id as a string, or null when id is 0; e.g. id 42 goes out
     * as "42". On code 0 it posts CallResult(1014), which UserProfileEditActivity answers by
     * calling its presenter again, then finishes the host activity.
     */
    private void saveAward() {
        showLoadDialog();
        presenter.addSubscription(ApiFactory.getMyTransactionAPI().
                addOrUpdateUserAward(userAward.award, userAward.awardTime, userAward.source, userAward.id == 0 ? null : String.valueOf(userAward.id)).
                map(ResponseHandler.filterResponse()).
                compose(RxSchedulers.switchSchedulers()).
                subscribe(result -> {
                    dismissLoadDialog();
                    if (result.code == 0) {
                        ToastUtils.showMessage("保存成功");
                        EventBus.getDefault().post(new CallResult(1014));
                        getActivity().finish();
                    } else {
                        TopToastUtils.showMessage(result.msg);
                    }
                }, e -> handleError(e)));
    }

    /**
     * Sends only the id, null when it is 0, and on success ends the same way as saveAward.
     */
    private void deleteAward() {
        showLoadDialog();
        presenter.addSubscription(ApiFactory.getMyTransactionAPI().
                addOrUpdateUserAward(userAward.id == 0 ? null : String.valueOf(userAward.id)).
                map(ResponseHandler.filterResponse()).
                compose(RxSchedulers.switchSchedulers()).
                subscribe(result -> {
                    dismissLoadDialog();
                    // As in saveAward, a nonzero code shows the server message, or "删除失败" when
                    // there is none, and keeps the form open.
                    if (result.code != 0) {
                        TopToastUtils.showMessage(result.msg == null ? "删除失败" : result.msg);
                        return;
                    }
                    ToastUtils.showMessage("删除成功");
                    EventBus.getDefault().post(new CallResult(1014));
                    getActivity().finish();
                }, e -> handleError(e)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (datePicker != null) {
            datePicker.onDestroy();
        }
    }

    public void showErrorInfo(String errorMsg) {
        if (activityFinished()) return;
        TopToastUtils.showMessage(errorMsg);
    }

    /**
     * Returns before touching the dialog or toast if the host activity is finished. Otherwise the
     * exception message is shown; without one, the text says the device seems offline when
     * NetworkUtils finds no internet, or that the request failed.
     */
    private void handleError(Throwable e) {
        if (activityFinished()) return;
        dismissLoadDialog();
        String errorMsg = !TextUtils.isEmpty(e.getMessage()) ?
                e.getMessage() : !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
        showErrorInfo(errorMsg);
        Logger.e(e.toString());
    }

    @Override
    public String getScreenUrl() {
        // Used as the page id for the screen-view event and the delete and save click events.
        return "welrorix://mine/prize";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
