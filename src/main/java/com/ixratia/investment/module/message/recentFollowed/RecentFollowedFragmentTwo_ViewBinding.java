/*
 * Connects RecentFollowedFragmentTwo's toolbar, title and arrow fields to views found by ID in the
 * fragment's layout, and routes clicks on the back view to the fragment's click method. The parent
 * binding handles the base list fragment's own views, so construction calls it first and unbind
 * calls it last.
 */
package com.ixratia.investment.module.message.recentFollowed;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class RecentFollowedFragmentTwo_ViewBinding extends BaseListFragment_ViewBinding {
  private RecentFollowedFragmentTwo target;

  private View backView;

  @UiThread
  public RecentFollowedFragmentTwo_ViewBinding(final RecentFollowedFragmentTwo target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with the quoted description if its ID is missing from the layout
    // or, for the typed lookups, if the view has the wrong type.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'click'");
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches click only once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    RecentFollowedFragmentTwo target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.iv_arrow = null;

    // Removing the listener stops the back view from holding a reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
