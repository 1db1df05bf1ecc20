/*
 * List footer that shows one of three panels (loading, no more data, or error) or a login prompt,
 * based on an integer state passed to bind. bind records the last state and returns early when the
 * same state arrives again, so panel visibility changes only on a state transition. When needLogin
 * is set and the user is logged out, the prompt replaces all panels, and a click on it asks the
 * hosting BaseActivity to start login. The other setters change the root container's texts,
 * padding, background and visibility directly.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FooterViewHolder extends BaseViewHolder<Integer> {

  /**
   * STATE_HIDDEN and STATE_INVISIBLE match no panel in bind, so all panels are hidden while the
   * root stays visible.
   */
  public static final int STATE_LOADING = 0, STATE_NO_MORE = 1, STATE_ERROR = 2, STATE_HIDDEN = 3,
      STATE_INVISIBLE = 4;

  @BindView(R.id.rl_loading)
  LinearLayout loadingView;
  @BindView(R.id.rl_footer_error)
  LinearLayout errorView;
  @BindView(R.id.rl_no_more)
  LinearLayout noMoreView;
  @BindView(R.id.ll_no_login)
  LinearLayout llNoLogin;
  @BindView(R.id.fl_container)
  FrameLayout mRootView;
  @BindView(R.id.tv_no_more)
  TextView tv_no_more;
  @BindView(R.id.tv_footer_load_text)
  TextView tv_footer_load_text;

  /**
   * -1 matches no state constant, so the first bind always updates the panels.
   */
  private int state = -1;
  /**
   * Read only when bind sees a new state; changing it alone does not refresh the footer until a
   * different state is bound.
   */
  public boolean needLogin = false;
  View.OnClickListener clickListener;

  public FooterViewHolder(Context context) {
    super(ViewUtils.inflate(context, R.layout.lv_item_footer));
    this.context = context;
  }

  public FrameLayout getRootView() {
    return mRootView;
  }

  public boolean isError() {
    return state == STATE_ERROR;
  }

  public boolean isHasLoadMore() {
    return state == STATE_LOADING;
  }

  public boolean isNoMore() {
    return state == STATE_NO_MORE;
  }

  public FooterViewHolder(Context context, ViewGroup parent) {
    super(ViewUtils.inflate(context, R.layout.lv_item_footer, parent));
    this.context = context;
  }

  public FooterViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(ViewUtils.inflate(context, R.layout.lv_item_footer, parent));
    this.clickListener = clickListener;
    this.context = context;
  }

  @Override
  public void bind(Integer state) {
    // the root is hidden only when the passed state equals View.GONE
    mRootView.setVisibility(state != View.GONE ? View.VISIBLE : View.GONE);
    // The root visibility line above runs even when this returns early. View.GONE is 8, outside
    // the 0 to 4 state constants, so binding any of the constants keeps the root visible.
    if (this.state == state) {
      return;
    }
    this.state = state;
    if (needLogin && !UserManager.getInstance().isLogin()) {
      loadingView.setVisibility(View.INVISIBLE);
      noMoreView.setVisibility(View.INVISIBLE);
      errorView.setVisibility(View.INVISIBLE);
      llNoLogin.setVisibility(View.VISIBLE);
      // The cast requires the holder's context to be a BaseActivity; otherwise the click fails
      // with a ClassCastException.
      llNoLogin.setOnClickListener(view -> {
        ((BaseActivity) context).needLogin();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
    } else {
      // INVISIBLE rather than GONE keeps each hidden panel taking up layout space.
      loadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
      noMoreView.setVisibility(state == STATE_NO_MORE ? View.VISIBLE : View.INVISIBLE);
      errorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.INVISIBLE);
      llNoLogin.setVisibility(View.INVISIBLE);
    }
  }

  public void setGone() {
    // Whatever the container holds is detached, so a later bind that makes the root visible again
    // shows an empty container.
    mRootView.removeAllViews();
    mRootView.setVisibility(View.GONE);
  }

  public void setInvisible() {
    mRootView.setVisibility(View.INVISIBLE);
  }

  public void setBottomPadding(int paddingBottom) {
    // Only a positive value is applied, and applying it also resets left, top and right padding to
    // zero.
    if (mRootView != null && paddingBottom > 0) {
      mRootView.setPadding(0, 0, 0, paddingBottom);
    }
  }

  public void setOnErrorClickListener(View.OnClickListener listener) {
    errorView.setOnClickListener(listener);
  }

  public void setLoadText(String text) {
    // Null or empty text is ignored, keeping the current text.
    if (TextUtils.isEmpty(text)) {
      return;
    }
    tv_footer_load_text.setText(text);
  }

  public void setNoMoreText(String text) {
    if (TextUtils.isEmpty(text)) {
      return;
    }
    tv_no_more.setText(text);
  }

  public void setFooterColor(@ColorRes int color) {
    if (mRootView != null) {
      mRootView.setBackgroundColor(ViewUtils.getColor(color));
    }
  }

  /**
   * Only the recorded state changes; no view is updated. For example,
   * setCurrentState(STATE_LOADING) followed by bind(STATE_LOADING) returns early and leaves the
   * loading panel as it was.
   */
  public void setCurrentState(int state) {
    this.state = state;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

}
