/*
 * Gives typed access to the two buttons of R.layout.menu_item_projects_focus, whose root must be a
 * LinearLayout. inflate builds the layout, attaches it to a parent by hand only when asked, and
 * passes the root to bind. bind finds bt_delete and then bt_focus, so an instance exists only once
 * both buttons have been found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectsFocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btFocus;

  private ProjectsFocusItemBinding(@NonNull LinearLayout rootView, @NonNull Button btDelete,
      @NonNull Button btFocus) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btFocus = btFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu_item_projects_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsFocusItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Because missingId is set before each lookup, when both buttons are absent only btDelete is
    // reported, since its lookup runs first.
    missing: {
      missingId = "btDelete";
      Button btDelete = rootView.findViewById(R.id.bt_delete);
      if (btDelete == null) {
        break missing;
      }

      missingId = "btFocus";
      Button btFocus = rootView.findViewById(R.id.bt_focus);
      if (btFocus == null) {
        break missing;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after both buttons were found.
      return new ProjectsFocusItemBinding((LinearLayout) rootView, btDelete, btFocus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
