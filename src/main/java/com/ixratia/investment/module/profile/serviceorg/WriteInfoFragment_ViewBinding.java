/*
 * Binds WriteInfoFragment's input and counter views from the inflated layout and clears them again
 * on unbind, calling the base fragment's binding both times.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment_ViewBinding;

public class WriteInfoFragment_ViewBinding extends BaseSubmitFragment_ViewBinding {
  private WriteInfoFragment target;

  @UiThread
  public WriteInfoFragment_ViewBinding(WriteInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required: a missing id or a wrong view type fails here with a message naming
    // the field.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input, "field 'mEditText'", EditText.class);
    target.maxCountTv = Utils.findRequiredViewAsType(source, R.id.max_count, "field 'maxCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteInfoFragment target = this.target;
    // Unbinding twice is an error. The target is cleared before its fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.maxCountTv = null;

    super.unbind();
  }
}
