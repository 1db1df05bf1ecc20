/*
 * Binds the view_line_h layout to one plain View, lineH. The root is kept as an uncast View, so
 * any root type is accepted. bind throws if view_line_h cannot be found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewLineHBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineH;

  private ViewLineHBinding(@NonNull View rootView, @NonNull View lineH) {
    this.rootView = rootView;
    this.lineH = lineH;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineHBinding bind(@NonNull View rootView) {
    // findViewById checks rootView itself before its children, so when the layout root carries
    // view_line_h, lineH and rootView are the same object.
    int id = R.id.view_line_h;
    View lineH = rootView.findViewById(id);
    if (lineH == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewLineH"));
    }
    return new ViewLineHBinding(rootView, lineH);
  }
}
