/*
 * Wraps a view inflated from item_data_function_layout and exposes its LinearLayout root and five
 * child views as typed final fields. Both inflate overloads inflate the resource and pass the root
 * to bind. bind can also be called directly on a view that was already inflated from that layout.
 * bind resolves every child once and throws before construction if any is absent, so a returned
 * instance never holds a null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DataFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView function;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  private DataFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull View dot, @NonNull ImageView function, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.badge = badge;
    this.dot = dot;
    this.function = function;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, but parent is still passed so the inflater
    // can build layout params for the root. Attaching, when asked for, is done by hand just below.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_data_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFunctionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivBadge";
      ImageView badge = rootView.findViewById(R.id.iv_badge);
      if (badge == null) {
        break missingId;
      }

      missingId = "ivDot";
      View dot = rootView.findViewById(R.id.iv_dot);
      if (dot == null) {
        break missingId;
      }

      missingId = "ivFunction";
      ImageView function = rootView.findViewById(R.id.iv_function);
      if (function == null) {
        break missingId;
      }

      missingId = "llItemFunction";
      LinearLayout itemLayout = rootView.findViewById(R.id.ll_item_function);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other type throws
      // ClassCastException here even after every child was found.
      return new DataFunctionBinding((LinearLayout) rootView, badge, dot, function, itemLayout,
          nameText);
    }
    // Only a break reaches this line, so missingId holds the name set just before the failed
    // lookup: a root lacking iv_dot yields "Missing required view with ID: ivDot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
