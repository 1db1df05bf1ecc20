/*
 * Gives typed access to the finance_map_layout views: a ChinaMapView, a ColorView, a LinearLayout
 * and three TextViews under a RelativeLayout root. inflate builds the tree, adds it to a parent
 * only when asked, and then calls bind. bind resolves each view by id in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first one it could not find. All
 * fields are final, so a binding never changes after bind returns it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.chinamap.ChinaMapView;
import com.ixratia.investment.widget.chinamap.ColorView;

public final class FinanceMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ChinaMapView chinaMap;

  @NonNull
  public final ColorView colorView;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvTitle;

  private FinanceMapBinding(@NonNull RelativeLayout rootLayout, @NonNull ChinaMapView chinaMap,
      @NonNull ColorView colorView, @NonNull LinearLayout llMark, @NonNull TextView tvContent,
      @NonNull TextView tvMarkTitle, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.chinaMap = chinaMap;
    this.colorView = colorView;
    this.llMark = llMark;
    this.tvContent = tvContent;
    this.tvMarkTitle = tvMarkTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's getRoot, so callers get the RelativeLayout without a
    // cast.
    return rootLayout;
  }

  @NonNull
  public static FinanceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not turned into layout
    // parameters, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, while a non-null parent still yields
    // layout parameters; the addView below does the attaching.
    View root = inflater.inflate(R.layout.finance_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceMapBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step stores its field name before the lookup, so a break leaves missingId naming the
    // view that failed. For example, a layout without tv_content throws "Missing required view
    // with ID: tvContent", and tv_mark_title and tv_title are never looked up.
    missingId: {
      missingId = "chinaMap";
      ChinaMapView chinaMap = rootView.findViewById(R.id.china_map);
      if (chinaMap == null) {
        break missingId;
      }

      missingId = "colorView";
      ColorView colorView = rootView.findViewById(R.id.color_view);
      if (colorView == null) {
        break missingId;
      }

      missingId = "llMark";
      LinearLayout llMark = rootView.findViewById(R.id.ll_mark);
      if (llMark == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvMarkTitle";
      TextView tvMarkTitle = rootView.findViewById(R.id.tv_mark_title);
      if (tvMarkTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the root to be a
      // RelativeLayout.
      return new FinanceMapBinding((RelativeLayout) rootView, chinaMap, colorView, llMark, tvContent,
          tvMarkTitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
