/*
 * Gives typed access to the views of the holder_serach_company layout: a CompanyAvatar logo, a
 * divider, three LinearLayouts, a header RelativeLayout and six text views. Callers inflate the
 * layout through either inflate overload, both ending in bind, or call bind on an existing view
 * tree. bind looks up the twelve children by ID in a fixed order and throws on the first one
 * missing. A returned binding therefore has every public field set to a view within the root's
 * tree, and the fields never change afterwards.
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

public final class SearchCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout stockLayout;

  /**
   * Found by ID like the other children, independently of rootView. If the layout gives this ID to
   * the root itself, findViewById returns the root and both fields refer to the same view.
   */
  @NonNull
  public final LinearLayout projectItemRootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView projectDescribe;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  private SearchCompanyBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar logo,
      @NonNull View lineDivider, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout stockLayout, @NonNull LinearLayout projectItemRootView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView amount, @NonNull TextView people,
      @NonNull TextView projectDescribe, @NonNull TextView projectName, @NonNull TextView state,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.logo = logo;
    this.lineDivider = lineDivider;
    this.infoLayout = infoLayout;
    this.stockLayout = stockLayout;
    this.projectItemRootView = projectItemRootView;
    this.headerLayout = headerLayout;
    this.amount = amount;
    this.people = people;
    this.projectDescribe = projectDescribe;
    this.projectName = projectName;
    this.state = state;
    this.time = time;
  }

  /**
   * Returns the view handed to bind, which on the inflate path is the freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added by
    // addView below, and a null parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.holder_serach_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be called directly on a view inflated elsewhere, as long as its root is a
    // LinearLayout and its tree contains all twelve IDs.
    return bind(root);
  }

  @NonNull
  public static SearchCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before searching for it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "ivLogo";
      // A view with ID iv_logo that is not a CompanyAvatar causes a ClassCastException on this
      // assignment, not the missing-view exception.
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "lineDivider";
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout infoLayout = rootView.findViewById(R.id.ll_info);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "llStock";
      LinearLayout stockLayout = rootView.findViewById(R.id.ll_stock);
      if (stockLayout == null) {
        break missingId;
      }

      missingId = "projectItemRootView";
      LinearLayout projectItemRootView = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRootView == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout headerLayout = rootView.findViewById(R.id.rl_header);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView amount = rootView.findViewById(R.id.tv_amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "tvPeople";
      TextView people = rootView.findViewById(R.id.tv_people);
      if (people == null) {
        break missingId;
      }

      missingId = "tvProjectDescribe";
      TextView projectDescribe = rootView.findViewById(R.id.tv_project_describe);
      if (projectDescribe == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView projectName = rootView.findViewById(R.id.tv_project_name);
      if (projectName == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView state = rootView.findViewById(R.id.tv_state);
      if (state == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // The cast narrows the root to LinearLayout. Any other root type throws ClassCastException
      // here even though all twelve lookups succeeded.
      return new SearchCompanyBinding((LinearLayout) rootView, logo, lineDivider, infoLayout,
          stockLayout, projectItemRootView, headerLayout, amount, people, projectDescribe,
          projectName, state, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
