/*
 * Wraps a view inflated from item_apply_name_layout: a RelativeLayout root and four TextViews for
 * agree, name, title and unagree text. The inflate overloads inflate the resource and give the
 * root to bind. bind resolves all four children once and builds the binding only if every one is
 * found. Otherwise it throws naming the first absent view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ItemApplyNameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unagreeText;

  private ItemApplyNameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView unagreeText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.unagreeText = unagreeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given, so the parent only shapes its
    // layout params. Attaching is done separately and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_apply_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyNameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "tvItemApplyAgree";
      TextView agreeText = rootView.findViewById(R.id.tv_item_apply_agree);
      if (agreeText == null) {
        break missingId;
      }

      missingId = "tvItemApplyName";
      TextView nameText = rootView.findViewById(R.id.tv_item_apply_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvItemApplyTitle";
      TextView titleText = rootView.findViewById(R.id.tv_item_apply_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvItemApplyUnagree";
      TextView unagreeText = rootView.findViewById(R.id.tv_item_apply_unagree);
      if (unagreeText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast additionally requires the root to be
      // a RelativeLayout.
      return new ItemApplyNameLayoutBinding((RelativeLayout) rootView, agreeText, nameText, titleText,
          unagreeText);
    }
    // missingId carries the name assigned before the failing lookup: with tv_item_apply_title
    // absent the message is "Missing required view with ID: tvItemApplyTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
