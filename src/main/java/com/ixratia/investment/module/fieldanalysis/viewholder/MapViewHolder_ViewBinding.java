/*
 * Connects a MapViewHolder to its pager, page indicator and analysis label by looking each up by
 * id in the root view. unbind() clears those fields again and may run only once per binding.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.IndicatorView;

public class MapViewHolder_ViewBinding implements Unbinder {
  private MapViewHolder target;

  @UiThread
  public MapViewHolder_ViewBinding(MapViewHolder target, View source) {
    this.target = target;

    target.vpMaps = Utils.findRequiredViewAsType(source, R.id.vp_maps, "field 'vpMaps'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    target.tvEnterpriseAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_analysis, "field 'tvEnterpriseAnalysis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapViewHolder target = this.target;
    // Because target is nulled before the fields, any second unbind() throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMaps = null;
    target.indicatorView = null;
    target.tvEnterpriseAnalysis = null;
  }
}
