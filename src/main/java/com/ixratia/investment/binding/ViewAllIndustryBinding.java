/*
 * Binds the view_all_industry layout, rooted in a LinearLayout, to two fields: the LinearLayout
 * industryList and the TextView bottomText. The inflate methods feed the layout root into bind,
 * which checks both ids in order and throws, naming the first one it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewAllIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout industryList;

  @NonNull
  public final TextView bottomText;

  private ViewAllIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout industryList, @NonNull TextView bottomText) {
    this.rootView = rootView;
    this.industryList = industryList;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root with layout params built for
    // parent; the one-argument overload passes null, so no such params are built.
    View root = inflater.inflate(R.layout.view_all_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllIndustryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If ll_all_industry_list is absent, the block exits at once and tv_bottom_text is never
    // checked; the message then names llAllIndustryList.
    missingId: {
      id = R.id.ll_all_industry_list;
      missingId = "llAllIndustryList";
      LinearLayout industryList = rootView.findViewById(id);
      if (industryList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      missingId = "tvBottomText";
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      return new ViewAllIndustryBinding((LinearLayout) rootView, industryList, bottomText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
