/*
 * Connects EditCollectActivity's annotated fields to views found under a root view, and sends
 * clicks on toolbar_next, item_add_view and toolbar_back to the activity's onClick through
 * debouncing listeners. The constructor that takes only the activity uses the window's decor view
 * as the root. Each required lookup throws if its view id is missing, and the description string
 * names the field or method that needed it. unbind undoes all of this once: it clears the fields
 * and detaches the listeners.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EditCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private EditCollectActivity target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View viewAddPackage;

  private View viewToolbarBack;

  private View viewToolbarNext;

  @UiThread
  public EditCollectActivity_ViewBinding(EditCollectActivity target) {
    // Uses the decor view, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCollectActivity_ViewBinding(final EditCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titleLayout'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // toolbar_next is both a field and a click target, so it is fetched as a plain View, cast for
    // the field and kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.toolbar_next, "field 'toolbar_next' and method 'onClick'");
    target.toolbar_next = Utils.castView(view, R.id.toolbar_next, "field 'toolbar_next'", TextView.class);
    viewToolbarNext = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too closely, which stops
    // a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTag'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.item_add_view, "field 'addPackageLayout' and method 'onClick'");
    target.addPackageLayout = Utils.castView(view, R.id.item_add_view, "field 'addPackageLayout'", RelativeLayout.class);
    viewAddPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toolbar_back has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditCollectActivity target = this.target;
    // A second unbind fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.toolbar_title = null;
    target.toolbar_next = null;
    target.rvTag = null;
    target.smartRefreshLayout = null;
    target.addPackageLayout = null;

    // Detaching the listeners drops their references to the activity after it is unbound.
    viewToolbarNext.setOnClickListener(null);
    viewToolbarNext = null;
    viewAddPackage.setOnClickListener(null);
    viewAddPackage = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    // The superclass unbinds its own views last.
    super.unbind();
  }
}
