/*
 * Exposes six numbered lines of a phase legend, each pairing an image view for its color with a
 * text view for its label, under a RelativeLayout root. inflate builds the layout and can attach
 * it before handing it to bind. bind looks up all six images first and then all six texts, and
 * throws on the first id it cannot find. Each line is reached only through its own named field, so
 * adding a seventh line needs a new field, a constructor parameter and a lookup step together.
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

public final class PhaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivLine1Color;

  @NonNull
  public final ImageView ivLine2Color;

  @NonNull
  public final ImageView ivLine3Color;

  @NonNull
  public final ImageView ivLine4Color;

  @NonNull
  public final ImageView ivLine5Color;

  @NonNull
  public final ImageView ivLine6Color;

  @NonNull
  public final TextView tvLine1Text;

  @NonNull
  public final TextView tvLine2Text;

  @NonNull
  public final TextView tvLine3Text;

  @NonNull
  public final TextView tvLine4Text;

  @NonNull
  public final TextView tvLine5Text;

  @NonNull
  public final TextView tvLine6Text;

  /**
   * The parameters are positional and share only two types, so swapping two ImageView or two
   * TextView arguments still compiles but binds the wrong line; keep this order matched to the
   * call in bind.
   */
  private PhaseBinding(@NonNull RelativeLayout root, @NonNull ImageView ivLine1Color,
      @NonNull ImageView ivLine2Color, @NonNull ImageView ivLine3Color,
      @NonNull ImageView ivLine4Color, @NonNull ImageView ivLine5Color,
      @NonNull ImageView ivLine6Color, @NonNull TextView tvLine1Text,
      @NonNull TextView tvLine2Text, @NonNull TextView tvLine3Text, @NonNull TextView tvLine4Text,
      @NonNull TextView tvLine5Text, @NonNull TextView tvLine6Text) {
    this.root = root;
    this.ivLine1Color = ivLine1Color;
    this.ivLine2Color = ivLine2Color;
    this.ivLine3Color = ivLine3Color;
    this.ivLine4Color = ivLine4Color;
    this.ivLine5Color = ivLine5Color;
    this.ivLine6Color = ivLine6Color;
    this.tvLine1Text = tvLine1Text;
    this.tvLine2Text = tvLine2Text;
    this.tvLine3Text = tvLine3Text;
    this.tvLine4Text = tvLine4Text;
    this.tvLine5Text = tvLine5Text;
    this.tvLine6Text = tvLine6Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is returned whether or not it is attached; attaching goes through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    String missingId;
    // Because every image is checked before any text, a layout missing both iv_line_6_color and
    // tv_line_1_text reports ivLine6Color.
    missingId: {
      missingId = "ivLine1Color";
      ImageView ivLine1Color = rootView.findViewById(R.id.iv_line_1_color);
      if (ivLine1Color == null) {
        break missingId;
      }

      missingId = "ivLine2Color";
      ImageView ivLine2Color = rootView.findViewById(R.id.iv_line_2_color);
      if (ivLine2Color == null) {
        break missingId;
      }

      missingId = "ivLine3Color";
      ImageView ivLine3Color = rootView.findViewById(R.id.iv_line_3_color);
      if (ivLine3Color == null) {
        break missingId;
      }

      missingId = "ivLine4Color";
      ImageView ivLine4Color = rootView.findViewById(R.id.iv_line_4_color);
      if (ivLine4Color == null) {
        break missingId;
      }

      missingId = "ivLine5Color";
      ImageView ivLine5Color = rootView.findViewById(R.id.iv_line_5_color);
      if (ivLine5Color == null) {
        break missingId;
      }

      missingId = "ivLine6Color";
      ImageView ivLine6Color = rootView.findViewById(R.id.iv_line_6_color);
      if (ivLine6Color == null) {
        break missingId;
      }

      missingId = "tvLine1Text";
      TextView tvLine1Text = rootView.findViewById(R.id.tv_line_1_text);
      if (tvLine1Text == null) {
        break missingId;
      }

      missingId = "tvLine2Text";
      TextView tvLine2Text = rootView.findViewById(R.id.tv_line_2_text);
      if (tvLine2Text == null) {
        break missingId;
      }

      missingId = "tvLine3Text";
      TextView tvLine3Text = rootView.findViewById(R.id.tv_line_3_text);
      if (tvLine3Text == null) {
        break missingId;
      }

      missingId = "tvLine4Text";
      TextView tvLine4Text = rootView.findViewById(R.id.tv_line_4_text);
      if (tvLine4Text == null) {
        break missingId;
      }

      missingId = "tvLine5Text";
      TextView tvLine5Text = rootView.findViewById(R.id.tv_line_5_text);
      if (tvLine5Text == null) {
        break missingId;
      }

      missingId = "tvLine6Text";
      TextView tvLine6Text = rootView.findViewById(R.id.tv_line_6_text);
      if (tvLine6Text == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new PhaseBinding((RelativeLayout) rootView, ivLine1Color, ivLine2Color, ivLine3Color,
          ivLine4Color, ivLine5Color, ivLine6Color, tvLine1Text, tvLine2Text, tvLine3Text,
          tvLine4Text, tvLine5Text, tvLine6Text);
    }
    // Reached only through a break, so missingId holds the name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
