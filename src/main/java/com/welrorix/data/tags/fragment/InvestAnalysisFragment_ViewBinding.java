/*
 * Binds InvestAnalysisFragment's content, loading, error and toolbar views by id after the parent
 * ShareBaseFragment_ViewBinding has bound its own. Clicks on the error layout and the toolbar back
 * button are both sent to the fragment's onClick. toolbar_back is looked up only for its click, so
 * no fragment field receives it. unbind clears this class's fields and listeners first and calls
 * super.unbind() last.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import com.ixratia.investment.base.ShareBaseFragment_ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public class InvestAnalysisFragment_ViewBinding extends ShareBaseFragment_ViewBinding {
  private InvestAnalysisFragment target;

  /**
   * Both click views are kept only so that unbind can detach their listeners.
   */
  private View errorLayoutView;

  private View toolbarBackView;

  @UiThread
  public InvestAnalysisFragment_ViewBinding(final InvestAnalysisFragment target, View source) {
    // The parent binds its views before this class binds the fragment's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", GifImageView.class);
    target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout' and method 'onClick'");
    target.llErrorLayout = Utils.castView(view, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLoadStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLoadStatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // The back button shares the fragment's onClick with the error layout; debouncing drops
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvestAnalysisFragment target = this.target;
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.ivLoading = null;
    target.tvErrorInfo = null;
    target.toolbarTitle = null;
    target.llErrorLayout = null;
    target.rlLoadStatus = null;

    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    // The parent's bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
