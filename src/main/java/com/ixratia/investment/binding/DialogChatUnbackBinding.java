/*
 * Binds the dialog_chat_unback layout to typed references for its root and seven child views.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each child by
 * ID in a fixed order and creates the binding only when all of them are found. After construction,
 * callers reach the views through getRoot and the final public fields.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogChatUnbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llInvest;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnbackMsg;

  /**
   * The constructor is private and bind is its only caller, so every field an instance holds has
   * already passed bind's null check.
   */
  private DialogChatUnbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llInvest,
      @NonNull LinearLayout llText, @NonNull TextView tvInvest, @NonNull TextView tvMessage,
      @NonNull TextView tvUnbackMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llInvest = llInvest;
    this.llText = llText;
    this.tvInvest = tvInvest;
    this.tvMessage = tvMessage;
    this.tvUnbackMsg = tvUnbackMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatUnbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so embedding code should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatUnbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false lets the inflater build layout parameters for that parent
    // while leaving the add to the next step; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_chat_unback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatUnbackBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it looks for, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llContent";
      RelativeLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llInvest";
      LinearLayout llInvest = rootView.findViewById(R.id.ll_invest);
      if (llInvest == null) {
        break missingId;
      }

      missingId = "llText";
      LinearLayout llText = rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        break missingId;
      }

      missingId = "tvInvest";
      TextView tvInvest = rootView.findViewById(R.id.tv_invest);
      if (tvInvest == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvUnbackMsg";
      TextView tvUnbackMsg = rootView.findViewById(R.id.tv_unback_msg);
      if (tvUnbackMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise this fails
      // with ClassCastException instead of the missing-view error.
      return new DialogChatUnbackBinding((RelativeLayout) rootView, ivClose, llContent, llInvest,
          llText, tvInvest, tvMessage, tvUnbackMsg);
    }
    // Only a break reaches here, so missingId names the first absent view: if tv_message is
    // missing, the five lookups before it succeed and the message ends in "tvMessage", and
    // tv_unback_msg is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
