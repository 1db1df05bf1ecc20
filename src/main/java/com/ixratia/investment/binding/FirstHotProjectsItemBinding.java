/*
 * Wraps an inflated hot-projects item view and exposes its RelativeLayout root and six children as
 * final fields. Either inflate overload ends in bind, which looks up the children in a fixed order
 * and only then constructs the binding. Calling bind directly reuses a view tree inflated
 * elsewhere. Instances share no state, and each one refers to a single view tree for its whole
 * life.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FirstHotProjectsItemBinding implements ViewBinding {

  /**
   * Held privately and exposed through getRoot, the ViewBinding contract method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOpenList;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopText;

  /**
   * Callers cannot construct this directly; bind is the only caller and passes only non-null
   * views.
   */
  private FirstHotProjectsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull ImageView ivOpenList, @NonNull LinearLayout llContent, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivOpenList = ivOpenList;
    this.llContent = llContent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstHotProjectsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstHotProjectsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the item root that bind needs. Inflating into the
    // parent would return the parent instead, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_first_hot_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstHotProjectsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    String missingId;
    // Lookups run from iv_line to tv_top_text in this order, so reordering the blocks changes
    // which name is reported when several ids are absent.
    missingId: {
      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_open_list;
      missingId = "ivOpenList";
      ImageView ivOpenList = rootView.findViewById(id);
      if (ivOpenList == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      missingId = "tvTopText";
      TextView tvTopText = rootView.findViewById(id);
      if (tvTopText == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a RelativeLayout.
      return new FirstHotProjectsItemBinding((RelativeLayout) rootView, ivLine, ivOpenList,
          llContent, tvMore, tvName, tvTopText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
