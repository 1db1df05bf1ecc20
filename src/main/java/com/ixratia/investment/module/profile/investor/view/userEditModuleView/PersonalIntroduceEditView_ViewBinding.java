/*
 * Connects a PersonalIntroduceEditView to its child views. The constructor looks up each id under
 * a root view and assigns the typed result to the matching field, and unbind clears those fields.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public class PersonalIntroduceEditView_ViewBinding implements Unbinder {
  private PersonalIntroduceEditView target;

  @UiThread
  public PersonalIntroduceEditView_ViewBinding(PersonalIntroduceEditView target) {
    // Uses the target itself as the root to search for the child views.
    this(target, target);
  }

  @UiThread
  public PersonalIntroduceEditView_ViewBinding(PersonalIntroduceEditView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message names the field.
    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    target.tv_personal_introduce = Utils.findRequiredViewAsType(source, R.id.tv_personal_introduce, "field 'tv_personal_introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalIntroduceEditView target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.tv_personal_introduce = null;
  }
}
