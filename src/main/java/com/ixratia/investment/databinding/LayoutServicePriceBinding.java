package com.ixratia.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Views of layout_service_price, the price card included in activity_service_introduce (id
 * layout_price): the price list and the feature lines under it.
 */
public final class LayoutServicePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llFeatures;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutServicePriceBinding(@NonNull LinearLayout root, @NonNull LinearLayout llFeatures,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.llFeatures = llFeatures;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePriceBinding bind(@NonNull View rootView) {
    int id = R.id.ll_features;
    LinearLayout llFeatures = rootView.findViewById(id);
    if (llFeatures != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView != null) {
        return new LayoutServicePriceBinding((LinearLayout) rootView, llFeatures, recyclerView);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
