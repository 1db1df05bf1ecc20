/*
 * Inflates item_hot_track_holder and binds sixteen child views as non-null public fields under a
 * LinearLayout root. These include a CompanyAvatar, a FlowLayout, several LinearLayouts, a
 * RelativeLayout, a divider View and many TextViews. Either inflate overload ends in bind, which
 * resolves the IDs one by one in a fixed order and throws on the first one not found. A
 * constructed instance therefore never has a null field, and callers can fill the row straight
 * from the fields.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public final class HotTrackHolderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after a cast; getRoot returns it. The child fields all come
   * from lookups under this view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final LinearLayout fluctuationLayout;

  @NonNull
  public final LinearLayout tagDetailLayout;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final TextView detailInfoText;

  @NonNull
  public final TextView fallText;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final TextView fluctuationText;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final TextView projectCountText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView riseText;

  /**
   * Private, so only bind can create an instance. Its long positional parameter list must match
   * the argument order used in bind, because several parameters share the type TextView or
   * LinearLayout and a swap would still compile.
   */
  private HotTrackHolderBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar logo,
      @NonNull TextView rankText, @NonNull LinearLayout fluctuationLayout,
      @NonNull LinearLayout tagDetailLayout, @NonNull FlowLayout tagFlowLayout,
      @NonNull View divider, @NonNull LinearLayout headerLayout, @NonNull RelativeLayout headerRoot,
      @NonNull TextView detailInfoText, @NonNull TextView fallText, @NonNull TextView flatText,
      @NonNull TextView fluctuationText, @NonNull TextView newsText,
      @NonNull TextView projectCountText, @NonNull TextView projectNameText,
      @NonNull TextView riseText) {
    this.root = root;
    this.logo = logo;
    this.rankText = rankText;
    this.fluctuationLayout = fluctuationLayout;
    this.tagDetailLayout = tagDetailLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.headerRoot = headerRoot;
    this.detailInfoText = detailInfoText;
    this.fallText = fallText;
    this.flatText = flatText;
    this.fluctuationText = fluctuationText;
    this.newsText = newsText;
    this.projectCountText = projectCountText;
    this.projectNameText = projectNameText;
    this.riseText = riseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotTrackHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTrackHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attaching is done afterwards by addView,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_hot_track_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTrackHolderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // Each step records a name and then looks up its ID, and a null result leaves the block
    // through the label. With sixteen lookups in sequence, a layout missing both tv_news and
    // tv_rise reports only "tvNews", because tv_news is checked first.
    missingId: {
      missingId = "ivLogo";
      // findViewById takes its type from the assignment, so the view with ID iv_logo must be a
      // CompanyAvatar; a different class throws ClassCastException here rather than at first use.
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "ivRank";
      // The view found under iv_rank is assigned to a TextView field, so the layout must declare a
      // TextView or subclass under that ID.
      TextView rankText = rootView.findViewById(R.id.iv_rank);
      if (rankText == null) {
        break missingId;
      }

      missingId = "liFluctuation";
      LinearLayout fluctuationLayout = rootView.findViewById(R.id.li_fluctuation);
      if (fluctuationLayout == null) {
        break missingId;
      }

      missingId = "liTagDetail";
      LinearLayout tagDetailLayout = rootView.findViewById(R.id.li_tag_detail);
      if (tagDetailLayout == null) {
        break missingId;
      }

      missingId = "liTags";
      // The view under li_tags must be this project's FlowLayout, or the assignment throws
      // ClassCastException.
      FlowLayout tagFlowLayout = rootView.findViewById(R.id.li_tags);
      if (tagFlowLayout == null) {
        break missingId;
      }

      missingId = "lineDivider";
      View divider = rootView.findViewById(R.id.line_divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout headerLayout = rootView.findViewById(R.id.ll_header);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout headerRoot = rootView.findViewById(R.id.rl_header);
      if (headerRoot == null) {
        break missingId;
      }

      missingId = "tvDetailInfo";
      TextView detailInfoText = rootView.findViewById(R.id.tv_detail_info);
      if (detailInfoText == null) {
        break missingId;
      }

      missingId = "tvFall";
      TextView fallText = rootView.findViewById(R.id.tv_fall);
      if (fallText == null) {
        break missingId;
      }

      missingId = "tvFlat";
      TextView flatText = rootView.findViewById(R.id.tv_flat);
      if (flatText == null) {
        break missingId;
      }

      missingId = "tvFluctuation";
      TextView fluctuationText = rootView.findViewById(R.id.tv_fluctuation);
      if (fluctuationText == null) {
        break missingId;
      }

      missingId = "tvNews";
      TextView newsText = rootView.findViewById(R.id.tv_news);
      if (newsText == null) {
        break missingId;
      }

      missingId = "tvProjectCount";
      TextView projectCountText = rootView.findViewById(R.id.tv_project_count);
      if (projectCountText == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView projectNameText = rootView.findViewById(R.id.tv_project_name);
      if (projectNameText == null) {
        break missingId;
      }

      missingId = "tvRise";
      TextView riseText = rootView.findViewById(R.id.tv_rise);
      if (riseText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root must be a
      // LinearLayout, or the cast throws.
      return new HotTrackHolderBinding((LinearLayout) rootView, logo, rankText, fluctuationLayout,
          tagDetailLayout, tagFlowLayout, divider, headerLayout, headerRoot, detailInfoText,
          fallText, flatText, fluctuationText, newsText, projectCountText, projectNameText,
          riseText);
    }
    // Reached only through a break, so missingId names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
