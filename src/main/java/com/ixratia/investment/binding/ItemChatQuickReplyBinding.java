/*
 * Ties the item_chat_quick_reply layout to a LinearLayout container and two text views. bind finds
 * the three children by id beneath the root in order. It either returns them wrapped with the root
 * cast to LinearLayout, or throws a NullPointerException naming the first one absent. inflate
 * builds the tree and defers to bind.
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

public final class ItemChatQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quickLl;

  @NonNull
  public final TextView replyAdd;

  @NonNull
  public final TextView replyText;

  private ItemChatQuickReplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout quickLl,
      @NonNull TextView replyAdd, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.quickLl = quickLl;
    this.replyAdd = replyAdd;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root; parent only sets its layout
    // parameters, and addView attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuickReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.quick_ll;
      missingId = "quickLl";
      LinearLayout quickLl = rootView.findViewById(id);
      if (quickLl == null) {
        break missingId;
      }

      id = R.id.reply_add;
      missingId = "replyAdd";
      TextView replyAdd = rootView.findViewById(id);
      if (replyAdd == null) {
        break missingId;
      }

      id = R.id.reply_text;
      missingId = "replyText";
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      return new ItemChatQuickReplyBinding((LinearLayout) rootView, quickLl, replyAdd, replyText);
    }
    // For example, if quick_ll and reply_add exist but reply_text does not, the exception message
    // ends in "replyText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
