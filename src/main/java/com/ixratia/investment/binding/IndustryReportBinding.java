/*
 * Gives typed access to the RelativeLayout root of the holder_industry_report layout and its four
 * required children. inflate creates the view tree and delegates to bind. bind looks up the
 * children in a fixed order and either returns the finished holder or throws an exception naming
 * the first absent child.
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

public final class IndustryReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reportLink;

  @NonNull
  public final TextView reportPdf;

  @NonNull
  public final TextView tvTimeWeb;

  @NonNull
  public final TextView tvTitle;

  private IndustryReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reportLink, @NonNull TextView reportPdf, @NonNull TextView tvTimeWeb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.reportLink = reportLink;
    this.reportPdf = reportPdf;
    this.tvTimeWeb = tvTimeWeb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done below with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_industry_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryReportBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A break jumps to the throw, leaving missingId set to the name of the lookup that failed.
    missingId: {
      missingId = "reportLink";
      RelativeLayout reportLink = rootView.findViewById(R.id.report_link);
      if (reportLink == null) {
        break missingId;
      }

      missingId = "reportPdf";
      TextView reportPdf = rootView.findViewById(R.id.report_pdf);
      if (reportPdf == null) {
        break missingId;
      }

      missingId = "tvTimeWeb";
      TextView tvTimeWeb = rootView.findViewById(R.id.tv_time_web);
      if (tvTimeWeb == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout.
      return new IndustryReportBinding((RelativeLayout) rootView, reportLink, reportPdf, tvTimeWeb,
          tvTitle);
    }
    // For example, if only tv_time_web is missing, reportLink and reportPdf are found first and
    // the message ends with tvTimeWeb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
