/*
 * Wraps the holder_title_text layout, a RelativeLayout root with an ImageView, a nested
 * RelativeLayout llTitle and two text views. inflate builds the tree, and bind looks up
 * ivWholeSetting, llTitle, tvDot and tvTitleText in that order. bind throws on the first missing
 * view; otherwise the private constructor stores all four.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderTitleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWholeSetting;

  /**
   * Typed as RelativeLayout, so the view with id ll_title must be one. Another layout type there
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTitleText;

  private HolderTitleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWholeSetting, @NonNull RelativeLayout llTitle, @NonNull TextView tvDot,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivWholeSetting = ivWholeSetting;
    this.llTitle = llTitle;
    this.tvDot = tvDot;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so its layout parameters come from parent while addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.holder_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTitleTextBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order. If both tv_dot and tv_title_text are absent, the message
    // names only "tvDot".
    missingId: {
      missingId = "ivWholeSetting";
      ImageView ivWholeSetting = rootView.findViewById(R.id.iv_whole_setting);
      if (ivWholeSetting == null) {
        break missingId;
      }

      missingId = "llTitle";
      RelativeLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "tvDot";
      TextView tvDot = rootView.findViewById(R.id.tv_dot);
      if (tvDot == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast.
      return new HolderTitleTextBinding((RelativeLayout) rootView, ivWholeSetting, llTitle, tvDot,
          tvTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
