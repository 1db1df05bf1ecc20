/*
 * Binds the dialog_identity_select layout, a LinearLayout root holding two nested LinearLayouts
 * and three text views. The inflate overloads create the tree and pass it to bind. bind resolves
 * the five children in order and throws with the field name of the first one it cannot find. The
 * result exposes those children as final public fields alongside getRoot().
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

public final class IdentitySelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two LinearLayout containers that bind requires. Both must exist even though neither is
   * a text view the user reads.
   */
  @NonNull
  public final LinearLayout dialogReplyContentLl;

  @NonNull
  public final LinearLayout dialogReplyLl;

  @NonNull
  public final TextView identityCoStartup;

  @NonNull
  public final TextView identityStartup;

  @NonNull
  public final TextView replyCancel;

  private IdentitySelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogReplyContentLl, @NonNull LinearLayout dialogReplyLl,
      @NonNull TextView identityCoStartup, @NonNull TextView identityStartup,
      @NonNull TextView replyCancel) {
    this.rootView = rootView;
    this.dialogReplyContentLl = dialogReplyContentLl;
    this.dialogReplyLl = dialogReplyLl;
    this.identityCoStartup = identityCoStartup;
    this.identityStartup = identityStartup;
    this.replyCancel = replyCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentitySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentitySelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after bind's inputs exist, and
    // the call requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_identity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentitySelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup notes its view name so that a missing view can be reported by name.
    String missingName;
    // The two containers are checked first, then identityCoStartup, identityStartup and
    // replyCancel, which sets which name is reported when several views are missing.
    missingId: {
      missingName = "dialogReplyContentLl";
      LinearLayout dialogReplyContentLl = rootView.findViewById(R.id.dialog_reply_content_ll);
      if (dialogReplyContentLl == null) {
        break missingId;
      }

      missingName = "dialogReplyLl";
      LinearLayout dialogReplyLl = rootView.findViewById(R.id.dialog_reply_ll);
      if (dialogReplyLl == null) {
        break missingId;
      }

      missingName = "identityCoStartup";
      TextView identityCoStartup = rootView.findViewById(R.id.identity_co_startup);
      if (identityCoStartup == null) {
        break missingId;
      }

      missingName = "identityStartup";
      TextView identityStartup = rootView.findViewById(R.id.identity_startup);
      if (identityStartup == null) {
        break missingId;
      }

      missingName = "replyCancel";
      TextView replyCancel = rootView.findViewById(R.id.reply_cancel);
      if (replyCancel == null) {
        break missingId;
      }

      // The cast to LinearLayout must agree with the root element of dialog_identity_select, or it
      // throws a ClassCastException.
      return new IdentitySelectDialogBinding((LinearLayout) rootView, dialogReplyContentLl,
          dialogReplyLl, identityCoStartup, identityStartup, replyCancel);
    }
    // For example, if only R.id.reply_cancel is missing, the first four lookups pass and the
    // message ends in "replyCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
