/*
 * Connects ProjectsFragmentNew to its layout. It looks up tv_filter and iv_filter in the source
 * view, stores them in the fragment's fields, and sends iv_filter clicks through a
 * DebouncingOnClickListener to the fragment's onClick. unbind reverses this: it clears both fields
 * and the listener, then lets the base binding unbind.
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

public class ProjectsFragmentNew_ViewBinding extends BaseListFragment_ViewBinding {
  private ProjectsFragmentNew target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View filterIconView;

  @UiThread
  public ProjectsFragmentNew_ViewBinding(final ProjectsFragmentNew target, View source) {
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
    ProjectsFragmentNew target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.ivFilter = null;

    filterIconView.setOnClickListener(null);
    filterIconView = null;

    // The base binding is released last, after this class's fields.
    super.unbind();
  }
}
