/*
 * Assigns ModifyItemActivity's back icon, save button and name field from a root view, by default
 * the window's decor view. unbind clears the three fields, and a second call throws.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ModifyItemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyItemActivity target;

  @UiThread
  public ModifyItemActivity_ViewBinding(ModifyItemActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyItemActivity_ViewBinding(ModifyItemActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyItemActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnSave = null;
    target.etName = null;

    // The base class bindings are released after the three fields here are cleared.
    super.unbind();
  }
}
