/*
 * Lets the user pick one of two client types and then reopens MainActivity with that choice: 1 for
 * the investor row and 2 for the entrepreneur row. For a logged-in user the choice goes to
 * ClientChangePresenter, which was built with this screen as its view. For a logged-out user it is
 * applied at once through changeClientSuccess. The back key is consumed, so the screen can only be
 * left by choosing.
 */
package com.ixratia.investment.module.me.investor.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.settings.presenter.ClientChangePresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeClientActivity extends BaseActivity implements ClientChangeView, ScreenAutoTracker {

    private ClientChangePresenter presenter;

    /**
     * Holds the last choice, 1 for investor or 2 for entrepreneur. It is set just before either
     * the presenter call or the direct success call.
     */
    private int clientType;

    @Override
    public void changeClientSuccess(int client) {
        // Choosing 2 becomes the temporary identity only when the user has no identity and no
        // temporary one yet (0). Choosing 1 never sets it.
        if (UserManager.getInstance().noIdentity() && UserManager.getInstance().getTemporaryIdentity() == 0 && client == 2) {
            UserManager.getInstance().setTemporaryIdentity(client);
        }
        UserManager.getInstance().setChangedClient(client);
        Intent intent = new Intent();
        if (getIntent() != null) {
            // Copies the extras this screen was started with into the MainActivity intent, so they
            // carry through the switch.
            intent.putExtras(getIntent());
        }
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // Closes any loading dialog left open by the presenter path before the screen finishes.
        showLoading(false);
        finish();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#EBEBEB"), true);
        presenter = new ClientChangePresenter(this);
    }

    @OnClick({R.id.ll_client_investor, R.id.ll_client_entrepreneur})
    public void onClick(View view) {
        // Drops rapid repeat taps, so one choice cannot start two client switches.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_client_investor:
                TrackHelper.autoTrackClick(view, getScreenUrl(), new Object[]{"$element_id", "investor_app"});
                clientType = 1;
                if (UserManager.getInstance().isLogin()) {
                    presenter.changeClient(clientType);
                } else {
                    changeClientSuccess(clientType);
                }
                break;
            case R.id.ll_client_entrepreneur:
                TrackHelper.autoTrackClick(view, getScreenUrl(), new Object[]{"$element_id", "entrepreneur_app"});
                clientType = 2;
                if (UserManager.getInstance().isLogin()) {
                    presenter.changeClient(clientType);
                } else {
                    changeClientSuccess(clientType);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true swallows the back key, so the user cannot leave without picking a
            // client. Other keys fall through to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_change_client;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://select_app";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
