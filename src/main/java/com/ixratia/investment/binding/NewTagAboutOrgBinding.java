/*
 * Binds the fragment_new_tag_about_org layout, exposing its RecyclerView and SwipeRefreshLayout
 * under a LinearLayout root. The two inflate methods create the layout and delegate to bind. bind
 * finds both views by ID, checks each for null in order and throws for the first missing one;
 * otherwise the private constructor stores them once.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A {@link ViewBinding} implementation for {@code fragment_new_tag_about_org.xml}.
 */
public final class NewTagAboutOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NewTagAboutOrgBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; callers add it to their hierarchy themselves unless
    // inflate attached it.
    return root;
  }

  @NonNull
  public static NewTagAboutOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTagAboutOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because the parent would otherwise be
    // returned and bind would search it and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_new_tag_about_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTagAboutOrgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Both IDs are written in camelCase in the layout, so the reported names equal the IDs as
      // declared.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      return new NewTagAboutOrgBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    // Reached only after a break has assigned missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
