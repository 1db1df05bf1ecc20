/*
 * Binds the dialog_fund_message layout: a LinearLayout root holding a title image, title and
 * content texts, a button row and two buttons. The inflate overloads build the view tree and
 * delegate to bind. bind resolves each id, stops at the first missing one with a
 * NullPointerException, and otherwise passes every view to the private constructor. Unlike the
 * other bindings here, the field names differ from the ids their views come from.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogFundMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id dialog_message_cancel. confirmButton, messageContent, messageTitle, titleImage
   * and buttonLayout likewise come from ids named differently from the field.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout buttonLayout;

  private DialogFundMessageBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView messageContent,
      @NonNull TextView messageTitle, @NonNull ImageView titleImage,
      @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.titleImage = titleImage;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the root view itself comes back rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fund_message, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      // The names recorded in missingId follow the resource ids, not the fields. A missing
      // dialog_message_cancel reports "Missing required view with ID: dialogMessageCancel", not
      // cancelButton, so keep this string in step with the id when renaming.
      missingId = "dialogMessageCancel";
      Button cancelButton = rootView.findViewById(R.id.dialog_message_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "dialogMessageConfirm";
      Button confirmButton = rootView.findViewById(R.id.dialog_message_confirm);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "dialogMessageContent";
      TextView messageContent = rootView.findViewById(R.id.dialog_message_content);
      if (messageContent == null) {
        break missingId;
      }

      missingId = "dialogMessageTitle";
      TextView messageTitle = rootView.findViewById(R.id.dialog_message_title);
      if (messageTitle == null) {
        break missingId;
      }

      missingId = "ivTitleImg";
      ImageView titleImage = rootView.findViewById(R.id.iv_title_img);
      if (titleImage == null) {
        break missingId;
      }

      missingId = "llButton";
      LinearLayout buttonLayout = rootView.findViewById(R.id.ll_button);
      if (buttonLayout == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new DialogFundMessageBinding((LinearLayout) rootView, cancelButton, confirmButton,
          messageContent, messageTitle, titleImage, buttonLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
