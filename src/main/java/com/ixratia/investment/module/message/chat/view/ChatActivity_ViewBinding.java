/*
 * Wires ChatActivity's view fields to views in its layout, and clears them again. The constructor
 * runs the superclass binding first. It then looks up each field by resource ID under the given
 * root view. unbind nulls the same fields and then calls the superclass unbind. Both the
 * constructor and unbind run on the UI thread. unbind may be called once, because a second call
 * throws.
 */
package com.ixratia.investment.module.message.chat.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

/**
 * Extends BaseActivity_ViewBinding, whose constructor and unbind are chained into the ones here.
 */
public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so each ID below may sit anywhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    // The superclass binding runs before any ChatActivity field is assigned.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws, naming the quoted field, if the ID is absent or the
    // view has another class. A layout change that drops or retypes one of these views therefore
    // breaks activity creation at this point.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.chat_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbarTitleUp = Utils.findRequiredViewAsType(source, R.id.toolbar_title_up, "field 'toolbarTitleUp'", TextView.class);
    target.chat_more = Utils.findRequiredViewAsType(source, R.id.chat_more, "field 'chat_more'", ImageView.class);
    target.btnSwapWeixin = Utils.findRequiredViewAsType(source, R.id.btn_swap_weixin, "field 'btnSwapWeixin'", Button.class);
    target.btnSwapPhone = Utils.findRequiredViewAsType(source, R.id.btn_swap_phone, "field 'btnSwapPhone'", Button.class);
    target.btnBp = Utils.findRequiredViewAsType(source, R.id.btn_bp, "field 'btnBp'", Button.class);
    target.btnPersonal = Utils.findRequiredViewAsType(source, R.id.btn_personal, "field 'btnPersonal'", Button.class);
    target.etChatEdit = Utils.findRequiredViewAsType(source, R.id.et_chat_edit, "field 'etChatEdit'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cb_emotion = Utils.findRequiredViewAsType(source, R.id.cb_emotion, "field 'cb_emotion'", CheckBox.class);
    target.cb_addition = Utils.findRequiredViewAsType(source, R.id.cb_addition, "field 'cb_addition'", CheckBox.class);
    // Bound with plain findRequiredView, so no class check is made. The same holds for
    // contact_container, cv_personal_info and contactDivider.
    target.fl_bottom_container = Utils.findRequiredView(source, R.id.fl_bottom_container, "field 'fl_bottom_container'");
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.llContactWeixin = Utils.findRequiredViewAsType(source, R.id.ll_contact_weixin, "field 'llContactWeixin'", LinearLayout.class);
    target.llContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'llContactPhone'", LinearLayout.class);
    target.tvContactWeixin = Utils.findRequiredViewAsType(source, R.id.tv_contact_weixin, "field 'tvContactWeixin'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.contact_container = Utils.findRequiredView(source, R.id.contact_container, "field 'contact_container'");
    target.cv_personal_info = Utils.findRequiredView(source, R.id.cv_personal_info, "field 'cv_personal_info'");
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.ll_addition = Utils.findRequiredViewAsType(source, R.id.ll_addition, "field 'll_addition'", LinearLayout.class);
    target.ivTagStartup = Utils.findRequiredViewAsType(source, R.id.iv_tag_startup, "field 'ivTagStartup'", ImageView.class);
    target.ivTagOthers = Utils.findRequiredViewAsType(source, R.id.iv_tag_others, "field 'ivTagOthers'", ImageView.class);
    target.contactDivider = Utils.findRequiredView(source, R.id.contact_divider, "field 'contactDivider'");
    // The field name and the ID differ here: ivBack is read from toolbar_back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    target.ivAutoReply = Utils.findRequiredViewAsType(source, R.id.iv_auto_reply, "field 'ivAutoReply'", ImageView.class);
    target.rlReplyNotice = Utils.findRequiredViewAsType(source, R.id.rl_reply_notice, "field 'rlReplyNotice'", RelativeLayout.class);
    target.rl_bp_is_reading = Utils.findRequiredViewAsType(source, R.id.rl_bp_is_reading, "field 'rl_bp_is_reading'", RelativeLayout.class);
    target.iv_bp_notice_close = Utils.findRequiredViewAsType(source, R.id.iv_bp_notice_close, "field 'iv_bp_notice_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the instance field is nulled, so the activity's fields
    // can still be cleared afterwards.
    ChatActivity target = this.target;
    // A second unbind finds a null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity keeps no reference
    // to these views after unbinding.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.toolbarTitleUp = null;
    target.chat_more = null;
    target.btnSwapWeixin = null;
    target.btnSwapPhone = null;
    target.btnBp = null;
    target.btnPersonal = null;
    target.etChatEdit = null;
    target.llBottom = null;
    target.cb_emotion = null;
    target.cb_addition = null;
    target.fl_bottom_container = null;
    target.ll_top = null;
    target.llContactWeixin = null;
    target.llContactPhone = null;
    target.tvContactWeixin = null;
    target.tvContactPhone = null;
    target.contact_container = null;
    target.cv_personal_info = null;
    target.iv_line = null;
    target.ll_addition = null;
    target.ivTagStartup = null;
    target.ivTagOthers = null;
    target.contactDivider = null;
    target.ivBack = null;
    target.ivAutoReply = null;
    target.rlReplyNotice = null;
    target.rl_bp_is_reading = null;
    target.iv_bp_notice_close = null;

    // The superclass unbind runs last, after this class has cleared its own fields, which reverses
    // the constructor's order.
    super.unbind();
  }
}
