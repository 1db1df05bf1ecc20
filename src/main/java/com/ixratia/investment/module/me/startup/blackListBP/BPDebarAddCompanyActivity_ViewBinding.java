/*
 * Connects a BPDebarAddCompanyActivity to its layout. It finds the search status view and the
 * input by id and type and stores them in the activity. Clicks on the cancel, back and retry views
 * go to the activity's onClick through debouncing listeners. unbind undoes this wiring and throws
 * if it is called again.
 */
package com.ixratia.investment.module.me.startup.blackListBP;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SearchStatusView;

public class BPDebarAddCompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BPDebarAddCompanyActivity target;

  private View cancelView;

  private View backView;

  private View retryView;

  @UiThread
  public BPDebarAddCompanyActivity_ViewBinding(BPDebarAddCompanyActivity target) {
    // Lookups start at the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPDebarAddCompanyActivity_ViewBinding(final BPDebarAddCompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the string names the field in that message.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchStatusView.class);
    target.search_input = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'search_input'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // All three listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    BPDebarAddCompanyActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.search_input = null;

    // Removing the listeners drops the views' references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
    retryView.setOnClickListener(null);
    retryView = null;

    super.unbind();
  }
}
