/*
 * Binds the fragment_project_hot_tag layout, whose root is a NestedScrollView. It exposes a clear
 * ImageView, a tag container, a history RelativeLayout, two FlowLayouts and a TextView. inflate
 * builds the tree and hands the root to bind. bind looks up the six children in field order and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException carrying the stored name of the first view not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

public final class ProjectHotTagBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under R.id.iv_clear. On failure the reported name is ivClear, not the name of this
   * field.
   */
  @NonNull
  public final ImageView clearView;

  /**
   * Found under R.id.ll_tag_container. On failure the reported name is llTagContainer.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final RelativeLayout rvHistoryContainer;

  /**
   * tagsHistory and tagsHot share the FlowLayout type and differ only by ID, so keep their
   * constructor arguments in this order.
   */
  @NonNull
  public final FlowLayout tagsHistory;

  @NonNull
  public final FlowLayout tagsHot;

  @NonNull
  public final TextView tvHot;

  private ProjectHotTagBinding(@NonNull NestedScrollView rootView, @NonNull ImageView clearView,
      @NonNull LinearLayout tagContainer, @NonNull RelativeLayout rvHistoryContainer,
      @NonNull FlowLayout tagsHistory, @NonNull FlowLayout tagsHot, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.tagContainer = tagContainer;
    this.rvHistoryContainer = rvHistoryContainer;
    this.tagsHistory = tagsHistory;
    this.tagsHot = tagsHot;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_project_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectHotTagBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores a name before its search, so a break leaves the first missing name for the
    // message. For example, if tags_hot is absent, four lookups succeed and the text ends with
    // tagsHot.
    missingId: {
      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView clearView = rootView.findViewById(id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      missingId = "llTagContainer";
      LinearLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.rv_history_container;
      missingId = "rvHistoryContainer";
      RelativeLayout rvHistoryContainer = rootView.findViewById(id);
      if (rvHistoryContainer == null) {
        break missingId;
      }

      id = R.id.tags_history;
      missingId = "tagsHistory";
      FlowLayout tagsHistory = rootView.findViewById(id);
      if (tagsHistory == null) {
        break missingId;
      }

      id = R.id.tags_hot;
      missingId = "tagsHot";
      FlowLayout tagsHot = rootView.findViewById(id);
      if (tagsHot == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // Needs a NestedScrollView at the layout's top; any other root type fails this cast with
      // ClassCastException.
      return new ProjectHotTagBinding((NestedScrollView) rootView, clearView, tagContainer,
          rvHistoryContainer, tagsHistory, tagsHot, tvHot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
