/*
 * Gives typed access to four views of the holder_new_tag_about_report layout, rooted at a
 * RelativeLayout. inflate builds the tree and passes the root to bind, which finds each view by ID
 * and throws a NullPointerException naming the first one absent. Otherwise bind stores all four
 * with the root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class NewTagAboutReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout reportPdfLayout;

  @NonNull
  public final RelativeLayout reportLink;

  @NonNull
  public final TextView timeWebText;

  @NonNull
  public final TextView titleText;

  private NewTagAboutReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout reportPdfLayout, @NonNull RelativeLayout reportLink,
      @NonNull TextView timeWebText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.reportPdfLayout = reportPdfLayout;
    this.reportLink = reportLink;
    this.timeWebText = timeWebText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTagAboutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTagAboutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params from that parent; the
    // view is added only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_new_tag_about_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTagAboutReportBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // The four lookups run in order and the first null breaks to the throw; for example, if
    // tv_time_web is absent, tv_title is never searched and the message ends in tvTimeWeb.
    missingId: {
      missingId = "llReportPdf";
      LinearLayout reportPdfLayout = rootView.findViewById(R.id.ll_report_pdf);
      if (reportPdfLayout == null) {
        break missingId;
      }

      missingId = "reportLink";
      RelativeLayout reportLink = rootView.findViewById(R.id.report_link);
      if (reportLink == null) {
        break missingId;
      }

      missingId = "tvTimeWeb";
      TextView timeWebText = rootView.findViewById(R.id.tv_time_web);
      if (timeWebText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a RelativeLayout.
      return new NewTagAboutReportBinding((RelativeLayout) rootView, reportPdfLayout, reportLink,
          timeWebText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
