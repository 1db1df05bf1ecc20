/*
 * Binds a list item layout to typed fields. Its LinearLayout root holds another LinearLayout, an
 * ImageView, an avatar, a LineChart from the MPAndroidChart library and four text views. inflate
 * produces the views and bind resolves the eight children in turn. The binding is built only if
 * none is missing; otherwise bind throws with the label of the first gap. Callers can then fill
 * the chart and the texts through the fields without further lookups.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.github.mikephil.charting.charts.LineChart;

public final class SecondFieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fieldRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView hotPercent;

  @NonNull
  public final TextView hotValue;

  @NonNull
  public final TextView projectNum;

  @NonNull
  public final TextView title;

  private SecondFieldListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fieldRoot,
      @NonNull ImageView imageView, @NonNull CompanyAvatar logo, @NonNull LineChart lineChart,
      @NonNull TextView hotPercent, @NonNull TextView hotValue, @NonNull TextView projectNum,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.fieldRoot = fieldRoot;
    this.imageView = imageView;
    this.logo = logo;
    this.lineChart = lineChart;
    this.hotPercent = hotPercent;
    this.hotValue = hotValue;
    this.projectNum = projectNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. When attachToParent is true the root is
    // attached below with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_second_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondFieldListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "fieldRootView";
      // field_root_view may resolve to the root itself, since findViewById starts its search at
      // the view it is called on; in that case this field equals rootView.
      LinearLayout fieldRoot = rootView.findViewById(R.id.field_root_view);
      if (fieldRoot == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "lineChart";
      // If the view with this id exists but is not a LineChart, the typed assignment throws
      // ClassCastException rather than the missing-view error.
      LineChart lineChart = rootView.findViewById(R.id.line_chart);
      if (lineChart == null) {
        break missingId;
      }

      missingId = "tvHotPercent";
      TextView hotPercent = rootView.findViewById(R.id.tv_hot_percent);
      if (hotPercent == null) {
        break missingId;
      }

      missingId = "tvHotValue";
      TextView hotValue = rootView.findViewById(R.id.tv_hot_value);
      if (hotValue == null) {
        break missingId;
      }

      missingId = "tvProjectNum";
      TextView projectNum = rootView.findViewById(R.id.tv_project_num);
      if (projectNum == null) {
        break missingId;
      }

      // This is the last lookup, so tvTitle is reported only when the seven views before it were
      // all found.
      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SecondFieldListBinding((LinearLayout) rootView, fieldRoot, imageView, logo,
          lineChart, hotPercent, hotValue, projectNum, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
