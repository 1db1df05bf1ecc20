/*
 * Wraps a chat receive row, the item_chat_receive_layout hierarchy whose root is a ChatItemView.
 * It exposes an ImageView, three TextViews, four containers and thirteen ViewStub placeholders.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves all
 * twenty-one children by ID in a fixed order and stops at the first missing one. This class never
 * inflates a stub; it only hands out the stub references.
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
import com.ixratia.investment.module.message.chatManager.view.ChatItemView;

public final class ChatReceiveItemBinding implements ViewBinding {
  /**
   * findViewById checks the view itself before its descendants, so this field and the public
   * rootView field are the same object when the root element carries R.id.root_view.
   */
  @NonNull
  private final ChatItemView root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSingleMsg;

  @NonNull
  public final RelativeLayout rlChatMsgContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ChatItemView rootView;

  @NonNull
  public final TextView tvChatToast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * ViewStub.inflate() replaces a stub in its parent with the stub's layout, so afterwards this
   * field still points at the detached stub. The View returned by inflate() is what reaches the
   * content. Calling inflate() a second time on the same stub throws, because the stub no longer
   * has a parent.
   */
  @NonNull
  public final ViewStub vsCardExamine;

  @NonNull
  public final ViewStub vsConnectionRequest;

  @NonNull
  public final ViewStub vsDetailConnection;

  @NonNull
  public final ViewStub vsExchangeBp;

  @NonNull
  public final ViewStub vsExchangeBpAgreed;

  @NonNull
  public final ViewStub vsExchangeConnection;

  @NonNull
  public final ViewStub vsFile;

  @NonNull
  public final ViewStub vsImage;

  @NonNull
  public final ViewStub vsMissConnection;

  @NonNull
  public final ViewStub vsMissShareConnection;

  @NonNull
  public final ViewStub vsProjectInfo;

  @NonNull
  public final ViewStub vsText;

  @NonNull
  public final ViewStub vsUnknown;

  /**
   * Private, so every instance comes from bind with all twenty-one lookups already checked
   * non-null.
   */
  private ChatReceiveItemBinding(@NonNull ChatItemView root, @NonNull ImageView ivHead,
      @NonNull LinearLayout llSingleMsg, @NonNull RelativeLayout rlChatMsgContent,
      @NonNull RelativeLayout rlContent, @NonNull ChatItemView rootView,
      @NonNull TextView tvChatToast, @NonNull TextView tvName, @NonNull TextView tvSendtime,
      @NonNull ViewStub vsCardExamine, @NonNull ViewStub vsConnectionRequest,
      @NonNull ViewStub vsDetailConnection, @NonNull ViewStub vsExchangeBp,
      @NonNull ViewStub vsExchangeBpAgreed, @NonNull ViewStub vsExchangeConnection,
      @NonNull ViewStub vsFile, @NonNull ViewStub vsImage, @NonNull ViewStub vsMissConnection,
      @NonNull ViewStub vsMissShareConnection, @NonNull ViewStub vsProjectInfo,
      @NonNull ViewStub vsText, @NonNull ViewStub vsUnknown) {
    this.root = root;
    this.ivHead = ivHead;
    this.llSingleMsg = llSingleMsg;
    this.rlChatMsgContent = rlChatMsgContent;
    this.rlContent = rlContent;
    this.rootView = rootView;
    this.tvChatToast = tvChatToast;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
    this.vsCardExamine = vsCardExamine;
    this.vsConnectionRequest = vsConnectionRequest;
    this.vsDetailConnection = vsDetailConnection;
    this.vsExchangeBp = vsExchangeBp;
    this.vsExchangeBpAgreed = vsExchangeBpAgreed;
    this.vsExchangeConnection = vsExchangeConnection;
    this.vsFile = vsFile;
    this.vsImage = vsImage;
    this.vsMissConnection = vsMissConnection;
    this.vsMissShareConnection = vsMissShareConnection;
    this.vsProjectInfo = vsProjectInfo;
    this.vsText = vsText;
    this.vsUnknown = vsUnknown;
  }

  @Override
  @NonNull
  public ChatItemView getRoot() {
    return root;
  }

  @NonNull
  public static ChatReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. The false flag
    // keeps the attaching for the explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_receive_layout, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReceiveItemBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    // Each null lookup breaks out of this block, skipping the return, so the throw after it runs
    // with the name of the first missing view.
    missingView: {
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingView;
      }

      missingId = "llSingleMsg";
      LinearLayout llSingleMsg = rootView.findViewById(R.id.ll_single_msg);
      if (llSingleMsg == null) {
        break missingView;
      }

      missingId = "rlChatMsgContent";
      RelativeLayout rlChatMsgContent = rootView.findViewById(R.id.rl_chat_msg_content);
      if (rlChatMsgContent == null) {
        break missingView;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingView;
      }

      // The local is named rootView_ because rootView is already the parameter. It is looked up by
      // R.id.root_view like any other child.
      missingId = "rootView";
      ChatItemView rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingView;
      }

      missingId = "tvChatToast";
      TextView tvChatToast = rootView.findViewById(R.id.tv_chat_toast);
      if (tvChatToast == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvSendtime";
      TextView tvSendtime = rootView.findViewById(R.id.tv_sendtime);
      if (tvSendtime == null) {
        break missingView;
      }

      // From here on every lookup is a ViewStub. With ivHead through tvSendtime found, a missing
      // vs_card_examine makes the message end with vsCardExamine, and no later stub is checked.
      missingId = "vsCardExamine";
      ViewStub vsCardExamine = rootView.findViewById(R.id.vs_card_examine);
      if (vsCardExamine == null) {
        break missingView;
      }

      missingId = "vsConnectionRequest";
      ViewStub vsConnectionRequest = rootView.findViewById(R.id.vs_connection_request);
      if (vsConnectionRequest == null) {
        break missingView;
      }

      missingId = "vsDetailConnection";
      ViewStub vsDetailConnection = rootView.findViewById(R.id.vs_detail_connection);
      if (vsDetailConnection == null) {
        break missingView;
      }

      missingId = "vsExchangeBp";
      ViewStub vsExchangeBp = rootView.findViewById(R.id.vs_exchange_bp);
      if (vsExchangeBp == null) {
        break missingView;
      }

      missingId = "vsExchangeBpAgreed";
      ViewStub vsExchangeBpAgreed = rootView.findViewById(R.id.vs_exchange_bp_agreed);
      if (vsExchangeBpAgreed == null) {
        break missingView;
      }

      missingId = "vsExchangeConnection";
      ViewStub vsExchangeConnection = rootView.findViewById(R.id.vs_exchange_connection);
      if (vsExchangeConnection == null) {
        break missingView;
      }

      missingId = "vsFile";
      ViewStub vsFile = rootView.findViewById(R.id.vs_file);
      if (vsFile == null) {
        break missingView;
      }

      missingId = "vsImage";
      ViewStub vsImage = rootView.findViewById(R.id.vs_image);
      if (vsImage == null) {
        break missingView;
      }

      missingId = "vsMissConnection";
      ViewStub vsMissConnection = rootView.findViewById(R.id.vs_miss_connection);
      if (vsMissConnection == null) {
        break missingView;
      }

      missingId = "vsMissShareConnection";
      ViewStub vsMissShareConnection = rootView.findViewById(R.id.vs_miss_share_connection);
      if (vsMissShareConnection == null) {
        break missingView;
      }

      missingId = "vsProjectInfo";
      ViewStub vsProjectInfo = rootView.findViewById(R.id.vs_project_info);
      if (vsProjectInfo == null) {
        break missingView;
      }

      missingId = "vsText";
      ViewStub vsText = rootView.findViewById(R.id.vs_text);
      if (vsText == null) {
        break missingView;
      }

      missingId = "vsUnknown";
      ViewStub vsUnknown = rootView.findViewById(R.id.vs_unknown);
      if (vsUnknown == null) {
        break missingView;
      }

      // The cast throws ClassCastException if the layout's root element is not a ChatItemView,
      // even when every child was found.
      return new ChatReceiveItemBinding((ChatItemView) rootView, ivHead, llSingleMsg,
          rlChatMsgContent, rlContent, rootView_, tvChatToast, tvName, tvSendtime, vsCardExamine,
          vsConnectionRequest, vsDetailConnection, vsExchangeBp, vsExchangeBpAgreed,
          vsExchangeConnection, vsFile, vsImage, vsMissConnection, vsMissShareConnection,
          vsProjectInfo, vsText, vsUnknown);
    }
    // Reports only one ID per failure. For example, if both vs_file and vs_text are absent, the
    // message names vsFile, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
