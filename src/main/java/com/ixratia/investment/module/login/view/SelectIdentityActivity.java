/*
 * Screen where the user must pick an identity type before going on. Each radio-button change maps
 * the checked id to a fixed identity code kept in selectedIdentity. Tapping confirm sends that
 * code to the login API on a background scheduler. When the server returns code 0, the code is
 * saved through UserManager, broadcast on EventBus, and the screen closes. Otherwise an error
 * message is shown at the top. The back key is swallowed, so confirming is the only way out shown
 * here.
 */
package com.ixratia.investment.module.login.view;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectIdentityActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
        ScreenAutoTracker {

    @BindView(R.id.rbtn_start_up)
    RadioButton rbtnStartUp;
    @BindView(R.id.rbtn_investor)
    RadioButton rbtnInvestor;
    @BindView(R.id.rbtn_fa)
    RadioButton rbtnFa;
    @BindView(R.id.rbtn_service_org_incubator)
    RadioButton rbtnServiceOrgIncubator;
    @BindView(R.id.rbtn_service_org_others)
    RadioButton rbtnServiceOrgOthers;
    @BindView(R.id.rbtn_others)
    RadioButton rbtnOthers;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Starts as the start-up code, so confirming without touching the radio group submits that
     * value.
     */
    private String selectedIdentity = "START_UP";

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // There is no default branch, so an id not listed keeps the previous selection.
        switch (checkedId) {
            case R.id.rbtn_start_up:
                selectedIdentity = "START_UP";
                break;
            case R.id.rbtn_investor:
                selectedIdentity = "PERSONAL_INVESTOR";
                break;
            case R.id.rbtn_fa:
                selectedIdentity = "FA";
                break;
            case R.id.rbtn_service_org_incubator:
                selectedIdentity = "PARK_INCUBATOR";
                break;
            case R.id.rbtn_service_org_others:
                selectedIdentity = "OTHER_SERVICE_ORG";
                break;
            case R.id.rbtn_others:
                selectedIdentity = "OTHERS";
                break;
        }
        // Analytics tracking runs after the selection is updated, whichever button was checked.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @OnClick(R.id.tv_confirm)
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The id check keeps other views that share this listener from triggering the request.
        if (v.getId() == R.id.tv_confirm) {
            sendIdentityData();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, which marks it as handled, so the activity is not closed.
        // All other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    public void sendIdentityData() {
        // The dialog opened here is closed in both the success and error callbacks.
        showLoadingDialog();
        // The subscription is added to the base class's composite, which lets the base activity
        // manage its lifetime.
        baseCompositeSubscription.addSubscription(ApiFactory.getLoginNetAPI().saveTemporaryIdentity(selectedIdentity)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadingDialog();
                    // A nonzero code is reported with the server's own message, and the screen
                    // stays open so the user can try again.
                    if (response.code != 0) {
                        showErrorInfo(response.msg);
                    } else {
                        // The tag is saved before the event is posted, so listeners that read
                        // UserManager already see the new value.
                        UserManager.getInstance().saveIdentityTag(selectedIdentity);
                        EventBus.getDefault().post(new CallResult(1138, selectedIdentity));
                        finish();
                    }
                }, e -> {
                    dismissLoadingDialog();
                    // Chooses the offline message when NetworkUtils reports no connection, and a
                    // generic request-failure message otherwise.
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    public void showErrorInfo(String info) {
        // Closes the dialog again, so this method is safe to call from paths that have not closed
        // it yet.
        dismissLoadingDialog();
        TopToastUtils.showMessage(info);
    }

    public void showLoadingDialog() {
        showLoadDialog();
    }

    public void dismissLoadingDialog() {
        dismissLoadDialog();
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://identification/select_occupation";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
