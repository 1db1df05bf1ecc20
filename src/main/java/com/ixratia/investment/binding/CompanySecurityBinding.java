/*
 * Holds direct references to the views of the company security layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by ID and throws a NullPointerException naming the first one it
 * cannot find; otherwise it hands all of them to the private constructor. The object keeps no
 * other state, and getRoot returns the same LinearLayout that bind was given.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at one fixed view tree.
 */
public final class CompanySecurityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract. It is the
   * very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout declareIndustryLayout;

  @NonNull
  public final LinearLayout englishShortNameLayout;

  @NonNull
  public final LinearLayout listedDataLayout;

  @NonNull
  public final LinearLayout listedDataForALayout;

  @NonNull
  public final LinearLayout shortNameLayout;

  /**
   * The three buttons and their group are held separately. bind only checks that each ID resolves
   * somewhere under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton security1Radio;

  @NonNull
  public final RadioButton security2Radio;

  @NonNull
  public final RadioButton security3Radio;

  @NonNull
  public final RadioGroup securityRadioGroup;

  /**
   * Typed as the MaterialProgressBar library class, so the view at security_progressBar must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar securityProgressBar;

  @NonNull
  public final TextView companyEnglishNameTitle;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView declareIndustryText;

  @NonNull
  public final TextView englishNameText;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView gicsIndustryText;

  @NonNull
  public final TextView listedDataText;

  @NonNull
  public final TextView listedDataForAText;

  @NonNull
  public final TextView listedExchangeText;

  @NonNull
  public final TextView securityCategoryText;

  @NonNull
  public final TextView securityCodeText;

  @NonNull
  public final TextView securityShortNameText;

  /**
   * Only bind calls this, after checking each argument for null, so the NonNull annotations hold
   * for every field. Several parameters share a type, so the argument order in bind must match
   * this list exactly; a swap would still compile and tie views to the wrong fields.
   */
  private CompanySecurityBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout declareIndustryLayout, @NonNull LinearLayout englishShortNameLayout,
      @NonNull LinearLayout listedDataLayout, @NonNull LinearLayout listedDataForALayout,
      @NonNull LinearLayout shortNameLayout, @NonNull RadioButton security1Radio,
      @NonNull RadioButton security2Radio, @NonNull RadioButton security3Radio,
      @NonNull RadioGroup securityRadioGroup, @NonNull MaterialProgressBar securityProgressBar,
      @NonNull TextView companyEnglishNameTitle, @NonNull TextView companyNameTitle,
      @NonNull TextView declareIndustryText, @NonNull TextView englishNameText,
      @NonNull TextView fullNameText, @NonNull TextView gicsIndustryText,
      @NonNull TextView listedDataText, @NonNull TextView listedDataForAText,
      @NonNull TextView listedExchangeText, @NonNull TextView securityCategoryText,
      @NonNull TextView securityCodeText, @NonNull TextView securityShortNameText) {
    this.rootLayout = rootLayout;
    this.declareIndustryLayout = declareIndustryLayout;
    this.englishShortNameLayout = englishShortNameLayout;
    this.listedDataLayout = listedDataLayout;
    this.listedDataForALayout = listedDataForALayout;
    this.shortNameLayout = shortNameLayout;
    this.security1Radio = security1Radio;
    this.security2Radio = security2Radio;
    this.security3Radio = security3Radio;
    this.securityRadioGroup = securityRadioGroup;
    this.securityProgressBar = securityProgressBar;
    this.companyEnglishNameTitle = companyEnglishNameTitle;
    this.companyNameTitle = companyNameTitle;
    this.declareIndustryText = declareIndustryText;
    this.englishNameText = englishNameText;
    this.fullNameText = fullNameText;
    this.gicsIndustryText = gicsIndustryText;
    this.listedDataText = listedDataText;
    this.listedDataForAText = listedDataForAText;
    this.listedExchangeText = listedExchangeText;
    this.securityCategoryText = securityCategoryText;
    this.securityCodeText = securityCodeText;
    this.securityShortNameText = securityShortNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root is returned detached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static CompanySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view separately, so the returned root is
   * the inflated layout itself rather than the parent, while parent can still supply layout
   * parameters. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CompanySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_company_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but the view must be a LinearLayout because the
   * final step casts it. The lookups search the subtree under rootView in the order written, and
   * the first null ends the search.
   */
  @NonNull
  public static CompanySecurityBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block straight to the throw below, with
    // missingId still naming the view that was not found; reaching the return means every lookup
    // succeeded. For example, if rb_security_2 is absent, the five layouts and rbSecurity1
    // resolve, missingId becomes rbSecurity2, the lookup returns null, and the message ends in
    // rbSecurity2.
    missingId: {
      missingId = "llDeclareIndustry";
      LinearLayout declareIndustryLayout = rootView.findViewById(R.id.ll_declare_industry);
      if (declareIndustryLayout == null) {
        break missingId;
      }

      missingId = "llEnglishShortName";
      LinearLayout englishShortNameLayout = rootView.findViewById(R.id.ll_english_short_name);
      if (englishShortNameLayout == null) {
        break missingId;
      }

      missingId = "llListedData";
      LinearLayout listedDataLayout = rootView.findViewById(R.id.ll_listed_data);
      if (listedDataLayout == null) {
        break missingId;
      }

      missingId = "llListedDataForA";
      LinearLayout listedDataForALayout = rootView.findViewById(R.id.ll_listed_data_for_a);
      if (listedDataForALayout == null) {
        break missingId;
      }

      missingId = "llShortName";
      LinearLayout shortNameLayout = rootView.findViewById(R.id.ll_short_name);
      if (shortNameLayout == null) {
        break missingId;
      }

      missingId = "rbSecurity1";
      RadioButton security1Radio = rootView.findViewById(R.id.rb_security_1);
      if (security1Radio == null) {
        break missingId;
      }

      missingId = "rbSecurity2";
      RadioButton security2Radio = rootView.findViewById(R.id.rb_security_2);
      if (security2Radio == null) {
        break missingId;
      }

      missingId = "rbSecurity3";
      RadioButton security3Radio = rootView.findViewById(R.id.rb_security_3);
      if (security3Radio == null) {
        break missingId;
      }

      missingId = "rgSecurity";
      // The buttons are looked up before their group, so if a button and the group are both
      // missing, the button's name is the one reported.
      RadioGroup securityRadioGroup = rootView.findViewById(R.id.rg_security);
      if (securityRadioGroup == null) {
        break missingId;
      }

      missingId = "securityProgressBar";
      MaterialProgressBar securityProgressBar = rootView.findViewById(R.id.security_progressBar);
      if (securityProgressBar == null) {
        break missingId;
      }

      missingId = "tvCompanyEnglishNameTitle";
      TextView companyEnglishNameTitle = rootView.findViewById(R.id.tv_company_english_name_title);
      if (companyEnglishNameTitle == null) {
        break missingId;
      }

      missingId = "tvCompanyNameTitle";
      TextView companyNameTitle = rootView.findViewById(R.id.tv_company_name_title);
      if (companyNameTitle == null) {
        break missingId;
      }

      missingId = "tvDeclareIndustry";
      TextView declareIndustryText = rootView.findViewById(R.id.tv_declare_industry);
      if (declareIndustryText == null) {
        break missingId;
      }

      missingId = "tvEnglishName";
      TextView englishNameText = rootView.findViewById(R.id.tv_english_name);
      if (englishNameText == null) {
        break missingId;
      }

      missingId = "tvFullName";
      TextView fullNameText = rootView.findViewById(R.id.tv_full_name);
      if (fullNameText == null) {
        break missingId;
      }

      missingId = "tvGicsIndustry";
      TextView gicsIndustryText = rootView.findViewById(R.id.tv_gics_industry);
      if (gicsIndustryText == null) {
        break missingId;
      }

      missingId = "tvListedData";
      TextView listedDataText = rootView.findViewById(R.id.tv_listed_data);
      if (listedDataText == null) {
        break missingId;
      }

      missingId = "tvListedDataForA";
      TextView listedDataForAText = rootView.findViewById(R.id.tv_listed_data_for_a);
      if (listedDataForAText == null) {
        break missingId;
      }

      missingId = "tvListedExchange";
      TextView listedExchangeText = rootView.findViewById(R.id.tv_listed_exchange);
      if (listedExchangeText == null) {
        break missingId;
      }

      missingId = "tvSecurityCategory";
      TextView securityCategoryText = rootView.findViewById(R.id.tv_security_category);
      if (securityCategoryText == null) {
        break missingId;
      }

      missingId = "tvSecurityCode";
      TextView securityCodeText = rootView.findViewById(R.id.tv_security_code);
      if (securityCodeText == null) {
        break missingId;
      }

      missingId = "tvSecurityShortName";
      TextView securityShortNameText = rootView.findViewById(R.id.tv_security_short_name);
      if (securityShortNameText == null) {
        break missingId;
      }

      // The root is cast only after all twenty-two children have resolved, so a root of the wrong
      // class shows up as a ClassCastException rather than a missing-ID message.
      return new CompanySecurityBinding((LinearLayout) rootView, declareIndustryLayout,
          englishShortNameLayout, listedDataLayout, listedDataForALayout, shortNameLayout,
          security1Radio, security2Radio, security3Radio, securityRadioGroup, securityProgressBar,
          companyEnglishNameTitle, companyNameTitle, declareIndustryText, englishNameText,
          fullNameText, gicsIndustryText, listedDataText, listedDataForAText, listedExchangeText,
          securityCategoryText, securityCodeText, securityShortNameText);
    }
    // This line is reached only through a break, so missingId always names a lookup that returned
    // null. The name is the camel-case form of the resource ID, for example llDeclareIndustry for
    // ll_declare_industry, not the Java field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
