/*
 * Connects ProjectsFragment to its layout. It finds tv_filter and iv_filter in the source view,
 * assigns them to the fragment's fields, and sends iv_filter clicks through a
 * DebouncingOnClickListener to the fragment's onClick. unbind clears both fields and the listener
 * before the base binding unbinds.
 */
package com.ixratia.investment.module.searcher.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ProjectsFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ProjectsFragment target;

  /**
   * Kept so that unbind can remove the click listener once the fragment's field is nulled.
   */
  private View filterIconView;

  @UiThread
  public ProjectsFragment_ViewBinding(final ProjectsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    View iv_filter = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(iv_filter, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    filterIconView = iv_filter;
    iv_filter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectsFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.ivFilter = null;

    filterIconView.setOnClickListener(null);
    filterIconView = null;

    super.unbind();
  }
}
