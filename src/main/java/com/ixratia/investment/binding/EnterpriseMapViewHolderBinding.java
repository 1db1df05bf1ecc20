/*
 * Binds the enterprise_map_view_holder layout, a RelativeLayout root holding an IndicatorView, a
 * text view and a ViewPager. Callers either inflate it here or pass an already inflated view to
 * bind. bind looks up the three ids in order, then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.IndicatorView;

public final class EnterpriseMapViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as IndicatorView, so the view with id indicator_view must be that class or a subclass.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView tvEnterpriseAnalysis;

  @NonNull
  public final ViewPager vpMaps;

  private EnterpriseMapViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull TextView tvEnterpriseAnalysis,
      @NonNull ViewPager vpMaps) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvEnterpriseAnalysis = tvEnterpriseAnalysis;
    this.vpMaps = vpMaps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseMapViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseMapViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually returns the root itself; parent, when given,
    // still provides its layout parameters.
    View root = inflater.inflate(R.layout.enterprise_map_view_holder, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseMapViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "indicatorView";
      IndicatorView indicatorView = rootView.findViewById(R.id.indicator_view);
      if (indicatorView == null) {
        break missingId;
      }

      missingId = "tvEnterpriseAnalysis";
      TextView tvEnterpriseAnalysis = rootView.findViewById(R.id.tv_enterprise_analysis);
      if (tvEnterpriseAnalysis == null) {
        break missingId;
      }

      missingId = "vpMaps";
      // findViewById is generic, so the cast happens on assignment. If vp_maps is present but is
      // not a ViewPager, this line throws ClassCastException before the null check is reached.
      ViewPager vpMaps = rootView.findViewById(R.id.vp_maps);
      if (vpMaps == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new EnterpriseMapViewHolderBinding((RelativeLayout) rootView, indicatorView,
          tvEnterpriseAnalysis, vpMaps);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
