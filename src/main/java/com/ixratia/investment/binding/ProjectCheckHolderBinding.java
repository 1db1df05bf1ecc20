/*
 * Wraps the item_project_check_holder layout, a LinearLayout root with an AppCompatCheckBox and a
 * count text view. inflate creates the tree, and bind finds cbPackageName then tvCount by id. bind
 * throws a NullPointerException naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectCheckHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns to this type, so the view with id cb_package_name must be an
   * AppCompatCheckBox or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbPackageName;

  @NonNull
  public final TextView tvCount;

  private ProjectCheckHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbPackageName, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cbPackageName = cbPackageName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectCheckHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectCheckHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding to parent happens once, through addView below.
    View root = inflater.inflate(R.layout.item_project_check_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectCheckHolderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "cbPackageName";
      AppCompatCheckBox cbPackageName = rootView.findViewById(R.id.cb_package_name);
      if (cbPackageName == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast requires a LinearLayout.
      return new ProjectCheckHolderBinding((LinearLayout) rootView, cbPackageName, tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
