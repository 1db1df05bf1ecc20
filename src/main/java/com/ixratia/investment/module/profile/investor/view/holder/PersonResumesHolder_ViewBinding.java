/*
 * Attaches the title text and content container of a PersonResumesHolder from its section layout
 * and detaches them on unbind. A missing or wrongly typed view makes the lookup throw an exception
 * naming the field. A second unbind throws IllegalStateException because the target reference is
 * cleared on the first call.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PersonResumesHolder_ViewBinding implements Unbinder {
  private PersonResumesHolder target;

  @UiThread
  public PersonResumesHolder_ViewBinding(PersonResumesHolder target, View source) {
    this.target = target;

    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonResumesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.llContent = null;
  }
}
