/*
 * Inflates item_chat_msg_bp_agreed and exposes its Button, divider View and KrTextView as non-null
 * fields, with getRoot returning the LinearLayout root. Both inflate overloads lead into bind,
 * which either finds all three views or throws, naming the first one it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrTextView;

public final class ChatMsgBpAgreedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button examineButton;

  @NonNull
  public final View divider;

  @NonNull
  public final KrTextView contentText;

  private ChatMsgBpAgreedBinding(@NonNull LinearLayout root, @NonNull Button examineButton,
      @NonNull View divider, @NonNull KrTextView contentText) {
    this.root = root;
    this.examineButton = examineButton;
    this.divider = divider;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatMsgBpAgreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgBpAgreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params. addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_bp_agreed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgBpAgreedBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // Views are checked in the order button, divider, content. If only tv_chat_bp_content is
    // absent, the first two lookups pass and the message ends in "tvChatBpContent".
    missingId: {
      missingId = "btnExamineBp";
      Button examineButton = rootView.findViewById(R.id.btn_examine_bp);
      if (examineButton == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "tvChatBpContent";
      KrTextView contentText = rootView.findViewById(R.id.tv_chat_bp_content);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatMsgBpAgreedBinding((LinearLayout) rootView, examineButton, divider,
          contentText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
