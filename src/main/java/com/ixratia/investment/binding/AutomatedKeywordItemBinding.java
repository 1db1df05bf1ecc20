/*
 * Gives typed access to the six views of the item_automated_keyword layout. Either inflate builds
 * the view tree from that resource and passes its root to bind, or a caller passes an existing
 * tree straight to bind. bind looks up each child view by ID and throws a NullPointerException
 * naming the first one absent. Otherwise it stores them with the root in final fields, and the
 * object keeps those same view objects for its whole life.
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

public final class AutomatedKeywordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar avatarImage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout searchProjectLayout;

  @NonNull
  public final TextView briefText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so bind is the only way in, and bind reaches this call only after every lookup has
   * returned a view.
   */
  private AutomatedKeywordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar avatarImage, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout searchProjectLayout, @NonNull TextView briefText,
      @NonNull TextView companyNameText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.mainLayout = mainLayout;
    this.searchProjectLayout = searchProjectLayout;
    this.briefText = briefText;
    this.companyNameText = companyNameText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomatedKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomatedKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build the root's layout params without adding the
    // view; the add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_automated_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomatedKeywordItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // A failed lookup breaks out of this block to the throw below, and the return inside is
    // reached only when all six views exist. Lookups run in field order, so with both tv_brief and
    // tv_name absent the message ends in tvBrief.
    missingId: {
      missingId = "ivAvatar";
      CompanyAvatar avatarImage = rootView.findViewById(R.id.iv_avatar);
      if (avatarImage == null) {
        break missingId;
      }

      missingId = "layoutRl";
      RelativeLayout mainLayout = rootView.findViewById(R.id.layout_rl);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "rlSearchProjectView";
      RelativeLayout searchProjectLayout = rootView.findViewById(R.id.rl_search_project_view);
      if (searchProjectLayout == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView briefText = rootView.findViewById(R.id.tv_brief);
      if (briefText == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView companyNameText = rootView.findViewById(R.id.tv_company_name);
      if (companyNameText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      return new AutomatedKeywordItemBinding((RelativeLayout) rootView, avatarImage, mainLayout,
          searchProjectLayout, briefText, companyNameText, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
