/*
 * Gives typed access to the pop_preference_stage layout: a LinearLayout root and a confirm view of
 * type MediumBoldTextView. Callers get an instance from inflate, which builds the tree and
 * delegates to bind, or from bind on a root they already have. bind checks the one required child
 * and throws a NullPointerException naming tvConfirm if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class PopPreferenceStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  private PopPreferenceStageBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPreferenceStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPreferenceStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_preference_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPreferenceStageBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "tvConfirm";
      // A view with id tv_confirm that is not a MediumBoldTextView fails the implicit cast here
      // with ClassCastException instead of reaching the missing-view error.
      MediumBoldTextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopPreferenceStageBinding((LinearLayout) rootView, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
