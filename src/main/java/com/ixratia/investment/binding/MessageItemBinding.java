/*
 * Binds a LinearLayout holding a content TextView and an index TextView. inflate creates the
 * layout and passes its root to bind. bind fetches both text views and throws a
 * NullPointerException naming the first one that is absent.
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

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView index;

  /**
   * The constructor is private, so instances only come from bind, and every field refers to a view
   * that was actually found.
   */
  private MessageItemBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull TextView index) {
    this.root = root;
    this.content = content;
    this.index = index;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Any attaching is done afterwards by
    // addView, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    missingId: {
      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvIndex";
      TextView index = rootView.findViewById(R.id.tv_index);
      if (index == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new MessageItemBinding((LinearLayout) rootView, content, index);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
