/*
 * Gives typed access to the two image views of the dialog_ad_vp layout. inflate builds the tree
 * and hands its LinearLayout root to bind, which requires both views. A missing view makes bind
 * throw a NullPointerException naming it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogAdVpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView closeIcon;

  private DialogAdVpBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.image = image;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; the root is added to it
   * afterwards when attachToParent is true.
   */
  @NonNull
  public static DialogAdVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdVpBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      // Example: if imageView is absent, this first lookup breaks and the message names
      // "imageView"; iv_close is then never looked up.
      id = R.id.imageView;
      missingId = "imageView";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new DialogAdVpBinding((LinearLayout) rootView, image, closeIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
