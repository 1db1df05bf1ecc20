/*
 * Inflates holder_project_refresh_ad and binds a FrameLayout found under fl_content and an
 * ImageView under iv_close, with a FrameLayout root. Both inflate overloads end in bind, which
 * returns a binding with both fields set or throws, naming the first missing ID.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectRefreshAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView closeButton;

  private ProjectRefreshAdBinding(@NonNull FrameLayout root, @NonNull FrameLayout content,
      @NonNull ImageView closeButton) {
    this.root = root;
    this.content = content;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectRefreshAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectRefreshAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it on request and requires a non-null
    // parent then.
    View root = inflater.inflate(R.layout.holder_project_refresh_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectRefreshAdBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // fl_content is checked before iv_close, so when both are absent the message names only
    // "flContent".
    missingId: {
      missingId = "flContent";
      FrameLayout content = rootView.findViewById(R.id.fl_content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView closeButton = rootView.findViewById(R.id.iv_close);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so holder_project_refresh_ad must have a FrameLayout at
      // its top, or this throws ClassCastException.
      return new ProjectRefreshAdBinding((FrameLayout) rootView, content, closeButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
