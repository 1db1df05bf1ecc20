/*
 * Holds typed references to the views of the item_field_gallery layout: a LinearLayout root,
 * nested linear layouts, a LineChart from MPAndroidChart and four text views. Both inflate
 * overloads inflate the layout and then call bind, and callers who already have an inflated root
 * can call bind directly. bind looks up each child once by resource ID and passes them all to the
 * private constructor. After that, callers read the public final fields instead of calling
 * findViewById again.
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

public final class FieldGalleryItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout domainRootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LineChart trendLineChart;

  @NonNull
  public final TextView tvHotChangePercent;

  @NonNull
  public final TextView tvHotText;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private FieldGalleryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull LinearLayout domainRootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop, @NonNull LineChart trendLineChart,
      @NonNull TextView tvHotChangePercent, @NonNull TextView tvHotText,
      @NonNull TextView tvHotValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.domainRootView = domainRootView;
    this.llContent = llContent;
    this.llTop = llTop;
    this.trendLineChart = trendLineChart;
    this.tvHotChangePercent = tvHotChangePercent;
    this.tvHotText = tvHotText;
    this.tvHotValue = tvHotValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater applies none of the root's layout_* attributes, because no
   * container exists to build layout params from.
   */
  @NonNull
  public static FieldGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. parent is used only to
    // build the root's layout params, and attaching is done by hand below so both cases reach the
    // same bind call.
    View root = inflater.inflate(R.layout.item_field_gallery, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldGalleryItemBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Each step stores a field name before its lookup, so a break jumps to the throw carrying the
    // name of the view not found. For example, if R.id.ll_top is absent, missingId is "llTop" and
    // the three lookups before it have already succeeded.
    missingId: {
      missingId = "cardView";
      LinearLayout cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "domainRootView";
      LinearLayout domainRootView = rootView.findViewById(R.id.domain_root_view);
      if (domainRootView == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "trendLineChart";
      LineChart trendLineChart = rootView.findViewById(R.id.trend_line_chart);
      if (trendLineChart == null) {
        break missingId;
      }

      missingId = "tvHotChangePercent";
      TextView tvHotChangePercent = rootView.findViewById(R.id.tv_hot_change_percent);
      if (tvHotChangePercent == null) {
        break missingId;
      }

      missingId = "tvHotText";
      TextView tvHotText = rootView.findViewById(R.id.tv_hot_text);
      if (tvHotText == null) {
        break missingId;
      }

      missingId = "tvHotValue";
      TextView tvHotValue = rootView.findViewById(R.id.tv_hot_value);
      if (tvHotValue == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FieldGalleryItemBinding((LinearLayout) rootView, cardView, domainRootView,
          llContent, llTop, trendLineChart, tvHotChangePercent, tvHotText, tvHotValue, tvTitle);
    }
    // Reachable only through a break, so missingId names the first failing lookup, and the lookups
    // after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
