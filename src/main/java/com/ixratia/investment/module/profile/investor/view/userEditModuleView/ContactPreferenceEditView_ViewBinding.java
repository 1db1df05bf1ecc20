/*
 * Connects a ContactPreferenceEditView to its title, edit button, empty text and tag container:
 * the constructor looks each up by id in source and assigns it to the view's field, and unbind
 * clears them.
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
import com.google.android.flexbox.FlexboxLayout;

public class ContactPreferenceEditView_ViewBinding implements Unbinder {
  private ContactPreferenceEditView target;

  @UiThread
  public ContactPreferenceEditView_ViewBinding(ContactPreferenceEditView target) {
    // Passing the view as its own source makes the lookups search its hierarchy.
    this(target, target);
  }

  @UiThread
  public ContactPreferenceEditView_ViewBinding(ContactPreferenceEditView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // layout mismatches surface when binding.
    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    target.tv_preference_empty = Utils.findRequiredViewAsType(source, R.id.tv_preference_empty, "field 'tv_preference_empty'", TextView.class);
    target.fl_tags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'fl_tags'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactPreferenceEditView target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.tv_preference_empty = null;
    target.fl_tags = null;
  }
}
