/*
 * Binds the dialog_confirm layout: a root LinearLayout with confirm and cancel buttons and title,
 * phone and weixin text views. The inflate overloads produce the root and pass it to bind. bind
 * looks up the five children by id in order and returns a binding only when every one exists.
 * Otherwise it throws, naming the first absent view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chatConfirm;

  @NonNull
  public final Button messageCancel;

  @NonNull
  public final TextView messagePhone;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageWeixin;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button chatConfirm,
      @NonNull Button messageCancel, @NonNull TextView messagePhone, @NonNull TextView messageTitle,
      @NonNull TextView messageWeixin) {
    this.rootView = rootView;
    this.chatConfirm = chatConfirm;
    this.messageCancel = messageCancel;
    this.messagePhone = messagePhone;
    this.messageTitle = messageTitle;
    this.messageWeixin = messageWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its root-element layout params have no
    // container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog's root instead of the parent, so bind receives
    // the view it casts.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Reported names carry the dialog prefix of the ids, for example dialogChatConfirm for the
      // chatConfirm field.
      missingId = "dialogChatConfirm";
      Button chatConfirm = rootView.findViewById(R.id.dialog_chat_confirm);
      if (chatConfirm == null) {
        break missingId;
      }

      missingId = "dialogMessageCancel";
      Button messageCancel = rootView.findViewById(R.id.dialog_message_cancel);
      if (messageCancel == null) {
        break missingId;
      }

      missingId = "dialogMessagePhone";
      TextView messagePhone = rootView.findViewById(R.id.dialog_message_phone);
      if (messagePhone == null) {
        break missingId;
      }

      missingId = "dialogMessageTitle";
      TextView messageTitle = rootView.findViewById(R.id.dialog_message_title);
      if (messageTitle == null) {
        break missingId;
      }

      missingId = "dialogMessageWeixin";
      TextView messageWeixin = rootView.findViewById(R.id.dialog_message_weixin);
      if (messageWeixin == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; a parent or wrapper view
      // throws ClassCastException here.
      return new DialogConfirmBinding((LinearLayout) rootView, chatConfirm, messageCancel,
          messagePhone, messageTitle, messageWeixin);
    }
    // Only a break from the labelled block reaches this line, so the message names the first
    // lookup in order that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
