/*
 * Butter Knife binding for WriteInvestHistoryFragment. The constructor finds each of the five
 * TextViews in the source view, stores it in the fragment field, and attaches a debouncing
 * listener that forwards to target.onClick, which switches on the view id. It also keeps each view
 * so that unbind can undo the work. unbind clears the fragment fields and listeners and drops the
 * target, so calling it a second time throws.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class WriteInvestHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this is how a repeated unbind is detected.
   */
  private WriteInvestHistoryFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View viewTime;
  private View viewSave;
  private View viewDelete;
  private View viewPhase;
  private View viewProject;

  @UiThread
  public WriteInvestHistoryFragment_ViewBinding(final WriteInvestHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so the layout must
    // contain all five views.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    // A debouncing listener ignores a click that comes right after another one, which stops a
    // double tap from opening two pickers or sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phase, "field 'tvPhaseName' and method 'onClick'");
    target.tvPhaseName = Utils.castView(view, R.id.tv_phase, "field 'tvPhaseName'", TextView.class);
    viewPhase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onClick'");
    target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    viewProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteInvestHistoryFragment target = this.target;
    // Throws instead of silently doing nothing when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the fragment is no longer held even if a later step fails.
    this.target = null;

    target.tvTime = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.tvPhaseName = null;
    target.tvProjectName = null;

    // Removing the listeners stops the views from calling back into a fragment that is no longer
    // bound.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewPhase.setOnClickListener(null);
    viewPhase = null;
    viewProject.setOnClickListener(null);
    viewProject = null;
  }
}
