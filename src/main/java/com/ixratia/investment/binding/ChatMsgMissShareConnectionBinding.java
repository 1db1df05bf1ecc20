/*
 * Gives typed access to the two buttons, the llReadType container and the tvMissContent text of
 * the item_chat_msg_miss_share_connection layout. inflate creates the view tree from that layout
 * and hands its root to bind; bind resolves every child by ID and builds the binding only when all
 * four are found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ChatMsgMissShareConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnWork;

  @NonNull
  public final LinearLayout llReadType;

  @NonNull
  public final TextView tvMissContent;

  private ChatMsgMissShareConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShare, @NonNull Button btnWork, @NonNull LinearLayout llReadType,
      @NonNull TextView tvMissContent) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnWork = btnWork;
    this.llReadType = llReadType;
    this.tvMissContent = tvMissContent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgMissShareConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgMissShareConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself while still using parent for layout
    // params; with true it would return the parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.item_chat_msg_miss_share_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgMissShareConnectionBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing view records its camelCase ID and breaks out, skipping the constructor; for
    // example, a layout lacking btn_work yields a message ending in btnWork.
    missingId: {
      Button btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        missingId = "btnShare";
        break missingId;
      }

      Button btnWork = rootView.findViewById(R.id.btn_work);
      if (btnWork == null) {
        missingId = "btnWork";
        break missingId;
      }

      LinearLayout llReadType = rootView.findViewById(R.id.ll_readType);
      if (llReadType == null) {
        missingId = "llReadType";
        break missingId;
      }

      TextView tvMissContent = rootView.findViewById(R.id.tv_miss_content);
      if (tvMissContent == null) {
        missingId = "tvMissContent";
        break missingId;
      }

      return new ChatMsgMissShareConnectionBinding((LinearLayout) rootView, btnShare, btnWork,
          llReadType, tvMissContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
