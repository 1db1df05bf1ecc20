/*
 * Binds the single text view of one feature row. The inflate overloads inflate the row and pass
 * its root to bind(), which throws if tv_content is missing.
 */
package com.ixratia.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Views of item_service_feature: one feature line of a service's price card.
 */
public final class ItemServiceFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemServiceFeatureBinding(@NonNull LinearLayout root, @NonNull TextView tvContent) {
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemServiceFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added to the parent only when asked. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFeatureBinding bind(@NonNull View rootView) {
    // tv_content is the only required view, so the exception message always names that id.
    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tv_content));
    }
    // The row's root must be a LinearLayout, or this cast fails.
    return new ItemServiceFeatureBinding((LinearLayout) rootView, tvContent);
  }
}
