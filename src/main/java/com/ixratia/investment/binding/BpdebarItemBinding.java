/*
 * Wraps the item_bpdebar_item layout. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds searchItem, tvDpdebar and tvRemove by id once and stores them, with the
 * root, in final fields.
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

public final class BpdebarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchItem;

  @NonNull
  public final TextView tvDpdebar;

  @NonNull
  public final TextView tvRemove;

  private BpdebarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchItem,
      @NonNull TextView tvDpdebar, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.searchItem = searchItem;
    this.tvDpdebar = tvDpdebar;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpdebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpdebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout parameters, and addView
    // attaches on request, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bpdebar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpdebarItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup. A break therefore leaves the first missing view's
    // name for the exception, and later views go unchecked.
    missingId: {
      missingId = "searchItem";
      LinearLayout searchItem = rootView.findViewById(R.id.search_item);
      if (searchItem == null) {
        break missingId;
      }

      missingId = "tvDpdebar";
      TextView tvDpdebar = rootView.findViewById(R.id.tv_dpdebar);
      if (tvDpdebar == null) {
        break missingId;
      }

      missingId = "tvRemove";
      TextView tvRemove = rootView.findViewById(R.id.tv_remove);
      if (tvRemove == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new BpdebarItemBinding((LinearLayout) rootView, searchItem, tvDpdebar, tvRemove);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
