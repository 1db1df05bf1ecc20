/*
 * Wraps an inflated project header layout and holds typed references to its views, so callers
 * reach them through fields instead of repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up the views one after another under the root and builds the object
 * only after all of them were found. The first absent view ends the lookups with a
 * NullPointerException that names it. One included section is exposed as a nested
 * MoneyFinanceBinding rather than as a plain view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * Instances exist only through bind, since the constructor is private, so every public field comes
 * from a lookup that succeeded under the root at bind time.
 */
public final class ProjectHeaderFragmentLayoutV2Binding implements ViewBinding {
  /**
   * The layout root as passed to bind, cast to RelativeLayout; getRoot hands it back so the caller
   * can attach or show the whole header.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout financingInfo;

  @NonNull
  public final RelativeLayout headerRootView;

  @NonNull
  public final ImageView editArrow;

  @NonNull
  public final ImageView line;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final CompanyAvatar manager;

  @NonNull
  public final TextView tagListed;

  @NonNull
  public final ImageView updateIcon;

  /**
   * Holds a binding over the subtree found by the ll_amount id instead of the view itself; callers
   * reach that section's views through MoneyFinanceBinding's own members.
   */
  @NonNull
  public final MoneyFinanceBinding amount;

  @NonNull
  public final RelativeLayout basicInfo;

  @NonNull
  public final LinearLayout companyManager;

  @NonNull
  public final LinearLayout financingContainer;

  @NonNull
  public final LinearLayout logoTip;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final RelativeLayout contract;

  @NonNull
  public final FrameLayout baseInfo;

  @NonNull
  public final TextView basicEdit;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView claim;

  @NonNull
  public final TextView communicateImmediately;

  @NonNull
  public final TextView date;

  @NonNull
  public final MediumBoldTextView financingValue;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPosition;

  @NonNull
  public final MediumBoldTextView name;

  /**
   * Stores the references found by bind without any checks of its own; bind calls it only after
   * every lookup returned non-null, which is what lets the fields carry NonNull.
   */
  private ProjectHeaderFragmentLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout financingInfo, @NonNull RelativeLayout headerRootView,
      @NonNull ImageView editArrow, @NonNull ImageView line, @NonNull CompanyAvatar logo,
      @NonNull CompanyAvatar manager, @NonNull TextView tagListed, @NonNull ImageView updateIcon,
      @NonNull MoneyFinanceBinding amount, @NonNull RelativeLayout basicInfo,
      @NonNull LinearLayout companyManager, @NonNull LinearLayout financingContainer,
      @NonNull LinearLayout logoTip, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout nameContainer, @NonNull RelativeLayout contract,
      @NonNull FrameLayout baseInfo, @NonNull TextView basicEdit, @NonNull TextView brief,
      @NonNull TextView claim, @NonNull TextView communicateImmediately, @NonNull TextView date,
      @NonNull MediumBoldTextView financingValue, @NonNull TextView location,
      @NonNull TextView memberName, @NonNull TextView memberPosition,
      @NonNull MediumBoldTextView name) {
    this.rootView = rootView;
    this.financingInfo = financingInfo;
    this.headerRootView = headerRootView;
    this.editArrow = editArrow;
    this.line = line;
    this.logo = logo;
    this.manager = manager;
    this.tagListed = tagListed;
    this.updateIcon = updateIcon;
    this.amount = amount;
    this.basicInfo = basicInfo;
    this.companyManager = companyManager;
    this.financingContainer = financingContainer;
    this.logoTip = logoTip;
    this.mainContainer = mainContainer;
    this.nameContainer = nameContainer;
    this.contract = contract;
    this.baseInfo = baseInfo;
    this.basicEdit = basicEdit;
    this.brief = brief;
    this.claim = claim;
    this.communicateImmediately = communicateImmediately;
    this.date = date;
    this.financingValue = financingValue;
    this.location = location;
    this.memberName = memberName;
    this.memberPosition = memberPosition;
    this.name = name;
  }

  /**
   * Returns the same root view given to bind, typed as RelativeLayout so ViewBinding's getRoot
   * reports the layout's actual root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the root
   * from; the caller adds getRoot to a view tree itself.
   */
  @NonNull
  public static ProjectHeaderFragmentLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectHeaderFragmentLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but with
    // attachToRoot false so the call returns the layout's own root rather than parent; bind needs
    // that root, and any attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.project_header_fragment_layout_v2, parent, false);
    // attachToParent only controls this manual addView; the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views under rootView in a fixed order and returns a new binding; rootView must be
   * the layout's RelativeLayout root, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ProjectHeaderFragmentLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    // missingId always names the lookup in progress, so after a break it holds the name of the
    // first view that was not found.
    String missingId;
    // Labeled block: any failed lookup breaks out of it to the throw below, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.fl_financing_info;
      missingId = "flFinancingInfo";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; the result is cast to the declared type, so a view of another class with this id
      // raises ClassCastException instead of a null break.
      FrameLayout financingInfo = rootView.findViewById(id);
      if (financingInfo == null) {
        break missingId;
      }

      id = R.id.header_root_view;
      missingId = "headerRootView";
      RelativeLayout headerRootView = rootView.findViewById(id);
      if (headerRootView == null) {
        break missingId;
      }

      id = R.id.iv_edit_arrow;
      missingId = "ivEditArrow";
      ImageView editArrow = rootView.findViewById(id);
      if (editArrow == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      missingId = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      missingId = "ivManager";
      CompanyAvatar manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.iv_tag_listed;
      missingId = "ivTagListed";
      TextView tagListed = rootView.findViewById(id);
      if (tagListed == null) {
        break missingId;
      }

      id = R.id.iv_update_icon;
      missingId = "ivUpdateIcon";
      ImageView updateIcon = rootView.findViewById(id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      missingId = "llAmount";
      // Looked up as a plain View because only its presence is checked here; the view itself is
      // handed to MoneyFinanceBinding.bind on the next step.
      View llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }
      MoneyFinanceBinding amount = MoneyFinanceBinding.bind(llAmount);

      id = R.id.ll_basic_info;
      missingId = "llBasicInfo";
      RelativeLayout basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.ll_company_manager;
      missingId = "llCompanyManager";
      LinearLayout companyManager = rootView.findViewById(id);
      if (companyManager == null) {
        break missingId;
      }

      id = R.id.ll_financing_container;
      missingId = "llFinancingContainer";
      LinearLayout financingContainer = rootView.findViewById(id);
      if (financingContainer == null) {
        break missingId;
      }

      id = R.id.ll_logo_tip;
      missingId = "llLogoTip";
      LinearLayout logoTip = rootView.findViewById(id);
      if (logoTip == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      missingId = "llMainContainer";
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      missingId = "llName";
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      missingId = "rlContract";
      RelativeLayout contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.sl_base_info;
      missingId = "slBaseInfo";
      FrameLayout baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.tv_basic_edit;
      missingId = "tvBasicEdit";
      TextView basicEdit = rootView.findViewById(id);
      if (basicEdit == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      missingId = "tvBrief";
      TextView brief = rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      missingId = "tvClaim";
      TextView claim = rootView.findViewById(id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.tv_communicate_immediately;
      missingId = "tvCommunicateImmediately";
      TextView communicateImmediately = rootView.findViewById(id);
      if (communicateImmediately == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_financing_value;
      missingId = "tvFinancingValue";
      MediumBoldTextView financingValue = rootView.findViewById(id);
      if (financingValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      missingId = "tvMemberName";
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.tv_member_position;
      missingId = "tvMemberPosition";
      TextView memberPosition = rootView.findViewById(id);
      if (memberPosition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      MediumBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null at this point.
      return new ProjectHeaderFragmentLayoutV2Binding((RelativeLayout) rootView, financingInfo,
          headerRootView, editArrow, line, logo, manager, tagListed, updateIcon, amount, basicInfo,
          companyManager, financingContainer, logoTip, mainContainer, nameContainer, contract,
          baseInfo, basicEdit, brief, claim, communicateImmediately, date, financingValue, location,
          memberName, memberPosition, name);
    }
    // Reached only through a break; for example, if tv_brief is absent, every earlier lookup
    // succeeds, missingId is tvBrief when the break happens, and the message reads Missing
    // required view with ID: tvBrief. Later views are not checked, so only the first missing one
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
