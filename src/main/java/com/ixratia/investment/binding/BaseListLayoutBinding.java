/*
 * Wraps the item_base_list_layout view tree in typed references. inflate builds the tree from the
 * layout resource and hands its root to bind, which looks up four required child views by ID and
 * stores them next to the LinearLayout root. Callers either inflate a fresh tree or call bind on a
 * view they already hold; either way the children are then read from final fields and the root
 * from getRoot, with no further lookups.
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

public final class BaseListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llListContainer;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private BaseListLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llListContainer, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.llListContainer = llListContainer;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it, and attaching is
    // always false here: with true the inflater would return the parent instead of the layout
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_base_list_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is checked in order; the first one missing is reported by name.
    String missingName;
    // Example: if divider is found but ll_list_container is not, the break skips the constructor
    // with missingName last set to "llListContainer", and the message below reads "Missing
    // required view with ID: llListContainer", which names the field rather than the resource ID.
    missingId: {
      missingName = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingName = "llListContainer";
      LinearLayout llListContainer = rootView.findViewById(R.id.ll_list_container);
      if (llListContainer == null) {
        break missingId;
      }

      missingName = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new BaseListLayoutBinding((LinearLayout) rootView, divider, llListContainer, tvMore,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
