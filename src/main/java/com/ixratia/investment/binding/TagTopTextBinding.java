/*
 * Exposes the eight TextViews of the view_tag_top_text layout, all found under a LinearLayout
 * root, as final fields. The inflate overloads build the layout and pass its root to bind. bind
 * resolves the eight ids in the order the fields are declared and stops at the first absent one
 * with a NullPointerException naming it. An instance therefore exists only when all eight views
 * were found, and it keeps those references for as long as the caller holds it.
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

public final class TagTopTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllTagScale;

  @NonNull
  public final TextView tvAllTagScaleText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyText;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedText;

  private TagTopTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllTagScale,
      @NonNull TextView tvAllTagScaleText, @NonNull TextView tvCount,
      @NonNull TextView tvCountText, @NonNull TextView tvMoney, @NonNull TextView tvMoneyText,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedText) {
    this.rootView = rootView;
    this.tvAllTagScale = tvAllTagScale;
    this.tvAllTagScaleText = tvAllTagScaleText;
    this.tvCount = tvCount;
    this.tvCountText = tvCountText;
    this.tvMoney = tvMoney;
    this.tvMoneyText = tvMoneyText;
    this.tvSpeed = tvSpeed;
    this.tvSpeedText = tvSpeedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTopTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflater.inflate returns the layout's root rather than the
    // parent; the separate addView keeps that root as the value bind receives even when the view
    // is attached.
    View root = inflater.inflate(R.layout.view_tag_top_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTopTextBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "tvAllTagScale";
      TextView tvAllTagScale = rootView.findViewById(R.id.tv_all_tag_scale);
      if (tvAllTagScale == null) {
        break missingId;
      }

      missingId = "tvAllTagScaleText";
      TextView tvAllTagScaleText = rootView.findViewById(R.id.tv_all_tag_scale_text);
      if (tvAllTagScaleText == null) {
        break missingId;
      }

      // Lookups run in field order; if tv_count and tv_money are both absent, for instance, the
      // exception names tvCount because tv_count is checked first.
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCountText";
      TextView tvCountText = rootView.findViewById(R.id.tv_count_text);
      if (tvCountText == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvMoneyText";
      TextView tvMoneyText = rootView.findViewById(R.id.tv_money_text);
      if (tvMoneyText == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvSpeedText";
      TextView tvSpeedText = rootView.findViewById(R.id.tv_speed_text);
      if (tvSpeedText == null) {
        break missingId;
      }

      // All eight lookups succeeded. Every parameter after the root has the type TextView, so
      // arguments given out of order would still compile but fill the wrong fields; this order
      // must match the constructor's parameter list.
      return new TagTopTextBinding((LinearLayout) rootView, tvAllTagScale, tvAllTagScaleText,
          tvCount, tvCountText, tvMoney, tvMoneyText, tvSpeed, tvSpeedText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
