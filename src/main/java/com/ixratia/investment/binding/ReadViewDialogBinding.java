/*
 * Provides typed handles for dialog_read_view: a LinearLayout root holding a FrameLayout container
 * and two TextViews. The inflate overloads build the tree and pass it to bind. bind checks
 * apply_bp_container, tv_cancel and tv_read in that order and throws, naming the first one that is
 * absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ReadViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout applyBpContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRead;

  private ReadViewDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout applyBpContainer, @NonNull TextView tvCancel, @NonNull TextView tvRead) {
    this.rootLayout = rootLayout;
    this.applyBpContainer = applyBpContainer;
    this.tvCancel = tvCancel;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReadViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, addView attaches the
    // tree instead.
    View root = inflater.inflate(R.layout.dialog_read_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadViewDialogBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is reassigned just before each lookup, so after a break it holds the failing
    // field's name. For example, a missing tv_cancel yields "Missing required view with ID:
    // tvCancel", and tv_read is not searched.
    missingId: {
      missingId = "applyBpContainer";
      FrameLayout applyBpContainer = rootView.findViewById(R.id.apply_bp_container);
      if (applyBpContainer == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvRead";
      TextView tvRead = rootView.findViewById(R.id.tv_read);
      if (tvRead == null) {
        break missingId;
      }

      // Runs only after all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ReadViewDialogBinding((LinearLayout) rootView, applyBpContainer, tvCancel, tvRead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
