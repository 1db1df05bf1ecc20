/*
 * Binds a divider layout whose root is a plain View and which holds one child View found by id.
 * The inflate overloads produce the root, and bind looks up that child, throwing if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class IncludeDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private IncludeDividerLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDividerLineBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivLine";
      View line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        break missingId;
      }

      // No cast is applied because the root field is typed as View, so any root view type is
      // accepted; only the child lookup can fail.
      return new IncludeDividerLineBinding(rootView, line);
    }
    // A layout without iv_line gives "Missing required view with ID: ivLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
