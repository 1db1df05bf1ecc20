/*
 * Binds the item_work_history_edit layout, a LinearLayout root with an inner LinearLayout and a
 * TextView. inflate inflates the layout, optionally attaches it, and calls bind. bind finds both
 * children by ID and builds the binding, or throws naming the first one not found.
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

public final class WorkHistoryEditItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's root element must be
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWorkHistoryRoot;

  @NonNull
  public final TextView tvWorkHistoryEmpty;

  /**
   * Private. Instances come only from bind, after both lookups have succeeded.
   */
  private WorkHistoryEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorkHistoryRoot, @NonNull TextView tvWorkHistoryEmpty) {
    this.rootView = rootView;
    this.llWorkHistoryRoot = llWorkHistoryRoot;
    this.tvWorkHistoryEmpty = tvWorkHistoryEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkHistoryEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkHistoryEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_work_history_edit, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkHistoryEditItemBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // If both views are missing, only "llWorkHistoryRoot" is reported, since its lookup runs first
    // and breaks out.
    missingId: {
      missingId = "llWorkHistoryRoot";
      LinearLayout llWorkHistoryRoot = rootView.findViewById(R.id.ll_work_history_root);
      if (llWorkHistoryRoot == null) {
        break missingId;
      }

      missingId = "tvWorkHistoryEmpty";
      TextView tvWorkHistoryEmpty = rootView.findViewById(R.id.tv_work_history_empty);
      if (tvWorkHistoryEmpty == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast relies on the root being a
      // LinearLayout.
      return new WorkHistoryEditItemBinding((LinearLayout) rootView, llWorkHistoryRoot,
          tvWorkHistoryEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
