/*
 * Binds the holder_active_investors layout, a RelativeLayout root holding an avatar, a tags view,
 * two text views and an inner RelativeLayout. Inflation and binding follow a fixed order: inflate
 * without attaching, optionally add the view to the parent, then resolve the five children by id.
 * The first child that cannot be resolved aborts the whole binding.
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
import com.ixratia.investment.widget.TagsView;

/**
 * 活跃投资人
 */
public final class ActiveInvestorsBinding implements ViewBinding {
  /**
   * The same view that bind was given, cast to RelativeLayout; rlContent is a separate
   * RelativeLayout found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivHeaderImg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  private ActiveInvestorsBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivHeaderImg, @NonNull RelativeLayout rlContent,
      @NonNull TagsView tagsView, @NonNull TextView tvCompanyName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeaderImg = ivHeaderImg;
    this.rlContent = rlContent;
    this.tagsView = tagsView;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveInvestorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveInvestorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root, and so that parent, when given,
    // supplies only layout params at this step.
    View root = inflater.inflate(R.layout.holder_active_investors, parent, false);
    // Adding happens only after inflation; a null parent together with true would fail here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveInvestorsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup records the field name and breaks out of this block, which skips the return
    // and leads to the throw.
    missingId: {
      id = R.id.iv_header_img;
      CompanyAvatar ivHeaderImg = rootView.findViewById(id);
      if (ivHeaderImg == null) {
        missingId = "ivHeaderImg";
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      id = R.id.tagsView;
      TagsView tagsView = rootView.findViewById(id);
      if (tagsView == null) {
        missingId = "tagsView";
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        missingId = "tvCompanyName";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The constructor runs only when every view was found, so none of the public fields can be
      // null.
      return new ActiveInvestorsBinding((RelativeLayout) rootView, ivHeaderImg, rlContent, tagsView,
          tvCompanyName, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
