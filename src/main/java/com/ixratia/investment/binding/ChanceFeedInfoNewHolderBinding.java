/*
 * Holds direct references to the views of one feed-item layout, so callers can fill it in without
 * repeated lookups. An instance comes from inflate, which builds the holder_chance_feed_info_new
 * layout and passes it to bind, or from bind alone on a view tree that already exists. bind looks
 * up fourteen child views in a fixed order and fails with the name of the first one it cannot
 * find. Only a complete set reaches the private constructor, so once an instance exists every
 * public field is non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public final class ChanceFeedInfoNewHolderBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout must have that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  /**
   * Looked up as a plain View, so calls specific to a subtype need a cast first.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView briefText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  /**
   * Private so that bind is the only way in, which ensures each argument was found and non-null.
   */
  private ChanceFeedInfoNewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar avatar, @NonNull View line, @NonNull FlowLayout tagsLayout,
      @NonNull LinearLayout feedContainer, @NonNull LinearLayout nameLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView briefText,
      @NonNull TextView contentText, @NonNull TextView focusText, @NonNull TextView linkText,
      @NonNull TextView nameText, @NonNull TextView tagText, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.line = line;
    this.tagsLayout = tagsLayout;
    this.feedContainer = feedContainer;
    this.nameLayout = nameLayout;
    this.contentLayout = contentLayout;
    this.briefText = briefText;
    this.contentText = contentText;
    this.focusText = focusText;
    this.linkText = linkText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the view gets no parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static ChanceFeedInfoNewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout parameters and the
   * layout's own top view is returned instead of the parent; attaching is then done by hand.
   */
  @NonNull
  public static ChanceFeedInfoNewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_chance_feed_info_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree, such as a reused item view, as long as its root is a
   * RelativeLayout and all fourteen ids are found beneath it.
   */
  @NonNull
  public static ChanceFeedInfoNewHolderBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each break skips the return below, so control falls to the throw while missingId still names
    // the view just looked up.
    missingId: {
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "ivLine";
      View line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        break missingId;
      }

      missingId = "liTags";
      FlowLayout tagsLayout = rootView.findViewById(R.id.li_tags);
      if (tagsLayout == null) {
        break missingId;
      }

      missingId = "llFeedContainer";
      LinearLayout feedContainer = rootView.findViewById(R.id.ll_feed_container);
      if (feedContainer == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout nameLayout = rootView.findViewById(R.id.ll_name);
      if (nameLayout == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView briefText = rootView.findViewById(R.id.tv_brief);
      if (briefText == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView focusText = rootView.findViewById(R.id.tv_focus);
      if (focusText == null) {
        break missingId;
      }

      missingId = "tvLink";
      TextView linkText = rootView.findViewById(R.id.tv_link);
      if (linkText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tagText = rootView.findViewById(R.id.tv_tag);
      if (tagText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView typeText = rootView.findViewById(R.id.tv_type);
      if (typeText == null) {
        break missingId;
      }

      return new ChanceFeedInfoNewHolderBinding((RelativeLayout) rootView, avatar, line, tagsLayout,
          feedContainer, nameLayout, contentLayout, briefText, contentText, focusText, linkText,
          nameText, tagText, timeText, typeText);
    }
    // Only the first missing view is named: if iv_avatar is found but iv_line is not, the message
    // ends in ivLine and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
