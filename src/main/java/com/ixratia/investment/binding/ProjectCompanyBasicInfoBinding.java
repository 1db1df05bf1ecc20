/*
 * Gives typed handles to the containers and text views of view_project_company_basic_info1, the
 * section that holds company name, creation time, website, scale, status, capital, valuation,
 * legal person, address and industry. inflate builds the layout and hands the root to bind. bind
 * looks up every id in field order and builds the binding only after the last lookup, ll_industry,
 * succeeds. Lookups stop at the first gap, so a layout missing several ids reports only the
 * earliest one.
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

/**
 * Binding for view_project_company_basic_info1. The root must be a LinearLayout holding all
 * twenty-three views below. Any one missing makes bind throw.
 */
public final class ProjectCompanyBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final LinearLayout websiteTitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextView industryTitle;

  @NonNull
  public final TextView scale;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView website;

  @NonNull
  public final LinearLayout fullNameLayout;

  @NonNull
  public final TextView valuation;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final LinearLayout websiteLayout;

  @NonNull
  public final LinearLayout capitalLayout;

  @NonNull
  public final TextView capital;

  @NonNull
  public final LinearLayout valuationLayout;

  @NonNull
  public final LinearLayout legalLayout;

  @NonNull
  public final TextView legalPerson;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout industryLayout;

  /**
   * Takes the views in the exact order bind finds them. Adding a view means a new field, a new
   * parameter here, an assignment below, and a lookup plus an argument in bind, all in matching
   * positions. Many neighbouring parameters share LinearLayout or TextView, so a swap would
   * compile and silently bind the wrong view.
   */
  private ProjectCompanyBasicInfoBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout companyInfo, @NonNull LinearLayout websiteTitle,
      @NonNull TextView address, @NonNull TextView addressTitle,
      @NonNull TextView companyNameTitle, @NonNull TextView createTime,
      @NonNull TextView fullName, @NonNull TextView industry, @NonNull TextView industryTitle,
      @NonNull TextView scale, @NonNull TextView status, @NonNull TextView website,
      @NonNull LinearLayout fullNameLayout,
      @NonNull TextView valuation,
      @NonNull LinearLayout createLayout,
      @NonNull LinearLayout websiteLayout,
      @NonNull LinearLayout capitalLayout,
      @NonNull TextView capital,
      @NonNull LinearLayout valuationLayout,
      @NonNull LinearLayout legalLayout,
      @NonNull TextView legalPerson,
      @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout industryLayout) {
    this.root = root;
    this.companyInfo = companyInfo;
    this.websiteTitle = websiteTitle;
    this.address = address;
    this.addressTitle = addressTitle;
    this.companyNameTitle = companyNameTitle;
    this.createTime = createTime;
    this.fullName = fullName;
    this.industry = industry;
    this.industryTitle = industryTitle;
    this.scale = scale;
    this.status = status;
    this.website = website;
    this.fullNameLayout = fullNameLayout;
    this.valuation = valuation;
    this.createLayout = createLayout;
    this.websiteLayout = websiteLayout;
    this.capitalLayout = capitalLayout;
    this.capital = capital;
    this.valuationLayout = valuationLayout;
    this.legalLayout = legalLayout;
    this.legalPerson = legalPerson;
    this.addressLayout = addressLayout;
    this.industryLayout = industryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params and
    // returns the root instead of parent.
    View root = inflater.inflate(R.layout.view_project_company_basic_info1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectCompanyBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName is set before each lookup, so a break carries the name of the view that failed.
    // Example: if tv_capital is absent, the seventeen lookups before it pass, missingName holds
    // tvCapital, and the break jumps straight to the throw.
    missingId: {
      id = R.id.li_company_info;
      // Reported names follow the ids, not the fields. li_company_info reports liCompanyInfo for
      // companyInfo, and ll_full_name later reports llFullName for fullNameLayout. No message here
      // matches its field name exactly.
      missingName = "liCompanyInfo";
      LinearLayout companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.li_website_title;
      missingName = "liWebsiteTitle";
      LinearLayout websiteTitle = rootView.findViewById(id);
      if (websiteTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingName = "tvAddress";
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      missingName = "tvAddressTitle";
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      missingName = "tvCompanyNameTitle";
      TextView companyNameTitle = rootView.findViewById(id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      missingName = "tvCreateTime";
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      missingName = "tvFullName";
      TextView fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      missingName = "tvIndustry";
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      missingName = "tvIndustryTitle";
      TextView industryTitle = rootView.findViewById(id);
      if (industryTitle == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      missingName = "tvScale";
      TextView scale = rootView.findViewById(id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingName = "tvStatus";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_website;
      missingName = "tvWebsite";
      TextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      // From here on, containers and text views are interleaved. This order only affects which
      // name is reported when several ids are missing.
      id = R.id.ll_full_name;
      missingName = "llFullName";
      LinearLayout fullNameLayout = rootView.findViewById(id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_valuation;
      missingName = "tvValuation";
      TextView valuation = rootView.findViewById(id);
      if (valuation == null) {
        break missingId;
      }

      id = R.id.ll_create;
      missingName = "llCreate";
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.ll_website;
      missingName = "llWebsite";
      LinearLayout websiteLayout = rootView.findViewById(id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.ll_capital;
      missingName = "llCapital";
      LinearLayout capitalLayout = rootView.findViewById(id);
      if (capitalLayout == null) {
        break missingId;
      }

      id = R.id.tv_capital;
      missingName = "tvCapital";
      TextView capital = rootView.findViewById(id);
      if (capital == null) {
        break missingId;
      }

      id = R.id.ll_valuation;
      missingName = "llValuation";
      LinearLayout valuationLayout = rootView.findViewById(id);
      if (valuationLayout == null) {
        break missingId;
      }

      id = R.id.ll_legal;
      missingName = "llLegal";
      LinearLayout legalLayout = rootView.findViewById(id);
      if (legalLayout == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      missingName = "tvLegalPerson";
      TextView legalPerson = rootView.findViewById(id);
      if (legalPerson == null) {
        break missingId;
      }

      id = R.id.ll_address;
      missingName = "llAddress";
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      missingName = "llIndustry";
      LinearLayout industryLayout = rootView.findViewById(id);
      if (industryLayout == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order one for one, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ProjectCompanyBasicInfoBinding((LinearLayout) rootView, companyInfo, websiteTitle,
          address, addressTitle, companyNameTitle, createTime, fullName, industry, industryTitle,
          scale, status, website, fullNameLayout, valuation, createLayout, websiteLayout, capitalLayout, capital, valuationLayout, legalLayout, legalPerson, addressLayout, industryLayout);
    }
    // Reached only via a break; a complete layout returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
