/*
 * Shows a bottom dialog that lets the user switch between two client identities, the investor row
 * requesting 1 and the entrepreneur row requesting 2. A tap on the row for the current identity
 * only closes the dialog. Any other tap asks the presenter to change identity, and
 * changeIdentitySuccess then updates the stored identity in UserManager, posts a CallResult with
 * code 667 over EventBus and closes the dialog. The presenter must be attached in initDialogView
 * before any click can reach it.
 */
package com.ixratia.investment.module.chance.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.module.chance.home.IdentityPresenter;
import com.ixratia.investment.module.me.investor.settings.IdentityChangeView;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换身份弹窗
 */
public class CutClientDialogFragment extends BaseDialogFragment<IdentityPresenter> implements IdentityChangeView, View.OnClickListener {

    /**
     * Builds the dialog with no arguments, since every value it needs is read from UserManager
     * when a row is tapped.
     */
    public static CutClientDialogFragment startCutClientFragment() {
        return new CutClientDialogFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.dialog_cut_client_layout;
    }

    @Override
    protected void initDialogView() {
        setBottomTouchDismiss(true);
        // Attaching here lets the presenter call back into showLoading and changeIdentitySuccess
        // on this dialog.
        presenter.attachView(this);
    }

    @Override
    public IdentityPresenter providePresenter() {
        return new IdentityPresenter();
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void changeIdentitySuccess(int identity) {
        showLoading(false);
        // A temporary identity is stored only for a user with no identity, no temporary identity
        // yet (0), and a switch to 2; every other success skips this step.
        if (UserManager.getInstance().noIdentity() && UserManager.getInstance().getTemporaryIdentity() == 0 && identity == 2) {
            UserManager.getInstance().setTemporaryIdentity(identity);
        }
        UserManager.getInstance().setChangedClient(identity);
        UserManager.getInstance().setChangeClient(true);
        // Subscribers listening for code 667 learn of the switch only after the new client values
        // above are saved.
        EventBus.getDefault().post(new CallResult(667));
        dismissDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background leaves only the drawn layout visible around the dialog
        // content.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    @OnClick({R.id.ll_client_investor, R.id.ll_client_entrepreneur})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_client_entrepreneur://企业家
                TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "entrepreneur_app");
                // Already on client 2, so the dialog just closes with no request; the break still
                // falls through to the click tracking at the end.
                if (UserManager.getInstance().getChangedClient() == 2) {
                    dismiss();
                    break;
                }
                presenter.changeIdentity(2);
                break;
            case R.id.ll_client_investor://投资人
                TrackHelper.autoTrackClick(v, getScreenUrl(), "$element_id", "investor_app");
                // Same early close for a user already on client 1.
                if (UserManager.getInstance().getChangedClient() == 1) {
                    dismiss();
                    break;
                }
                presenter.changeIdentity(1);
                break;
        }
        // Reached on every path through the switch, including the early dismiss cases, because
        // those leave with break rather than return.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return "sampleapp://select_app";
    }
}
