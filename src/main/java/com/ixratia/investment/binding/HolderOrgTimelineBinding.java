/*
 * Ties the holder_org_timeline layout to typed references for one timeline row: a dot image, year,
 * time and content text, two line views and an inner LinearLayout. bind looks each child up by id
 * beneath the root in field order, then wraps them with the root cast to LinearLayout. The first
 * absent id ends the lookups with a NullPointerException that names it. The inflate overloads only
 * build the tree and pass it on to bind.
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

public final class HolderOrgTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * honorItemRootView is found by id and is a different view from the private rootView returned by
   * getRoot, unless the layout gives its root the id honor_item_root_view, because findViewById
   * also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout honorItemRootView;

  @NonNull
  public final ImageView ivTimelineDot;

  @NonNull
  public final TextView tvTimelineContent;

  @NonNull
  public final TextView tvTimelineTime;

  @NonNull
  public final TextView tvTimelineYear;

  /**
   * vwTimelineLine1 and vwTimelineLine2 are plain View references, so a view of any class with
   * those ids satisfies bind.
   */
  @NonNull
  public final View vwTimelineLine1;

  @NonNull
  public final View vwTimelineLine2;

  private HolderOrgTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout honorItemRootView, @NonNull ImageView ivTimelineDot,
      @NonNull TextView tvTimelineContent, @NonNull TextView tvTimelineTime,
      @NonNull TextView tvTimelineYear, @NonNull View vwTimelineLine1,
      @NonNull View vwTimelineLine2) {
    this.rootView = rootView;
    this.honorItemRootView = honorItemRootView;
    this.ivTimelineDot = ivTimelineDot;
    this.tvTimelineContent = tvTimelineContent;
    this.tvTimelineTime = tvTimelineTime;
    this.tvTimelineYear = tvTimelineYear;
    this.vwTimelineLine1 = vwTimelineLine1;
    this.vwTimelineLine2 = vwTimelineLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrgTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrgTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the inflated root rather than
    // the parent; attaching happens through addView only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_org_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrgTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.honor_item_root_view;
      missingId = "honorItemRootView";
      LinearLayout honorItemRootView = rootView.findViewById(id);
      if (honorItemRootView == null) {
        break missingId;
      }

      id = R.id.iv_timeline_dot;
      missingId = "ivTimelineDot";
      ImageView ivTimelineDot = rootView.findViewById(id);
      if (ivTimelineDot == null) {
        break missingId;
      }

      id = R.id.tv_timeline_content;
      missingId = "tvTimelineContent";
      TextView tvTimelineContent = rootView.findViewById(id);
      if (tvTimelineContent == null) {
        break missingId;
      }

      id = R.id.tv_timeline_time;
      missingId = "tvTimelineTime";
      TextView tvTimelineTime = rootView.findViewById(id);
      if (tvTimelineTime == null) {
        break missingId;
      }

      id = R.id.tv_timeline_year;
      missingId = "tvTimelineYear";
      TextView tvTimelineYear = rootView.findViewById(id);
      if (tvTimelineYear == null) {
        break missingId;
      }

      id = R.id.vw_timeline_line1;
      missingId = "vwTimelineLine1";
      View vwTimelineLine1 = rootView.findViewById(id);
      if (vwTimelineLine1 == null) {
        break missingId;
      }

      id = R.id.vw_timeline_line2;
      missingId = "vwTimelineLine2";
      View vwTimelineLine2 = rootView.findViewById(id);
      if (vwTimelineLine2 == null) {
        break missingId;
      }

      return new HolderOrgTimelineBinding((LinearLayout) rootView, honorItemRootView, ivTimelineDot,
          tvTimelineContent, tvTimelineTime, tvTimelineYear, vwTimelineLine1, vwTimelineLine2);
    }
    // For example, if iv_timeline_dot is absent, the message ends in "ivTimelineDot" and the five
    // later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
