/*
 * Looks up the seven views that MessageDetailSetActivity uses and assigns them to its
 * package-private fields. The lookup root is either a given view or the window's decor view.
 * unbind nulls those fields and then releases the base class bindings; it can run only once per
 * binding.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SwitchButton;

public class MessageDetailSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageDetailSetActivity target;

  @UiThread
  public MessageDetailSetActivity_ViewBinding(MessageDetailSetActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailSetActivity_ViewBinding(MessageDetailSetActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.swTrouble = Utils.findRequiredViewAsType(source, R.id.sw_trouble, "field 'swTrouble'", SwitchButton.class);
    target.swShield = Utils.findRequiredViewAsType(source, R.id.sw_shield, "field 'swShield'", SwitchButton.class);
    target.swStick = Utils.findRequiredViewAsType(source, R.id.sw_stick, "field 'swStick'", SwitchButton.class);
    target.tvInform = Utils.findRequiredViewAsType(source, R.id.tv_inform, "field 'tvInform'", TextView.class);
    target.tvExamineInfo = Utils.findRequiredViewAsType(source, R.id.tv_examine_info, "field 'tvExamineInfo'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.btnCreateGroup = Utils.findRequiredViewAsType(source, R.id.btn_create_group, "field 'btnCreateGroup'", Button.class);
  }

  @Override
  public void unbind() {
    MessageDetailSetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swTrouble = null;
    target.swShield = null;
    target.swStick = null;
    target.tvInform = null;
    target.tvExamineInfo = null;
    target.tvService = null;
    target.btnCreateGroup = null;

    // The base bindings are released after this class clears its own fields.
    super.unbind();
  }
}
