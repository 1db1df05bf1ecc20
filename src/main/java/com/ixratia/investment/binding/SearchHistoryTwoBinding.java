/*
 * Wraps the fragment_search_history_two view tree, rooted in a FrameLayout, in a binding of
 * seventeen final view fields, including a RecyclerView, a NestedScrollView and two FlowLayouts.
 * inflate creates the tree and passes the root to bind, which looks up the seventeen children by
 * ID in field order. Only when every lookup succeeds is the binding built. The first absent ID
 * stops the search and is named in a NullPointerException, so later IDs go unchecked.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ixratia.investment.widget.FlowLayout;

public final class SearchHistoryTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView ivChangeClear;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final RelativeLayout rlHistoryChange;

  @NonNull
  public final RelativeLayout rlProjectContainer;

  /**
   * Declared a RelativeLayout, so the view with ID rv_history_container must be one for bind to
   * pass.
   */
  @NonNull
  public final RelativeLayout rvHistoryContainer;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHotProjects;

  @NonNull
  public final NestedScrollView svSearchHistory;

  @NonNull
  public final FlowLayout tagsHistory;

  @NonNull
  public final FlowLayout tagsHot;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Private; reached only from bind, which passes the root plus seventeen children, all non-null.
   */
  private SearchHistoryTwoBinding(@NonNull FrameLayout root, @NonNull FrameLayout flAdContent,
      @NonNull ImageView ivChangeClear, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTagContainer, @NonNull RelativeLayout rlHistoryChange,
      @NonNull RelativeLayout rlProjectContainer, @NonNull RelativeLayout rvHistoryContainer,
      @NonNull RecyclerView rvHotProjects, @NonNull NestedScrollView svSearchHistory,
      @NonNull FlowLayout tagsHistory, @NonNull FlowLayout tagsHot, @NonNull TextView tvChangeTitle,
      @NonNull TextView tvHot, @NonNull TextView tvMore, @NonNull TextView tvProjectLabel,
      @NonNull TextView tvSearchHistory) {
    this.root = root;
    this.flAdContent = flAdContent;
    this.ivChangeClear = ivChangeClear;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llTagContainer = llTagContainer;
    this.rlHistoryChange = rlHistoryChange;
    this.rlProjectContainer = rlProjectContainer;
    this.rvHistoryContainer = rvHistoryContainer;
    this.rvHotProjects = rvHotProjects;
    this.svSearchHistory = svSearchHistory;
    this.tagsHistory = tagsHistory;
    this.tagsHot = tagsHot;
    this.tvChangeTitle = tvChangeTitle;
    this.tvHot = tvHot;
    this.tvMore = tvMore;
    this.tvProjectLabel = tvProjectLabel;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, narrowing the View type that ViewBinding declares.
    return root;
  }

  @NonNull
  public static SearchHistoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent, and bind
    // uses that root as its lookup origin. parent still supplies layout params. It must be
    // non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_search_history_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryTwoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name recorded.
    String missingId;
    missingId: {
      missingId = "flAdContent";
      // Each lookup searches the whole tree under rootView, the root included, and binds the first
      // view it meets with the ID.
      FrameLayout flAdContent = rootView.findViewById(R.id.fl_ad_content);
      if (flAdContent == null) {
        break missingId;
      }

      missingId = "ivChangeClear";
      ImageView ivChangeClear = rootView.findViewById(R.id.iv_change_clear);
      if (ivChangeClear == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llTagContainer";
      LinearLayout llTagContainer = rootView.findViewById(R.id.ll_tag_container);
      if (llTagContainer == null) {
        break missingId;
      }

      missingId = "rlHistoryChange";
      RelativeLayout rlHistoryChange = rootView.findViewById(R.id.rl_history_change);
      if (rlHistoryChange == null) {
        break missingId;
      }

      missingId = "rlProjectContainer";
      RelativeLayout rlProjectContainer = rootView.findViewById(R.id.rl_project_container);
      if (rlProjectContainer == null) {
        break missingId;
      }

      missingId = "rvHistoryContainer";
      // findViewById's result is cast to the declared type on assignment. A view with this ID of
      // another class therefore throws ClassCastException here rather than being reported as
      // missing.
      RelativeLayout rvHistoryContainer = rootView.findViewById(R.id.rv_history_container);
      if (rvHistoryContainer == null) {
        break missingId;
      }

      missingId = "rvHotProjects";
      RecyclerView rvHotProjects = rootView.findViewById(R.id.rv_hot_projects);
      if (rvHotProjects == null) {
        break missingId;
      }

      missingId = "svSearchHistory";
      NestedScrollView svSearchHistory = rootView.findViewById(R.id.sv_search_history);
      if (svSearchHistory == null) {
        break missingId;
      }

      missingId = "tagsHistory";
      FlowLayout tagsHistory = rootView.findViewById(R.id.tags_history);
      if (tagsHistory == null) {
        break missingId;
      }

      missingId = "tagsHot";
      FlowLayout tagsHot = rootView.findViewById(R.id.tags_hot);
      if (tagsHot == null) {
        break missingId;
      }

      missingId = "tvChangeTitle";
      TextView tvChangeTitle = rootView.findViewById(R.id.tv_change_title);
      if (tvChangeTitle == null) {
        break missingId;
      }

      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvProjectLabel";
      TextView tvProjectLabel = rootView.findViewById(R.id.tv_project_label);
      if (tvProjectLabel == null) {
        break missingId;
      }

      missingId = "tvSearchHistory";
      TextView tvSearchHistory = rootView.findViewById(R.id.tv_search_history);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, and it is checked only after all seventeen
      // lookups pass.
      return new SearchHistoryTwoBinding((FrameLayout) rootView, flAdContent, ivChangeClear,
          ivClear, ivClose, llTagContainer, rlHistoryChange, rlProjectContainer,
          rvHistoryContainer, rvHotProjects, svSearchHistory, tagsHistory, tagsHot, tvChangeTitle,
          tvHot, tvMore, tvProjectLabel, tvSearchHistory);
    }
    // Example: with tv_hot absent, the thirteen lookups from flAdContent to tvChangeTitle succeed,
    // missingId has just become "tvHot", and the message names tvHot. tvMore, tvProjectLabel and
    // tvSearchHistory are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
