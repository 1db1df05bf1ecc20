/*
 * Binds item_education_history_edit, whose root must be a LinearLayout, to a TextView and a nested
 * LinearLayout found by ID. inflate creates the tree and hands it to bind, which either returns a
 * fully populated instance or throws.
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

public final class EducationHistoryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView educationHistoryEmpty;

  @NonNull
  public final LinearLayout workHistoryRoot;

  private EducationHistoryEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView educationHistoryEmpty, @NonNull LinearLayout workHistoryRoot) {
    this.rootView = rootView;
    this.educationHistoryEmpty = educationHistoryEmpty;
    this.workHistoryRoot = workHistoryRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationHistoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_education_history_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationHistoryEditBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      // Lookups run in ID order, so ll_work_history_root is checked before
      // tv_education_history_empty. If both are absent, the message names llWorkHistoryRoot.
      missingName = "llWorkHistoryRoot";
      LinearLayout workHistoryRoot = rootView.findViewById(R.id.ll_work_history_root);
      if (workHistoryRoot == null) {
        break missingId;
      }

      missingName = "tvEducationHistoryEmpty";
      // findViewById searches the whole subtree of rootView, so this view need not be a direct
      // child of the root.
      TextView educationHistoryEmpty = rootView.findViewById(R.id.tv_education_history_empty);
      if (educationHistoryEmpty == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is given a view of
      // another type, even if both children were found.
      return new EducationHistoryEditBinding((LinearLayout) rootView, educationHistoryEmpty,
          workHistoryRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
