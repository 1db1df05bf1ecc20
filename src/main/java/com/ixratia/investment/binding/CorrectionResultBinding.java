/*
 * Gives typed access to the activity_correction_result view tree: a RelativeLayout root plus
 * thirteen child views held in public final fields. Both inflate overloads end in bind, which
 * looks up each child by ID and stops at the first absent one to report its name. Otherwise bind
 * passes them all to the private constructor. Since bind is the only caller of that constructor,
 * every instance has all fields non-null, and none of them changes afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;
import com.google.android.flexbox.FlexboxLayout;

public final class CorrectionResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrShapeButton connectServiceButton;

  @NonNull
  public final FlexboxLayout contentContainer;

  @NonNull
  public final FlexboxLayout typeContainer;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final LinearLayout handleStateContainer;

  @NonNull
  public final RecyclerView stateList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView redressInfo;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView successTitle;

  /**
   * Private, so an instance can only come from bind after every lookup has returned non-null. It
   * only stores the references.
   */
  private CorrectionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull KrShapeButton connectServiceButton, @NonNull FlexboxLayout contentContainer,
      @NonNull FlexboxLayout typeContainer, @NonNull CompanyAvatar logo,
      @NonNull LinearLayout handleStateContainer, @NonNull RecyclerView stateList,
      @NonNull NestedScrollView scrollView, @NonNull TextView brief, @NonNull TextView description,
      @NonNull TextView name, @NonNull TextView redressInfo, @NonNull TextView state,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.connectServiceButton = connectServiceButton;
    this.contentContainer = contentContainer;
    this.typeContainer = typeContainer;
    this.logo = logo;
    this.handleStateContainer = handleStateContainer;
    this.stateList = stateList;
    this.scrollView = scrollView;
    this.brief = brief;
    this.description = description;
    this.name = name;
    this.redressInfo = redressInfo;
    this.state = state;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached while still passing parent lets the inflater take layout parameters
    // from parent. It also returns this layout's own root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_correction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectionResultBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingName;
    // Each failed lookup breaks out of this labeled block onto the throw below. A full pass
    // returns from inside the block, so the throw runs only when a view is missing.
    missingId: {
      missingName = "btnConnectService";
      // findViewById checks the root itself, then its descendants, and returns null if no view has
      // the ID. A view that has the ID but another type throws ClassCastException here instead.
      KrShapeButton connectServiceButton = rootView.findViewById(R.id.btn_connect_service);
      if (connectServiceButton == null) {
        break missingId;
      }

      missingName = "flexContentContainer";
      FlexboxLayout contentContainer = rootView.findViewById(R.id.flex_content_container);
      if (contentContainer == null) {
        break missingId;
      }

      missingName = "flexTypeContainer";
      FlexboxLayout typeContainer = rootView.findViewById(R.id.flex_type_container);
      if (typeContainer == null) {
        break missingId;
      }

      missingName = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingName = "llHandleState";
      LinearLayout handleStateContainer = rootView.findViewById(R.id.ll_handle_state);
      if (handleStateContainer == null) {
        break missingId;
      }

      missingName = "rvState";
      RecyclerView stateList = rootView.findViewById(R.id.rv_state);
      if (stateList == null) {
        break missingId;
      }

      missingName = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingName = "tvBrief";
      TextView brief = rootView.findViewById(R.id.tv_brief);
      if (brief == null) {
        break missingId;
      }

      missingName = "tvDescription";
      TextView description = rootView.findViewById(R.id.tv_description);
      if (description == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingName = "tvRedressInfo";
      TextView redressInfo = rootView.findViewById(R.id.tv_redress_info);
      if (redressInfo == null) {
        break missingId;
      }

      missingName = "tvState";
      TextView state = rootView.findViewById(R.id.tv_state);
      if (state == null) {
        break missingId;
      }

      missingName = "tvSuccessTitle";
      TextView successTitle = rootView.findViewById(R.id.tv_success_title);
      if (successTitle == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, not with a missing-view error.
      return new CorrectionResultBinding((RelativeLayout) rootView, connectServiceButton,
          contentContainer, typeContainer, logo, handleStateContainer, stateList, scrollView, brief,
          description, name, redressInfo, state, successTitle);
    }
    // missingName is set before every break, so it names the first absent view in lookup order. If
    // tvBrief and tvName were both missing, only tvBrief is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
