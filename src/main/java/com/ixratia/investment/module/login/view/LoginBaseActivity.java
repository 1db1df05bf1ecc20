/*
 * Shared base for the login screens. It creates a GeetestVerifier for the screen's lifetime and
 * registers the activity with the login stack. On a successful login it stores and saves the
 * profile, then opens the main screen after a short delay.
 */
package com.ixratia.investment.module.login.view;

import android.os.Bundle;

import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.geetest.GeetestVerifier;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.ViewUtils;

public class LoginBaseActivity extends BaseActivity {

  GeetestVerifier presenter;

  public void loginFinish(ProfileData data) {
    UserManager.getInstance().setProfileData(data);
    UserManager.getInstance().saveUloginData();
    // The profile is set and saved before the start of the main screen is scheduled 200 ms later.
    ViewUtils.postDelayed(() -> MainActivity.startMainLoginSuccess(true), 200L);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The verifier is created before super.onCreate, so it already exists while the base class
    // runs its creation steps.
    presenter = new GeetestVerifier();
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBarColor(this, 0, true);
    ActivityStackManager.get().addLogin(this);
  }

  @Override
  protected int provideLayoutId() {
    return -1;
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) { }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (null != presenter) {
      // The verifier is released after the base class has finished its own teardown.
      presenter.destory();
    }
  }
}
