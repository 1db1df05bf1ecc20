/*
 * Binds the live report dialog layout to typed fields for its cancel, help and report text views
 * and a divider view, beside the LinearLayout root. The inflate overloads pass the inflated view
 * into bind, which finds all four children or throws.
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

public final class LiveReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView reportText;

  /**
   * Typed as a plain View, so a view of any class under vv_line satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private LiveReportDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelText,
      @NonNull TextView helpText, @NonNull TextView reportText, @NonNull View divider) {
    this.root = root;
    this.cancelText = cancelText;
    this.helpText = helpText;
    this.reportText = reportText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_report_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReportDialogBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    // Lookups run cancel, help, report, then divider. For example, if tv_help and vv_line are both
    // absent, only tvHelp is reported, because the first failure breaks out.
    missingId: {
      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvHelp";
      TextView helpText = rootView.findViewById(R.id.tv_help);
      if (helpText == null) {
        break missingId;
      }

      missingId = "tvReport";
      TextView reportText = rootView.findViewById(R.id.tv_report);
      if (reportText == null) {
        break missingId;
      }

      missingId = "vvLine";
      View divider = rootView.findViewById(R.id.vv_line);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all four views are found. A root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new LiveReportDialogBinding((LinearLayout) rootView, cancelText, helpText, reportText,
          divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
