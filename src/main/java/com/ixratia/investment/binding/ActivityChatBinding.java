/*
 * Wraps the chat screen layout so callers reach its views through typed fields instead of repeated
 * lookups. Callers either inflate, which inflates R.layout.activity_chat and hands the result to
 * bind, or call bind directly on a tree that is already inflated. bind looks up each required
 * child by id in a fixed order, stops at the first one missing and throws with that view's name,
 * or else builds the binding. Once built, the binding holds only final view references and keeps
 * no other state.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set and
 * non-null once bind returns.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox additionCheckBox;

  @NonNull
  public final CheckBox emotionCheckBox;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView chatMore;

  @NonNull
  public final SwipeRefreshLayout chatRefresh;

  /**
   * A nested binding for the included header, built by ChatHeaderContactBinding.bind on the view
   * found under R.id.contact_container rather than held as a plain view reference.
   */
  @NonNull
  public final ChatHeaderContactBinding contactContainer;

  @NonNull
  public final EditText chatEdit;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView autoReply;

  @NonNull
  public final ImageView tagOthers;

  @NonNull
  public final ImageView tagStartup;

  @NonNull
  public final LinearLayout addition;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout replyNotice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView hintReply;

  private ActivityChatBinding(@NonNull RelativeLayout root, @NonNull CheckBox additionCheckBox,
      @NonNull CheckBox emotionCheckBox, @NonNull RecyclerView chatList,
      @NonNull ImageView chatMore, @NonNull SwipeRefreshLayout chatRefresh,
      @NonNull ChatHeaderContactBinding contactContainer, @NonNull EditText chatEdit,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView autoReply,
      @NonNull ImageView tagOthers, @NonNull ImageView tagStartup, @NonNull LinearLayout addition,
      @NonNull LinearLayout bottom, @NonNull RelativeLayout replyNotice, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull TextView hintReply) {
    this.root = root;
    this.additionCheckBox = additionCheckBox;
    this.emotionCheckBox = emotionCheckBox;
    this.chatList = chatList;
    this.chatMore = chatMore;
    this.chatRefresh = chatRefresh;
    this.contactContainer = contactContainer;
    this.chatEdit = chatEdit;
    this.bottomContainer = bottomContainer;
    this.autoReply = autoReply;
    this.tagOthers = tagOthers;
    this.tagStartup = tagStartup;
    this.addition = addition;
    this.bottom = bottom;
    this.replyNotice = replyNotice;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.hintReply = hintReply;
  }

  /**
   * Returns the view bind received, narrowed to RelativeLayout; the other view fields were all
   * found by searching inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout's root attributes are not turned into layout params and
   * the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to the parent
    // while leaving the view unattached, so the addView below is the only place it joins the
    // parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, not only one from inflate; the root itself must be a
   * RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before searching, and a null result breaks out of this block, so
    // the throw below reports the first missing view. For example, if R.id.chat_list is absent,
    // both check boxes are found, missingId is left as "chatList", and the message reads "Missing
    // required view with ID: chatList".
    missingId: {
      missingId = "cbAddition";
      CheckBox additionCheckBox = rootView.findViewById(R.id.cb_addition);
      if (additionCheckBox == null) {
        break missingId;
      }

      missingId = "cbEmotion";
      CheckBox emotionCheckBox = rootView.findViewById(R.id.cb_emotion);
      if (emotionCheckBox == null) {
        break missingId;
      }

      missingId = "chatList";
      RecyclerView chatList = rootView.findViewById(R.id.chat_list);
      if (chatList == null) {
        break missingId;
      }

      missingId = "chatMore";
      ImageView chatMore = rootView.findViewById(R.id.chat_more);
      if (chatMore == null) {
        break missingId;
      }

      missingId = "chatSrl";
      SwipeRefreshLayout chatRefresh = rootView.findViewById(R.id.chat_srl);
      if (chatRefresh == null) {
        break missingId;
      }

      missingId = "contactContainer";
      View contactContainer = rootView.findViewById(R.id.contact_container);
      if (contactContainer == null) {
        break missingId;
      }
      // No try surrounds this nested bind, so if it fails, its own exception leaves this method
      // unchanged instead of the message below.
      ChatHeaderContactBinding binding_contactContainer = ChatHeaderContactBinding.bind(contactContainer);

      missingId = "etChatEdit";
      EditText chatEdit = rootView.findViewById(R.id.et_chat_edit);
      if (chatEdit == null) {
        break missingId;
      }

      missingId = "flBottomContainer";
      FrameLayout bottomContainer = rootView.findViewById(R.id.fl_bottom_container);
      if (bottomContainer == null) {
        break missingId;
      }

      missingId = "ivAutoReply";
      ImageView autoReply = rootView.findViewById(R.id.iv_auto_reply);
      if (autoReply == null) {
        break missingId;
      }

      missingId = "ivTagOthers";
      ImageView tagOthers = rootView.findViewById(R.id.iv_tag_others);
      if (tagOthers == null) {
        break missingId;
      }

      missingId = "ivTagStartup";
      ImageView tagStartup = rootView.findViewById(R.id.iv_tag_startup);
      if (tagStartup == null) {
        break missingId;
      }

      missingId = "llAddition";
      LinearLayout addition = rootView.findViewById(R.id.ll_addition);
      if (addition == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottom = rootView.findViewById(R.id.ll_bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "rlReplyNotice";
      RelativeLayout replyNotice = rootView.findViewById(R.id.rl_reply_notice);
      if (replyNotice == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitleUp";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvHintReply";
      TextView hintReply = rootView.findViewById(R.id.tv_hint_reply);
      if (hintReply == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view; the arguments must follow the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new ActivityChatBinding((RelativeLayout) rootView, additionCheckBox, emotionCheckBox,
          chatList, chatMore, chatRefresh, binding_contactContainer, chatEdit, bottomContainer,
          autoReply, tagOthers, tagStartup, addition, bottom, replyNotice, toolbar, toolbarBack,
          toolbarTitle, hintReply);
    }
    // The reported names are camelCase forms of the resource ids, not the field names: a missing
    // R.id.chat_srl is reported as chatSrl even though the field is chatRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
