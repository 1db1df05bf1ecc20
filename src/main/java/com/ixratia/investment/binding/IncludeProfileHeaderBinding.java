/*
 * Binds the include_profile_header layout, a RelativeLayout root holding an image and two text
 * views, to typed fields. The inflate overloads build the tree and pass it to bind. bind finds the
 * three views in a fixed order and only then constructs the binding, so a built binding has no
 * null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class IncludeProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerLine;

  @NonNull
  public final TextView headerReportErrors;

  @NonNull
  public final TextView tvTitle;

  private IncludeProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerLine, @NonNull TextView headerReportErrors,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.headerReportErrors = headerReportErrors;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches when asked, before bind runs.
    View root = inflater.inflate(R.layout.include_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileHeaderBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the error.
    String missingId;
    // A null lookup breaks out to the throw. For example, if headerLine is found but
    // R.id.header_report_errors is not, missingId is "headerReportErrors" and tvTitle is never
    // looked up.
    missingId: {
      missingId = "headerLine";
      ImageView headerLine = rootView.findViewById(R.id.header_line);
      if (headerLine == null) {
        break missingId;
      }

      missingId = "headerReportErrors";
      TextView headerReportErrors = rootView.findViewById(R.id.header_report_errors);
      if (headerReportErrors == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root of this layout is not a RelativeLayout.
      return new IncludeProfileHeaderBinding((RelativeLayout) rootView, headerLine,
          headerReportErrors, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
