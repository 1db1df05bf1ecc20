/*
 * Binds a LinearLayout-rooted layout that contains a single RecyclerView. inflate builds
 * domain_map_layout and passes it to bind. bind either returns a binding whose mapRecyclerView is
 * non-null or throws naming rvMap.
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

public final class DomainMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mapRecyclerView;

  private DomainMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mapRecyclerView) {
    this.rootView = rootView;
    this.mapRecyclerView = mapRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; adding to it happens in the
    // next step, and only on request.
    View root = inflater.inflate(R.layout.domain_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainMapLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // With one lookup, a failure can only ever report rvMap.
    missingId: {
      missingId = "rvMap";
      RecyclerView mapRecyclerView = rootView.findViewById(R.id.rv_map);
      if (mapRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DomainMapLayoutBinding((LinearLayout) rootView, mapRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
