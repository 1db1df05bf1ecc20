/*
 * Binds this list fragment's views from its inflated layout after the base list binding has run.
 * It stores eight views in the fragment's fields and routes debounced clicks on the stage label,
 * the filter icon and the domain label to the fragment's one onClick method. unbind reverses the
 * work: it clears the fragment fields, detaches the three listeners, then lets the base binding
 * release its own views, and it can run only once per binding.
 */
package com.ixratia.investment.module.chance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ChoiceInfoListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Set by the constructor and nulled at the start of unbind, so it doubles as the flag that shows
   * whether this binding is still live.
   */
  private ChoiceInfoListFragment target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners after the
   * fragment's own fields have been cleared.
   */
  private View viewIvFilter;

  private View viewTvDomain;

  private View viewTvStage;

  @UiThread
  public ChoiceInfoListFragment_ViewBinding(final ChoiceInfoListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvRefreshCount = Utils.findRequiredViewAsType(source, R.id.tv_refresh_count, "field 'tvRefreshCount'", TextView.class);
    target.llFilterText = Utils.findRequiredViewAsType(source, R.id.ll_filter_text, "field 'llFilterText'", LinearLayout.class);
    View view;
    // Looked up once and then cast, because the same view both fills a fragment field and gets a
    // listener; the quoted text only labels the failure message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tvStage' and method 'onClick'");
    target.tvStage = Utils.castView(view, R.id.tv_stage, "field 'tvStage'", TextView.class);
    viewTvStage = view;
    // All three listeners call the same target.onClick, so the fragment has to tell the views
    // apart by their ids; the debouncing base class can drop rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.ivStageIcon = Utils.findRequiredViewAsType(source, R.id.iv_stage_icon, "field 'ivStageIcon'", ImageView.class);
    target.ivFieldIcon = Utils.findRequiredViewAsType(source, R.id.iv_field_icon, "field 'ivFieldIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'mFilter' and method 'onClick'");
    target.mFilter = Utils.castView(view, R.id.iv_filter, "field 'mFilter'", ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_domain, "field 'tvDomain' and method 'onClick'");
    target.tvDomain = Utils.castView(view, R.id.tv_domain, "field 'tvDomain'", TextView.class);
    viewTvDomain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceInfoListFragment target = this.target;
    // A second unbind throws here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefreshCount = null;
    target.llFilterText = null;
    target.tvStage = null;
    target.llFilter = null;
    target.ivStageIcon = null;
    target.ivFieldIcon = null;
    target.mFilter = null;
    target.tvDomain = null;

    viewTvStage.setOnClickListener(null);
    viewTvStage = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewTvDomain.setOnClickListener(null);
    viewTvDomain = null;

    // The base binding is released last, after this subclass has cleared everything it added.
    super.unbind();
  }
}
