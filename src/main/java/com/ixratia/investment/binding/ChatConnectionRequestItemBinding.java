/*
 * Gives typed access to the views of one connection request chat message item: two buttons, a
 * bottom row and two texts. The inflate overloads create the tree and defer to bind, which checks
 * five ids in a fixed order. bind either builds an instance holding all of them or throws a
 * NullPointerException naming the first id not found. The constructor is private and called from
 * bind alone, so the fields are always non-null once an instance exists.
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

/**
 * {@link ViewBinding} for {@code item_chat_msg_connection_request.xml}
 */
public final class ChatConnectionRequestItemBinding implements ViewBinding {
  /**
   * The layout's root, cast from the bound view in bind; a root of another class makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreedButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView stateText;

  private ChatConnectionRequestItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button agreedButton, @NonNull Button rejectButton,
      @NonNull LinearLayout bottomLayout, @NonNull TextView contentText,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.agreedButton = agreedButton;
    this.rejectButton = rejectButton;
    this.bottomLayout = bottomLayout;
    this.contentText = contentText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConnectionRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConnectionRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root rather than the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_chat_msg_connection_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConnectionRequestItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // Lookup order sets which name is reported: if both btn_agreed and tv_state are absent, the
    // message names btnAgreed.
    missingId: {
      id = R.id.btn_agreed;
      missingId = "btnAgreed";
      Button agreedButton = rootView.findViewById(id);
      if (agreedButton == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      missingId = "btnReject";
      Button rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingId = "tvState";
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      return new ChatConnectionRequestItemBinding((LinearLayout) rootView, agreedButton,
          rejectButton, bottomLayout, contentText, stateText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
