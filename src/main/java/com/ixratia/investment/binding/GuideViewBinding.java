/*
 * Gives typed access to the view_guide layout: a LinearLayout root with an ImageView and a
 * TextView. inflate builds the view tree and passes the root to bind. bind checks both children in
 * order, image first, and builds the binding only when both are present.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class GuideViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nextText;

  private GuideViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.image = image;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params here, because attach is false; the separate
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    // If R.id.iv_img is missing, the exception reads "Missing required view with ID: ivImg" and
    // tv_next is never looked up.
    missingId: {
      missingId = "ivImg";
      ImageView image = rootView.findViewById(R.id.iv_img);
      if (image == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView nextText = rootView.findViewById(R.id.tv_next);
      if (nextText == null) {
        break missingId;
      }

      return new GuideViewBinding((LinearLayout) rootView, image, nextText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
