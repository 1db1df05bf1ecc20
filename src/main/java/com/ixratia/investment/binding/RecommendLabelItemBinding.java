/*
 * Wraps the holder_recommend_label_item layout, whose root is itself a TextView, and keeps a
 * second reference found by ID as tvItemLabel. inflate builds the view and passes it to bind. bind
 * checks that lookup and throws NullPointerException naming tvItemLabel if it fails.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RecommendLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemLabel;

  private RecommendLabelItemBinding(@NonNull TextView rootView, @NonNull TextView tvItemLabel) {
    this.rootView = rootView;
    this.tvItemLabel = tvItemLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_recommend_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLabelItemBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on. If the root TextView carries
    // tv_item_label, tvItemLabel and rootView are the same object.
    TextView tvItemLabel = rootView.findViewById(R.id.tv_item_label);
    if (tvItemLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvItemLabel"));
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new RecommendLabelItemBinding((TextView) rootView, tvItemLabel);
  }
}
