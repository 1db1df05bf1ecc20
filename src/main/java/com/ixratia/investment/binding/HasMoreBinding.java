/*
 * Binds the view_has_more layout to its one text view, tvOpenAll, under a LinearLayout root. The
 * parentless inflate delegates with a null parent and no attaching; the other overload inflates
 * detached, attaches on request and hands the root to bind, which throws a NullPointerException
 * naming tvOpenAll if that view is absent.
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

public final class HasMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenAll;

  private HasMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpenAll) {
    this.rootView = rootView;
    this.tvOpenAll = tvOpenAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HasMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HasMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_has_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HasMoreBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvOpenAll";
      TextView tvOpenAll = rootView.findViewById(R.id.tv_open_all);
      if (tvOpenAll == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is handed a root that is not a
      // LinearLayout, even when tvOpenAll was found.
      return new HasMoreBinding((LinearLayout) rootView, tvOpenAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
