/*
 * Gives typed access to a project set title holder: a LinearLayout root and one title text. The
 * inflate overloads build the tree and defer to bind, which looks up tv_title. If it is absent,
 * bind throws a NullPointerException naming tvTitle; otherwise it wraps both views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * {@link ViewBinding} for {@code holder_project_set_title.xml}
 */
public final class ProjectSetTitleHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, which only bind calls and only after a successful lookup,
   * so it is never null.
   */
  @NonNull
  public final TextView titleText;

  private ProjectSetTitleHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSetTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSetTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below and fails with a
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.holder_project_set_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSetTitleHolderBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ProjectSetTitleHolderBinding((LinearLayout) rootView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
