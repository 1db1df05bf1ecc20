/*
 * Gives typed, fixed references to the views of the item_chat_group_send_layout layout, whose root
 * is a ChatGroupItemView. Both inflate overloads end in bind, and a caller may also call bind
 * directly on a view it already has. bind looks up each child by resource ID in a fixed order and
 * stops at the first one that is absent, throwing with that field's name. Otherwise it builds one
 * binding whose fields never change. Four of the fields are ViewStub placeholders that the caller
 * can inflate later.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.chatManager.groupui.ChatGroupItemView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Immutable holder: every field is final and assigned once, by the private constructor that only
 * bind calls.
 */
public final class ChatGroupSendItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ChatGroupItemView rather than
   * plain View.
   */
  @NonNull
  private final ChatGroupItemView rootView;

  @NonNull
  public final ImageView failIcon;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final MaterialProgressBar sendProgress;

  @NonNull
  public final RelativeLayout chatMsgContentLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView chatToastText;

  @NonNull
  public final TextView sendTimeText;

  /**
   * ViewStub.inflate replaces the stub in the hierarchy, so these four fields keep pointing at the
   * stub itself and not at the layout it later inflates.
   */
  @NonNull
  public final ViewStub fileStub;

  @NonNull
  public final ViewStub imageStub;

  @NonNull
  public final ViewStub textStub;

  @NonNull
  public final ViewStub unknownStub;

  private ChatGroupSendItemBinding(@NonNull ChatGroupItemView rootView, @NonNull ImageView failIcon,
      @NonNull LinearLayout stateLayout, @NonNull MaterialProgressBar sendProgress,
      @NonNull RelativeLayout chatMsgContentLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView chatToastText, @NonNull TextView sendTimeText, @NonNull ViewStub fileStub,
      @NonNull ViewStub imageStub, @NonNull ViewStub textStub, @NonNull ViewStub unknownStub) {
    this.rootView = rootView;
    this.failIcon = failIcon;
    this.stateLayout = stateLayout;
    this.sendProgress = sendProgress;
    this.chatMsgContentLayout = chatMsgContentLayout;
    this.contentLayout = contentLayout;
    this.chatToastText = chatToastText;
    this.sendTimeText = sendTimeText;
    this.fileStub = fileStub;
    this.imageStub = imageStub;
    this.textStub = textStub;
    this.unknownStub = unknownStub;
  }

  @Override
  @NonNull
  public ChatGroupItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout_*
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent without
    // attaching, so the same code serves both the attach and no-attach cases.
    View root = inflater.inflate(R.layout.item_chat_group_send_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupSendItemBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labelled block to the throw below, so the return is
    // reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.iv_fail;
      missingId = "ivFail";
      ImageView failIcon = rootView.findViewById(id);
      if (failIcon == null) {
        break missingId;
      }

      id = R.id.ll_state;
      missingId = "llState";
      LinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.pb_send;
      missingId = "pbSend";
      MaterialProgressBar sendProgress = rootView.findViewById(id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.rl_chat_msg_content;
      missingId = "rlChatMsgContent";
      RelativeLayout chatMsgContentLayout = rootView.findViewById(id);
      if (chatMsgContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat_toast;
      missingId = "tvChatToast";
      TextView chatToastText = rootView.findViewById(id);
      if (chatToastText == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      missingId = "tvSendtime";
      TextView sendTimeText = rootView.findViewById(id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.vs_file;
      missingId = "vsFile";
      ViewStub fileStub = rootView.findViewById(id);
      if (fileStub == null) {
        break missingId;
      }

      id = R.id.vs_image;
      missingId = "vsImage";
      ViewStub imageStub = rootView.findViewById(id);
      if (imageStub == null) {
        break missingId;
      }

      id = R.id.vs_text;
      missingId = "vsText";
      ViewStub textStub = rootView.findViewById(id);
      if (textStub == null) {
        break missingId;
      }

      id = R.id.vs_unknown;
      missingId = "vsUnknown";
      ViewStub unknownStub = rootView.findViewById(id);
      if (unknownStub == null) {
        break missingId;
      }

      // The root must really be a ChatGroupItemView; any other view type makes this cast throw
      // ClassCastException.
      return new ChatGroupSendItemBinding((ChatGroupItemView) rootView, failIcon, stateLayout,
          sendProgress, chatMsgContentLayout, contentLayout, chatToastText, sendTimeText, fileStub,
          imageStub, textStub, unknownStub);
    }
    // For example, if iv_fail and ll_state are found but pb_send is not, the message reads
    // "Missing required view with ID: pbSend", and the remaining eight IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
