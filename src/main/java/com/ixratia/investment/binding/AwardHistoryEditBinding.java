/*
 * Binds the item_award_history_edit layout to typed references: inflate builds the view tree and
 * passes its root to bind, which finds each required child by ID and either returns a binding
 * holding them or throws naming the first missing ID.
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

public final class AwardHistoryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardHistoryEmpty;

  @NonNull
  public final LinearLayout workHistoryRoot;

  private AwardHistoryEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awardHistoryEmpty, @NonNull LinearLayout workHistoryRoot) {
    this.rootView = rootView;
    this.awardHistoryEmpty = awardHistoryEmpty;
    this.workHistoryRoot = workHistoryRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardHistoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view the
    // layout's own root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_award_history_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardHistoryEditBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout workHistoryRoot = rootView.findViewById(R.id.ll_work_history_root);
      if (workHistoryRoot == null) {
        missingId = "llWorkHistoryRoot";
        break missingId;
      }

      TextView awardHistoryEmpty = rootView.findViewById(R.id.tv_award_history_empty);
      if (awardHistoryEmpty == null) {
        missingId = "tvAwardHistoryEmpty";
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on any other root view type
      // throws ClassCastException.
      return new AwardHistoryEditBinding((LinearLayout) rootView, awardHistoryEmpty,
          workHistoryRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
