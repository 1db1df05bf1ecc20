/*
 * Links InvestorFavHolder's annotated view fields to the views of its layout, and unlinks them
 * again. The constructor fills every field by id lookup under source. unbind nulls those fields
 * and refuses a second call.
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
import com.ixratia.investment.widget.TagsView;

public class InvestorFavHolder_ViewBinding implements Unbinder {
  private InvestorFavHolder target;

  /**
   * Runs on the UI thread. A missing id, or a view that is not of the given class, makes the
   * lookup throw with the quoted field name.
   */
  @UiThread
  public InvestorFavHolder_ViewBinding(InvestorFavHolder target, View source) {
    this.target = target;

    target.tagsView_had = Utils.findRequiredViewAsType(source, R.id.tagsView_had, "field 'tagsView_had'", TagsView.class);
    target.tagsViewRound = Utils.findRequiredViewAsType(source, R.id.tagsView_round, "field 'tagsViewRound'", TagsView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.llHad = Utils.findRequiredViewAsType(source, R.id.ll_had, "field 'llHad'", LinearLayout.class);
    // viewLineH is declared as a plain View, so no class check is applied.
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
    target.llRound = Utils.findRequiredViewAsType(source, R.id.ll_round, "field 'llRound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorFavHolder target = this.target;
    // A second unbind finds target null and throws; the first call clears target before touching
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagsView_had = null;
    target.tagsViewRound = null;
    target.headerName = null;
    target.headerReportErrors = null;
    target.llHad = null;
    target.viewLineH = null;
    target.llRound = null;
  }
}
