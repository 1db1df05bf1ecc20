/*
 * Gives typed access to the root LinearLayout of the holder_mp layout, a LineChart from the
 * imported charting library, a TextView and a plain View. The inflate overloads pass the inflated
 * root to bind, which finds all three children by ID or throws naming the first one missing.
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

public final class HolderMpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lcMp;

  @NonNull
  public final TextView tvMpTitle;

  @NonNull
  public final View viewEmpty;

  private HolderMpBinding(@NonNull LinearLayout rootView, @NonNull LineChart lcMp,
      @NonNull TextView tvMpTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.lcMp = lcMp;
    this.tvMpTitle = tvMpTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching to parent
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.holder_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMpBinding bind(@NonNull View rootView) {
    // Name of the field whose view lookup failed, reported in the exception.
    String missingId;
    // The chart is looked up first and view_empty last, so a layout lacking both lc_mp and
    // view_empty reports lcMp; the root must also be a LinearLayout for the cast below.
    missingId: {
      missingId = "lcMp";
      LineChart lcMp = rootView.findViewById(R.id.lc_mp);
      if (lcMp == null) {
        break missingId;
      }

      missingId = "tvMpTitle";
      TextView tvMpTitle = rootView.findViewById(R.id.tv_mp_title);
      if (tvMpTitle == null) {
        break missingId;
      }

      missingId = "viewEmpty";
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      return new HolderMpBinding((LinearLayout) rootView, lcMp, tvMpTitle, viewEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
