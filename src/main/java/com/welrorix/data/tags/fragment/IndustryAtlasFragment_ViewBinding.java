/*
 * Connects IndustryAtlasFragment's view fields to the views under a given root by id and sends
 * clicks on fl_primary_label to the fragment's onClick. Each lookup goes through the
 * Utils.findRequired helpers, which fail with the quoted field description when an id is absent or
 * has the wrong type. unbind undoes all of this: it nulls every field and removes the click
 * listener, and it refuses to run a second time.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class IndustryAtlasFragment_ViewBinding implements Unbinder {
  private IndustryAtlasFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View primaryLabelView;

  @UiThread
  public IndustryAtlasFragment_ViewBinding(final IndustryAtlasFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_primary_label, "field 'fl_primary_label' and method 'onClick'");
    target.fl_primary_label = Utils.castView(view, R.id.fl_primary_label, "field 'fl_primary_label'", FrameLayout.class);
    primaryLabelView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_select_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_select_tag_name, "field 'tv_select_tag_name'", TextView.class);
    target.tv_select_tag_project_num = Utils.findRequiredViewAsType(source, R.id.tv_select_tag_project_num, "field 'tv_select_tag_project_num'", TextView.class);
    target.tag_recyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerView, "field 'tag_recyclerView'", RecyclerView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty_layout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'll_empty_layout'", LinearLayout.class);
    target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
    target.tv_error_no_net = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tv_error_no_net'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryAtlasFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fl_primary_label = null;
    target.tv_select_tag_name = null;
    target.tv_select_tag_project_num = null;
    target.tag_recyclerView = null;
    target.ll_error = null;
    target.ll_empty_layout = null;
    target.rl_load_status = null;
    target.tv_error_no_net = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    primaryLabelView.setOnClickListener(null);
    primaryLabelView = null;
  }
}
