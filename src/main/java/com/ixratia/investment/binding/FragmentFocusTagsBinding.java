/*
 * Binds the fragment_focus_tags layout: images, a RecyclerView, a SwipeRefreshLayout, a count
 * label, and two included sub-layouts. Each sub-layout is wrapped in its own nested binding rather
 * than a raw view. inflate builds the tree and passes its root to bind. bind resolves every id in
 * order; for the footer and header it hands the found view to that sub-layout's own bind, and the
 * nested bindings are kept as fields. Any failure along the way stops construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentFocusTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allReadImage;

  @NonNull
  public final ImageView topLineImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds a nested binding, not a View, so the footer's children are reached through footer's own
   * fields.
   */
  @NonNull
  public final ViewTagsManagerFooterBinding footer;

  /**
   * Holds a nested binding like footer, built from the view found under rl_header.
   */
  @NonNull
  public final TagsManagerHeaderBinding header;

  /**
   * This is the androidx SwipeRefreshLayout; the view under swipeRefreshLayout must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tagsCountText;

  /**
   * The private constructor receives the already built nested bindings, and every argument comes
   * from bind non-null.
   */
  private FragmentFocusTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView allReadImage,
      @NonNull ImageView topLineImage, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout contentLayout, @NonNull ViewTagsManagerFooterBinding footer,
      @NonNull TagsManagerHeaderBinding header, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tagsCountText) {
    this.rootView = rootView;
    this.allReadImage = allReadImage;
    this.topLineImage = topLineImage;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.tagsCountText = tagsCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as this layout's root, which bind needs for its
    // lookups.
    View root = inflater.inflate(R.layout.fragment_focus_tags, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusTagsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookup order is also the failure order. For example, if iv_top_line and tv_tags_count
    // are both absent, the message names "ivTopLine".
    missingId: {
      id = R.id.iv_all_read;
      ImageView allReadImage = rootView.findViewById(id);
      if (allReadImage == null) {
        missingId = "ivAllRead";
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView topLineImage = rootView.findViewById(id);
      if (topLineImage == null) {
        missingId = "ivTopLine";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        missingId = "rlContent";
        break missingId;
      }

      id = R.id.rl_footer;
      // Fetched as a plain View, because only its presence is checked here; its children are
      // resolved by the nested bind on the next line.
      View footer = rootView.findViewById(id);
      if (footer == null) {
        missingId = "rlFooter";
        break missingId;
      }
      // The nested bind runs before the header and later ids are checked, so any exception it
      // throws propagates out of this bind first, ahead of any missing-id error further down.
      ViewTagsManagerFooterBinding footerBinding = ViewTagsManagerFooterBinding.bind(footer);

      id = R.id.rl_header;
      View header = rootView.findViewById(id);
      if (header == null) {
        missingId = "rlHeader";
        break missingId;
      }
      // Like the footer, this is bound eagerly before swipeRefreshLayout and tv_tags_count are
      // checked. If one of those is then missing, the nested bindings already built are discarded.
      TagsManagerHeaderBinding headerBinding = TagsManagerHeaderBinding.bind(header);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      id = R.id.tv_tags_count;
      TextView tagsCountText = rootView.findViewById(id);
      if (tagsCountText == null) {
        missingId = "tvTagsCount";
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here.
      return new FragmentFocusTagsBinding((LinearLayout) rootView, allReadImage, topLineImage,
          recyclerView, contentLayout, footerBinding, headerBinding, refreshLayout, tagsCountText);
    }
    // Reached only through a break, and the message names the camelCase id, such as "rlFooter" or
    // "rlHeader".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
