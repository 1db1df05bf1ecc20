/*
 * Binds holder_search_investor to a holder with eight required children under a RelativeLayout
 * root: a CompanyAvatar, an ImageView, a LinearLayout, a nested RelativeLayout and four TextViews.
 * The inflate overloads produce the tree and call bind, which resolves the children in a fixed
 * sequence and builds the holder only when none is missing. Every field is final, so a holder
 * always refers to the views found at bind time.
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

public final class SearchInvestorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView communicate;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout searchInfo;

  private SearchInvestorBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull TextView brief, @NonNull TextView communicate, @NonNull ImageView line,
      @NonNull TextView info, @NonNull LinearLayout titleLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout searchInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.brief = brief;
    this.communicate = communicate;
    this.line = line;
    this.info = info;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.searchInfo = searchInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, not parent. parent
    // only supplies layout params, and addView below runs only on request.
    View root = inflater.inflate(R.layout.holder_search_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInvestorBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Lookups run in the order iv_avatar, iv_line, ll_title, search_info_rl, tv_brief,
      // tv_communicate, tv_info, tv_title, and the block exits at the first null. With tv_brief
      // and tv_title both absent, the error names tvBrief.
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "ivLine";
      // The result is typed as ImageView, so the view at iv_line must be one, or the assignment
      // throws ClassCastException.
      ImageView line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.ll_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "searchInfoRl";
      RelativeLayout searchInfo = rootView.findViewById(R.id.search_info_rl);
      if (searchInfo == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView brief = rootView.findViewById(R.id.tv_brief);
      if (brief == null) {
        break missingId;
      }

      missingId = "tvCommunicate";
      TextView communicate = rootView.findViewById(R.id.tv_communicate);
      if (communicate == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView info = rootView.findViewById(R.id.tv_info);
      if (info == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Constructor order differs from lookup order: line comes after communicate and searchInfo
      // is last. The root must be a RelativeLayout.
      return new SearchInvestorBinding((RelativeLayout) rootView, avatar, brief, communicate, line,
          info, titleLayout, titleText, searchInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
