/*
 * Gives typed access to the dialog_delete_reply view tree: a LinearLayout root plus two
 * LinearLayout containers and four TextViews in final fields. Either inflate overload ends in
 * bind, which resolves each child by ID in a fixed order. It then builds the instance through the
 * private constructor, or throws naming the first absent view.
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

public final class DeleteReplyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogReplyContent;

  @NonNull
  public final LinearLayout dialogReply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView send;

  private DeleteReplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogReplyContent, @NonNull LinearLayout dialogReply,
      @NonNull TextView cancel, @NonNull TextView delete, @NonNull TextView edit,
      @NonNull TextView send) {
    this.rootView = rootView;
    this.dialogReplyContent = dialogReplyContent;
    this.dialogReply = dialogReply;
    this.cancel = cancel;
    this.delete = delete;
    this.edit = edit;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachment off, the inflater returns this
    // layout's LinearLayout root, which is what bind casts.
    View root = inflater.inflate(R.layout.dialog_delete_reply, parent, false);
    // parent is used directly, so callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteReplyDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingName;
    missingId: {
      missingName = "dialogReplyContentLl";
      // A missing view is reported by its camel-cased ID: dialog_reply_content_ll becomes
      // dialogReplyContentLl, although the field is dialogReplyContent.
      LinearLayout dialogReplyContent = rootView.findViewById(R.id.dialog_reply_content_ll);
      if (dialogReplyContent == null) {
        break missingId;
      }

      missingName = "dialogReplyLl";
      LinearLayout dialogReply = rootView.findViewById(R.id.dialog_reply_ll);
      if (dialogReply == null) {
        break missingId;
      }

      missingName = "replyCancel";
      TextView cancel = rootView.findViewById(R.id.reply_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingName = "replyDelete";
      TextView delete = rootView.findViewById(R.id.reply_delete);
      if (delete == null) {
        break missingId;
      }

      missingName = "replyEdit";
      TextView edit = rootView.findViewById(R.id.reply_edit);
      if (edit == null) {
        break missingId;
      }

      missingName = "replySend";
      TextView send = rootView.findViewById(R.id.reply_send);
      if (send == null) {
        break missingId;
      }

      // The root cast is the last step. A root that is not a LinearLayout throws
      // ClassCastException after all six lookups pass.
      return new DeleteReplyDialogBinding((LinearLayout) rootView, dialogReplyContent, dialogReply,
          cancel, delete, edit, send);
    }
    // Only the first absent view is named. If reply_edit and reply_send were both gone, the
    // message ends with replyEdit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
