/*
 * Binds the item_industry_hot_layout layout. inflate builds the tree from that resource and hands
 * the root to bind. bind searches it for seven child views: a LinearLayout, a RelativeLayout and
 * five TextViews. It stores them in final fields through the private constructor along with the
 * RelativeLayout root, so a returned binding never holds a null view.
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

public final class IndustryHotBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPosition;

  private IndustryHotBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liLayout,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAmount, @NonNull TextView tvFieldName,
      @NonNull TextView tvFinancing, @NonNull TextView tvHot, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.liLayout = liLayout;
    this.rlContent = rlContent;
    this.tvAmount = tvAmount;
    this.tvFieldName = tvFieldName;
    this.tvFinancing = tvFinancing;
    this.tvHot = tvHot;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with the parent supplied still gives the root the
    // parent's layout params. The addView step then attaches on request and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_industry_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryHotBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingId;
    // The seven lookups run in field order. Any null breaks out at once, so the error names only
    // the earliest missing view and the views after it are not searched.
    missingId: {
      missingId = "liLayout";
      LinearLayout liLayout = rootView.findViewById(R.id.li_layout);
      if (liLayout == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvFieldName";
      TextView tvFieldName = rootView.findViewById(R.id.tv_field_name);
      if (tvFieldName == null) {
        break missingId;
      }

      missingId = "tvFinancing";
      TextView tvFinancing = rootView.findViewById(R.id.tv_financing);
      if (tvFinancing == null) {
        break missingId;
      }

      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The root cast fails with ClassCastException
      // if the top element is not a RelativeLayout.
      return new IndustryHotBinding((RelativeLayout) rootView, liLayout, rlContent, tvAmount,
          tvFieldName, tvFinancing, tvHot, tvPosition);
    }
    // The message uses the field name, so a missing tv_hot is reported as "tvHot" once liLayout
    // through tvFinancing have been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
