/*
 * Gives typed access to the item_chat_msg_card_examine layout: a LinearLayout container plus
 * description, read-type and work text views. inflate produces the tree and always ends in bind,
 * which does the lookups. bind resolves the four views in order and stops at the first absent one,
 * throwing an exception that names it. A holder is built only when all four are found, and it
 * wraps the same root view that bind received.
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

public final class ChatMsgCardExamineHolder implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout readTypeLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView readTypeText;

  @NonNull
  public final TextView work;

  private ChatMsgCardExamineHolder(@NonNull LinearLayout root,
      @NonNull LinearLayout readTypeLayout, @NonNull TextView description,
      @NonNull TextView readTypeText, @NonNull TextView work) {
    this.root = root;
    this.readTypeLayout = readTypeLayout;
    this.description = description;
    this.readTypeText = readTypeText;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatMsgCardExamineHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgCardExamineHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, which bind needs.
    // Attachment is then done manually when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_card_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgCardExamineHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      // The reported names are camel-case forms of the resource IDs, not the field names. A
      // missing ll_readType is reported as "llReadType", even though the field is readTypeLayout.
      missingId = "llReadType";
      LinearLayout readTypeLayout = rootView.findViewById(R.id.ll_readType);
      if (readTypeLayout == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView description = rootView.findViewById(R.id.tv_description);
      if (description == null) {
        break missingId;
      }

      missingId = "tvReadType";
      TextView readTypeText = rootView.findViewById(R.id.tv_read_type);
      if (readTypeText == null) {
        break missingId;
      }

      missingId = "tvWork";
      TextView work = rootView.findViewById(R.id.tv_work);
      if (work == null) {
        break missingId;
      }

      // The root of the layout must itself be a LinearLayout for this cast to succeed; a different
      // root type fails with ClassCastException.
      return new ChatMsgCardExamineHolder((LinearLayout) rootView, readTypeLayout, description,
          readTypeText, work);
    }
    // The label's block ends with a return, so control only gets here after a break. The message
    // ends with the camel-case name of the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
