/*
 * Hosts any fragment named by class name in the launching intent under a title bar, with optional
 * title background and status bar colors. The newInstance overloads put the title, fragment class
 * name, optional argument bundle and colors into extras. initOnCreate reads them back,
 * instantiates the fragment through the fragment factory and swaps it into the container.
 * LookMyProjectFragment marks the page as TAB_ME, which makes back and close post extra events
 * before finishing. ProjectStartUpListFragment shows a right toolbar button that leads, past login
 * and confirm checks, to BasicInfoActivity. Title events from the event bus can retitle the page
 * and shrink the title text when it is too wide.
 */
package com.ixratia.investment.base.container;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.LookMyProjectFragment;
import com.ixratia.investment.module.project.startup.view.BasicInfoActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.InformationDialog;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataIgnoreTrackAppViewScreen
public class ContainerActivity extends BaseActivity {
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_FNAME = "fname";
  public static final String EXTRA_FBUNDLE = "fbundle";
  public static final String EXTRA_TITLE_COLOR = "title_color";
  public static final String EXTRA_STATUS_BAR_COLOR = "status_bar_color";
  public static final String TAB_ME = "TAB_ME";
  /**
   * Set to TAB_ME only when the hosted fragment is a LookMyProjectFragment; otherwise it stays
   * null.
   */
  private String tabName;
  private Fragment fragment;
  /**
   * 0 is the getIntExtra default and means no color was supplied.
   */
  private int titleColor;
  private String statusBarColor;
  String fragmentName;
  /**
   * Filled by ContainerActivity_ViewBinding; initOnCreate recolors it when a title color is given.
   */
  @BindView(R.id.rl_title_bar_root)
  RelativeLayout titleRootLayout;

  @SensorsDataTrackViewOnClick
  private void trackElementClick(View view, String id) {
    try {
      JSONObject properties = new JSONObject();
      properties.put("$url", "welrorix://mine/my_com");
      properties.put("$element_id", id);
      TrackHelper.setViewProperties(view, properties);
      TrackHelper.trackClick(properties);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
  /**
   * fragmentName must be the full class name of a Fragment, because initOnCreate instantiates it
   * by that name.
   */
  public static Intent newInstance(Context context, String title, String fragmentName) {
    return new Intent(context, ContainerActivity.class).putExtra(EXTRA_TITLE, title)
        .putExtra(EXTRA_FNAME, fragmentName);
  }

  /**
   * titleColor goes to ViewUtils.getColor. statusBarColor goes to Color.parseColor, so it must be
   * a form that method accepts, such as "#RRGGBB" or "#AARRGGBB", or parsing throws
   * IllegalArgumentException.
   */
  public static Intent newInstance(Context context, String title, String fragmentName, int titleColor, String statusBarColor) {
    return new Intent(context, ContainerActivity.class).putExtra(EXTRA_TITLE, title)
        .putExtra(EXTRA_FNAME, fragmentName).putExtra(EXTRA_TITLE_COLOR, titleColor)
        .putExtra(EXTRA_STATUS_BAR_COLOR, statusBarColor);
  }

  public static Intent newInstance(Context context, String title, String fragmentName,
      Bundle fragmentBundle) {
    return new Intent(context, ContainerActivity.class).putExtra(EXTRA_TITLE, title)
        .putExtra(EXTRA_FNAME, fragmentName).putExtra(EXTRA_FBUNDLE, fragmentBundle);
  }

  public static Intent newInstance(Context context, String title, String fragmentName, Bundle fragmentBundle, int titleColor, String statusBarColor) {
    return new Intent(context, ContainerActivity.class).putExtra(EXTRA_TITLE, title)
        .putExtra(EXTRA_FNAME, fragmentName).putExtra(EXTRA_FBUNDLE, fragmentBundle)
        .putExtra(EXTRA_TITLE_COLOR, titleColor)
        .putExtra(EXTRA_STATUS_BAR_COLOR, statusBarColor);
  }


  private void showConfirmDialog() {
    // A second tap inside the host's double-click window does not open another dialog.
    if (isFastDoubleClick()) {
      return;
    }
    Dialog   informationDialog = new InformationDialog.Builder(ContainerActivity.this)
        .setConfirmListener((dialog, which) -> {
      // When the hosted fragment is no longer added, confirming only records the tracking event;
      // SubmitUrl is not cleared and no navigation happens.
      if (!fragment.isAdded()) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        return;
      }
      // The shared SubmitUrl state is cleared before BasicInfoActivity starts.
      SubmitUrl.instance().clear();
      startActivity(new Intent(ContainerActivity.this, BasicInfoActivity.class));
      dialog.dismiss();
      SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }).create();
    if (informationDialog != null) {
      informationDialog.show();
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventBusListener(CallResult result) {
    if (result == null) {
      return;
    }
    // Only code 1028 with a String payload retitles the page; other codes and payload types are
    // ignored.
    if (result.code == 1028) {
      if (result.values instanceof String) {
        String title = (String) result.values;
        setTitle(title);
        if (toolbarTitle != null) {
          // measure(0, 0) passes MeasureSpec UNSPECIFIED for both axes, so the measured width is
          // the title's full natural width.
          toolbarTitle.measure(0, 0);
          double screenWidth = ScreenUtils.getScreenWidth(this);
          screenWidth -= ViewUtils.dp(150);
          // Ceiling of the title width over the room left after 150 dp. Example: on a 1080 px
          // screen where ViewUtils.dp(150) gives 450, the room is 630 px. A 900 px title gives
          // ceil(1.43) = 2 and drops to 14 sp; a 600 px title gives 1 and stays at 17 sp.
          double maxCount = Math.ceil(toolbarTitle.getMeasuredWidth() / screenWidth );
          if ((int) maxCount > 1) {
            toolbarTitle.setTextSize(14);
          } else {
            toolbarTitle.setTextSize(17);
          }
          toolbarTitle.setGravity(Gravity.CENTER);
        }
      }

    }
  }

  @OnClick({R.id.toolbar_back, R.id.toolbar_close})
  public void finishAct(View view) {
    // On the TAB_ME page, posts the 1030 "mine_investor" result before finishing; other pages just
    // finish.
    if (TAB_ME.equals(tabName)) {
      CallResult result = new CallResult(1030, "mine_investor");
      EventBus.getDefault().post(result);
    }
    finish();
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) {
    String title = getIntent().getStringExtra(EXTRA_TITLE);
    fragmentName = getIntent().getStringExtra(EXTRA_FNAME);
    titleColor = getIntent().getIntExtra(EXTRA_TITLE_COLOR,0);
    statusBarColor = getIntent().getStringExtra(EXTRA_STATUS_BAR_COLOR);
    Bundle args = getIntent().getBundleExtra(EXTRA_FBUNDLE);
    // The title is applied only when it is non-empty; otherwise the current title is kept.
    if (!TextUtils.isEmpty(title)) {
      setTitle(title);
    }
    // A missing or empty fragment name closes the screen before any color or fragment work.
    if (TextUtils.isEmpty(fragmentName)) {
      finish();
      return;
    }
    // Skipped for 0, the value that means no color was passed.
    if(titleColor!=0){
      titleRootLayout.setBackgroundColor(ViewUtils.getColor(titleColor));
    }
    if(!TextUtils.isEmpty(statusBarColor)){
      StatusBarUtils.setStatusBarColor(this, Color.parseColor(statusBarColor),true);
    }
    // Instantiated by class name with the activity's class loader. The bundle, when present,
    // becomes its arguments before it is added.
    Fragment   f = getSupportFragmentManager().getFragmentFactory()
        .instantiate(getClassLoader(), fragmentName);
    if (args != null) {
      f.setArguments(args);
    }
    if (f instanceof LookMyProjectFragment) {
      tabName = TAB_ME;
    }
    fragment = f;
    // Only the start-up project list shows the right toolbar button; every other fragment hides
    // it.
    if (fragment instanceof ProjectStartUpListFragment) {
      toolbarRightButton.setVisibility(View.VISIBLE);
      toolbarRightButton.setOnClickListener(view -> {
        trackElementClick(view, "create_com");
        // When needLogin() returns true, the click is only tracked and no dialog opens.
        if (((BaseActivity) mContext).needLogin()) {
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }
        showConfirmDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
    } else {
      toolbarRightButton.setVisibility(View.GONE);
    }
    // commitAllowingStateLoss lets the transaction commit even after the activity state was saved,
    // at the cost of losing it if that state is restored.
    getSupportFragmentManager().beginTransaction().replace(R.id.container, f)
        .commitAllowingStateLoss();
  }

  @Override
  public void onBackPressed() {
    // On the TAB_ME page, back calls finishActs(false), posts the 1030 and 1139 results and
    // finishes, skipping fragment back handling entirely.
    if(TAB_ME.equals(tabName)) {
      ActivityStackManager.get().finishActs(false);
      CallResult result = new CallResult(1030, "mine_investor");
      EventBus.getDefault().post(result);
      EventBus.getDefault().post(new CallResult(1139));
      finish();
      return;
    }
    // Otherwise the hosted fragments get the press first through BackHandlerHelper, and only a
    // press none of them consumes reaches the superclass.
    if (BackHandlerHelper.handleBackPress(this)) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public int provideLayoutId() {
    return R.layout.activity_list_container;
  }

  /**
   * Swaps the back button for the close button and applies the bg_f5f5f5 background. The null
   * checks leave any missing view untouched.
   */
  public void setToolBarState() {
    if (toolbarBack != null) {
      toolbarBack.setVisibility(View.GONE);
    }
    if (toolbarClose != null) {
      toolbarClose.setVisibility(View.VISIBLE);
    }
    if (rl_title_bar_root != null) {
      rl_title_bar_root.setBackground(ViewUtils.getDrawable(R.drawable.bg_f5f5f5));
    }
  }
}
