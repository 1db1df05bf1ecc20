/*
 * Binds the LinearLayout root of R.layout.dialog_type_selected_service_org to five TextViews found
 * by id. Both inflate overloads end in bind. bind checks the five lookups in order and either
 * builds the binding or throws a NullPointerException naming the first absent field.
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

public final class ServiceOrgSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFa;

  @NonNull
  public final TextView tvIncubator;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPark;

  /**
   * Private, so every instance comes from bind with all five TextViews present.
   */
  private ServiceOrgSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvFa, @NonNull TextView tvIncubator, @NonNull TextView tvOthers,
      @NonNull TextView tvPark) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFa = tvFa;
    this.tvIncubator = tvIncubator;
    this.tvOthers = tvOthers;
    this.tvPark = tvPark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied, because
    // LayoutInflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, which bind needs. When
    // attachToParent is true, the root is then added by hand, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_type_selected_service_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrgSelectBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // R.id.tv_cancel also names a Button in EditDialogBinding. Lookups here are scoped to
      // rootView, so only this layout's view counts.
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      missingId = "tvFa";
      TextView tvFa = rootView.findViewById(id);
      if (tvFa == null) {
        break missingId;
      }

      id = R.id.tv_incubator;
      missingId = "tvIncubator";
      TextView tvIncubator = rootView.findViewById(id);
      if (tvIncubator == null) {
        break missingId;
      }

      id = R.id.tv_others;
      missingId = "tvOthers";
      TextView tvOthers = rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_park;
      missingId = "tvPark";
      TextView tvPark = rootView.findViewById(id);
      if (tvPark == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new ServiceOrgSelectBinding((LinearLayout) rootView, tvCancel, tvFa, tvIncubator,
          tvOthers, tvPark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
