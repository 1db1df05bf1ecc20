/*
 * Wraps the holder_choice_project layout, a LinearLayout holding a checkbox, an inner LinearLayout
 * and a plain view. inflate produces the root and passes it to bind. bind looks up the three
 * children by ID and throws a NullPointerException naming the first one that is missing, so a
 * returned binding never holds a null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderChoiceProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View vvLine;

  /**
   * Private, so every instance comes from bind with all three children resolved.
   */
  private HolderChoiceProjectBinding(@NonNull LinearLayout root, @NonNull CheckBox checkboxItem,
      @NonNull LinearLayout llContent, @NonNull View vvLine) {
    this.root = root;
    this.checkboxItem = checkboxItem;
    this.llContent = llContent;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderChoiceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChoiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.holder_choice_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChoiceProjectBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // With R.id.ll_content absent, the block breaks after missingId is set to "llContent", and
    // vv_line is never searched.
    missingId: {
      missingId = "checkboxItem";
      CheckBox checkboxItem = rootView.findViewById(R.id.checkbox_item);
      if (checkboxItem == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "vvLine";
      View vvLine = rootView.findViewById(R.id.vv_line);
      if (vvLine == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new HolderChoiceProjectBinding((LinearLayout) rootView, checkboxItem, llContent,
          vvLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
