/*
 * Holds typed references to the dialog_address_sec layout's root RelativeLayout and its six child
 * views, so callers reach them through fields rather than repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each child once and throws a
 * NullPointerException naming the first absent one. The fields are final and set only by the
 * private constructor.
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
import com.ixratia.investment.widget.TagsView;

public final class DialogAddressSecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private DialogAddressSecBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TagsView tagsView, @NonNull TextView tvCancel, @NonNull TextView tvCityName,
      @NonNull TextView tvConfirm, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tagsView = tagsView;
    this.tvCancel = tvCancel;
    this.tvCityName = tvCityName;
    this.tvConfirm = tvConfirm;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent while attaching stays manual below.
    View root = inflater.inflate(R.layout.dialog_address_sec, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSecBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Each name is assigned before its lookup, so a break leaves the label of the view just tried
    // and later lookups never run. For example, if ll_content and tagsview are found but tv_cancel
    // is absent, the message reads "Missing required view with ID: tvCancel".
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // The label "tagsview" differs from the field name tagsView, so search error messages by
      // label.
      missingId = "tagsview";
      TagsView tagsView = rootView.findViewById(R.id.tagsview);
      if (tagsView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCityName";
      TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "viewEmpty";
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new DialogAddressSecBinding((RelativeLayout) rootView, llContent, tagsView, tvCancel,
          tvCityName, tvConfirm, viewEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
