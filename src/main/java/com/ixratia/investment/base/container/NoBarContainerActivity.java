/*
 * Hosts a fragment named by class name in the intent, without a title bar, and can recolor the
 * status bar. The newInstance overloads store the fragment class name plus an optional argument
 * bundle, status bar color or toStatusBar flag. initOnCreate reads them back, instantiates the
 * fragment through the fragment factory and replaces the container with it, tagged by its class
 * name. Back presses go to the hosted fragments first.
 */
package com.ixratia.investment.base.container;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

@SensorsDataIgnoreTrackAppViewScreen
public class NoBarContainerActivity extends BaseActivity {
  public static final String EXTRA_FNAME = "fname";
  public static final String EXTRA_FBUNDLE = "fbundle";
  public static final String EXTRA_TO_STATUS_BAR = "toStatusBar";
  public static final String EXTRA_FRAGMENT_REQUEST_CODE = "ragmentRequestCode";
  public static final String EXTRA_STATUS_BAR_COLOR = "status_bar_color";

  private String statusBarColor;

  public static Intent newInstance(Context context, String fragmentName, boolean toStatusBar) {
    return new Intent(context, NoBarContainerActivity.class).putExtra(EXTRA_FNAME, fragmentName)
        .putExtra(EXTRA_TO_STATUS_BAR, toStatusBar);
  }

  public static Intent newInstance(Context context, String fragmentName, Bundle fragmentBundle) {
    return new Intent(context, NoBarContainerActivity.class).putExtra(EXTRA_FNAME, fragmentName)
        .putExtra(EXTRA_FBUNDLE, fragmentBundle);
  }


  /**
   * status_bar_color must be a form Color.parseColor accepts, such as "#RRGGBB", because
   * initOnCreate parses any non-empty value directly.
   */
  public static Intent newInstance(Context context, String fragmentName, Bundle fragmentBundle, String status_bar_color) {
    return new Intent(context, NoBarContainerActivity.class).putExtra(EXTRA_FNAME, fragmentName)
        .putExtra(EXTRA_FBUNDLE, fragmentBundle).putExtra(EXTRA_STATUS_BAR_COLOR, status_bar_color);
  }

  public static Intent newInstance(Context context, String fragmentName) {
    return new Intent(context, NoBarContainerActivity.class).putExtra(EXTRA_FNAME, fragmentName);
  }

  @Override
  public int provideLayoutId() {
    return R.layout.activity_container_nobar;
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) {
    String fragmentName = getIntent().getStringExtra(EXTRA_FNAME);
    Bundle args = getIntent().getBundleExtra(EXTRA_FBUNDLE);
    statusBarColor = getIntent().getStringExtra(EXTRA_STATUS_BAR_COLOR);
    // A missing or empty fragment name finishes the activity before anything is instantiated.
    if (TextUtils.isEmpty(fragmentName)) {
      finish();
      return;
    }
    Fragment fragment =
        getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentName);
    // Arguments are set before the fragment is added, so they are in place before its lifecycle
    // starts.
    if (args != null) {
      fragment.setArguments(args);
    }
    if(!TextUtils.isEmpty(statusBarColor)){
      StatusBarUtils.setStatusBarColor(this, Color.parseColor(statusBarColor), true);
    }
    // The tag is the fragment's class name, so findFragmentByTag with that name returns it.
    // commitAllowingStateLoss still commits after the state has been saved.
    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment,fragmentName)
        .commitAllowingStateLoss();
  }

  @Override
  public void onBackPressed() {
    // Hosted fragments get the press first; only when none of them consumes it does the superclass
    // handle it.
    if (BackHandlerHelper.handleBackPress(this)) {
      return;
    }
    super.onBackPressed();
  }

}
