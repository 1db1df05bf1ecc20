/*
 * Binds a tag-panel layout: a FlowLayout of tags, a "more" row with its icon and text, and a
 * shrink row, all under a LinearLayout root. inflate builds the tree, attaches it only on request
 * and passes it to bind. bind finds the five children in field order and returns a binding only if
 * all are present, throwing a NullPointerException with the first missing name otherwise.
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
import com.ixratia.investment.widget.FlowLayout;

public final class ProjectTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout shrinkLayout;

  @NonNull
  public final TextView moreText;

  /**
   * Private, so instances are only made by bind with views already found.
   */
  private ProjectTagsBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout tags,
      @NonNull ImageView moreIcon, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout shrinkLayout, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.tags = tags;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.shrinkLayout = shrinkLayout;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; adding the view happens separately, before
    // bind.
    View root = inflater.inflate(R.layout.view_project_tags, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectTagsBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_tags;
      // findViewById is generic, so a fl_tags view that is not a FlowLayout throws
      // ClassCastException at this assignment instead of being reported as missing.
      FlowLayout tags = rootView.findViewById(id);
      if (tags == null) {
        missingId = "flTags";
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        missingId = "ivMore";
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        missingId = "llMore";
        break missingId;
      }

      id = R.id.ll_shrink;
      LinearLayout shrinkLayout = rootView.findViewById(id);
      if (shrinkLayout == null) {
        missingId = "llShrink";
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        missingId = "tvMore";
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout; it is reached only
      // when all five lookups succeed.
      return new ProjectTagsBinding((LinearLayout) rootView, tags, moreIcon, moreLayout,
          shrinkLayout, moreText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
