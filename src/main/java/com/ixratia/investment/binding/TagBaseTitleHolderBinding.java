/*
 * Wraps the holder_tag_base_title view tree, rooted in a RelativeLayout, in a binding of one
 * ImageView and three TextViews. inflate builds the tree and hands its root to bind, which finds
 * the four children by ID in order. It builds the binding only if none is absent; otherwise it
 * throws a NullPointerException naming the first absent field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TagBaseTitleHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAll;

  private TagBaseTitleHolderBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivQuestionMark, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull TextView tvToAll) {
    this.root = root;
    this.ivQuestionMark = ivQuestionMark;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvToAll = tvToAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TagBaseTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBaseTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the new root, not the parent.
    // addView then attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.holder_tag_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBaseTitleHolderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name recorded.
    String missingId;
    missingId: {
      missingId = "ivQuestionMark";
      ImageView ivQuestionMark = rootView.findViewById(R.id.iv_question_mark);
      if (ivQuestionMark == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvToAll";
      TextView tvToAll = rootView.findViewById(R.id.tv_to_all);
      if (tvToAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TagBaseTitleHolderBinding((RelativeLayout) rootView, ivQuestionMark, tvCount,
          tvTitle, tvToAll);
    }
    // Example: with only tv_title absent, ivQuestionMark and tvCount are found, missingId becomes
    // "tvTitle", and tvToAll is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
