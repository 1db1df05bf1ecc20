/*
 * Gives typed access to the view_project_company_basic_info layout: eight LinearLayouts and nine
 * TextViews under a LinearLayout root. inflate builds the tree, attaches it to the parent only
 * when asked, and calls bind. bind resolves all seventeen ids one at a time, the eight
 * LinearLayouts first and then the nine TextViews, and stops at the first absent one with a
 * NullPointerException naming it. An instance exists only after every lookup has succeeded, and
 * its fields are final, so it refers to the same views for its whole lifetime.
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

public final class ViewProjectCompanyBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCapital;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llLegal;

  @NonNull
  public final LinearLayout llValuation;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValuation;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Takes the root, the eight LinearLayouts and the nine TextViews in field declaration order.
   * Neighbouring parameters share a type, so arguments passed out of order would compile but land
   * in the wrong fields.
   */
  private ViewProjectCompanyBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCapital,
      @NonNull LinearLayout llCreate, @NonNull LinearLayout llFullName,
      @NonNull LinearLayout llIndustry, @NonNull LinearLayout llLegal,
      @NonNull LinearLayout llValuation, @NonNull LinearLayout llWebsite,
      @NonNull TextView tvAddress, @NonNull TextView tvCapital, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFullName, @NonNull TextView tvIndustry, @NonNull TextView tvLegalPerson,
      @NonNull TextView tvStatus, @NonNull TextView tvValuation, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llCapital = llCapital;
    this.llCreate = llCreate;
    this.llFullName = llFullName;
    this.llIndustry = llIndustry;
    this.llLegal = llLegal;
    this.llValuation = llValuation;
    this.llWebsite = llWebsite;
    this.tvAddress = tvAddress;
    this.tvCapital = tvCapital;
    this.tvCreateTime = tvCreateTime;
    this.tvFullName = tvFullName;
    this.tvIndustry = tvIndustry;
    this.tvLegalPerson = tvLegalPerson;
    this.tvStatus = tvStatus;
    this.tvValuation = tvValuation;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to build layout
    // params for the root while still returning that root; addView below then attaches it, so bind
    // sees the layout's root in both cases.
    View root = inflater.inflate(R.layout.view_project_company_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectCompanyBasicInfoBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its field name.
    String missingId;
    missingId: {
      // The LinearLayouts are looked up first: if both ll_address and tv_address are absent, the
      // message names llAddress, because all eight LinearLayouts are checked before any TextView.
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "llCapital";
      LinearLayout llCapital = rootView.findViewById(R.id.ll_capital);
      if (llCapital == null) {
        break missingId;
      }

      missingId = "llCreate";
      LinearLayout llCreate = rootView.findViewById(R.id.ll_create);
      if (llCreate == null) {
        break missingId;
      }

      missingId = "llFullName";
      LinearLayout llFullName = rootView.findViewById(R.id.ll_full_name);
      if (llFullName == null) {
        break missingId;
      }

      missingId = "llIndustry";
      LinearLayout llIndustry = rootView.findViewById(R.id.ll_industry);
      if (llIndustry == null) {
        break missingId;
      }

      missingId = "llLegal";
      LinearLayout llLegal = rootView.findViewById(R.id.ll_legal);
      if (llLegal == null) {
        break missingId;
      }

      missingId = "llValuation";
      LinearLayout llValuation = rootView.findViewById(R.id.ll_valuation);
      if (llValuation == null) {
        break missingId;
      }

      missingId = "llWebsite";
      LinearLayout llWebsite = rootView.findViewById(R.id.ll_website);
      if (llWebsite == null) {
        break missingId;
      }

      // From here the nine TextViews are looked up. Each one only has to exist somewhere under
      // rootView, not inside any particular LinearLayout, since every search starts at the root.
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvCapital";
      TextView tvCapital = rootView.findViewById(R.id.tv_capital);
      if (tvCapital == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvFullName";
      TextView tvFullName = rootView.findViewById(R.id.tv_full_name);
      if (tvFullName == null) {
        break missingId;
      }

      missingId = "tvIndustry";
      TextView tvIndustry = rootView.findViewById(R.id.tv_industry);
      if (tvIndustry == null) {
        break missingId;
      }

      missingId = "tvLegalPerson";
      TextView tvLegalPerson = rootView.findViewById(R.id.tv_legal_person);
      if (tvLegalPerson == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvValuation";
      TextView tvValuation = rootView.findViewById(R.id.tv_valuation);
      if (tvValuation == null) {
        break missingId;
      }

      missingId = "tvWebsite";
      TextView tvWebsite = rootView.findViewById(R.id.tv_website);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast requires rootView
      // itself to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ViewProjectCompanyBasicInfoBinding((LinearLayout) rootView, llAddress, llCapital,
          llCreate, llFullName, llIndustry, llLegal, llValuation, llWebsite, tvAddress, tvCapital,
          tvCreateTime, tvFullName, tvIndustry, tvLegalPerson, tvStatus, tvValuation, tvWebsite);
    }
    // Only a break reaches this line, with missingId holding the string set just before the failed
    // lookup, for example tvWebsite when R.id.tv_website is the only id missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
