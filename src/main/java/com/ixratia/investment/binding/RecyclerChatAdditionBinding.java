/*
 * Binds the item_recycler_chat_addition layout, a LinearLayout root with an ivImage image and a
 * tvTitle text. inflate and bind produce the same kind of object, so callers already holding an
 * inflated root can call bind directly.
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

public final class RecyclerChatAdditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private RecyclerChatAdditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerChatAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerChatAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, if asked, happens below so the
    // returned root is still the layout's own view.
    View root = inflater.inflate(R.layout.item_recycler_chat_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerChatAdditionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when both lookups succeeded; otherwise a break jumped past this to the throw.
      return new RecyclerChatAdditionBinding((LinearLayout) rootView, ivImage, tvTitle);
    }
    // The message ends with the camelCase ID, for example tvTitle for a missing tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
