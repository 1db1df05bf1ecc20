/*
 * Binds the layout_live_or_replay_head layout, rooted in a RelativeLayout, to typed fields for
 * five views: a RelativeLayout, three TextViews and one ImageView. The inflate overloads build the
 * view tree and delegate to bind. bind searches the root for each ID in field order, builds the
 * binding only if all five exist, and otherwise throws NullPointerException with the first missing
 * field name. Fields are final, so each binding refers to one view tree for its lifetime.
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

public final class LayoutLiveOrReplayHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLiveHeadDetail;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvPeopleWatched;

  /**
   * Filled from the tv_time_flag lookup and typed as ImageView, so the layout must hold an
   * ImageView or a subclass under that ID.
   */
  @NonNull
  public final ImageView tvTimeFlag;

  @NonNull
  public final TextView tvTimeStart;

  private LayoutLiveOrReplayHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLiveHeadDetail, @NonNull TextView tvIntroduceTitle,
      @NonNull TextView tvPeopleWatched, @NonNull ImageView tvTimeFlag,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.rlLiveHeadDetail = rlLiveHeadDetail;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvPeopleWatched = tvPeopleWatched;
    this.tvTimeFlag = tvTimeFlag;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveOrReplayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot to a parent itself if that is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOrReplayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_or_replay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOrReplayHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "rlLiveHeadDetail";
      RelativeLayout rlLiveHeadDetail = rootView.findViewById(R.id.rl_live_head_detail);
      if (rlLiveHeadDetail == null) {
        break missingId;
      }

      missingId = "tvIntroduceTitle";
      TextView tvIntroduceTitle = rootView.findViewById(R.id.tv_introduce_title);
      if (tvIntroduceTitle == null) {
        break missingId;
      }

      missingId = "tvPeopleWatched";
      TextView tvPeopleWatched = rootView.findViewById(R.id.tv_people_watched);
      if (tvPeopleWatched == null) {
        break missingId;
      }

      missingId = "tvTimeFlag";
      // A view found under tv_time_flag that is not an ImageView throws ClassCastException here
      // instead of taking the missing-view path.
      ImageView tvTimeFlag = rootView.findViewById(R.id.tv_time_flag);
      if (tvTimeFlag == null) {
        break missingId;
      }

      missingId = "tvTimeStart";
      TextView tvTimeStart = rootView.findViewById(R.id.tv_time_start);
      if (tvTimeStart == null) {
        break missingId;
      }

      return new LayoutLiveOrReplayHeadBinding((RelativeLayout) rootView, rlLiveHeadDetail,
          tvIntroduceTitle, tvPeopleWatched, tvTimeFlag, tvTimeStart);
    }
    // Example: if tv_people_watched is absent, the message is "Missing required view with ID:
    // tvPeopleWatched", even though rl_live_head_detail and tv_introduce_title were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
