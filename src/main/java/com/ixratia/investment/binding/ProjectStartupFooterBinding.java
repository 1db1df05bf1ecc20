/*
 * Binds the one UnderLineTextView of the holder_project_startup_footer layout: inflate builds the
 * tree from that resource and passes its LinearLayout root to bind, which finds the view by ID and
 * keeps it with the root, or throws a NullPointerException naming tvContactSecretary if it is
 * absent.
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
import com.ixratia.investment.widget.UnderLineTextView;

public final class ProjectStartupFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderLineTextView contactSecretaryText;

  private ProjectStartupFooterBinding(@NonNull LinearLayout rootView,
      @NonNull UnderLineTextView contactSecretaryText) {
    this.rootView = rootView;
    this.contactSecretaryText = contactSecretaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectStartupFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectStartupFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it receives the view in the next step only when
    // attachToParent is true, so it must be non-null then.
    View root = inflater.inflate(R.layout.holder_project_startup_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectStartupFooterBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvContactSecretary";
      // A view with this ID that is not an UnderLineTextView fails here with ClassCastException
      // rather than reaching the null check.
      UnderLineTextView contactSecretaryText = rootView.findViewById(R.id.tv_contact_secretary);
      if (contactSecretaryText == null) {
        break missingId;
      }

      return new ProjectStartupFooterBinding((LinearLayout) rootView, contactSecretaryText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
