/*
 * Shows a centred dialog where a live-room viewer picks one of three identities from check boxes,
 * then confirms or cancels. Each box's listener keeps the boxes mutually exclusive and writes the
 * chosen code, tracking id and numeric type into shared fields. Confirm reads those fields, tracks
 * the click and sends the code to the server, which on success stores the type in the user manager
 * and resets the room manager's dialog counter. Cancel instead bumps that counter and restarts the
 * room manager's unidentified countdown until a limit is reached.
 */
package com.ixratia.investment.module.live.ui.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseDialog;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class IdentificationDialog extends BaseDialog {

    public static final int UNIDENTIFIED_COUNTDOWN_MS = 5 * 60 * 1000; // 未认证，倒计时5分钟

    private Context context;
    String identityCode; // 我的身份所属编码，保存时提交给后台
    String elementId; // 确认时上报的埋点 element id
    /**
     * Numeric identity saved locally after a successful submit: 2, 7 or 3 for the three boxes, 0
     * when none is checked.
     */
    int identityType;
    String pageName;

    public IdentificationDialog(Context context, String pageName) {
        super(context, R.style.BottomWhiteDialog2);
        this.context = context;
        this.pageName = pageName;
    }

    private void bindListeners() {
        CheckBox RadioInvestor = (CheckBox) findViewById(R.id.cb_identification_investor);
        CheckBox RadioPioneer = (CheckBox) findViewById(R.id.cb_identification_pioneer);
        CheckBox RadioServiceOrganization = (CheckBox) findViewById(R.id.cb_identification_service_organization);
        // Unchecking the other boxes can fire their listeners, which uncheck this box and blank
        // the fields if one of them was checked; so this box is re-checked and the fields are
        // written after those calls, leaving this box's values in place.
        RadioInvestor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RadioServiceOrganization.setChecked(false);
            RadioPioneer.setChecked(false);
            if (isChecked) {
                RadioInvestor.setChecked(true);
                identityCode = "PERSONAL_INVESTOR";
                elementId = "mark_entrepreneur";
                identityType = 2;
            } else {
                RadioInvestor.setChecked(false);
                identityCode = "";
                elementId = "";
                identityType = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        RadioPioneer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RadioServiceOrganization.setChecked(false);
            RadioInvestor.setChecked(false);
            if (isChecked) {
                RadioPioneer.setChecked(true);
                identityCode = "START_UP";
                elementId = "mark_investor";
                identityType = 7;
            } else {
                RadioPioneer.setChecked(false);
                identityCode = "";
                elementId = "";
                identityType = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        RadioServiceOrganization.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RadioPioneer.setChecked(false);
            RadioInvestor.setChecked(false);
            if (isChecked) {
                RadioServiceOrganization.setChecked(true);
                identityCode = "FA";
                elementId = "mark_FA";
                identityType = 3;
            } else {
                RadioServiceOrganization.setChecked(false);
                identityCode = "";
                elementId = "";
                identityType = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        findViewById(R.id.tv_identification_cancel).setOnClickListener(v -> {
            // Counter is the stored count plus one, e.g. stored 2 becomes 3 and the 5-minute
            // countdown restarts, while stored 3 becomes 4 and no new countdown starts. The old
            // countdown is always removed first so two never run at once.
            int showIdentificationDialogTimes = RoomManager.getInstance().getIdentificationDialogTimes() + 1;
            RoomManager.getInstance().setShowIdentificationDialogTimes(showIdentificationDialogTimes);
            RoomManager.getInstance().removeUnIdentificationCountDown();
            // 认证弹窗第四次展示时，不再启动倒计时
            if (showIdentificationDialogTimes < 4) {
                RoomManager.getInstance().startLiveUnIdentificationCountDown(UNIDENTIFIED_COUNTDOWN_MS);
            }
            TrackHelper.trackClick(pageName, "$element_id", "TemporaryIdentity_close");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_identification_confirm).setOnClickListener(v -> {
            // An empty code means no box is checked, so nothing is sent and the user is asked to
            // choose.
            if (TextUtils.isEmpty(identityCode)) {
                TopToastUtils.showMessage("请选择身份");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TrackHelper.trackClick(pageName, "$element_id", elementId);
            submitIdentity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The loading indicator appears only when the dialog was built with a BaseActivity; for any
     * other context, submit runs with no indicator.
     */
    private void showLoading() {
        if (context instanceof BaseActivity){
            ((BaseActivity)context).showLoadDialog();
        }
    }

    private void hideLoading(){
        if (context instanceof BaseActivity){
            ((BaseActivity)context).dismissLoadDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is picked once, at creation, from the orientation at that moment.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.dialog_identification_horintal);
        } else {
            setContentView(R.layout.dialog_identification);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        bindListeners();
    }

    /**
     * Empty body without a super call, so the back key leaves the dialog open; the only ways out
     * are the two buttons or a successful submit.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void show() {
        // The window is made non-focusable while it is shown and the immersive flags are applied,
        // then made focusable again so the buttons can be used; this keeps showing the dialog from
        // bringing back the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Sends the selected code; local state is only changed when the response code is 0.
     */
    private void submitIdentity() {
        showLoading();
        ApiFactory.getLoginNetAPI().saveTemporaryIdentity(identityCode)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // The dialog closes whenever a response arrives, even with a non-zero code;
                    // only a thrown error keeps it open for another try.
                    dismiss();
                    if (response.code != 0) {
                        TopToastUtils.showMessage(response.msg);
                    } else {
                        UserManager.getInstance().setTemporaryIdentity(identityType);
                        RoomManager.getInstance().setShowIdentificationDialogTimes(0);
                    }
                }, throwable -> {
                    // The error message depends on whether the device has a connection at all or
                    // the request itself failed.
                    TopToastUtils.showMessage(!(NetworkUtils.hasInternet()) ? "似乎与互联网断开链接" : "网络请求失败");
                    hideLoading();
                });
    }
}
