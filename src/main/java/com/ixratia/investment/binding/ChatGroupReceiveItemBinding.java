/*
 * Wraps the views of one received group-chat item in typed fields, so callers look each child up
 * once instead of on every use. Callers get an instance from either inflate method, which inflates
 * the item layout and passes its root to bind, or they call bind directly on a view inflated
 * elsewhere. bind resolves eleven children by id in a fixed order. It either builds the binding or
 * throws, naming the first child it could not find. Apart from the final view references, which
 * never change after construction, an instance holds no state.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.chatManager.groupui.ChatGroupItemView;

public final class ChatGroupReceiveItemBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to ChatGroupItemView; getRoot hands it back without
   * any lookup.
   */
  @NonNull
  private final ChatGroupItemView root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlChatMsgContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ChatGroupItemView rootView;

  @NonNull
  public final TextView tvChatToast;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * The four stubs stay referenced here even after one is inflated. An inflated ViewStub leaves
   * the hierarchy, so the field then points at a detached stub, and calling inflate on it again
   * throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsFile;

  @NonNull
  public final ViewStub vsImage;

  @NonNull
  public final ViewStub vsText;

  @NonNull
  public final ViewStub vsUnknown;

  private ChatGroupReceiveItemBinding(@NonNull ChatGroupItemView root, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlChatMsgContent, @NonNull RelativeLayout rlContent,
      @NonNull ChatGroupItemView rootView, @NonNull TextView tvChatToast,
      @NonNull TextView tvMemberName, @NonNull TextView tvSendtime, @NonNull ViewStub vsFile,
      @NonNull ViewStub vsImage, @NonNull ViewStub vsText, @NonNull ViewStub vsUnknown) {
    this.root = root;
    this.ivHead = ivHead;
    this.rlChatMsgContent = rlChatMsgContent;
    this.rlContent = rlContent;
    this.rootView = rootView;
    this.tvChatToast = tvChatToast;
    this.tvMemberName = tvMemberName;
    this.tvSendtime = tvSendtime;
    this.vsFile = vsFile;
    this.vsImage = vsImage;
    this.vsText = vsText;
    this.vsUnknown = vsUnknown;
  }

  @Override
  @NonNull
  public ChatGroupItemView getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root's
    // own layout_* attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become real LayoutParams.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_chat_group_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupReceiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // Labelled block: any failed lookup breaks straight to the throw, with missingId still naming
    // that lookup. Only a run that finds every child reaches the return.
    missingId: {
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "rlChatMsgContent";
      RelativeLayout rlChatMsgContent = rootView.findViewById(R.id.rl_chat_msg_content);
      if (rlChatMsgContent == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rootView";
      // findViewById also tests the view it is called on, so if the root itself carries root_view,
      // this is the same object as root.
      ChatGroupItemView rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tvChatToast";
      TextView tvChatToast = rootView.findViewById(R.id.tv_chat_toast);
      if (tvChatToast == null) {
        break missingId;
      }

      missingId = "tvMemberName";
      TextView tvMemberName = rootView.findViewById(R.id.tv_member_name);
      if (tvMemberName == null) {
        break missingId;
      }

      missingId = "tvSendtime";
      TextView tvSendtime = rootView.findViewById(R.id.tv_sendtime);
      if (tvSendtime == null) {
        break missingId;
      }

      missingId = "vsFile";
      ViewStub vsFile = rootView.findViewById(R.id.vs_file);
      if (vsFile == null) {
        break missingId;
      }

      missingId = "vsImage";
      ViewStub vsImage = rootView.findViewById(R.id.vs_image);
      if (vsImage == null) {
        break missingId;
      }

      missingId = "vsText";
      ViewStub vsText = rootView.findViewById(R.id.vs_text);
      if (vsText == null) {
        break missingId;
      }

      missingId = "vsUnknown";
      ViewStub vsUnknown = rootView.findViewById(R.id.vs_unknown);
      if (vsUnknown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ChatGroupItemView, even
      // when every child was found.
      return new ChatGroupReceiveItemBinding((ChatGroupItemView) rootView, ivHead,
          rlChatMsgContent, rlContent, rootView_, tvChatToast, tvMemberName, tvSendtime, vsFile,
          vsImage, vsText, vsUnknown);
    }
    // The message uses the field name, not the resource name. A layout lacking iv_head fails with
    // "Missing required view with ID: ivHead", and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
