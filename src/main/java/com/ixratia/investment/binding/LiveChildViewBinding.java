/*
 * Gives typed access to the view_live_child_view layout: a RelativeLayout root containing a plain
 * View, an ImageView, a nested RelativeLayout and a TextView. bind resolves the four children in a
 * fixed order, divider first and tv_file_title last, and stops at the first absent one. inflate
 * only creates the tree and delegates to bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LiveChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Found by R.id.root_child_view through rootView.findViewById. That search also matches the root
   * itself, so this field is the same object as getRoot() only if the root carries that id.
   */
  @NonNull
  public final RelativeLayout childRoot;

  @NonNull
  public final TextView fileTitle;

  private LiveChildViewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView deleteIcon, @NonNull RelativeLayout childRoot,
      @NonNull TextView fileTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.deleteIcon = deleteIcon;
    this.childRoot = childRoot;
    this.fileTitle = fileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChildViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView deleteIcon = rootView.findViewById(R.id.iv_delete);
      if (deleteIcon == null) {
        break missingId;
      }

      // If this lookup fails, the divider and deleteIcon already found are dropped, and the
      // exception names rootChildView.
      missingId = "rootChildView";
      RelativeLayout childRoot = rootView.findViewById(R.id.root_child_view);
      if (childRoot == null) {
        break missingId;
      }

      missingId = "tvFileTitle";
      TextView fileTitle = rootView.findViewById(R.id.tv_file_title);
      if (fileTitle == null) {
        break missingId;
      }

      return new LiveChildViewBinding((RelativeLayout) rootView, divider, deleteIcon, childRoot,
          fileTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
