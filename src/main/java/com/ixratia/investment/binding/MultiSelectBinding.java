/*
 * Binds the layout_multi_select layout, whose RelativeLayout root holds an arrow ImageView, a
 * RecyclerView, a title RelativeLayout and two TextViews, one of them a MediumBoldTextView. An
 * instance comes either from inflate, which inflates and optionally attaches before calling bind,
 * or from bind applied to an existing root. bind resolves the five children in a fixed order, so
 * when several are absent the exception names the earliest one in that order.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class MultiSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private MultiSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rcvContent, @NonNull RelativeLayout rlTitle, @NonNull TextView tvInfo,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rcvContent = rcvContent;
    this.rlTitle = rlTitle;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only shapes the inflated root's layout params here; with
    // attachToParent false, the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.layout_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "rcvContent";
      RecyclerView rcvContent = rootView.findViewById(R.id.rcv_content);
      if (rcvContent == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The view behind R.id.tv_title must be a MediumBoldTextView. The found view is cast on
      // assignment, so a plain TextView with this id throws ClassCastException rather than
      // breaking to the missing-view error.
      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new MultiSelectBinding((RelativeLayout) rootView, ivArrow, rcvContent, rlTitle,
          tvInfo, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
