/*
 * Wraps the item_base_entry_layout layout, whose root must be a LinearLayout, and exposes the one
 * RecyclerView found under rv_function_entrys. Both inflate overloads end in bind, and bind is the
 * only way to get an instance.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class BaseEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunctionEntrys;

  private BaseEntryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFunctionEntrys) {
    this.rootView = rootView;
    this.rvFunctionEntrys = rvFunctionEntrys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_base_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEntryLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "rvFunctionEntrys";
      RecyclerView rvFunctionEntrys = rootView.findViewById(R.id.rv_function_entrys);
      if (rvFunctionEntrys == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new BaseEntryLayoutBinding((LinearLayout) rootView, rvFunctionEntrys);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
