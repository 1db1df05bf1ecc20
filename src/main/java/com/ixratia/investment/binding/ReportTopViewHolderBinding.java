/*
 * Gives typed access to a report header layout: a button and a list container inside a
 * LinearLayout root. Callers inflate the layout or pass an existing root to bind. bind resolves
 * the button and then the list container, and either builds the binding or throws, naming the
 * first view that is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ReportTopViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button reportAllButton;

  @NonNull
  public final LinearLayout reportListLayout;

  private ReportTopViewHolderBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button reportAllButton, @NonNull LinearLayout reportListLayout) {
    this.rootLayout = rootLayout;
    this.reportAllButton = reportAllButton;
    this.reportListLayout = reportListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReportTopViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTopViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_top_view_holder, parent, false);
    // parent must be non-null when attachToParent is true. addView runs before bind, so a failed
    // bind still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTopViewHolderBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of the labeled block skips the return and lands on the throw. For example, if
    // btn_report_all exists but ll_report_list does not, missingId is llReportList when the
    // exception is built.
    missingId: {
      missingId = "btnReportAll";
      Button reportAllButton = rootView.findViewById(R.id.btn_report_all);
      if (reportAllButton == null) {
        break missingId;
      }

      missingId = "llReportList";
      LinearLayout reportListLayout = rootView.findViewById(R.id.ll_report_list);
      if (reportListLayout == null) {
        break missingId;
      }

      return new ReportTopViewHolderBinding((LinearLayout) rootView, reportAllButton,
          reportListLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
