/*
 * Binds a toast-style row of one image and two text views under a LinearLayout root. inflate
 * builds the view from its layout and passes it to bind. bind resolves the three children and
 * stops at the first one not found with a NullPointerException; otherwise it returns an instance
 * whose final fields keep those views.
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

public final class ToastTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextBrief;

  private ToastTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull TextView tvText, @NonNull TextView tvTextBrief) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvText = tvText;
    this.tvTextBrief = tvTextBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root's own layout_ attributes get no parent
    // to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTagBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        id = "ivSuccess";
        break missingId;
      }
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = "tvText";
        break missingId;
      }
      TextView tvTextBrief = rootView.findViewById(R.id.tv_text_brief);
      if (tvTextBrief == null) {
        id = "tvTextBrief";
        break missingId;
      }
      return new ToastTagBinding((LinearLayout) rootView, ivSuccess, tvText, tvTextBrief);
    }
    // The reported name is the camelCase form, not the resource name: a missing R.id.tv_text_brief
    // produces "Missing required view with ID: tvTextBrief".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
