/*
 * Connects SubmitCompanyNameFragment's three view fields to the inflated layout, on top of the
 * base class's bindings, and releases them in unbind.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment_ViewBinding;

public class SubmitCompanyNameFragment_ViewBinding extends BaseSubmitFragment_ViewBinding {
  private SubmitCompanyNameFragment target;

  @UiThread
  public SubmitCompanyNameFragment_ViewBinding(SubmitCompanyNameFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is missing or has the wrong
    // type. The message names the field.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    SubmitCompanyNameFragment target = this.target;
    // A second unbind throws, because target is set to null after the first one. The subclass
    // fields are cleared before super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.iv_close = null;
    target.mListView = null;

    super.unbind();
  }
}
