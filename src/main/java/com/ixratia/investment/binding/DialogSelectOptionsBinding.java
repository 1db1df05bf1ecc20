/*
 * Inflates or wraps the dialog_select_options layout and keeps its list view and
 * MediumBoldTextView title in final fields. Both inflate overloads return the inflated root to
 * bind. bind looks up both children and throws for the first missing one. Otherwise it casts the
 * root to LinearLayout and builds the instance.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class DialogSelectOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogSelectOptionsBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOptionsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // listView is checked before tvTitle, so when both are absent the exception names listView.
      id = R.id.listView;
      missingName = "listView";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      // The assignment casts the found view to MediumBoldTextView; a plain TextView or another
      // class under tv_title fails with ClassCastException here.
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new DialogSelectOptionsBinding((LinearLayout) rootView, listView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
