/*
 * Connects a BPDebarActivity to its layout. It looks up the required views by id, stores them in
 * the activity's fields, and routes clicks on the add, back and retry views to the activity's
 * onClick through debouncing listeners. unbind reverses each of these steps, and calling it a
 * second time throws.
 */
package com.ixratia.investment.module.me.startup.blackListBP;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class BPDebarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BPDebarActivity target;

  private View addCompanyView;

  private View backView;

  private View retryView;

  @UiThread
  public BPDebarActivity_ViewBinding(BPDebarActivity target) {
    // All lookups start from the window's decor view, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPDebarActivity_ViewBinding(final BPDebarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bp_recycle, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.add_bpdebar, "field 'addCompany' and method 'onClick'");
    target.addCompany = view;
    addCompanyView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // double tap cannot open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_error = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BPDebarActivity target = this.target;
    // target is nulled first, so a repeated unbind fails at once instead of clearing fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addCompany = null;
    target.ll_error = null;

    // The listeners are removed so the views no longer keep references to the activity.
    addCompanyView.setOnClickListener(null);
    addCompanyView = null;
    backView.setOnClickListener(null);
    backView = null;
    retryView.setOnClickListener(null);
    retryView = null;

    super.unbind();
  }
}
