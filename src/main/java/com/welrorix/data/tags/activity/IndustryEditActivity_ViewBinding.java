/*
 * Binds the edit screen's views to the fields of an IndustryEditActivity and sends clicks on seven
 * views to its onClick, each through a debounced listener. The two-argument constructor looks up
 * every view by id in the given source and casts it to the field's type. It also keeps each
 * clickable view in a private field so that unbind can detach its listener. unbind reverses this:
 * it nulls the activity's fields, clears the listeners, then hands off to the base binding, and it
 * may run only once per binding.
 */
package com.welrorix.data.tags.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class IndustryEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private IndustryEditActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.fl_primary_label.
   */
  private View viewFlPrimaryLabel;

  private View viewRlBottom;

  private View viewTvCommit;

  private View viewCheckCollect;

  private View viewToolbarClose;

  private View viewToolbarBack;

  /**
   * Held only for click cleanup: rl_search and toolbar_back have no matching activity field, so
   * these references are the only handle on those views.
   */
  private View viewRlSearch;

  @UiThread
  public IndustryEditActivity_ViewBinding(IndustryEditActivity target) {
    // Uses the window's decor view as the search root, so every id can be found anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    IndustryEditActivity target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the state check above rejects any later call.
    this.target = null;

    target.recyclerView = null;
    target.fl_primary_label = null;
    target.tv_select_tag_name = null;
    target.ll_error = null;
    target.ll_empty_layout = null;
    target.li_tag = null;
    target.rl_load_status = null;
    target.rl_bottom = null;
    target.tv_error_no_net = null;
    target.searchLayout = null;
    target.tv_count = null;
    target.tv_commit = null;
    target.scrollview = null;
    target.check_collect = null;
    target.close = null;
    target.tv_title = null;

    // Listeners are detached so the released views no longer call back into the activity.
    viewFlPrimaryLabel.setOnClickListener(null);
    viewFlPrimaryLabel = null;
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewCheckCollect.setOnClickListener(null);
    viewCheckCollect = null;
    viewToolbarClose.setOnClickListener(null);
    viewToolbarClose = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }

  @UiThread
  public IndustryEditActivity_ViewBinding(final IndustryEditActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout mismatch fails at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A clickable view takes two steps: findRequiredView fetches the raw view and castView checks
    // its type. The description string names both the field and the method so the error message
    // can point to either.
    view = Utils.findRequiredView(source, R.id.fl_primary_label, "field 'fl_primary_label' and method 'onClick'");
    target.fl_primary_label = Utils.castView(view, R.id.fl_primary_label, "field 'fl_primary_label'", FrameLayout.class);
    viewFlPrimaryLabel = view;
    // Every listener forwards to the single onClick, which must tell the sources apart by the view
    // passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_select_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_select_tag_name, "field 'tv_select_tag_name'", TextView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty_layout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'll_empty_layout'", LinearLayout.class);
    target.li_tag = Utils.findRequiredViewAsType(source, R.id.li_tag, "field 'li_tag'", LinearLayout.class);
    target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onClick'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_error_no_net = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tv_error_no_net'", TextView.class);
    // The field name differs from the id: searchLayout is filled from li_search.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.li_search, "field 'searchLayout'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.check_collect, "field 'check_collect' and method 'onClick'");
    target.check_collect = Utils.castView(view, R.id.check_collect, "field 'check_collect'", AppCompatCheckedTextView.class);
    viewCheckCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.toolbar_close, "field 'close'", ImageView.class);
    viewToolbarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // No field receives this view; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
