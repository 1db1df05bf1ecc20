/*
 * Binds the item_chat_msg_unknown layout, whose LinearLayout root holds one required TextView.
 * inflate builds the tree and passes its root to bind, which finds that child and keeps both in
 * final fields.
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

/**
 * 未知消息
 */
public final class ChatMsgUnknownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnknown;

  private ChatMsgUnknownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnknown) {
    this.rootView = rootView;
    this.tvUnknown = tvUnknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects;
    // attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.item_chat_msg_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgUnknownBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: a missing tv_unknown throws
    // straight away, naming the field tvUnknown.
    TextView tvUnknown = rootView.findViewById(R.id.tv_unknown);
    if (tvUnknown == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvUnknown"));
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new ChatMsgUnknownBinding((LinearLayout) rootView, tvUnknown);
  }
}
