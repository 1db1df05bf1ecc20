/*
 * Holds typed references to the views of the view_company_attention layout: a LineChart and a
 * TextView under a LinearLayout root. Callers either inflate the layout, optionally attaching it
 * to a parent, or pass an already inflated root to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The resulting
 * object then exposes the found views as final fields.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public final class CompanyAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView hotText;

  private CompanyAttentionBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView hotText) {
    this.rootView = rootView;
    this.chart = chart;
    this.hotText = hotText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs; the parent, when given, still supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.view_company_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyAttentionBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "chart";
      LineChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      missingId = "tvHotText";
      TextView hotText = rootView.findViewById(R.id.tv_hot_text);
      if (hotText == null) {
        break missingId;
      }

      return new CompanyAttentionBinding((LinearLayout) rootView, chart, hotText);
    }
    // Only a break reaches this line, with missingId holding the string set just before the failed
    // lookup, such as tvHotText when R.id.tv_hot_text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
