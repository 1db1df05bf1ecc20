/*
 * Binds an inflated row to nineteen child views under a RelativeLayout root, held in final public
 * fields so callers can fill the row without further lookups. Both inflate overloads inflate the
 * row detached and pass it to bind. bind walks the ids in a fixed order and constructs the binding
 * only after every one resolves. One shared name variable follows the walk, so the thrown message
 * names the first absent view. The binding keeps no other state and does no work after
 * construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class MessageOfficialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final FrameLayout flMsgHeaderImg;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llMarkMsg;

  @NonNull
  public final LinearLayout llProjectCard;

  @NonNull
  public final TextView msgContent;

  /**
   * Declared as plain View, so any widget class under this id satisfies the binding, while every
   * other field requires its specific class.
   */
  @NonNull
  public final View msgEntityLine;

  @NonNull
  public final TextView msgEntityName;

  @NonNull
  public final CompanyAvatar msgHeaderImg;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final LinearLayout msgNameLl;

  @NonNull
  public final TextView msgNumber;

  @NonNull
  public final TextView msgNumberRedDot;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final RelativeLayout rlMessageContent;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final TextView tvRecommendReason;

  /**
   * Arguments are positional, and several neighbours share a type, such as the run of TextViews
   * from msgNumber to msgTime. Reordering parameters here or at the call in bind still compiles
   * but wires fields to the wrong views.
   */
  private MessageOfficialItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout contentFrame, @NonNull FrameLayout flMsgHeaderImg,
      @NonNull ImageView ivShield, @NonNull ImageView ivTop, @NonNull LinearLayout llMarkMsg,
      @NonNull LinearLayout llProjectCard, @NonNull TextView msgContent,
      @NonNull View msgEntityLine, @NonNull TextView msgEntityName,
      @NonNull CompanyAvatar msgHeaderImg, @NonNull TextView msgName,
      @NonNull LinearLayout msgNameLl, @NonNull TextView msgNumber,
      @NonNull TextView msgNumberRedDot, @NonNull TextView msgTime,
      @NonNull RelativeLayout rlMessageContent, @NonNull TextView tvRead,
      @NonNull TextView tvRecommendContent, @NonNull TextView tvRecommendReason) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.flMsgHeaderImg = flMsgHeaderImg;
    this.ivShield = ivShield;
    this.ivTop = ivTop;
    this.llMarkMsg = llMarkMsg;
    this.llProjectCard = llProjectCard;
    this.msgContent = msgContent;
    this.msgEntityLine = msgEntityLine;
    this.msgEntityName = msgEntityName;
    this.msgHeaderImg = msgHeaderImg;
    this.msgName = msgName;
    this.msgNameLl = msgNameLl;
    this.msgNumber = msgNumber;
    this.msgNumberRedDot = msgNumberRedDot;
    this.msgTime = msgTime;
    this.rlMessageContent = rlMessageContent;
    this.tvRead = tvRead;
    this.tvRecommendContent = tvRecommendContent;
    this.tvRecommendReason = tvRecommendReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageOfficialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout to build parameters from, so the root's layout
    // attributes from the XML are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView branch below, which dereferences parent and so needs a
    // non-null one whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_message_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOfficialItemBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String name;
    // Lookups run top to bottom in the same order as the constructor parameters, and each null
    // check breaks out before any later id is searched.
    missingId: {
      id = R.id.content_frame;
      name = "contentFrame";
      // findViewById searches the root and all its descendants depth-first, so if an id were
      // duplicated, the first match in tree order is the view that gets bound.
      RelativeLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fl_msg_header_img;
      name = "flMsgHeaderImg";
      FrameLayout flMsgHeaderImg = rootView.findViewById(id);
      if (flMsgHeaderImg == null) {
        break missingId;
      }

      id = R.id.iv_shield;
      name = "ivShield";
      ImageView ivShield = rootView.findViewById(id);
      if (ivShield == null) {
        break missingId;
      }

      id = R.id.iv_top;
      name = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_mark_msg;
      name = "llMarkMsg";
      LinearLayout llMarkMsg = rootView.findViewById(id);
      if (llMarkMsg == null) {
        break missingId;
      }

      id = R.id.ll_project_card;
      name = "llProjectCard";
      LinearLayout llProjectCard = rootView.findViewById(id);
      if (llProjectCard == null) {
        break missingId;
      }

      id = R.id.msg_content;
      name = "msgContent";
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_entity_line;
      name = "msgEntityLine";
      // Typed as View to match the field, so this lookup can fail only when the id is absent,
      // never through a class mismatch.
      View msgEntityLine = rootView.findViewById(id);
      if (msgEntityLine == null) {
        break missingId;
      }

      id = R.id.msg_entity_name;
      name = "msgEntityName";
      TextView msgEntityName = rootView.findViewById(id);
      if (msgEntityName == null) {
        break missingId;
      }

      id = R.id.msg_header_img;
      name = "msgHeaderImg";
      // The result is cast to CompanyAvatar on assignment, so a different view class under this id
      // throws ClassCastException instead of the missing-view exception below.
      CompanyAvatar msgHeaderImg = rootView.findViewById(id);
      if (msgHeaderImg == null) {
        break missingId;
      }

      id = R.id.msg_name;
      name = "msgName";
      TextView msgName = rootView.findViewById(id);
      if (msgName == null) {
        break missingId;
      }

      id = R.id.msg_name_ll;
      name = "msgNameLl";
      LinearLayout msgNameLl = rootView.findViewById(id);
      if (msgNameLl == null) {
        break missingId;
      }

      id = R.id.msg_number;
      name = "msgNumber";
      TextView msgNumber = rootView.findViewById(id);
      if (msgNumber == null) {
        break missingId;
      }

      id = R.id.msg_number_red_dot;
      name = "msgNumberRedDot";
      TextView msgNumberRedDot = rootView.findViewById(id);
      if (msgNumberRedDot == null) {
        break missingId;
      }

      id = R.id.msg_time;
      name = "msgTime";
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.rl_message_content;
      name = "rlMessageContent";
      RelativeLayout rlMessageContent = rootView.findViewById(id);
      if (rlMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_read;
      name = "tvRead";
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_recommend_content;
      name = "tvRecommendContent";
      TextView tvRecommendContent = rootView.findViewById(id);
      if (tvRecommendContent == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason;
      name = "tvRecommendReason";
      TextView tvRecommendReason = rootView.findViewById(id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException,
      // and it does so only after all nineteen lookups have succeeded.
      return new MessageOfficialItemBinding((RelativeLayout) rootView, contentFrame,
          flMsgHeaderImg, ivShield, ivTop, llMarkMsg, llProjectCard, msgContent, msgEntityLine,
          msgEntityName, msgHeaderImg, msgName, msgNameLl, msgNumber, msgNumberRedDot, msgTime,
          rlMessageContent, tvRead, tvRecommendContent, tvRecommendReason);
    }
    // Reached only through a break, with name set by the last lookup tried; if msg_time were
    // absent, for instance, the message would end in msgTime and the four later ids would go
    // unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
