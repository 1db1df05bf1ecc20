/*
 * Looks up the three row views of a ContentViewHolder by id and assigns them to its fields, then
 * clears those fields again on unbind. The constructor fails inside Utils.findRequiredViewAsType
 * when an id is absent or has another view type. unbind may run only once per binding: it nulls
 * the stored target first, so a second call throws IllegalStateException.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ContentOrgRecAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ContentOrgRecAdapter.ContentViewHolder target;

  @UiThread
  public ContentOrgRecAdapter$ContentViewHolder_ViewBinding(
      ContentOrgRecAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field, for the error raised when the view is missing or has the
    // wrong type.
    target.llFirstcolumn = Utils.findRequiredViewAsType(source, R.id.ll_firstcolumn, "field 'llFirstcolumn'", LinearLayout.class);
    target.llDatagroup = Utils.findRequiredViewAsType(source, R.id.ll_datagroup, "field 'llDatagroup'", LinearLayout.class);
    target.rowHlistview = Utils.findRequiredViewAsType(source, R.id.row_hlistview, "field 'rowHlistview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentOrgRecAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFirstcolumn = null;
    target.llDatagroup = null;
    target.rowHlistview = null;
  }
}
