/*
 * First step of a project-creation flow whose data lives in the SubmitUrl singleton. The singleton
 * is reset on create. The user picks a company through SearchProjectFragment, and the next button
 * validates and submits the basic info. The server's CheckState answer chooses the next screen: a
 * list of similar projects to claim, or CreateProjectInfoActivity. The activity also feeds screen
 * and click data to the analytics tracker, and it closes itself when certain CallResult codes
 * arrive over EventBus.
 */
package com.ixratia.investment.module.project.startup.view;
import com.ixratia.investment.utils.ToastUtils;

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
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.CheckState;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicInfoActivity extends BaseActivity implements MessageView,
        LoadingIndicatorView, ScreenAutoTracker {

    /**
     * Request code for the company search screen, matched in onActivityResult.
     */
    public static final int REQUEST_COMPANY = 1001;
    public static final String EXTRA_REFERRER = "REFERRER";

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    private String referrer;

    @Override
    protected int provideLayoutId() {
        // The EXTRA_REFERRER extra becomes $referrer in getTrackProperties.
        referrer = getIntent().getStringExtra(EXTRA_REFERRER);
        return R.layout.activity_basic_info;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Each later step reads and writes the same SubmitUrl instance, so it is reset when this
        // first screen is created.
        SubmitUrl.instance().clear();
    }

    @OnClick({R.id.toolbar_next, R.id.tv_company_name_container, R.id.toolbar_back})
    public void click(View v) {
        // Extra guard on top of the binding's debounce; a second tap soon after the first does
        // nothing.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_company_name_container:
                // Result is delivered through onActivityResult with REQUEST_COMPANY.
                startActivityForResult(NoBarContainerActivity.newInstance(this, SearchProjectFragment.class.getName()), REQUEST_COMPANY);
                break;
            case R.id.toolbar_next:
                // Tracking is wrapped so that any exception while building or sending the click
                // event is printed and the submit still runs.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "next");
                    properties.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Claim data is cleared before each submit, so a claim chosen earlier does not
                // ride along with the new check.
                SubmitUrl.instance().clearClaim();
                submitBasicInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the previously shown company name unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_COMPANY) {
            // The chosen name is read from SubmitUrl rather than from data, so the search screen
            // must have stored it in the singleton before returning RESULT_OK.
            tvCompanyName.setText(SubmitUrl.instance().name);
        }
    }

    /**
     * Delivered on the main thread. Only codes 1058 and 1109 close the screen; null events and
     * every other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoEvent(CallResult result) {
        if (result == null) {
            return;
        }
        switch (result.code) {
            case 1058:
            case 1109:
                finish();
                break;
        }
    }

    private void submitBasicInfo() {
        // checkBasicInfo returns a message for invalid input; an empty result means the request
        // may proceed.
        String tips = SubmitUrl.instance().checkBasicInfo();
        if (!TextUtils.isEmpty(tips)) {
            showErrorInfo(tips);
            return;
        }
        // Request built from getBasicMap, bound to DESTROY, with the loading dialog shown while it
        // runs through showLoadingIndicator. Errors go to showErrorInfo via ViewErrorSubscriber.
        baseCompositeSubscription.addSubscription(ApiFactory.getCompanyAPI()
                .checkState(SubmitUrl.instance().getBasicMap())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.<CheckState>extractResponse())
                .compose(RxSchedulers.showAndDismissLoadingIndicator(this))
                .subscribe(new ViewErrorSubscriber<CheckState>(this) {
                    @Override
                    public void onNext(CheckState data) {
                        // Three outcomes. isExist with an empty com list shows a failure toast.
                        // isExist with entries opens SimilarProjectsFragment with the list and
                        // hasSame in the bundle. Otherwise the claim is cleared and project
                        // creation starts.
                        if (data.isExist) {
                            if (CollectionUtils.isEmpty(data.com)) {
                                BasicInfoActivity.this.showErrorInfo("网络请求失败");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("extra_array", data.com);
                                bundle.putBoolean("extra_has_same", data.hasSame);
                                startActivity(ContainerActivity.newInstance(BasicInfoActivity.this, "选择认领项目", SimilarProjectsFragment.class.getName(), bundle));
                            }
                        } else {
                            SubmitUrl.instance().clearClaim();
                            startActivity(CreateProjectInfoActivity.instance(mContext));
                        }
                    }
                })
        );
    }

    @Override
    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success");
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * Entry point that carries a referrer, later reported by getTrackProperties.
     */
    public static Intent webToActivity(Context context, String referrer) {
        return new Intent(context, BasicInfoActivity.class).putExtra(EXTRA_REFERRER, referrer);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // Without a referrer the tracker receives an empty object.
        if (!TextUtils.isEmpty(referrer)) {
            properties.put("$referrer", referrer);
        }
        return properties;
    }

    @Override
    public String getScreenUrl() {
        // Same value is used as the screen URL and as $url in the next-button click event.
        return "welrorix://mine/my_com/com_infor";
    }
}
