/*
 * Binds the table and banner views of the fragment's layout into its fields, searching the given
 * root view. unbind nulls both fields and works only once; a second call throws.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.ixratia.investment.widget.table.VHOrgTableView;

public class OrgAllFragment_ViewBinding implements Unbinder {
  private OrgAllFragment target;

  @UiThread
  public OrgAllFragment_ViewBinding(OrgAllFragment target, View source) {
    this.target = target;

    target.vhtTable = Utils.findRequiredViewAsType(source, R.id.vht_table, "field 'vhtTable'", VHOrgTableView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", VPFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vhtTable = null;
    target.vpBanner = null;
  }
}
