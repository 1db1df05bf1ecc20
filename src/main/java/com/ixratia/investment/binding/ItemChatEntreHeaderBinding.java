/*
 * Holds typed references to the five child views of the item_chat_entre_header layout and to its
 * LinearLayout root. Either inflate overload builds the view tree from that resource and passes
 * its root to bind. bind looks up each child by id, throws as soon as one is missing, and
 * otherwise passes all of them to the private constructor, so every field of a returned binding is
 * non-null. getRoot returns the same view that bind received.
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

public final class ItemChatEntreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatEntreBrief;

  @NonNull
  public final LinearLayout chatEntreLl;

  @NonNull
  public final ImageView chatEntreLogo;

  @NonNull
  public final TextView chatEntreName;

  @NonNull
  public final TextView chatEntreTags;

  private ItemChatEntreHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView chatEntreBrief,
      @NonNull LinearLayout chatEntreLl, @NonNull ImageView chatEntreLogo,
      @NonNull TextView chatEntreName, @NonNull TextView chatEntreTags) {
    this.rootView = rootView;
    this.chatEntreBrief = chatEntreBrief;
    this.chatEntreLl = chatEntreLl;
    this.chatEntreLogo = chatEntreLogo;
    this.chatEntreName = chatEntreName;
    this.chatEntreTags = chatEntreTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEntreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-specific layout params and means it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEntreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is done separately below, and when attachToParent is true the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_entre_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEntreHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the name of the first missing view in missingId.
    String missingId;
    missingId: {
      missingId = "chatEntreBrief";
      TextView chatEntreBrief = rootView.findViewById(R.id.chat_entre_brief);
      if (chatEntreBrief == null) {
        break missingId;
      }

      missingId = "chatEntreLl";
      LinearLayout chatEntreLl = rootView.findViewById(R.id.chat_entre_ll);
      if (chatEntreLl == null) {
        break missingId;
      }

      missingId = "chatEntreLogo";
      ImageView chatEntreLogo = rootView.findViewById(R.id.chat_entre_logo);
      if (chatEntreLogo == null) {
        break missingId;
      }

      missingId = "chatEntreName";
      TextView chatEntreName = rootView.findViewById(R.id.chat_entre_name);
      if (chatEntreName == null) {
        break missingId;
      }

      missingId = "chatEntreTags";
      TextView chatEntreTags = rootView.findViewById(R.id.chat_entre_tags);
      if (chatEntreTags == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root class throws
      // ClassCastException here, even though all five children were found.
      return new ItemChatEntreHeaderBinding((LinearLayout) rootView, chatEntreBrief, chatEntreLl,
          chatEntreLogo, chatEntreName, chatEntreTags);
    }
    // Example: if chat_entre_brief and chat_entre_ll are found but chat_entre_logo is not,
    // missingId holds "chatEntreLogo" and the message reads "Missing required view with ID:
    // chatEntreLogo". It names the field, not the resource id, and views after the missing one are
    // never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
