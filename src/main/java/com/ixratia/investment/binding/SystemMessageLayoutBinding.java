/*
 * Gives typed access to ten views of the holder_system_message_layout layout, rooted at a
 * RelativeLayout. inflate creates the tree from that resource and hands its root to bind, and
 * callers may also pass an existing tree to bind directly. bind checks each ID in a fixed order
 * and throws a NullPointerException naming the first view not found. Otherwise it gives all ten
 * with the root to the private constructor. The fields hold the live views, so writes through them
 * change the displayed tree.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.ImageOverlapView;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class SystemMessageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout msgHeaderImageLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageOverlapView overlapView;

  @NonNull
  public final RelativeLayout systemMessageLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView msgNumberText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unreadDotText;

  /**
   * Several parameters share a type, so a swap among TextView arguments compiles and silently
   * wires the wrong view to a field.
   */
  private SystemMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout msgHeaderImageLayout, @NonNull ImageView logoImage,
      @NonNull ImageOverlapView overlapView, @NonNull RelativeLayout systemMessageLayout,
      @NonNull TextView contentText, @NonNull TextView msgNumberText,
      @NonNull MediumBoldTextView nameText, @NonNull TextView statusText,
      @NonNull TextView timeText, @NonNull TextView unreadDotText) {
    this.rootView = rootView;
    this.msgHeaderImageLayout = msgHeaderImageLayout;
    this.logoImage = logoImage;
    this.overlapView = overlapView;
    this.systemMessageLayout = systemMessageLayout;
    this.contentText = contentText;
    this.msgNumberText = msgNumberText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.unreadDotText = unreadDotText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it create layout params for the root without adding it;
    // the next step adds it only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_system_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // A null result breaks out to the throw with the name just recorded; for example, if tv_status
    // and tv_unread_dot are both absent, the search stops at tv_status and the message ends in
    // tvStatus.
    missingId: {
      missingId = "flMsgHeaderImg";
      FrameLayout msgHeaderImageLayout = rootView.findViewById(R.id.fl_msg_header_img);
      if (msgHeaderImageLayout == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView logoImage = rootView.findViewById(R.id.iv_logo);
      if (logoImage == null) {
        break missingId;
      }

      missingId = "overlapView";
      ImageOverlapView overlapView = rootView.findViewById(R.id.overlap_view);
      if (overlapView == null) {
        break missingId;
      }

      missingId = "rlSystemMessageView";
      // findViewById also checks rootView itself, so if the root carries this ID, this field and
      // the root are the same object.
      RelativeLayout systemMessageLayout = rootView.findViewById(R.id.rl_system_message_view);
      if (systemMessageLayout == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvMsgNumber";
      TextView msgNumberText = rootView.findViewById(R.id.tv_msg_number);
      if (msgNumberText == null) {
        break missingId;
      }

      missingId = "tvName";
      // The found view is assigned as MediumBoldTextView, so a view of another class under tv_name
      // fails here with ClassCastException.
      MediumBoldTextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView statusText = rootView.findViewById(R.id.tv_status);
      if (statusText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvUnreadDot";
      TextView unreadDotText = rootView.findViewById(R.id.tv_unread_dot);
      if (unreadDotText == null) {
        break missingId;
      }

      return new SystemMessageLayoutBinding((RelativeLayout) rootView, msgHeaderImageLayout,
          logoImage, overlapView, systemMessageLayout, contentText, msgNumberText, nameText,
          statusText, timeText, unreadDotText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
