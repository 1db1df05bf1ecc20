/*
 * Binds the report_item_view_holder layout, whose root is a RelativeLayout, to three required
 * children: rl_report_root_view, tv_name and tv_time. inflate builds the tree and bind checks each
 * child in turn. bind either throws NullPointerException naming the first missing view or returns
 * an instance holding the root and the three views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ReportItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not the binding's root: it is the child with ID rl_report_root_view, while getRoot returns the
   * outer RelativeLayout given to bind.
   */
  @NonNull
  public final RelativeLayout reportRootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ReportItemViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reportRootView, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.reportRootView = reportRootView;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row layout params suited to that
    // parent without adding it; whether it is added depends only on attachToParent.
    View root = inflater.inflate(R.layout.report_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemViewHolderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rlReportRootView";
      RelativeLayout reportRootView = rootView.findViewById(R.id.rl_report_root_view);
      if (reportRootView == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; a row without tv_name stops at the
      // second check and throws with tvName, before tv_time is looked up.
      return new ReportItemViewHolderBinding((RelativeLayout) rootView, reportRootView, nameText,
          timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
