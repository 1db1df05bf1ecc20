/*
 * Collects the views of the activity_create_company layout into one object of typed, final
 * references, so callers reach each widget without looking it up again. A layout is either
 * inflated through one of the two inflate methods, which both end in bind, or an already inflated
 * view tree is passed to bind directly. bind looks up each required id in a fixed order within the
 * root's tree. At the first id not found it throws a NullPointerException naming that field. Only
 * when every lookup succeeds does it call the private constructor, so a built instance never holds
 * a null field.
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
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * Instances come only from bind, since the constructor is private. Each one wraps a LinearLayout
 * root and the views found inside it, and implementing ViewBinding lets code that accepts any
 * ViewBinding reach that root through getRoot.
 */
@SuppressWarnings("ALL")
public final class CreateCompanyBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot; it is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once in the constructor, so they keep pointing at the
   * views found when bind ran; later changes to the tree, such as removing a view, do not update
   * them.
   */
  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final ImageView ivCardLogoMask;

  @NonNull
  public final ImageView ivCreateCompanyBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoMask;

  @NonNull
  public final LinearLayout llAgreementName;

  @NonNull
  public final LinearLayout llAssociationCompany;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llBrief;

  @NonNull
  public final LinearLayout llContactName;

  @NonNull
  public final LinearLayout llContactWeixin;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llPositionContainer;

  @NonNull
  public final LinearLayout llPositionType;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlAgreementContainer;

  @NonNull
  public final RelativeLayout rlCardContainer;

  @NonNull
  public final RelativeLayout rlLogoContainer;

  /**
   * Declared as a LinearLayout, and bind assigns the rl_project_name lookup to a LinearLayout
   * local, so the view with that id must be a LinearLayout or a subclass, else that assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlProjectName;

  @NonNull
  public final TextView tvAgreementContainerNotes;

  @NonNull
  public final TextView tvAgreementNameFirst;

  @NonNull
  public final TextView tvAgreementNameNext;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final TextView tvAssociationCompany;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCardContainerNotes;

  @NonNull
  public final TextView tvCardText;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactWeixin;

  @NonNull
  public final TextView tvCreateCompanyInfo;

  @NonNull
  public final TextView tvCreateCompanyNotes;

  @NonNull
  public final TextView tvCreateCompanyService;

  /**
   * The only field typed as the app's own MediumBoldTextView; bind assigns the
   * tv_create_company_title lookup to that type, so the layout must use that widget class at that
   * id.
   */
  @NonNull
  public final MediumBoldTextView tvCreateCompanyTitle;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLogoContainerNotes;

  @NonNull
  public final TextView tvLogoText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Takes one argument per field, in field order, and stores each unchanged. It does no checks of
   * its own and relies on bind having rejected nulls first; being private, it can be reached only
   * through bind.
   */
  private CreateCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardLogo,
      @NonNull ImageView ivCardLogoMask, @NonNull ImageView ivCreateCompanyBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoMask, @NonNull LinearLayout llAgreementName,
      @NonNull LinearLayout llAssociationCompany, @NonNull LinearLayout llBasicInfo,
      @NonNull LinearLayout llBrief, @NonNull LinearLayout llContactName,
      @NonNull LinearLayout llContactWeixin, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llIndustry, @NonNull LinearLayout llPositionContainer,
      @NonNull LinearLayout llPositionType, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlAgreementContainer, @NonNull RelativeLayout rlCardContainer,
      @NonNull RelativeLayout rlLogoContainer, @NonNull LinearLayout rlProjectName,
      @NonNull TextView tvAgreementContainerNotes, @NonNull TextView tvAgreementNameFirst,
      @NonNull TextView tvAgreementNameNext, @NonNull TextView tvAgreementText,
      @NonNull TextView tvAssociationCompany, @NonNull TextView tvBrief,
      @NonNull TextView tvCardContainerNotes, @NonNull TextView tvCardText,
      @NonNull TextView tvContactName, @NonNull TextView tvContactWeixin,
      @NonNull TextView tvCreateCompanyInfo, @NonNull TextView tvCreateCompanyNotes,
      @NonNull TextView tvCreateCompanyService, @NonNull MediumBoldTextView tvCreateCompanyTitle,
      @NonNull TextView tvIndustry, @NonNull TextView tvLogoContainerNotes,
      @NonNull TextView tvLogoText, @NonNull TextView tvNext, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionType, @NonNull TextView tvProjectName) {
    // Plain reference assignments, so each field refers to the very view instance that lives in
    // the inflated tree.
    this.rootView = rootView;
    this.ivCardLogo = ivCardLogo;
    this.ivCardLogoMask = ivCardLogoMask;
    this.ivCreateCompanyBack = ivCreateCompanyBack;
    this.ivLogo = ivLogo;
    this.ivLogoMask = ivLogoMask;
    this.llAgreementName = llAgreementName;
    this.llAssociationCompany = llAssociationCompany;
    this.llBasicInfo = llBasicInfo;
    this.llBrief = llBrief;
    this.llContactName = llContactName;
    this.llContactWeixin = llContactWeixin;
    this.llContainer = llContainer;
    this.llIndustry = llIndustry;
    this.llPositionContainer = llPositionContainer;
    this.llPositionType = llPositionType;
    this.llUserInfo = llUserInfo;
    this.rlAgreementContainer = rlAgreementContainer;
    this.rlCardContainer = rlCardContainer;
    this.rlLogoContainer = rlLogoContainer;
    this.rlProjectName = rlProjectName;
    this.tvAgreementContainerNotes = tvAgreementContainerNotes;
    this.tvAgreementNameFirst = tvAgreementNameFirst;
    this.tvAgreementNameNext = tvAgreementNameNext;
    this.tvAgreementText = tvAgreementText;
    this.tvAssociationCompany = tvAssociationCompany;
    this.tvBrief = tvBrief;
    this.tvCardContainerNotes = tvCardContainerNotes;
    this.tvCardText = tvCardText;
    this.tvContactName = tvContactName;
    this.tvContactWeixin = tvContactWeixin;
    this.tvCreateCompanyInfo = tvCreateCompanyInfo;
    this.tvCreateCompanyNotes = tvCreateCompanyNotes;
    this.tvCreateCompanyService = tvCreateCompanyService;
    this.tvCreateCompanyTitle = tvCreateCompanyTitle;
    this.tvIndustry = tvIndustry;
    this.tvLogoContainerNotes = tvLogoContainerNotes;
    this.tvLogoText = tvLogoText;
    this.tvNext = tvNext;
    this.tvPositionName = tvPositionName;
    this.tvPositionType = tvPositionType;
    this.tvProjectName = tvProjectName;
  }

  /**
   * Returns the view passed to bind. On the inflate path this is the freshly inflated layout root,
   * never the parent ViewGroup, even when attachToParent is true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout root's layout_ attributes therefore
   * get no parent to build LayoutParams from, and the caller must place the returned root itself.
   */
  @NonNull
  public static CreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, which is the view bind must receive. A non-null parent is still
    // used to build the root's LayoutParams from the XML.
    View root = inflater.inflate(R.layout.activity_create_company, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent is
    // dereferenced here, so the caller must supply a non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree holds the layout's ids. Each id is searched with
   * findViewById, which checks the root itself and then its descendants, and the first absent id
   * stops the scan. Example: if iv_card_logo is found but iv_card_logo_mask is not, the scan stops
   * there and the error names ivCardLogoMask, even if later ids are also absent.
   */
  @NonNull
  public static CreateCompanyBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its field name.
    int id;
    // Assigned only right before each break, so by Java's definite assignment rules it is always
    // set when control reaches the throw after the block.
    String missingName;
    // Labeled block used as the single exit for failures. Each break jumps past the return to the
    // throw, while the success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_card_logo;
      // findViewById is generic, so assigning its result to an ImageView local inserts a cast. A
      // view with this id of another class throws ClassCastException here rather than being
      // reported as missing.
      ImageView ivCardLogo = rootView.findViewById(id);
      if (ivCardLogo == null) {
        missingName = "ivCardLogo";
        break missingId;
      }

      id = R.id.iv_card_logo_mask;
      ImageView ivCardLogoMask = rootView.findViewById(id);
      if (ivCardLogoMask == null) {
        missingName = "ivCardLogoMask";
        break missingId;
      }

      id = R.id.iv_create_company_back;
      ImageView ivCreateCompanyBack = rootView.findViewById(id);
      if (ivCreateCompanyBack == null) {
        missingName = "ivCreateCompanyBack";
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        missingName = "ivLogo";
        break missingId;
      }

      id = R.id.iv_logo_mask;
      ImageView ivLogoMask = rootView.findViewById(id);
      if (ivLogoMask == null) {
        missingName = "ivLogoMask";
        break missingId;
      }

      id = R.id.ll_agreement_name;
      LinearLayout llAgreementName = rootView.findViewById(id);
      if (llAgreementName == null) {
        missingName = "llAgreementName";
        break missingId;
      }

      id = R.id.ll_association_company;
      LinearLayout llAssociationCompany = rootView.findViewById(id);
      if (llAssociationCompany == null) {
        missingName = "llAssociationCompany";
        break missingId;
      }

      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = rootView.findViewById(id);
      if (llBasicInfo == null) {
        missingName = "llBasicInfo";
        break missingId;
      }

      id = R.id.ll_brief;
      LinearLayout llBrief = rootView.findViewById(id);
      if (llBrief == null) {
        missingName = "llBrief";
        break missingId;
      }

      id = R.id.ll_contact_name;
      LinearLayout llContactName = rootView.findViewById(id);
      if (llContactName == null) {
        missingName = "llContactName";
        break missingId;
      }

      id = R.id.ll_contact_weixin;
      LinearLayout llContactWeixin = rootView.findViewById(id);
      if (llContactWeixin == null) {
        missingName = "llContactWeixin";
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        missingName = "llContainer";
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(id);
      if (llIndustry == null) {
        missingName = "llIndustry";
        break missingId;
      }

      id = R.id.ll_position_container;
      LinearLayout llPositionContainer = rootView.findViewById(id);
      if (llPositionContainer == null) {
        missingName = "llPositionContainer";
        break missingId;
      }

      id = R.id.ll_position_type;
      LinearLayout llPositionType = rootView.findViewById(id);
      if (llPositionType == null) {
        missingName = "llPositionType";
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        missingName = "llUserInfo";
        break missingId;
      }

      id = R.id.rl_agreement_container;
      RelativeLayout rlAgreementContainer = rootView.findViewById(id);
      if (rlAgreementContainer == null) {
        missingName = "rlAgreementContainer";
        break missingId;
      }

      id = R.id.rl_card_container;
      RelativeLayout rlCardContainer = rootView.findViewById(id);
      if (rlCardContainer == null) {
        missingName = "rlCardContainer";
        break missingId;
      }

      id = R.id.rl_logo_container;
      RelativeLayout rlLogoContainer = rootView.findViewById(id);
      if (rlLogoContainer == null) {
        missingName = "rlLogoContainer";
        break missingId;
      }

      id = R.id.rl_project_name;
      LinearLayout rlProjectName = rootView.findViewById(id);
      if (rlProjectName == null) {
        missingName = "rlProjectName";
        break missingId;
      }

      id = R.id.tv_agreement_container_notes;
      TextView tvAgreementContainerNotes = rootView.findViewById(id);
      if (tvAgreementContainerNotes == null) {
        missingName = "tvAgreementContainerNotes";
        break missingId;
      }

      id = R.id.tv_agreement_name_first;
      TextView tvAgreementNameFirst = rootView.findViewById(id);
      if (tvAgreementNameFirst == null) {
        missingName = "tvAgreementNameFirst";
        break missingId;
      }

      id = R.id.tv_agreement_name_next;
      TextView tvAgreementNameNext = rootView.findViewById(id);
      if (tvAgreementNameNext == null) {
        missingName = "tvAgreementNameNext";
        break missingId;
      }

      id = R.id.tv_agreement_text;
      TextView tvAgreementText = rootView.findViewById(id);
      if (tvAgreementText == null) {
        missingName = "tvAgreementText";
        break missingId;
      }

      id = R.id.tv_association_company;
      TextView tvAssociationCompany = rootView.findViewById(id);
      if (tvAssociationCompany == null) {
        missingName = "tvAssociationCompany";
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        missingName = "tvBrief";
        break missingId;
      }

      id = R.id.tv_card_container_notes;
      TextView tvCardContainerNotes = rootView.findViewById(id);
      if (tvCardContainerNotes == null) {
        missingName = "tvCardContainerNotes";
        break missingId;
      }

      id = R.id.tv_card_text;
      TextView tvCardText = rootView.findViewById(id);
      if (tvCardText == null) {
        missingName = "tvCardText";
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        missingName = "tvContactName";
        break missingId;
      }

      id = R.id.tv_contact_weixin;
      TextView tvContactWeixin = rootView.findViewById(id);
      if (tvContactWeixin == null) {
        missingName = "tvContactWeixin";
        break missingId;
      }

      id = R.id.tv_create_company_info;
      TextView tvCreateCompanyInfo = rootView.findViewById(id);
      if (tvCreateCompanyInfo == null) {
        missingName = "tvCreateCompanyInfo";
        break missingId;
      }

      id = R.id.tv_create_company_notes;
      TextView tvCreateCompanyNotes = rootView.findViewById(id);
      if (tvCreateCompanyNotes == null) {
        missingName = "tvCreateCompanyNotes";
        break missingId;
      }

      id = R.id.tv_create_company_service;
      TextView tvCreateCompanyService = rootView.findViewById(id);
      if (tvCreateCompanyService == null) {
        missingName = "tvCreateCompanyService";
        break missingId;
      }

      id = R.id.tv_create_company_title;
      MediumBoldTextView tvCreateCompanyTitle = rootView.findViewById(id);
      if (tvCreateCompanyTitle == null) {
        missingName = "tvCreateCompanyTitle";
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        missingName = "tvIndustry";
        break missingId;
      }

      id = R.id.tv_logo_container_notes;
      TextView tvLogoContainerNotes = rootView.findViewById(id);
      if (tvLogoContainerNotes == null) {
        missingName = "tvLogoContainerNotes";
        break missingId;
      }

      id = R.id.tv_logo_text;
      TextView tvLogoText = rootView.findViewById(id);
      if (tvLogoText == null) {
        missingName = "tvLogoText";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingName = "tvNext";
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        missingName = "tvPositionName";
        break missingId;
      }

      id = R.id.tv_position_type;
      TextView tvPositionType = rootView.findViewById(id);
      if (tvPositionType == null) {
        missingName = "tvPositionType";
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        missingName = "tvProjectName";
        break missingId;
      }

      // Every local passed here was checked non-null above. The cast adds one more requirement: a
      // root that is not a LinearLayout fails with ClassCastException, and only after all lookups
      // have succeeded.
      return new CreateCompanyBinding((LinearLayout) rootView, ivCardLogo, ivCardLogoMask,
          ivCreateCompanyBack, ivLogo, ivLogoMask, llAgreementName, llAssociationCompany,
          llBasicInfo, llBrief, llContactName, llContactWeixin, llContainer, llIndustry,
          llPositionContainer, llPositionType, llUserInfo, rlAgreementContainer, rlCardContainer,
          rlLogoContainer, rlProjectName, tvAgreementContainerNotes, tvAgreementNameFirst,
          tvAgreementNameNext, tvAgreementText, tvAssociationCompany, tvBrief, tvCardContainerNotes,
          tvCardText, tvContactName, tvContactWeixin, tvCreateCompanyInfo, tvCreateCompanyNotes,
          tvCreateCompanyService, tvCreateCompanyTitle, tvIndustry, tvLogoContainerNotes,
          tvLogoText, tvNext, tvPositionName, tvPositionType, tvProjectName);
    }
    // The message carries the field name from missingName, not the resource name or number; for
    // example, a missing tv_next gives "Missing required view with ID: tvNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
