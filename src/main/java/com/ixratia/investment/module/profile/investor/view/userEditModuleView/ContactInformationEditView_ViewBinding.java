/*
 * Connects a ContactInformationEditView to its five child views: the constructor looks each one up
 * by id inside source and stores it in the matching field, and unbind sets them back to null.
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

public class ContactInformationEditView_ViewBinding implements Unbinder {
  private ContactInformationEditView target;

  @UiThread
  public ContactInformationEditView_ViewBinding(ContactInformationEditView target) {
    // The single-argument form uses the view itself as the source to search.
    this(target, target);
  }

  @UiThread
  public ContactInformationEditView_ViewBinding(ContactInformationEditView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message, so a mismatched layout fails here at binding time.
    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactInformationEditView target = this.target;
    // target is cleared first, so a repeated unbind call throws instead of clearing an already
    // released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.tv_phone = null;
    target.tv_wechat = null;
    target.tv_mail = null;
  }
}
