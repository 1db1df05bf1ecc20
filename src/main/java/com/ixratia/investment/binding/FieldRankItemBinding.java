/*
 * Gives typed access to the views of the item_field_rank_view_holder layout: a RelativeLayout
 * root, a CompanyAvatar, a LinearLayout, two RelativeLayouts and four TextViews found by id. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each child in a
 * fixed order and hands them to the private constructor. A missing child aborts with a
 * NullPointerException naming it, so a returned binding always has every field set.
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

public final class FieldRankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rootRankItemLayout;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FieldRankItemBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar ivLogo,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rootRankItemLayout, @NonNull TextView tvBrief,
      @NonNull TextView tvContent, @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.rlPosition = rlPosition;
    this.rootRankItemLayout = rootRankItemLayout;
    this.tvBrief = tvBrief;
    this.tvContent = tvContent;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching happens below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_field_rank_view_holder, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldRankItemBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view that is looked up next; reported if it is missing.
    String missingId;
    // Each step sets missingId, then breaks out of this labeled block on a null lookup, which
    // skips the later lookups. With no tv_brief in the tree, for example, the block exits at that
    // step and the message below ends in tvBrief.
    missingId: {
      missingId = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rlPosition";
      RelativeLayout rlPosition = rootView.findViewById(R.id.rl_position);
      if (rlPosition == null) {
        break missingId;
      }

      missingId = "rootRankItemLayout";
      RelativeLayout rootRankItemLayout =
          rootView.findViewById(R.id.root_rank_item_layout);
      if (rootRankItemLayout == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new FieldRankItemBinding((RelativeLayout) rootView, ivLogo, llContent, rlPosition,
          rootRankItemLayout, tvBrief, tvContent, tvPosition, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
