/*
 * Binds the field error view holder layout, a RelativeLayout root holding a nested error container
 * and a message text, to typed fields. Inflating always ends in bind, which checks that both
 * children exist before building the instance.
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

public final class FieldErrorViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlErrorRootView;

  @NonNull
  public final TextView tvErrorMsg;

  private FieldErrorViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlErrorRootView, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.rlErrorRootView = rlErrorRootView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static FieldErrorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldErrorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout root, so bind searches from the right
    // view.
    View root = inflater.inflate(R.layout.field_error_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldErrorViewHolderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first absent child. rlErrorRootView is checked
    // before tvErrorMsg, so if both are absent only rlErrorRootView is reported.
    missingId: {
      missingId = "rlErrorRootView";
      RelativeLayout rlErrorRootView = rootView.findViewById(R.id.rl_error_root_view);
      if (rlErrorRootView == null) {
        break missingId;
      }

      missingId = "tvErrorMsg";
      TextView tvErrorMsg = rootView.findViewById(R.id.tv_error_msg);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FieldErrorViewHolderBinding((RelativeLayout) rootView, rlErrorRootView, tvErrorMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
