/*
 * Base dialog fragment that ties an MVP presenter, view binding and event-bus subscription to the
 * fragment lifecycle, and places the dialog window according to flags. The flags must be set
 * before show(): onCreateDialog uses them to pick the style and dialog class, and
 * onActivityCreated uses them to set gravity and size, then registers for events. onCreateView
 * inflates provideLayoutId, binds views, attaches providePresenter and only then calls
 * initDialogView; onDestroyView undoes these steps in reverse. Broadcast CallResult events can
 * close the dialog or its loading spinner. Helpers cover a single reused loading spinner, a login
 * check and role checks that return true when the caller should stop.
 */
package com.ixratia.investment.framework.common.view.dialog;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.live.dialog.StrongBottomSheetDialog;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.BeOverdueDialog;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 粗糙的分类
 * 1. UI 相关
 * 2. 显示隐藏
 * 3. 加入房间
 * 4. 登录相关
 * 5. 认证相关
 */
public abstract class BaseDialogFragment<P extends RxPresenter> extends RxDialogFragment
        implements ScreenAutoTracker, MvpView {
  /**
   * Created lazily by showLoading and reused; dismissLoading clears it only after dismissing a
   * spinner that is showing.
   */
  private LoadingDialog loadingDialog;
  private Unbinder unbinder;
  protected static final String VALUES_KEY = "values";
  /**
   * When true, show() schedules a dismissal after autoDismissDelay ms, or after 3000 ms if the
   * delay is 0.
   */
  protected boolean autoDismiss;//自动销毁
  protected long autoDismissDelay;
  /**
   * The position flags are read in onCreateDialog and onActivityCreated, so changing them after
   * show() has no effect; topPosition wins over centerPosition, and with neither set the dialog
   * sits at the bottom.
   */
  protected boolean rightSide;//右侧Dialog
  public boolean topPosition;//顶部
  public boolean centerPosition;//中间
  /**
   * Kept in step by onResume and onPause; showBeOverdueDialog shows nothing while this is false.
   */
  protected boolean resumed; //处于 onResume 状态
  protected boolean pendingFlag;
  protected Context context;
  protected P presenter;
  /**
   * Only the dismiss events in dealOnMainThreadEventBus respect this; direct dismiss calls do not
   * check it.
   */
  public boolean allowDismiss = true;//允许dismiss
  /**
   * When true, onCreateDialog builds a StrongBottomSheetDialog instead of the default dialog.
   */
  private boolean bottomTouchDismiss;//点击阴影区域消失
  public boolean noAnimator; //无动画
  private boolean fullScreen; //全屏
  /**
   * -1 means no minimum; any other value goes to setMinimumHeight in onViewCreated.
   */
  protected int minHeight = -1;
  public boolean skipWindowLayout;// 跳过 Window 布局
  public boolean hidden;
  public boolean cancelled;
  /**
   * Taken in dp and converted in onCreateDialog; 0 keeps the sheet's default heights.
   */
  private int bottomSheetMaxHeight;

  /**
   * Also true before attach and after detach, when getActivity() is null, so callers use it to
   * guard any UI work.
   */
  public boolean activityFinished() {
    return getActivity() == null || getActivity().isFinishing();
  }

  public boolean certifiedInvestor(int type) {
    return certifiedInvestor(type, false);
  }

  /**
   * 在主线程处理 EventBus
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void dealOnMainThreadEventBus(CallResult result) {
    // A result with code 0 and no message is ignored, but a non-zero code with no message still
    // goes on and falls to the default case as "no_event".
    if (activityFinished() || result == null) {
      return;
    }
    if (TextUtils.isEmpty(result.getMessage()) && result.getCode() == 0) {
      return;
    }
    if (result.getCode() == 1268) {
      Object object = result.values;
      // Code 1268 delivers a FocusStatusBean; a bean with an empty userCode returns at once, so
      // the message switch below is skipped too.
      if (object instanceof FocusStatusBean) {
        FocusStatusBean statusBean = (FocusStatusBean) object;
        if (TextUtils.isEmpty(statusBean.userCode)) {
          return;
        }
        onFocusStatusChanged(statusBean);
      }
    }
    // The fallback is needed because switching on a null String throws NullPointerException.
    @NonNull String message = TextUtils.isEmpty(result.getMessage()) ? "no_event" : result.getMessage();
    switch (message) {
      case "EVENT_DIALOG_DISMISS":
      case "EVENT_SHOW_DISSOLVE":
      case "EVENT_LEAVE_ROOM_SUCCESS": {//销毁整个弹窗
        if (allowDismiss) {
          dismissAllowingStateLoss();
        }
        break;
      }
      case "EVENT_DISMISS_LOADING": {
        dismissLoading();
        break;
      }
      default:
        break;
    }
  }


  public void dismissDialog() {
    try {
      // Any exception thrown while dismissing is logged at info level and swallowed, so callers
      // need no guard.
      dismissAllowingStateLoss();
    } catch (Exception e) {
      Logger.i(e.toString());
    }
  }

  public void dismissLoading() {
    if (activityFinished()) {
      return;
    }
    com.ixratia.investment.base.BaseDialogFragment dialog = loadingDialog;
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      // The reference is cleared only for a spinner that was showing; a non-showing instance is
      // kept for showLoading to reuse.
      loadingDialog = null;
    }
  }

  public boolean isShowing() {
    return getDialog() != null && getDialog().isShowing();
  }

  /**
   * An empty id does nothing; otherwise this dialog closes and two events go out in order, first
   * the focus-fragment finish, then the join carrying roomId.
   */
  public void joinRoom(String roomId) {
    if (TextUtils.isEmpty(roomId)) {
      return;
    }
    dismiss();
    EventBus.getDefault().post(new CallResult("EVENT_FINISH_FOCUS_FRAGMENT"));
    EventBus.getDefault().post(new CallResult("EVENT_JOIN_ROOM", roomId));
  }

  /**
   * 已登录返回false,否则启动登录页
   */
  public boolean needLogin() {
    if (!UserManager.getInstance().isLogin()) {
      startLoginActivity();
      return true;
    }
    return false;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // No window work can be done without a dialog and window, and in that case the event-bus
    // registration below is skipped as well.
    if (getDialog() == null || getDialog().getWindow() == null) {
      return;
    }
    if (!skipWindowLayout) {
      WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
      // For example, with topPosition false and centerPosition true this gives Gravity.CENTER, a
      // full-width window of content height.
      layoutParams.gravity = topPosition ? Gravity.TOP : centerPosition ? Gravity.CENTER : Gravity.BOTTOM;
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

      if (topPosition) {
        // Plain assignment replaces every existing window flag; the top dialog takes no input
        // focus, has no dim and stays open on outside touches.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.dimAmount = 0f;
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getDialog().setCanceledOnTouchOutside(false);
      }
      getDialog().getWindow().setAttributes(layoutParams);
    }
    // Applied after the position layout, so it overrides width and height; with a navigation bar
    // the height becomes AppUtils' screen height instead of MATCH_PARENT.
    if (fullScreen) {
      WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      if (AppUtils.checkDeviceHasNavigationBar(getActivity())) {
        params.height = AppUtils.getScreenHeight(getActivity());
      } else {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
      getDialog().getWindow().setAttributes(params);
      getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    // EventBus throws if an object registers twice, hence the check; onDestroyView unregisters.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Kept for the MessageDialog prompts in certifiedInvestor.
    this.context = context;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    //默认Style,无标题
    if (rightSide) {
      // rightSide wins over noAnimator, which wins over topPosition; the chosen theme is also what
      // getTheme() hands to the bottom sheet below.
      setStyle(STYLE_NO_TITLE, R.style.RightDialog);
    } else {
      setStyle(STYLE_NO_TITLE,
              noAnimator ? R.style.NoAnimatorDialog : (topPosition ? R.style.TopDialog : R.style.BottomDialogFragment));
    }
    if (bottomTouchDismiss) { //点击外部隐藏
      StrongBottomSheetDialog dialog = new StrongBottomSheetDialog(getContext(), getTheme());
      if (bottomSheetMaxHeight != 0) {
        // The peek height matches the cap, both converted from dp.
        dialog.setMaxHeight(ViewUtils.dp(bottomSheetMaxHeight));
        dialog.setPeekHeight(ViewUtils.dp(bottomSheetMaxHeight));
      }
      return dialog;
    }
    return super.onCreateDialog(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Inflated without attaching to the container, as the dialog adds the view itself.
    View rootView = inflater.inflate(provideLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, rootView);
    // The presenter is attached after view binding, and initDialogView runs after the presenter exists.
    presenter = providePresenter();
    // providePresenter may return null, leaving the fragment without a presenter.
    if (presenter != null) {
      presenter.attachView(this);
    }
    ViewGroup.LayoutParams params = rootView.getLayoutParams();
    initDialogView();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Teardown runs in order: detach the presenter, stop events, close the spinner, call super,
    // and unbind views last.
    if (presenter != null) {
      presenter.detachView();
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    if (!activityFinished()) {
      dismissLoading();
    }
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    resumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    if (getDialog() == null || getDialog().getWindow() == null) {
      return;
    }
    // Devices reporting this brand keep their window animations; on others animations are cleared
    // when stopped.
    if ("OPPO".equals(Build.BRAND)) {
      return;
    }
    getDialog().getWindow().setWindowAnimations(0);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (minHeight != -1) {
      view.setMinimumHeight(minHeight);
    }
  }

  /**
   * 初始化View,所谓UI初始化完成,也是指这里
   */
  protected abstract void initDialogView();

  protected void onViewBound(View rootView) {

  }

  /**
   * 关注状态发生改变时回调
   */
  protected void onFocusStatusChanged(FocusStatusBean statusBean) {

  }

  protected void onMessageReceived(String signal) {

  }

  protected void onDataReceived(String key) {

  }

  protected void onFirstShow() {

  }

  /**
   * 提供布局Id
   *
   * @return 布局Id
   */
  public abstract int provideLayoutId();

  /**
   * 提供Presenter实例
   *
   * @return Presenter的子类实例
   */
  public abstract P providePresenter();

  /**
   * Read in onCreateDialog, so set it before show().
   */
  public void setBottomSheetDialogMaxH(int bottomSheetMaxHeight) {
    this.bottomSheetMaxHeight = bottomSheetMaxHeight;
  }

  public void setBottomTouchDismiss(boolean bottomTouchDismiss) {
    this.bottomTouchDismiss = bottomTouchDismiss;
  }

  public void setFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
  }

  public void setMinHeight(int minHeight) {
    this.minHeight = minHeight;
  }

  /**
   * Does nothing for a null manager or a fragment already added, and uses the class name as the
   * tag; commitAllowingStateLoss lets it run even after state has been saved.
   */
  public void show(FragmentManager manager) {
    if (manager == null) {
      return;
    }
    if (isAdded()) {
      return;
    }
    hidden = false;
    cancelled = false;
    manager.beginTransaction().add(this, getClass().getName()).commitAllowingStateLoss();
    if (!autoDismiss) {
      return;
    }
    ViewUtils.postDelayed(() -> {
      // The timer is not cancelled by an earlier dismissal; this runs only while the activity is
      // alive.
      if (activityFinished()) {
        return;
      }
      dismissAllowingStateLoss();
    }, autoDismissDelay == 0 ? 3000 : autoDismissDelay);
  }

  /**
   * Returns false only for users without the gray identity; otherwise returns true, showing the
   * overdue dialog only while resumed.
   */
  public boolean showBeOverdueDialog(String url) {
    if (!UserManager.getInstance().isGrayIdentity()) {
      return false;
    }
    if (!resumed) {
      return true;
    }
    BeOverdueDialog.instance().setUrl(url)
            .setContentText(UserManager.getInstance().grayFrame.expireTime)
            .setType(UserManager.getInstance().grayFrame.roleType)
            .showDialog(getFragmentManager());
    return true;
  }

  public void showLoading() {
    if (activityFinished()) {
      return;
    }
    // A single spinner instance is shared, and a second call while it is showing does nothing.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show(getFragmentManager());
    }
  }

  /**
   * 返回 true 表示已拦截(跳转登录、弹出提示或引导认证)
   */
  public boolean certifiedInvestor(int type, boolean silent) {
    // Returns false only when the user is logged in and passes the role check for the type. Type 2
    // rejects service-org users with a prompt unless silent, and type 4 rejects GPLP users with a
    // prompt; silent affects only type 2.
    if (needLogin()) {
      return true;
    }
    switch (type) {
      case 0: {
        if (UserManager.getInstance().isStartUPValue() || UserManager.getInstance().isInvestorRole()) {
          return false;
        }
        break;
      }
      case 1: {
        if (UserManager.getInstance().isStartUPValue()) {
          return false;
        }
        break;
      }
      case 3: {
        if (UserManager.getInstance().isInvestorRole()) {
          return false;
        }
        break;
      }
      case 2: {
        if (UserManager.getInstance().isServiceOrgValue()) {
          if (silent) {
            return false;
          }
          MessageDialog.createDialog(context)
                  .setContentColor(R.color.color_2E3242)
                  .setConfirmButtonColor(R.color.color_2E3242)
                  .setConfirmString("确定")
                  .show(" 此入口暂不对服务机构用户开放，请谅解", false);
          return true;
        }
        if (UserManager.getInstance().isGPLP()) {
          return false;
        }
        break;
      }
      case 4: {
        if (UserManager.getInstance().isGPLP()) {
          MessageDialog.createDialog(context)
                  .setContentColor(R.color.color_2E3242)
                  .setConfirmButtonColor(R.color.color_2E3242)
                  .setConfirmString("确定")
                  .show(" 此入口暂不对投资人用户开放，请谅解", false);
          return true;
        }
        if (UserManager.getInstance().isServiceOrgValue()) {
          return false;
        }
        break;
      }
      default:
        break;
    }
    // Types 0 to 4 that fail their check get the guide dialog for that type; e.g. type 3 for a
    // non-investor shows the guide with 3, while type 7 skips the switch and opens the identity
    // web page.
    if (type > -1 && type < 5) {
      GuideInvestorDialog.instance().setType(type).showDialog(getFragmentManager());
      return true;
    }
    startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.IDENTITY_MIDDLE_PAGE_URL));
    return true;
  }

  public void showLoading(boolean cancelable, boolean transparent) {
    if (activityFinished()) {
      return;
    }
    // The transparent and cancelable options take effect only when the spinner is first created; a
    // reused instance keeps its earlier settings.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog();
      loadingDialog.setTransparentBg(transparent);
      loadingDialog.setCanceledOnTouchOutside(cancelable);
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show(getFragmentManager());
    }
  }

  public void showMessage(String message) {
    FragmentActivity activity = getActivity();
    // Messages are shown only when the host activity is a BaseActivity; otherwise they are
    // dropped.
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).showMessage(message);
    }
  }

  public void startLoginActivity() {
    startActivity(new Intent(getContext(), LoginActivity.class));
  }

  /**
   * Screen tracking supplies no URL or properties.
   */
  @Override public String getScreenUrl() { return null; }
  @Override public JSONObject getTrackProperties() { return null; }
}
