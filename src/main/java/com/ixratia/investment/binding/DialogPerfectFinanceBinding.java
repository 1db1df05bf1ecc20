/*
 * Holds typed references to the dialog_perfect_finance layout's root RelativeLayout, one ImageView
 * and five TextViews. The one-argument inflate uses a null parent and no attaching. Both inflate
 * overloads end in bind, which looks up each child once in field order and throws a
 * NullPointerException at the first absent one. After the private constructor stores the views,
 * nothing changes them.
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

public final class DialogPerfectFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvSecText;

  private DialogPerfectFinanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvBottom, @NonNull TextView tvDialogCancel, @NonNull TextView tvFirstText,
      @NonNull TextView tvPerfect, @NonNull TextView tvSecText) {
    this.rootView = rootView;
    this.image = image;
    this.tvBottom = tvBottom;
    this.tvDialogCancel = tvDialogCancel;
    this.tvFirstText = tvFirstText;
    this.tvPerfect = tvPerfect;
    this.tvSecText = tvSecText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerfectFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerfectFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root layout params for that
    // parent, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_perfect_finance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerfectFinanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Because each label is set before its lookup, a missing tv_first_text with the three earlier
    // views present ends the block with missingId "tvFirstText", and tv_perfect and tv_sec_text
    // are never looked up.
    missingId: {
      // The label "ivImg" follows the layout id, not the field name image.
      missingId = "ivImg";
      ImageView image = rootView.findViewById(R.id.iv_img);
      if (image == null) {
        break missingId;
      }

      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvDialogCancel";
      TextView tvDialogCancel = rootView.findViewById(R.id.tv_dialog_cancel);
      if (tvDialogCancel == null) {
        break missingId;
      }

      missingId = "tvFirstText";
      TextView tvFirstText = rootView.findViewById(R.id.tv_first_text);
      if (tvFirstText == null) {
        break missingId;
      }

      missingId = "tvPerfect";
      TextView tvPerfect = rootView.findViewById(R.id.tv_perfect);
      if (tvPerfect == null) {
        break missingId;
      }

      missingId = "tvSecText";
      TextView tvSecText = rootView.findViewById(R.id.tv_sec_text);
      if (tvSecText == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout.
      return new DialogPerfectFinanceBinding((RelativeLayout) rootView, image, tvBottom,
          tvDialogCancel, tvFirstText, tvPerfect, tvSecText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
