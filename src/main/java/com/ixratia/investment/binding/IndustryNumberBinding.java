/*
 * Gives typed access to six views inside a LinearLayout-rooted layout: four TextViews, a
 * LinearLayout and a ShadowLayout from an external library. Callers get an instance through
 * inflate, which inflates the layout resource and passes the root to bind, or by calling bind on
 * an existing tree. Either way, a missing ID ends in a NullPointerException that names the first
 * absent view. The binding only stores references and sets no text or visibility itself.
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
import com.dd.ShadowLayout;

public final class IndustryNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotTag;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private IndustryNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotTag,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvHot, @NonNull TextView tvHotValue,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.hotTag = hotTag;
    this.shadowLayout = shadowLayout;
    this.tvHot = tvHot;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below, so the new root and not the
    // parent goes to bind.
    View root = inflater.inflate(R.layout.view_industry_number, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree, so hot_tag may sit at any depth under rootView, not only as
   * a direct child.
   */
  @NonNull
  public static IndustryNumberBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its name.
    String id;
    missingId: {
      LinearLayout hotTag = rootView.findViewById(R.id.hot_tag);
      if (hotTag == null) {
        id = "hotTag";
        break missingId;
      }

      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadowLayout);
      if (shadowLayout == null) {
        id = "shadowLayout";
        break missingId;
      }

      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        id = "tvHot";
        break missingId;
      }

      TextView tvHotValue = rootView.findViewById(R.id.tv_hot_value);
      if (tvHotValue == null) {
        id = "tvHotValue";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }

      // Example: if only tv_value is missing, five lookups succeed and the exception message ends
      // in tvValue.
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        id = "tvValue";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all six views were
      // found.
      return new IndustryNumberBinding((LinearLayout) rootView, hotTag, shadowLayout, tvHot,
          tvHotValue, tvName, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
