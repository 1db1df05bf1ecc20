/*
 * Holds typed references to an industry ranking row: a hot-tag container with its label and value
 * texts, a rank area, a shadow container, and name and value texts. A view reaches bind either
 * directly or through inflate, which builds the layout and can add it to a parent. bind searches
 * the subtree under the root for seven ids in a fixed order and throws on the first one it cannot
 * find. The resulting fields are final.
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
import com.dd.ShadowLayout;

public final class IndustryNumberBlackLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout hotTag;

  @NonNull
  public final RelativeLayout rlRank;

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

  private IndustryNumberBlackLineBinding(@NonNull LinearLayout root, @NonNull LinearLayout hotTag,
      @NonNull RelativeLayout rlRank, @NonNull ShadowLayout shadowLayout, @NonNull TextView tvHot,
      @NonNull TextView tvHotValue, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.root = root;
    this.hotTag = hotTag;
    this.rlRank = rlRank;
    this.shadowLayout = shadowLayout;
    this.tvHot = tvHot;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IndustryNumberBlackLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryNumberBlackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is always the inflated root, because inflation never attaches; attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_industry_number_black_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryNumberBlackLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    String missingId;
    // The order of checks decides the error: if hot_tag is present but rl_rank and tv_value are
    // both absent, the lookup stops at rlRank and reports that name.
    missingId: {
      missingId = "hotTag";
      LinearLayout hotTag = rootView.findViewById(R.id.hot_tag);
      if (hotTag == null) {
        break missingId;
      }

      missingId = "rlRank";
      RelativeLayout rlRank = rootView.findViewById(R.id.rl_rank);
      if (rlRank == null) {
        break missingId;
      }

      missingId = "shadowLayout";
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadowLayout);
      if (shadowLayout == null) {
        break missingId;
      }

      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      missingId = "tvHotValue";
      TextView tvHotValue = rootView.findViewById(R.id.tv_hot_value);
      if (tvHotValue == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new IndustryNumberBlackLineBinding((LinearLayout) rootView, hotTag, rlRank,
          shadowLayout, tvHot, tvHotValue, tvName, tvValue);
    }
    // Reached only through a break, so missingId names the view that failed the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
