/*
 * Wraps an inflated item layout holding an ImageView and a TextView under a RelativeLayout root.
 * Both inflate overloads funnel through bind, which finds ivBlack and then tvText by id and throws
 * a NullPointerException naming the first missing one. When both are found, the root (cast to
 * RelativeLayout) and both views go to the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RatioSourceItemTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final TextView tvText;

  private RatioSourceItemTxtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlack,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioSourceItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioSourceItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it while staying detached. The later
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ratio_source_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioSourceItemTxtBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingName;
    // ivBlack is checked before tvText, so if both are missing the error names ivBlack.
    missingId: {
      id = R.id.iv_black;
      missingName = "ivBlack";
      ImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.tv_text;
      missingName = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException at this cast.
      return new RatioSourceItemTxtBinding((RelativeLayout) rootView, ivBlack, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
