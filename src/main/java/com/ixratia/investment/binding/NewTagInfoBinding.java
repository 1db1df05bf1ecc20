/*
 * Wraps a layout whose root and single bound child are both RelativeLayouts, finding the child by
 * ID in bind after inflate or on an existing tree.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class NewTagInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  private NewTagInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clContent) {
    this.rootView = rootView;
    this.clContent = clContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_tag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTagInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its name.
    String id;
    missingId: {
      // findViewById also checks rootView itself, so a root carrying cl_content would be returned
      // as clContent; the matched view must be a RelativeLayout or the assignment throws
      // ClassCastException.
      RelativeLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        id = "clContent";
        break missingId;
      }

      // The root must also be a RelativeLayout for this cast to succeed.
      return new NewTagInfoBinding((RelativeLayout) rootView, clContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
