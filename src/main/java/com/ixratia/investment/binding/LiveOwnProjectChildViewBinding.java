/*
 * Binds the view_live_own_project_child_view layout, a RelativeLayout root holding a checkbox, a
 * divider, an inner RelativeLayout and a title text view. inflate creates the root detached,
 * optionally adds it to the parent, then bind resolves the four views by ID in that order and
 * either returns a binding with all of them set or throws a NullPointerException naming the first
 * one not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LiveOwnProjectChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxProject;

  @NonNull
  public final View divider;

  /**
   * Found by root_child_view; it is distinct from rootView unless the layout gives the root that
   * ID, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootChildView;

  @NonNull
  public final TextView tvProjectTitle;

  private LiveOwnProjectChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxProject, @NonNull View divider,
      @NonNull RelativeLayout rootChildView, @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.checkBoxProject = checkBoxProject;
    this.divider = divider;
    this.rootChildView = rootChildView;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOwnProjectChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root receives no layout parameters from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOwnProjectChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_own_project_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOwnProjectChildViewBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "checkBoxProject";
      CheckBox checkBoxProject = rootView.findViewById(R.id.check_box_project);
      if (checkBoxProject == null) {
        break missingId;
      }

      missingId = "divider";
      // Declared as a plain View, so a view of any type carrying the divider ID satisfies this
      // lookup.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "rootChildView";
      RelativeLayout rootChildView = rootView.findViewById(R.id.root_child_view);
      if (rootChildView == null) {
        break missingId;
      }

      missingId = "tvProjectTitle";
      TextView tvProjectTitle = rootView.findViewById(R.id.tv_project_title);
      if (tvProjectTitle == null) {
        break missingId;
      }

      return new LiveOwnProjectChildViewBinding((RelativeLayout) rootView, checkBoxProject, divider,
          rootChildView, tvProjectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
