/*
 * Holds typed references to the seven views of holder_search_projects, a CompanyAvatar, two
 * RelativeLayouts and four text views, all under a RelativeLayout root. Either inflate overload
 * builds the layout, adds it to a parent if asked, and hands the root to bind. bind resolves the
 * ids one by one and only then calls the private constructor, so a built binding never has a null
 * field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class HolderSearchProjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  /**
   * Found by R.id.rl_layout; getRoot() returns the outermost view instead.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout searchInfoRl;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private HolderSearchProjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivAvatar, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout searchInfoRl, @NonNull TextView tvBrief, @NonNull TextView tvOther,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlLayout = rlLayout;
    this.searchInfoRl = searchInfoRl;
    this.tvBrief = tvBrief;
    this.tvOther = tvOther;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when attachToParent is true, and
    // only then.
    View root = inflater.inflate(R.layout.holder_search_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchProjectsBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the error.
    String missingId;
    // A null lookup breaks to the throw. For example, if R.id.search_info_rl is absent, ivAvatar
    // and rlLayout were found, missingId is "searchInfoRl", and the four text views are never
    // searched.
    missingId: {
      missingId = "ivAvatar";
      // The generic result is assigned as CompanyAvatar, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "rlLayout";
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      missingId = "searchInfoRl";
      RelativeLayout searchInfoRl = rootView.findViewById(R.id.search_info_rl);
      if (searchInfoRl == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      missingId = "tvOther";
      TextView tvOther = rootView.findViewById(R.id.tv_other);
      if (tvOther == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HolderSearchProjectsBinding((RelativeLayout) rootView, ivAvatar, rlLayout,
          searchInfoRl, tvBrief, tvOther, tvRemark, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
