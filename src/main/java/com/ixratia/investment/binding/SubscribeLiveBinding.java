/*
 * Binds the activity_subscribe_live layout, rooted at a RelativeLayout, to twenty-two final fields
 * of image views, linear and relative layouts, two RecyclerViews, a NestedScrollView, text views
 * and one plain View. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind looks the children up one by one in constructor-parameter order
 * and stops at the first absent one, throwing a NullPointerException with its label. Otherwise it
 * passes all the views to the private constructor, which only stores them, so the references stay
 * fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SubscribeLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so iv_line_project may be any view type and only its absence can stop
   * bind at this step.
   */
  @NonNull
  public final View lineProject;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final ImageView liveClock;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout liveTypeLayout;

  @NonNull
  public final ImageView liveShare;

  @NonNull
  public final RecyclerView liveUserRecyclerView;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Separate from liveUserRecyclerView, because the two are found by different ids, so an adapter
   * or layout manager set on one does not affect the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ImageView toolbarBackDark;

  @NonNull
  public final ImageView toolbarCloseDark;

  @NonNull
  public final TextView toolbarMyReport;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvLiveCommit;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvLiveProject;

  @NonNull
  public final TextView tvLiveReady;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Many parameters share a type, with eight TextViews and six ImageViews, so swapping two
   * arguments in bind still compiles but binds the wrong view to a field.
   */
  private SubscribeLiveBinding(@NonNull RelativeLayout rootView, @NonNull View lineProject,
      @NonNull ImageView liveBg, @NonNull ImageView liveClock, @NonNull ImageView replay,
      @NonNull LinearLayout layout, @NonNull LinearLayout liveTypeLayout,
      @NonNull ImageView liveShare, @NonNull RecyclerView liveUserRecyclerView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull ImageView toolbarBackDark, @NonNull ImageView toolbarCloseDark,
      @NonNull TextView toolbarMyReport, @NonNull TextView toolbarTitle,
      @NonNull TextView tvLiveCommit, @NonNull TextView tvLiveContent,
      @NonNull TextView tvLiveProject, @NonNull TextView tvLiveReady, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.lineProject = lineProject;
    this.liveBg = liveBg;
    this.liveClock = liveClock;
    this.replay = replay;
    this.layout = layout;
    this.liveTypeLayout = liveTypeLayout;
    this.liveShare = liveShare;
    this.liveUserRecyclerView = liveUserRecyclerView;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.rlLayout = rlLayout;
    this.rlToolbar = rlToolbar;
    this.toolbarBackDark = toolbarBackDark;
    this.toolbarCloseDark = toolbarCloseDark;
    this.toolbarMyReport = toolbarMyReport;
    this.toolbarTitle = toolbarTitle;
    this.tvLiveCommit = tvLiveCommit;
    this.tvLiveContent = tvLiveContent;
    this.tvLiveProject = tvLiveProject;
    this.tvLiveReady = tvLiveReady;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params built from a container, and none is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it, and attaching happens below
    // with a non-null parent required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Lookups run in constructor order. If tv_live_ready is the first absent id, the nineteen
    // earlier views are found, the block breaks with "tvLiveReady", and tv_live_time and
    // tv_live_title are never looked up.
    missingId: {
      missingId = "ivLineProject";
      View lineProject = rootView.findViewById(R.id.iv_line_project);
      if (lineProject == null) {
        break missingId;
      }

      missingId = "ivLiveBg";
      ImageView liveBg = rootView.findViewById(R.id.iv_live_bg);
      if (liveBg == null) {
        break missingId;
      }

      missingId = "ivLiveClock";
      ImageView liveClock = rootView.findViewById(R.id.iv_live_clock);
      if (liveClock == null) {
        break missingId;
      }

      // The labels follow layout ids rather than field names, for example "ivReplay" for replay,
      // "liLayout" for layout and "liLiveType" for liveTypeLayout.
      missingId = "ivReplay";
      ImageView replay = rootView.findViewById(R.id.iv_replay);
      if (replay == null) {
        break missingId;
      }

      missingId = "liLayout";
      LinearLayout layout = rootView.findViewById(R.id.li_layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "liLiveType";
      LinearLayout liveTypeLayout = rootView.findViewById(R.id.li_live_type);
      if (liveTypeLayout == null) {
        break missingId;
      }

      missingId = "liveShare";
      ImageView liveShare = rootView.findViewById(R.id.live_share);
      if (liveShare == null) {
        break missingId;
      }

      missingId = "liveUserRecyclerView";
      RecyclerView liveUserRecyclerView = rootView.findViewById(R.id.live_user_recyclerView);
      if (liveUserRecyclerView == null) {
        break missingId;
      }

      missingId = "nestedScroll";
      // The field is the androidx NestedScrollView, so a view of another class under nested_scroll
      // fails this assignment with ClassCastException.
      NestedScrollView nestedScroll = rootView.findViewById(R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlLayout";
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "toolbarBackDark";
      ImageView toolbarBackDark = rootView.findViewById(R.id.toolbar_back_dark);
      if (toolbarBackDark == null) {
        break missingId;
      }

      missingId = "toolbarCloseDark";
      ImageView toolbarCloseDark = rootView.findViewById(R.id.toolbar_close_dark);
      if (toolbarCloseDark == null) {
        break missingId;
      }

      missingId = "toolbarMyReport";
      TextView toolbarMyReport = rootView.findViewById(R.id.toolbar_my_report);
      if (toolbarMyReport == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      // toolbar_title is also bound by ProjectMoreNewsBinding, but each bind searches only the
      // subtree of its own root, so the shared id does not cross between layouts.
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvLiveCommit";
      TextView tvLiveCommit = rootView.findViewById(R.id.tv_live_commit);
      if (tvLiveCommit == null) {
        break missingId;
      }

      missingId = "tvLiveContent";
      TextView tvLiveContent = rootView.findViewById(R.id.tv_live_content);
      if (tvLiveContent == null) {
        break missingId;
      }

      missingId = "tvLiveProject";
      TextView tvLiveProject = rootView.findViewById(R.id.tv_live_project);
      if (tvLiveProject == null) {
        break missingId;
      }

      missingId = "tvLiveReady";
      TextView tvLiveReady = rootView.findViewById(R.id.tv_live_ready);
      if (tvLiveReady == null) {
        break missingId;
      }

      missingId = "tvLiveTime";
      TextView tvLiveTime = rootView.findViewById(R.id.tv_live_time);
      if (tvLiveTime == null) {
        break missingId;
      }

      missingId = "tvLiveTitle";
      TextView tvLiveTitle = rootView.findViewById(R.id.tv_live_title);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and the argument
      // order must stay aligned with the constructor's parameters.
      return new SubscribeLiveBinding((RelativeLayout) rootView, lineProject, liveBg, liveClock,
          replay, layout, liveTypeLayout, liveShare, liveUserRecyclerView, nestedScroll, recyclerView,
          rlLayout, rlToolbar, toolbarBackDark, toolbarCloseDark, toolbarMyReport, toolbarTitle,
          tvLiveCommit, tvLiveContent, tvLiveProject, tvLiveReady, tvLiveTime, tvLiveTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
