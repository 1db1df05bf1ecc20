/*
 * Wraps the fragment_create_template layout in one immutable object. Its fields point at the
 * toolbar, the radio choice and a set of row containers, and each row is paired by name with a
 * content text view. inflate builds the view tree detached, optionally adds it to a parent and
 * hands the root to bind; bind may also be called on a root inflated elsewhere. bind looks up
 * thirty-one children by id in a fixed order, then either constructs the binding from all of them
 * or throws, naming the first one absent. No lookup is repeated after construction, so the fields
 * stay tied to the tree that was bound.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A view binding class for the layout `fragment_create_template`.
 */
@SuppressWarnings("all")
public final class FragmentCreateTemplateBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; unlike the public child fields, it is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRadio;

  /**
   * rbCommon, rbSpecialized and rg are each found from the root on their own; bind never checks
   * that the two buttons are children of rg, so their grouping is whatever the layout declares.
   */
  @NonNull
  public final RadioButton rbCommon;

  @NonNull
  public final RadioButton rbSpecialized;

  @NonNull
  public final RadioGroup rg;

  /**
   * Each rl* container below has a tv*Content text view with the matching stem, such as rlBank and
   * tvBankContent, but the binding keeps no link between them; any pairing lives in the code that
   * uses these fields.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAddresseeAddress;

  @NonNull
  public final RelativeLayout rlAddresseeName;

  @NonNull
  public final RelativeLayout rlAddresseePhone;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlBankNumber;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTaxNumber;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id toolbar_frameTitleBar; the field name drops each underscore and upper-cases
   * the letter after it, giving toolbarFrameTitleBar, while letters that are already upper case
   * are kept.
   */
  @NonNull
  public final LinearLayout toolbarFrameTitleBar;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddresseeAddressContent;

  @NonNull
  public final TextView tvAddresseeNameContent;

  @NonNull
  public final TextView tvAddresseePhoneContent;

  @NonNull
  public final TextView tvBankContent;

  @NonNull
  public final TextView tvBankNumberContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvTaxNumberContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Eleven parameters are RelativeLayout and fourteen are TextView, so a swapped argument here or
   * in bind still compiles but binds the wrong view; the parameter order, the assignments and the
   * call in bind must stay aligned.
   */
  private FragmentCreateTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRadio, @NonNull RadioButton rbCommon,
      @NonNull RadioButton rbSpecialized, @NonNull RadioGroup rg, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlAddresseeAddress, @NonNull RelativeLayout rlAddresseeName,
      @NonNull RelativeLayout rlAddresseePhone, @NonNull RelativeLayout rlBank,
      @NonNull RelativeLayout rlBankNumber, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlTaxNumber,
      @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarFrameTitleBar, @NonNull TextView tvAddressContent,
      @NonNull TextView tvAddresseeAddressContent, @NonNull TextView tvAddresseeNameContent,
      @NonNull TextView tvAddresseePhoneContent, @NonNull TextView tvBankContent,
      @NonNull TextView tvBankNumberContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEdit, @NonNull TextView tvNameContent,
      @NonNull TextView tvPhoneContent, @NonNull TextView tvTaxNumberContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRadio = llRadio;
    this.rbCommon = rbCommon;
    this.rbSpecialized = rbSpecialized;
    this.rg = rg;
    this.rlAddress = rlAddress;
    this.rlAddresseeAddress = rlAddresseeAddress;
    this.rlAddresseeName = rlAddresseeName;
    this.rlAddresseePhone = rlAddresseePhone;
    this.rlBank = rlBank;
    this.rlBankNumber = rlBankNumber;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlTaxNumber = rlTaxNumber;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.toolbarFrameTitleBar = toolbarFrameTitleBar;
    this.tvAddressContent = tvAddressContent;
    this.tvAddresseeAddressContent = tvAddresseeAddressContent;
    this.tvAddresseeNameContent = tvAddresseeNameContent;
    this.tvAddresseePhoneContent = tvAddresseePhoneContent;
    this.tvBankContent = tvBankContent;
    this.tvBankNumberContent = tvBankNumberContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
    this.tvNameContent = tvNameContent;
    this.tvPhoneContent = tvPhoneContent;
    this.tvTaxNumberContent = tvTaxNumberContent;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives default layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCreateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, which is
    // what bind must receive; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_create_template, parent, false);
    // Attachment is done here by hand; with attachToParent true, parent must not be null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; it is searched together with all its
   * descendants, and the final cast fails if the root is of another type.
   */
  @NonNull
  public static FragmentCreateTemplateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its name.
    String missingId;
    // The only way out of this block without returning is a break, and every break sets missingId
    // first, so the throw after the block always has a name to report.
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }
      LinearLayout llRadio = rootView.findViewById(R.id.ll_radio);
      if (llRadio == null) {
        missingId = "llRadio";
        break missingId;
      }
      RadioButton rbCommon = rootView.findViewById(R.id.rb_common);
      if (rbCommon == null) {
        missingId = "rbCommon";
        break missingId;
      }
      RadioButton rbSpecialized = rootView.findViewById(R.id.rb_specialized);
      if (rbSpecialized == null) {
        missingId = "rbSpecialized";
        break missingId;
      }
      RadioGroup rg = rootView.findViewById(R.id.rg);
      if (rg == null) {
        missingId = "rg";
        break missingId;
      }
      RelativeLayout rlAddress = rootView.findViewById(R.id.rl_address);
      if (rlAddress == null) {
        missingId = "rlAddress";
        break missingId;
      }
      RelativeLayout rlAddresseeAddress = rootView.findViewById(R.id.rl_addressee_address);
      if (rlAddresseeAddress == null) {
        missingId = "rlAddresseeAddress";
        break missingId;
      }
      RelativeLayout rlAddresseeName = rootView.findViewById(R.id.rl_addressee_name);
      if (rlAddresseeName == null) {
        missingId = "rlAddresseeName";
        break missingId;
      }
      RelativeLayout rlAddresseePhone = rootView.findViewById(R.id.rl_addressee_phone);
      if (rlAddresseePhone == null) {
        missingId = "rlAddresseePhone";
        break missingId;
      }
      RelativeLayout rlBank = rootView.findViewById(R.id.rl_bank);
      if (rlBank == null) {
        missingId = "rlBank";
        break missingId;
      }
      RelativeLayout rlBankNumber = rootView.findViewById(R.id.rl_bank_number);
      if (rlBankNumber == null) {
        missingId = "rlBankNumber";
        break missingId;
      }
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        missingId = "rlName";
        break missingId;
      }
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        missingId = "rlPhone";
        break missingId;
      }
      RelativeLayout rlTaxNumber = rootView.findViewById(R.id.rl_tax_number);
      if (rlTaxNumber == null) {
        missingId = "rlTaxNumber";
        break missingId;
      }
      // For example, if rl_title is the first id the root lacks, the checks from ivBack through
      // rlTaxNumber pass, this block breaks with missingId rlTitle, and the remaining sixteen ids
      // are never looked up.
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }
      // The assignment casts to the androidx.appcompat Toolbar, so a layout that declares a
      // different toolbar class under this id throws ClassCastException here instead of being
      // reported as a missing id.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LinearLayout toolbarFrameTitleBar = rootView.findViewById(R.id.toolbar_frameTitleBar);
      if (toolbarFrameTitleBar == null) {
        missingId = "toolbarFrameTitleBar";
        break missingId;
      }
      TextView tvAddressContent = rootView.findViewById(R.id.tv_address_content);
      if (tvAddressContent == null) {
        missingId = "tvAddressContent";
        break missingId;
      }
      TextView tvAddresseeAddressContent = rootView.findViewById(R.id.tv_addressee_address_content);
      if (tvAddresseeAddressContent == null) {
        missingId = "tvAddresseeAddressContent";
        break missingId;
      }
      TextView tvAddresseeNameContent = rootView.findViewById(R.id.tv_addressee_name_content);
      if (tvAddresseeNameContent == null) {
        missingId = "tvAddresseeNameContent";
        break missingId;
      }
      TextView tvAddresseePhoneContent = rootView.findViewById(R.id.tv_addressee_phone_content);
      if (tvAddresseePhoneContent == null) {
        missingId = "tvAddresseePhoneContent";
        break missingId;
      }
      TextView tvBankContent = rootView.findViewById(R.id.tv_bank_content);
      if (tvBankContent == null) {
        missingId = "tvBankContent";
        break missingId;
      }
      TextView tvBankNumberContent = rootView.findViewById(R.id.tv_bank_number_content);
      if (tvBankNumberContent == null) {
        missingId = "tvBankNumberContent";
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        missingId = "tvEdit";
        break missingId;
      }
      TextView tvNameContent = rootView.findViewById(R.id.tv_name_content);
      if (tvNameContent == null) {
        missingId = "tvNameContent";
        break missingId;
      }
      TextView tvPhoneContent = rootView.findViewById(R.id.tv_phone_content);
      if (tvPhoneContent == null) {
        missingId = "tvPhoneContent";
        break missingId;
      }
      TextView tvTaxNumberContent = rootView.findViewById(R.id.tv_tax_number_content);
      if (tvTaxNumberContent == null) {
        missingId = "tvTaxNumberContent";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      TextView tvTitleContent = rootView.findViewById(R.id.tv_title_content);
      if (tvTitleContent == null) {
        missingId = "tvTitleContent";
        break missingId;
      }
      // Reached only when all thirty-one lookups succeeded; rootView is cast here, after the
      // children, so a wrong root type surfaces only once every child id has been found.
      return new FragmentCreateTemplateBinding((RelativeLayout) rootView, ivBack, llRadio, rbCommon,
          rbSpecialized, rg, rlAddress, rlAddresseeAddress, rlAddresseeName, rlAddresseePhone,
          rlBank, rlBankNumber, rlName, rlPhone, rlTaxNumber, rlTitle, toolbar, toolbarFrameTitleBar,
          tvAddressContent, tvAddresseeAddressContent, tvAddresseeNameContent, tvAddresseePhoneContent,
          tvBankContent, tvBankNumberContent, tvCancel, tvConfirm, tvEdit, tvNameContent,
          tvPhoneContent, tvTaxNumberContent, tvTitle, tvTitleContent);
    }
    // A missing view is signalled with a NullPointerException carrying the view's name, such as
    // Missing required view with ID: tvConfirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
