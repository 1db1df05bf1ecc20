/*
 * Connects AutoReplySettingActivity to its layout. The constructor assigns every bound field by id
 * and routes clicks on tv_wechat to click, and unbind clears them again. Required-view lookups
 * throw when an id is missing from the layout, and the typed lookups also throw when the found
 * view is not of the expected class.
 */
package com.ixratia.investment.module.me.startup.autoReply;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class AutoReplySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AutoReplySettingActivity target;

  private View wechatView;

  @UiThread
  public AutoReplySettingActivity_ViewBinding(AutoReplySettingActivity target) {
    // With no root given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoReplySettingActivity_ViewBinding(final AutoReplySettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // tv_wechat is both a field and a click target, so it is found once, cast to TextView for the
    // field, and kept in wechatView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'click'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    wechatView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast repeat
    // tap runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.auto_reply = Utils.findRequiredViewAsType(source, R.id.auto_reply, "field 'auto_reply'", SwitchCompat.class);
    target.auto_message = Utils.findRequiredViewAsType(source, R.id.auto_message, "field 'auto_message'", SwitchCompat.class);
    target.auto_app = Utils.findRequiredViewAsType(source, R.id.auto_app, "field 'auto_app'", SwitchCompat.class);
    // These four fields are plain Views, so they are found without a type check.
    target.container_auto_reply_phone = Utils.findRequiredView(source, R.id.container_auto_reply_phone, "field 'container_auto_reply_phone'");
    target.container_auto_reply_weixin = Utils.findRequiredView(source, R.id.container_auto_reply_weixin, "field 'container_auto_reply_weixin'");
    target.line_auto_reply_one = Utils.findRequiredView(source, R.id.line_auto_reply_one, "field 'line_auto_reply_one'");
    target.line_auto_reply_two = Utils.findRequiredView(source, R.id.line_auto_reply_two, "field 'line_auto_reply_two'");
  }

  @Override
  public void unbind() {
    AutoReplySettingActivity target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wechat = null;
    target.tv_phone = null;
    target.auto_reply = null;
    target.auto_message = null;
    target.auto_app = null;
    target.container_auto_reply_phone = null;
    target.container_auto_reply_weixin = null;
    target.line_auto_reply_one = null;
    target.line_auto_reply_two = null;

    // tv_wechat is the only view given a listener here, so it is the only one detached. The
    // switches' change listeners are set by the activity and are left in place.
    wechatView.setOnClickListener(null);
    wechatView = null;

    super.unbind();
  }
}
