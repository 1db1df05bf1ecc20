/*
 * Binds the item_suggest_project_holder layout, holding its root RelativeLayout plus five children
 * found by id. Both inflate overloads delegate to bind, which looks up the children in a fixed
 * order and throws a NullPointerException naming the first one missing, so a returned instance has
 * every field non-null.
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

public final class SuggestProjectHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id iv_logo and reported as ivLogo when missing; a view of another type with that id
   * throws ClassCastException instead.
   */
  @NonNull
  public final CompanyAvatar logo;

  /**
   * A RelativeLayout found by id ll_suggest_project, reported as llSuggestProject when missing.
   */
  @NonNull
  public final RelativeLayout suggestProjectLayout;

  @NonNull
  public final TextView detailInfoText;

  @NonNull
  public final TextView projectDescribeText;

  @NonNull
  public final TextView projectNameText;

  /**
   * Private; only bind calls it, after all five lookups succeed.
   */
  private SuggestProjectHolderBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar logo,
      @NonNull RelativeLayout suggestProjectLayout, @NonNull TextView detailInfoText,
      @NonNull TextView projectDescribeText, @NonNull TextView projectNameText) {
    this.rootView = rootView;
    this.logo = logo;
    this.suggestProjectLayout = suggestProjectLayout;
    this.detailInfoText = detailInfoText;
    this.projectDescribeText = projectDescribeText;
    this.projectNameText = projectNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestProjectHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static SuggestProjectHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, not parent, before the optional
    // manual attach.
    View root = inflater.inflate(R.layout.item_suggest_project_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestProjectHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // For example, if iv_logo and ll_suggest_project are found but tv_detail_info is not, the
    // third check breaks with missingId "tvDetailInfo".
    missingId: {
      id = R.id.iv_logo;
      missingId = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ll_suggest_project;
      missingId = "llSuggestProject";
      RelativeLayout suggestProjectLayout = rootView.findViewById(id);
      if (suggestProjectLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      missingId = "tvDetailInfo";
      TextView detailInfoText = rootView.findViewById(id);
      if (detailInfoText == null) {
        break missingId;
      }

      id = R.id.tv_project_describe;
      missingId = "tvProjectDescribe";
      TextView projectDescribeText = rootView.findViewById(id);
      if (projectDescribeText == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      missingId = "tvProjectName";
      TextView projectNameText = rootView.findViewById(id);
      if (projectNameText == null) {
        break missingId;
      }

      return new SuggestProjectHolderBinding((RelativeLayout) rootView, logo, suggestProjectLayout,
          detailInfoText, projectDescribeText, projectNameText);
    }
    // Only a break reaches this line, so the message names the view whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
