/*
 * Binds the views of the live user dialog layout onto fields of a LiveUserDialogFragment, wires up
 * click handling, and undoes both on unbind. The constructor looks up each view in the source view
 * by id and casts it to the field's type. Each clickable view gets a debouncing listener that
 * passes the clicked view to the fragment's single onClick method. Clickable views are also kept
 * in this object's own fields, because unbind must reach them to remove the listeners after the
 * fragment's fields are cleared. Unbind may run only once per binding.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class LiveUserDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, so null means the bindings are
   * already released.
   */
  private LiveUserDialogFragment target;

  /**
   * This field and the ones after it hold each view that got a click listener, so unbind can
   * detach them. Only these fields keep ll_focus_me and ll_mine_me_focus, which have no field on
   * the fragment.
   */
  private View avatarView;
  private View userNameView;
  private View chatView;
  private View briefView;
  private View closeView;
  private View focusBtnView;
  private View menuView;
  private View toListenerView;
  private View toSpeakerView;
  private View toUserDetailView;
  private View handUpTopView;
  private View sendBpView;
  private View focusMeView;
  private View mineMeFocusView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field. The description string names the field or method for that failure message.
   */
  @UiThread
  public LiveUserDialogFragment_ViewBinding(LiveUserDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_user_avatar, "field 'live_user_avatar' and method 'onClick'");
    target.live_user_avatar = Utils.castView(view, R.id.live_user_avatar, "field 'live_user_avatar'", CompanyAvatar.class);
    avatarView = view;
    // Each listener captures target, so the view keeps the fragment reachable until unbind removes
    // the listener. The debouncing base drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so the fragment has to tell them apart from
        // the view passed in.
        target.onClick(p0);
      }
    });
    // Bound for layout access only, with no listener, so it needs no field of its own here.
    target.ll_live_user = Utils.findRequiredViewAsType(source, R.id.ll_live_user, "field 'll_live_user'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_live_user_name, "field 'tv_live_user_name' and method 'onClick'");
    target.tv_live_user_name = Utils.castView(view, R.id.tv_live_user_name, "field 'tv_live_user_name'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_user_chat, "field 'iv_live_user_chat' and method 'onClick'");
    target.iv_live_user_chat = Utils.castView(view, R.id.iv_live_user_chat, "field 'iv_live_user_chat'", ImageView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_user_brief, "field 'tv_live_user_brief' and method 'onClick'");
    target.tv_live_user_brief = Utils.castView(view, R.id.tv_live_user_brief, "field 'tv_live_user_brief'", TextView.class);
    briefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_user_close, "field 'iv_live_user_close' and method 'onClick'");
    target.iv_live_user_close = Utils.castView(view, R.id.iv_live_user_close, "field 'iv_live_user_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_focus_btn, "field 'll_live_focus_btn' and method 'onClick'");
    target.ll_live_focus_btn = Utils.castView(view, R.id.ll_live_focus_btn, "field 'll_live_focus_btn'", LinearLayout.class);
    focusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four text views are display-only and are bound without a listener.
    target.tv_user_focus = Utils.findRequiredViewAsType(source, R.id.tv_user_focus, "field 'tv_user_focus'", TextView.class);
    target.tv_focus_me_count = Utils.findRequiredViewAsType(source, R.id.tv_focus_me_count, "field 'tv_focus_me_count'", TextView.class);
    target.tv_me_focus_count = Utils.findRequiredViewAsType(source, R.id.tv_me_focus_count, "field 'tv_me_focus_count'", TextView.class);
    target.tv_detail_describe = Utils.findRequiredViewAsType(source, R.id.tv_detail_describe, "field 'tv_detail_describe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_menu, "field 'tv_user_menu' and method 'onClick'");
    target.tv_user_menu = Utils.castView(view, R.id.tv_user_menu, "field 'tv_user_menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_listener, "field 'tv_to_listener' and method 'onClick'");
    target.tv_to_listener = Utils.castView(view, R.id.tv_to_listener, "field 'tv_to_listener'", TextView.class);
    toListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_speaker, "field 'tv_to_speaker' and method 'onClick'");
    target.tv_to_speaker = Utils.castView(view, R.id.tv_to_speaker, "field 'tv_to_speaker'", TextView.class);
    toSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_user_detail, "field 'tv_to_user_detail' and method 'onClick'");
    target.tv_to_user_detail = Utils.castView(view, R.id.tv_to_user_detail, "field 'tv_to_user_detail'", TextView.class);
    toUserDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_live_user_bottom = Utils.findRequiredViewAsType(source, R.id.ll_live_user_bottom, "field 'll_live_user_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hand_up_top_view, "field 'hand_up_top_view' and method 'onClick'");
    // Stored as a plain View without a cast, so any view type at this id is accepted.
    target.hand_up_top_view = view;
    handUpTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_send_bp, "field 'tv_to_send_bp' and method 'onClick'");
    target.tv_to_send_bp = Utils.castView(view, R.id.tv_to_send_bp, "field 'tv_to_send_bp'", TextView.class);
    sendBpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here. No fragment field receives this view, so focusMeView is
    // its only reference in this class.
    view = Utils.findRequiredView(source, R.id.ll_focus_me, "method 'onClick'");
    focusMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_me_focus, "method 'onClick'");
    mineMeFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserDialogFragment target = this.target;
    // A second unbind fails here instead of dereferencing listener fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before any view is touched.
    this.target = null;

    // The fragment no longer holds any of these views once they are unbound.
    target.live_user_avatar = null;
    target.ll_live_user = null;
    target.tv_live_user_name = null;
    target.iv_live_user_chat = null;
    target.tv_live_user_brief = null;
    target.iv_live_user_close = null;
    target.ll_live_focus_btn = null;
    target.tv_user_focus = null;
    target.tv_focus_me_count = null;
    target.tv_me_focus_count = null;
    target.tv_detail_describe = null;
    target.tv_user_menu = null;
    target.tv_to_listener = null;
    target.tv_to_speaker = null;
    target.tv_to_user_detail = null;
    target.ll_live_user_bottom = null;
    target.hand_up_top_view = null;
    target.tv_to_send_bp = null;

    // Removing each listener breaks the link from the view back to the captured fragment; the
    // local reference is then dropped as well.
    avatarView.setOnClickListener(null);
    avatarView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    briefView.setOnClickListener(null);
    briefView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    focusBtnView.setOnClickListener(null);
    focusBtnView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    toListenerView.setOnClickListener(null);
    toListenerView = null;
    toSpeakerView.setOnClickListener(null);
    toSpeakerView = null;
    toUserDetailView.setOnClickListener(null);
    toUserDetailView = null;
    handUpTopView.setOnClickListener(null);
    handUpTopView = null;
    sendBpView.setOnClickListener(null);
    sendBpView = null;
    focusMeView.setOnClickListener(null);
    focusMeView = null;
    mineMeFocusView.setOnClickListener(null);
    mineMeFocusView = null;
  }
}
