/*
 * Binds SubmitCompanyNameActivity's edit text, close icon and list by id, and each must exist.
 * When only the activity is given, the search starts from the window decor view. unbind checks
 * that it was not already called, clears the three fields, then lets the base class unbind. No
 * click listeners are wired here because the activity sets its own.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class SubmitCompanyNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitCompanyNameActivity target;

  @UiThread
  public SubmitCompanyNameActivity_ViewBinding(SubmitCompanyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCompanyNameActivity_ViewBinding(SubmitCompanyNameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    SubmitCompanyNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.iv_close = null;
    target.mListView = null;

    super.unbind();
  }
}
