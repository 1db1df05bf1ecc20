/*
 * Binds the view_bp_search layout, which is inflated straight into a given parent instead of
 * keeping a root of its own. inflate adds the layout's views to the parent and then binds the
 * parent itself. The binding's root is therefore the caller's container, and bind finds a
 * RecyclerView, a LinearLayout and an ImageView under it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewBpSearchBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent container, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView bpRecycle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView llStatusSearch;

  private ViewBpSearchBinding(@NonNull View rootView, @NonNull RecyclerView bpRecycle,
      @NonNull LinearLayout llEmpty, @NonNull ImageView llStatusSearch) {
    this.rootView = rootView;
    this.bpRecycle = bpRecycle;
    this.llEmpty = llEmpty;
    this.llStatusSearch = llStatusSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it. The explicit check gives
    // a clear NullPointerException, since the annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to the non-null parent, so the new views are already its
    // children when bind searches it. Calling inflate twice on one parent adds the views twice.
    inflater.inflate(R.layout.view_bp_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBpSearchBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "bpRecycle";
      RecyclerView bpRecycle = rootView.findViewById(R.id.bp_recycle);
      if (bpRecycle == null) {
        break missingId;
      }

      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "llStatusSearch";
      ImageView llStatusSearch = rootView.findViewById(R.id.ll_status_search);
      if (llStatusSearch == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View holding the three IDs somewhere below it can
      // be bound.
      return new ViewBpSearchBinding(rootView, bpRecycle, llEmpty, llStatusSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
