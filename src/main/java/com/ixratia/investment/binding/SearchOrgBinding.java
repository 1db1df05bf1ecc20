/*
 * Gives typed access to seven views of the holder_search_org layout under a RelativeLayout root,
 * including a CompanyAvatar and two nested LinearLayouts. Both inflate overloads produce the
 * hierarchy and call bind. bind resolves ids in a fixed order and constructs the binding only when
 * all are present; the private constructor leaves no other way to create one.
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

public final class SearchOrgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOrgType;

  /**
   * findViewById also tests rootView itself, so if the root carried R.id.search_info_rl, this
   * field would be the root.
   */
  @NonNull
  public final RelativeLayout searchInfoRl;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private SearchOrgBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar ivAvatar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOrgType,
      @NonNull RelativeLayout searchInfoRl, @NonNull TextView tvBrief, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llOrgType = llOrgType;
    this.searchInfoRl = searchInfoRl;
    this.tvBrief = tvBrief;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent; the caller attaches getRoot() where needed.
   */
  @NonNull
  public static SearchOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, needed for the
    // RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.holder_search_org, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOrgBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      // Each lookup's result is cast at assignment to the declared type, so a view of another
      // class under this id throws ClassCastException before the null check.
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_org_type;
      missingId = "llOrgType";
      LinearLayout llOrgType = rootView.findViewById(id);
      if (llOrgType == null) {
        break missingId;
      }

      id = R.id.search_info_rl;
      missingId = "searchInfoRl";
      RelativeLayout searchInfoRl = rootView.findViewById(id);
      if (searchInfoRl == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A layout lacking tv_count leaves the block after the tvBrief step succeeds, and the
      // message ends in "tvCount"; this line is reached only when all seven views are found.
      return new SearchOrgBinding((RelativeLayout) rootView, ivAvatar, llContent, llOrgType,
          searchInfoRl, tvBrief, tvCount, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
