/*
 * Gives typed access to the rank_top_view_holder layout: a LinearLayout root with a Button, a
 * RecyclerView and a TextView. inflate builds the tree, and bind checks the three children in
 * order, button first. A binding is returned only when all three exist.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RankTopViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allListButton;

  /**
   * A nested RecyclerView found by R.id.rv_list; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView rankTitle;

  private RankTopViewHolderBinding(@NonNull LinearLayout rootView, @NonNull Button allListButton,
      @NonNull RecyclerView rankList, @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.allListButton = allListButton;
    this.rankList = rankList;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTopViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTopViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach lets the root get layout params fitted to parent;
    // attaching happens just after, and only on request.
    View root = inflater.inflate(R.layout.rank_top_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTopViewHolderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    // If both btn_all_list and rv_list are absent, the first break fires after the button lookup.
    // The message then names btnAllList, and rv_list is never searched.
    missingId: {
      missingId = "btnAllList";
      Button allListButton = rootView.findViewById(R.id.btn_all_list);
      if (allListButton == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rankList = rootView.findViewById(R.id.rv_list);
      if (rankList == null) {
        break missingId;
      }

      missingId = "tvRankTitle";
      TextView rankTitle = rootView.findViewById(R.id.tv_rank_title);
      if (rankTitle == null) {
        break missingId;
      }

      return new RankTopViewHolderBinding((LinearLayout) rootView, allListButton, rankList,
          rankTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
