/*
 * Binds the holder_search_investor_all layout to eight typed child views under a RelativeLayout
 * root, among them a CompanyAvatar. Both inflate overloads end in bind, and callers holding an
 * existing view call bind directly. bind searches the ids in a fixed order and builds the binding
 * only when all eight resolve. Otherwise it throws naming the first field not found.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class SearchInvestorAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  /**
   * Typed ImageView, so the view under iv_line must be an ImageView or a subclass; a plain View
   * there fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Whatever RelativeLayout is found under search_info_rl. It may be the root itself if the root
   * carries that id, since findViewById checks the root too.
   */
  @NonNull
  public final RelativeLayout searchInfoRl;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCommunicate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private SearchInvestorAllBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivLine, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout searchInfoRl, @NonNull TextView tvBrief,
      @NonNull TextView tvCommunicate, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLine = ivLine;
    this.llTitle = llTitle;
    this.searchInfoRl = searchInfoRl;
    this.tvBrief = tvBrief;
    this.tvCommunicate = tvCommunicate;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInvestorAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInvestorAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_search_investor_all, parent, false);
    // Attaching after inflation keeps the returned root as the inflated view; parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInvestorAllBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first miss wins: each check stores its field name and breaks to the throw, skipping the
    // rest.
    missingId: {
      id = R.id.iv_avatar;
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        missingId = "ivLine";
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        missingId = "llTitle";
        break missingId;
      }

      id = R.id.search_info_rl;
      RelativeLayout searchInfoRl = rootView.findViewById(id);
      if (searchInfoRl == null) {
        missingId = "searchInfoRl";
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        missingId = "tvBrief";
        break missingId;
      }

      // Example: a layout lacking tv_communicate passes the five checks above, then bind throws
      // with the message Missing required view with ID: tvCommunicate.
      id = R.id.tv_communicate;
      TextView tvCommunicate = rootView.findViewById(id);
      if (tvCommunicate == null) {
        missingId = "tvCommunicate";
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        missingId = "tvInfo";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Built only after all eight lookups succeed; the cast fails if the root given to bind is
      // not a RelativeLayout.
      return new SearchInvestorAllBinding((RelativeLayout) rootView, ivAvatar, ivLine, llTitle,
          searchInfoRl, tvBrief, tvCommunicate, tvInfo, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
