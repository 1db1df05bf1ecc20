/*
 * Wraps a layout whose root is a single TextView. bind looks up R.id.tv_edit and throws at once
 * when it is missing; with one check it needs no labelled block like the other holders.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewTextEditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEdit;

  private ViewTextEditBinding(@NonNull TextView rootView, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.view_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextEditBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById matches only the view itself. The lookup
    // succeeds only when the root carries tv_edit, and then tvEdit and getRoot return the same
    // object.
    TextView tvEdit = rootView.findViewById(R.id.tv_edit);
    if (tvEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvEdit"));
    }

    return new ViewTextEditBinding((TextView) rootView, tvEdit);
  }
}
