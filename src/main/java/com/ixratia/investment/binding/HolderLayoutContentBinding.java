/*
 * Binds the holder_layout_content layout, a LinearLayout root with a title, a tvMore text, an
 * ImageView and an inner LinearLayout, to typed fields. The inflate overloads create the tree
 * detached and pass it to bind. bind resolves four children in order and throws before
 * construction on the first one missing.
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

public final class HolderLayoutContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyLine;

  /**
   * Distinct from the root: this is the inner LinearLayout found by ll_content, while getRoot
   * returns the outer one.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HolderLayoutContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyLine, @NonNull LinearLayout llContent, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmptyLine = ivEmptyLine;
    this.llContent = llContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so root stays the
    // layout's own LinearLayout.
    View root = inflater.inflate(R.layout.holder_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLayoutContentBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Order matters for the message. With iv_empty_line present and both ll_content and tv_title
    // absent, the break happens at llContent and that is the name reported.
    missingId: {
      missingId = "ivEmptyLine";
      ImageView ivEmptyLine = rootView.findViewById(R.id.iv_empty_line);
      if (ivEmptyLine == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, because any null result broke out of the block above.
      return new HolderLayoutContentBinding((LinearLayout) rootView, ivEmptyLine, llContent, tvMore,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
