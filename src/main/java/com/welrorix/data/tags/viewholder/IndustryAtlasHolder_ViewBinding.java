/*
 * Wires an IndustryAtlasHolder to the four views of its row by id and releases them on unbind. The
 * constructor's required lookups throw, naming the field, when a view is missing or of the wrong
 * class. unbind clears its stored holder first, so a repeated call throws instead of running
 * twice.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public class IndustryAtlasHolder_ViewBinding implements Unbinder {
  private IndustryAtlasHolder target;

  @UiThread
  public IndustryAtlasHolder_ViewBinding(IndustryAtlasHolder target, View source) {
    this.target = target;

    target.item_industry_atlas = Utils.findRequiredViewAsType(source, R.id.item_industry_atlas, "field 'item_industry_atlas'", LinearLayout.class);
    target.tv_atlas_name = Utils.findRequiredViewAsType(source, R.id.tv_atlas_name, "field 'tv_atlas_name'", MediumBoldTextView.class);
    // The divider and the selection marker only change visibility, so both are taken as plain
    // Views without a class check.
    target.view_divide = Utils.findRequiredView(source, R.id.view_divide, "field 'view_divide'");
    target.select_view = Utils.findRequiredView(source, R.id.select_view, "field 'select_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryAtlasHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_industry_atlas = null;
    target.tv_atlas_name = null;
    target.view_divide = null;
    target.select_view = null;
  }
}
