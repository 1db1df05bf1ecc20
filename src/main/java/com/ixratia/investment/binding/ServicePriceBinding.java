/*
 * Binds a LinearLayout holding a nested LinearLayout, a RecyclerView, a MediumBoldTextView and a
 * plain divider View. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass it to bind. bind resolves the four children in order and constructs the binding
 * only when each one is present.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ServicePriceBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout serviceDes;

  @NonNull
  public final RecyclerView servicePrice;

  @NonNull
  public final MediumBoldTextView toolboxTitle;

  /**
   * Kept as a plain View, so any widget type at v_line is accepted.
   */
  @NonNull
  public final View divider;

  private ServicePriceBinding(@NonNull LinearLayout root, @NonNull LinearLayout serviceDes,
      @NonNull RecyclerView servicePrice, @NonNull MediumBoldTextView toolboxTitle,
      @NonNull View divider) {
    this.root = root;
    this.serviceDes = serviceDes;
    this.servicePrice = servicePrice;
    this.toolboxTitle = toolboxTitle;
    this.divider = divider;
  }

  @NonNull
  public static ServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: the result is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.layout_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePriceBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    // Misses are reported in lookup order. With ll_service_des and rv_service_price present but
    // tv_toolbox_title absent, the message names tvToolboxTitle.
    missingId: {
      missingId = "llServiceDes";
      LinearLayout serviceDes = rootView.findViewById(R.id.ll_service_des);
      if (serviceDes == null) {
        break missingId;
      }

      missingId = "rvServicePrice";
      RecyclerView servicePrice = rootView.findViewById(R.id.rv_service_price);
      if (servicePrice == null) {
        break missingId;
      }

      missingId = "tvToolboxTitle";
      MediumBoldTextView toolboxTitle = rootView.findViewById(R.id.tv_toolbox_title);
      if (toolboxTitle == null) {
        break missingId;
      }

      missingId = "vLine";
      View divider = rootView.findViewById(R.id.v_line);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ServicePriceBinding((LinearLayout) rootView, serviceDes, servicePrice,
          toolboxTitle, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
