/*
 * Binds mEditText after the base class binds its views. unbind clears it and then releases the
 * base bindings, and it throws on a second call.
 */
package com.ixratia.investment.module.project.startup.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment_ViewBinding;

public class CompanyHttpAddrFragment_ViewBinding extends BaseSubmitFragment_ViewBinding {
  private CompanyHttpAddrFragment target;

  @UiThread
  public CompanyHttpAddrFragment_ViewBinding(CompanyHttpAddrFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks an EditText with this id.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    CompanyHttpAddrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    super.unbind();
  }
}
