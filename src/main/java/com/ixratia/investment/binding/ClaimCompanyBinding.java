/*
 * Inflates or wraps the fragment_claim_company layout and holds typed references to its
 * LinearLayout root and its one RecyclerView. Both inflate overloads end in bind, which looks the
 * view up once and throws if it is absent, so a caller gets either a complete binding or an
 * exception.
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

public final class ClaimCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewClaim;

  private ClaimCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewClaim) {
    this.rootView = rootView;
    this.recyclerViewClaim = recyclerViewClaim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so the inflated root itself reaches bind. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claim_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimCompanyBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    missingId: {
      id = "recyclerViewClaim";
      RecyclerView recyclerViewClaim = rootView.findViewById(R.id.recyclerView_claim);
      if (recyclerViewClaim == null) {
        break missingId;
      }

      return new ClaimCompanyBinding((LinearLayout) rootView, recyclerViewClaim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
