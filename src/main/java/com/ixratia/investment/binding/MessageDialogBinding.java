/*
 * Binds the dialog_message layout and exposes its title, icon and content text, a content
 * container, a button row with cancel and confirm buttons, and an edit field with its wrapping
 * layout. The three-argument inflate parses the XML and hands the new root to bind, which checks
 * nine child ids in turn and only then calls the private constructor. The one-argument form
 * delegates with no parent and no attachment. Instances hold references only and perform no
 * further lookups.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogMessageCancel;

  @NonNull
  public final Button dialogMessageConfirm;

  @NonNull
  public final TextView dialogMessageContent;

  @NonNull
  public final TextView dialogMessageTitle;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final EditText messageWeixinEdit;

  @NonNull
  public final LinearLayout messageWeixinLl;

  /**
   * Arguments are stored as received; the constructor performs no checks of its own and relies on
   * bind to have rejected missing views.
   */
  private MessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogMessageCancel, @NonNull Button dialogMessageConfirm,
      @NonNull TextView dialogMessageContent, @NonNull TextView dialogMessageTitle,
      @NonNull ImageView ivTitleImg, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llContentRoot, @NonNull EditText messageWeixinEdit,
      @NonNull LinearLayout messageWeixinLl) {
    this.rootView = rootView;
    this.dialogMessageCancel = dialogMessageCancel;
    this.dialogMessageConfirm = dialogMessageConfirm;
    this.dialogMessageContent = dialogMessageContent;
    this.dialogMessageTitle = dialogMessageTitle;
    this.ivTitleImg = ivTitleImg;
    this.llButton = llButton;
    this.llContentRoot = llContentRoot;
    this.messageWeixinEdit = messageWeixinEdit;
    this.messageWeixinLl = messageWeixinLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached ensures the binding's root is the dialog's own LinearLayout rather than
    // the parent, which inflate would return if attachment were requested in this call.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // Holds the name reported if a lookup fails. It is reassigned before every findViewById, so on
    // a break it names the view that was not found.
    String missingName;
    missingId: {
      missingName = "dialogMessageCancel";
      // findViewById is generic, so the cast happens at this assignment. A view with this id that
      // is not a Button throws ClassCastException here rather than the NullPointerException below.
      Button dialogMessageCancel = rootView.findViewById(R.id.dialog_message_cancel);
      if (dialogMessageCancel == null) {
        break missingId;
      }

      missingName = "dialogMessageConfirm";
      Button dialogMessageConfirm = rootView.findViewById(R.id.dialog_message_confirm);
      if (dialogMessageConfirm == null) {
        break missingId;
      }

      missingName = "dialogMessageContent";
      TextView dialogMessageContent = rootView.findViewById(R.id.dialog_message_content);
      if (dialogMessageContent == null) {
        break missingId;
      }

      missingName = "dialogMessageTitle";
      TextView dialogMessageTitle = rootView.findViewById(R.id.dialog_message_title);
      if (dialogMessageTitle == null) {
        break missingId;
      }

      missingName = "ivTitleImg";
      ImageView ivTitleImg = rootView.findViewById(R.id.iv_title_img);
      if (ivTitleImg == null) {
        break missingId;
      }

      missingName = "llButton";
      LinearLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      missingName = "llContentRoot";
      LinearLayout llContentRoot = rootView.findViewById(R.id.ll_content_root);
      if (llContentRoot == null) {
        break missingId;
      }

      missingName = "meesageWeixinEdit";
      EditText messageWeixinEdit = rootView.findViewById(R.id.meesage_weixin_edit);
      if (messageWeixinEdit == null) {
        break missingId;
      }

      missingName = "messageWeixinLl";
      LinearLayout messageWeixinLl = rootView.findViewById(R.id.message_weixin_ll);
      if (messageWeixinLl == null) {
        break missingId;
      }

      return new MessageDialogBinding((LinearLayout) rootView, dialogMessageCancel,
          dialogMessageConfirm, dialogMessageContent, dialogMessageTitle, ivTitleImg, llButton,
          llContentRoot, messageWeixinEdit, messageWeixinLl);
    }
    // Reached only via break. The message joins the fixed prefix with the recorded name, so a
    // missing ll_button yields "Missing required view with ID: llButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
