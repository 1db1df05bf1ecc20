/*
 * Holds the item_chat_miss_connection_layout view tree: inflate builds it, and bind resolves the
 * root LinearLayout plus thirteen children by id into final, non-null fields. Lookups run in a
 * fixed order and stop at the first miss, which is reported by name through a
 * NullPointerException, so a returned instance always has every field populated. Callers reach the
 * views only through these public fields and getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ChatMissConnectionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id btn_call and reported as btnCall when missing.
   */
  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView copyWeixinButton;

  @NonNull
  public final LinearLayout chatFeedBackLayout;

  @NonNull
  public final TextView chatFeedBackText;

  @NonNull
  public final View divider;

  /**
   * Found by id iv_avatar; a view with that id that is not a CompanyAvatar fails the assignment
   * with ClassCastException.
   */
  @NonNull
  public final CompanyAvatar avatar;

  /**
   * An ImageView found by iv_line, unlike divider, which is looked up as a plain View.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout containerContactLayout;

  @NonNull
  public final LinearLayout missContainerLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView missProjectNameText;

  @NonNull
  public final TextView positionText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ChatMissConnectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callButton, @NonNull ImageView copyWeixinButton,
      @NonNull LinearLayout chatFeedBackLayout, @NonNull TextView chatFeedBackText,
      @NonNull View divider, @NonNull CompanyAvatar avatar, @NonNull ImageView line,
      @NonNull LinearLayout containerContactLayout, @NonNull LinearLayout missContainerLayout,
      @NonNull TextView contactText, @NonNull TextView descriptionText,
      @NonNull TextView missProjectNameText, @NonNull TextView positionText) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.copyWeixinButton = copyWeixinButton;
    this.chatFeedBackLayout = chatFeedBackLayout;
    this.chatFeedBackText = chatFeedBackText;
    this.divider = divider;
    this.avatar = avatar;
    this.line = line;
    this.containerContactLayout = containerContactLayout;
    this.missContainerLayout = missContainerLayout;
    this.contactText = contactText;
    this.descriptionText = descriptionText;
    this.missProjectNameText = missProjectNameText;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMissConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ChatMissConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent;
    // parent, when present, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_chat_miss_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMissConnectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records id and missingId before its lookup, so a break reports the first missing
    // view in this order; for example, if btn_call and btn_copy_weixin are found but
    // chat_feed_back_ll is not, missingId is "chatFeedBackLl".
    missingId: {
      id = R.id.btn_call;
      missingId = "btnCall";
      ImageView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.btn_copy_weixin;
      missingId = "btnCopyWeixin";
      ImageView copyWeixinButton = rootView.findViewById(id);
      if (copyWeixinButton == null) {
        break missingId;
      }

      id = R.id.chat_feed_back_ll;
      missingId = "chatFeedBackLl";
      LinearLayout chatFeedBackLayout = rootView.findViewById(id);
      if (chatFeedBackLayout == null) {
        break missingId;
      }

      id = R.id.chat_feed_back_tv;
      missingId = "chatFeedBackTv";
      TextView chatFeedBackText = rootView.findViewById(id);
      if (chatFeedBackText == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_container_contact;
      missingId = "llContainerContact";
      LinearLayout containerContactLayout = rootView.findViewById(id);
      if (containerContactLayout == null) {
        break missingId;
      }

      id = R.id.ll_miss_container;
      missingId = "llMissContainer";
      LinearLayout missContainerLayout = rootView.findViewById(id);
      if (missContainerLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      missingId = "tvContact";
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_miss_project_name;
      missingId = "tvMissProjectName";
      TextView missProjectNameText = rootView.findViewById(id);
      if (missProjectNameText == null) {
        break missingId;
      }

      id = R.id.tv_position;
      missingId = "tvPosition";
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ChatMissConnectionLayoutBinding((LinearLayout) rootView, callButton, copyWeixinButton,
          chatFeedBackLayout, chatFeedBackText, divider, avatar, line, containerContactLayout,
          missContainerLayout, contactText, descriptionText, missProjectNameText, positionText);
    }
    // Only a break reaches this line, so missingId always holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
