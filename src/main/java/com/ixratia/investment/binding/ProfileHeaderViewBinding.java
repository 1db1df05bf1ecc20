/*
 * Binds item_profile_header_view to a holder that exposes four TextViews under a LinearLayout
 * root. inflate builds the tree and bind looks up each child. The holder is returned only when
 * every lookup succeeds; otherwise bind throws with the label of the one that failed.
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

public final class ProfileHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerReportErrors;

  @NonNull
  public final TextView headerSource;

  @NonNull
  public final TextView setPermission;

  private ProfileHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView headerName,
      @NonNull TextView headerReportErrors, @NonNull TextView headerSource,
      @NonNull TextView setPermission) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.headerReportErrors = headerReportErrors;
    this.headerSource = headerSource;
    this.setPermission = setPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than parent,
    // which is what bind expects. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_profile_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // btn_set_permission is checked first even though it is the last constructor argument. With
      // it and header_name both missing, the message names btnSetPermission.
      missingId = "btnSetPermission";
      // Only TextView is required, so any TextView subclass under this ID satisfies the lookup.
      TextView setPermission = rootView.findViewById(R.id.btn_set_permission);
      if (setPermission == null) {
        break missingId;
      }

      missingId = "headerName";
      TextView headerName = rootView.findViewById(R.id.header_name);
      if (headerName == null) {
        break missingId;
      }

      missingId = "headerReportErrors";
      TextView headerReportErrors = rootView.findViewById(R.id.header_report_errors);
      if (headerReportErrors == null) {
        break missingId;
      }

      missingId = "headerSource";
      TextView headerSource = rootView.findViewById(R.id.header_source);
      if (headerSource == null) {
        break missingId;
      }

      // setPermission moves from first lookup to last argument; the cast requires a LinearLayout
      // root.
      return new ProfileHeaderViewBinding((LinearLayout) rootView, headerName, headerReportErrors,
          headerSource, setPermission);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
