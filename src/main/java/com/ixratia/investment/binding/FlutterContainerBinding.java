/*
 * Binds the flutter_container layout: a FrameLayout root and the FrameLayout with id
 * flutter_container, which findViewById may find on the root itself or below it. inflate builds
 * the tree and hands it to bind. bind throws a NullPointerException naming flutterContainer when
 * no view carries that id.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FlutterContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flutterContainer;

  private FlutterContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flutterContainer) {
    this.rootView = rootView;
    this.flutterContainer = flutterContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlutterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind gets the layout root; a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.flutter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlutterContainerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.flutter_container;
      missingId = "flutterContainer";
      FrameLayout flutterContainer = rootView.findViewById(id);
      if (flutterContainer == null) {
        break missingId;
      }

      // Both arguments may be the same view if the root carries the flutter_container id, since
      // findViewById checks the view it is called on first.
      return new FlutterContainerBinding((FrameLayout) rootView, flutterContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
