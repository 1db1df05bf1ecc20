/*
 * Binds the holder_project_startup_empty layout, a LinearLayout whose only required child is the
 * text view with ID tv_wanted_finance, exposed as wantedFinance. inflate creates the view tree and
 * passes it to bind, which either returns the holder or throws an exception when that child is
 * absent.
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

public final class ProjectStartupEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wantedFinance;

  private ProjectStartupEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wantedFinance) {
    this.rootView = rootView;
    this.wantedFinance = wantedFinance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectStartupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectStartupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_project_startup_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectStartupEmptyBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // With a single lookup, the only message the throw below can give ends with tvWantedFinance.
    missingId: {
      missingId = "tvWantedFinance";
      TextView wantedFinance = rootView.findViewById(R.id.tv_wanted_finance);
      if (wantedFinance == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ProjectStartupEmptyBinding((LinearLayout) rootView, wantedFinance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
