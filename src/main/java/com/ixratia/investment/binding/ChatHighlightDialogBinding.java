/*
 * Wraps the dialog_chat_highlight layout so callers get its LinearLayout root and the
 * chat_send_contact ImageView as typed fields. Either inflate overload builds the view tree and
 * passes it to bind, which looks up the image and throws at once if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ChatHighlightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView chatSendContact;

  private ChatHighlightDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView chatSendContact) {
    this.rootLayout = rootLayout;
    this.chatSendContact = chatSendContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatHighlightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHighlightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, but a non-null parent still
    // supplies layout parameters for the root; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.dialog_chat_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHighlightDialogBinding bind(@NonNull View rootView) {
    ImageView chatSendContact = rootView.findViewById(R.id.chat_send_contact);
    if (chatSendContact == null) {
      // The message names the binding field, not the resource id, so a missing chat_send_contact
      // reports chatSendContact.
      throw new NullPointerException("Missing required view with ID: ".concat("chatSendContact"));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ChatHighlightDialogBinding((LinearLayout) rootView, chatSendContact);
  }
}
