/*
 * Binds the dialog_bottom_info layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up seven child views by id and passes them with the root to the
 * private constructor. Every field is final and set once there, so a finished binding holds
 * non-null views from one inflated tree. A missing id, or a root that is not a LinearLayout, makes
 * bind throw instead of returning a partly filled binding.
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

public final class DialogBottomInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout applyBpContainer;

  @NonNull
  public final FrameLayout containerSendToEmail;

  @NonNull
  public final FrameLayout containerSendToEmailErrorTxt;

  @NonNull
  public final TextView tvApplyBp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDialogReadBp;

  private DialogBottomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout applyBpContainer, @NonNull FrameLayout containerSendToEmail,
      @NonNull FrameLayout containerSendToEmailErrorTxt, @NonNull TextView tvApplyBp,
      @NonNull TextView tvCancel, @NonNull TextView tvDescription,
      @NonNull TextView tvDialogReadBp) {
    this.rootView = rootView;
    this.applyBpContainer = applyBpContainer;
    this.containerSendToEmail = containerSendToEmail;
    this.containerSendToEmailErrorTxt = containerSendToEmailErrorTxt;
    this.tvApplyBp = tvApplyBp;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvDialogReadBp = tvDialogReadBp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent, while a given
    // parent still supplies layout params; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "applyBpContainer";
      FrameLayout applyBpContainer = rootView.findViewById(R.id.apply_bp_container);
      if (applyBpContainer == null) {
        break missingId;
      }

      missingId = "containerSendToEmail";
      FrameLayout containerSendToEmail = rootView.findViewById(R.id.container_sendToEmail);
      if (containerSendToEmail == null) {
        break missingId;
      }

      missingId = "containerSendToEmailErrorTxt";
      FrameLayout containerSendToEmailErrorTxt =
          rootView.findViewById(R.id.container_sendToEmail_error_txt);
      if (containerSendToEmailErrorTxt == null) {
        break missingId;
      }

      missingId = "tvApplyBp";
      TextView tvApplyBp = rootView.findViewById(R.id.tv_apply_bp);
      if (tvApplyBp == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvDialogReadBp";
      TextView tvDialogReadBp = rootView.findViewById(R.id.tv_dialog_read_bp);
      if (tvDialogReadBp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new DialogBottomInfoBinding((LinearLayout) rootView, applyBpContainer,
          containerSendToEmail, containerSendToEmailErrorTxt, tvApplyBp, tvCancel, tvDescription,
          tvDialogReadBp);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup:
    // a tree without tv_cancel gives "Missing required view with ID: tvCancel", and the later ids
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
