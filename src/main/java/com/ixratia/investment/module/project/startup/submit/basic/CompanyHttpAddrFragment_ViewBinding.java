/*
 * Binds CompanyHttpAddrFragment's single text field. The constructor finds the required editText
 * view after the base bindings. unbind fails on a second call; otherwise it clears the field and
 * then lets the base class release its own views.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment_ViewBinding;

public class CompanyHttpAddrFragment_ViewBinding extends BaseSubmitFragment_ViewBinding {
  private CompanyHttpAddrFragment target;

  @UiThread
  public CompanyHttpAddrFragment_ViewBinding(CompanyHttpAddrFragment target, View source) {
    super(target, source);

    this.target = target;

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
