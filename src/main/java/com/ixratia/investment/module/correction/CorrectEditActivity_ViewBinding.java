/*
 * Finds the views of a CorrectEditActivity's layout by id, stores them in the activity's fields,
 * and clears those fields again on unbind. Binding starts with the base class's views and then
 * fills this class's fields from the same root view. Unbinding runs in the opposite order: this
 * class's fields are cleared first, then the base class's. Each binding object may be unbound only
 * once.
 */
package com.ixratia.investment.module.correction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;

public class CorrectEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CorrectEditActivity target;

  @UiThread
  public CorrectEditActivity_ViewBinding(CorrectEditActivity target) {
    // With no root view given, lookups start at the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrectEditActivity_ViewBinding(CorrectEditActivity target, View source) {
    // The base binding runs first, so inherited view fields are filled from the same root before
    // this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is of another class; the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rvTypes'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", KrShapeButton.class);
  }

  @Override
  public void unbind() {
    CorrectEditActivity target = this.target;
    // A second unbind call ends here with an exception, because the first call cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvBrief = null;
    target.tvMessage = null;
    target.rvTypes = null;
    target.rvContent = null;
    target.etDescribe = null;
    target.scrollView = null;
    target.btnSubmit = null;

    // The base class's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
