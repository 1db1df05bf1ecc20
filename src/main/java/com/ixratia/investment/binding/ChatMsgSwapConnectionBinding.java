/*
 * Wraps item_chat_msg_swap_connection. bind looks up five child views by ID and, only if every one
 * is found, stores them in final fields together with the LinearLayout root. inflate builds the
 * view tree first and then hands it to bind, so both paths go through the same checks.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ChatMsgSwapConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button operateButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout swapContent;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView title;

  private ChatMsgSwapConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button operateButton, @NonNull ImageView logo,
      @NonNull RelativeLayout swapContent, @NonNull TextView detail, @NonNull TextView title) {
    this.rootView = rootView;
    this.operateButton = operateButton;
    this.logo = logo;
    this.swapContent = swapContent;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgSwapConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgSwapConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout params from
    // that parent. addView then does the attaching, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_chat_msg_swap_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgSwapConnectionBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    // Each break leaves the block before the return, so control reaches the throw with missingName
    // still holding the name of the lookup that failed.
    missingId: {
      // The reported name is the ID in camel case, not the field name, so a missing btn_operate is
      // reported as btnOperate rather than operateButton.
      missingName = "btnOperate";
      Button operateButton = rootView.findViewById(R.id.btn_operate);
      if (operateButton == null) {
        break missingId;
      }

      missingName = "ivLogo";
      ImageView logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingName = "rlSwapContent";
      RelativeLayout swapContent = rootView.findViewById(R.id.rl_swap_content);
      if (swapContent == null) {
        break missingId;
      }

      missingName = "tvDetail";
      TextView detail = rootView.findViewById(R.id.tv_detail);
      if (detail == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which is not the lookup order. Because they
      // are matched by position, swapping detail and title would compile but put each view in the
      // wrong field.
      return new ChatMsgSwapConnectionBinding((LinearLayout) rootView, operateButton, logo,
          swapContent, detail, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
