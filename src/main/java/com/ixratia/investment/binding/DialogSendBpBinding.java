/*
 * Binds the dialog_send_bp layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up seven child views by resource ID in a fixed order and
 * passes them to the private constructor, so callers reach each widget through a final field
 * instead of repeated lookups. A binding object exists only when all seven views were found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class DialogSendBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final EditText leaveMessage;

  @NonNull
  public final LinearLayout addMsgLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orgAndPosition;

  @NonNull
  public final MediumBoldTextView send;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogSendBpBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull EditText leaveMessage, @NonNull LinearLayout addMsgLayout,
      @NonNull TextView cancel, @NonNull TextView name, @NonNull TextView orgAndPosition,
      @NonNull MediumBoldTextView send) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.leaveMessage = leaveMessage;
    this.addMsgLayout = addMsgLayout;
    this.cancel = cancel;
    this.name = name;
    this.orgAndPosition = orgAndPosition;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root itself rather than
    // the parent; when attachToParent is true the root is added by hand below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_send_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendBpBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingId;
    // Example: if et_leave_msg is absent, the avatar check passes, the break leaves missingId as
    // "etLeaveMsg", and the throw reports "Missing required view with ID: etLeaveMsg"; the five
    // later lookups never run.
    missingId: {
      id = R.id.ca_avatar;
      missingId = "caAvatar";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.et_leave_msg;
      missingId = "etLeaveMsg";
      EditText leaveMessage = rootView.findViewById(id);
      if (leaveMessage == null) {
        break missingId;
      }

      id = R.id.ll_add_msg;
      missingId = "llAddMsg";
      LinearLayout addMsgLayout = rootView.findViewById(id);
      if (addMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_org_and_position;
      missingId = "tvOrgAndPosition";
      TextView orgAndPosition = rootView.findViewById(id);
      if (orgAndPosition == null) {
        break missingId;
      }

      id = R.id.tv_send;
      missingId = "tvSend";
      MediumBoldTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new DialogSendBpBinding((LinearLayout) rootView, avatar, leaveMessage, addMsgLayout,
          cancel, name, orgAndPosition, send);
    }
    // Reached only through a break, because the block ends in a return. The name reported is the
    // camel-cased resource ID, not the field name, so a missing avatar reads "caAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
