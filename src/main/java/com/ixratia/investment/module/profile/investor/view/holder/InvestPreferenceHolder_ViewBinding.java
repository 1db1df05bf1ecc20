/*
 * Links InvestPreferenceHolder's annotated view fields to the views of its layout, and unlinks
 * them again. The constructor looks up each field's view by id under the source view and stores it
 * in the holder. unbind sets every one of those fields back to null. A binding can be unbound only
 * once, and after that the holder's view fields are null.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.google.android.flexbox.FlexboxLayout;

public class InvestPreferenceHolder_ViewBinding implements Unbinder {
  private InvestPreferenceHolder target;

  /**
   * Runs on the UI thread. Each lookup fails with an exception naming the quoted field if the id
   * is not found under source or the view is not of the given class.
   */
  @UiThread
  public InvestPreferenceHolder_ViewBinding(InvestPreferenceHolder target, View source) {
    this.target = target;

    target.tvDefaultContent = Utils.findRequiredViewAsType(source, R.id.tv_default_content, "field 'tvDefaultContent'", TextView.class);
    target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlexboxLayout.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvFocusTagText = Utils.findRequiredViewAsType(source, R.id.tv_focus_tag_text, "field 'tvFocusTagText'", TextView.class);
    target.tvFocusPhaseText = Utils.findRequiredViewAsType(source, R.id.tv_focus_phase_text, "field 'tvFocusPhaseText'", TextView.class);
    target.tvFocusCityText = Utils.findRequiredViewAsType(source, R.id.tv_focus_city_text, "field 'tvFocusCityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestPreferenceHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder before clearing the holder's fields.
    this.target = null;

    target.tvDefaultContent = null;
    target.flTags = null;
    target.tvPhase = null;
    target.tvRegion = null;
    target.tvTitleText = null;
    target.tvEdit = null;
    target.tvFocusTagText = null;
    target.tvFocusPhaseText = null;
    target.tvFocusCityText = null;
  }
}
