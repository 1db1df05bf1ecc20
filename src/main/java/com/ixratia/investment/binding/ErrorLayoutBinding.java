/*
 * Binds layout_error to five views under a RelativeLayout root: two containers and three
 * TextViews. bind checks them in ID order (ll_error, rl_error, tv_error, tv_error_no_net,
 * tv_retry) and throws NullPointerException naming the first one that is absent. inflate only adds
 * view creation and optional attaching in front of bind.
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorNoNet;

  @NonNull
  public final TextView retry;

  private ErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout error,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText, @NonNull TextView errorNoNet,
      @NonNull TextView retry) {
    this.rootView = rootView;
    this.error = error;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorNoNet = errorNoNet;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "llError";
      LinearLayout errorLayout = rootView.findViewById(R.id.ll_error);
      if (errorLayout == null) {
        break missingId;
      }

      missingName = "rlError";
      // findViewById also tests rootView itself, so if the layout root carries rl_error, this
      // field refers to the same object as rootView.
      RelativeLayout error = rootView.findViewById(R.id.rl_error);
      if (error == null) {
        break missingId;
      }

      // When this lookup fails, the message uses the ID-based name tvError, not the field name
      // errorText.
      missingName = "tvError";
      TextView errorText = rootView.findViewById(R.id.tv_error);
      if (errorText == null) {
        break missingId;
      }

      missingName = "tvErrorNoNet";
      TextView errorNoNet = rootView.findViewById(R.id.tv_error_no_net);
      if (errorNoNet == null) {
        break missingId;
      }

      missingName = "tvRetry";
      TextView retry = rootView.findViewById(R.id.tv_retry);
      if (retry == null) {
        break missingId;
      }

      // The arguments go in constructor order, which differs from lookup order. errorText,
      // errorNoNet and retry are all TextViews, so putting them in the wrong order would compile
      // but bind the wrong views.
      return new ErrorLayoutBinding((RelativeLayout) rootView, error, errorLayout, errorText,
          errorNoNet, retry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
