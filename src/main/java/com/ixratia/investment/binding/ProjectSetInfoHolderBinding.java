/*
 * Binds the holder_project_set_info layout: a RelativeLayout root with two ImageViews, an inner
 * RelativeLayout and two TextViews. inflate builds the tree from that resource and passes the root
 * to bind. bind finds the five children in field order and constructs the binding only when all
 * exist; otherwise it throws a NullPointerException naming the first view not found.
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

public final class ProjectSetInfoHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLine;

  /**
   * An inner RelativeLayout found by its own ID, separate from the private root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlProSet;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ProjectSetInfoHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLine, @NonNull RelativeLayout rlProSet,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLine = ivLine;
    this.rlProSet = rlProSet;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSetInfoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSetInfoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_project_set_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSetInfoHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The block returns from inside once all lookups succeed. Any null breaks to the throw with
    // missingId naming the view that failed.
    missingId: {
      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rl_pro_set;
      missingId = "rlProSet";
      RelativeLayout rlProSet = rootView.findViewById(id);
      if (rlProSet == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The same R.id.tv_name is used by MappingTagsHolderBinding. Each bind searches only its own
      // root, so the shared ID does not cross layouts.
      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProjectSetInfoHolderBinding((RelativeLayout) rootView, ivDelete, ivLine, rlProSet,
          tvCount, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
