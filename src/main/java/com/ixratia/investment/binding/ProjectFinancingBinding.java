/*
 * Gives typed access to the views of the project financing layout, so callers can use its child
 * views without looking them up again. inflate builds R.layout.layout_project_financeing, adds it
 * to a parent only when asked, and then hands the root to bind. bind finds each required child by
 * ID and wraps six amount rows in nested MoneyFinanceBinding objects. It then passes everything to
 * the private constructor, which only stores the references. A caller therefore either gets a
 * fully filled instance or a NullPointerException that names the first view that was absent.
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
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * All fields are final and are set only by the private constructor, and bind is the only code that
 * calls it. An instance can therefore exist only after every lookup in bind succeeded.
 */
public final class ProjectFinancingBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. It is kept private and exposed through
   * getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six MoneyFinanceBinding fields each wrap a different row found by ID in bind, so each
   * row's inner views are reached through that row's own binding rather than directly from this
   * class.
   */
  @NonNull
  public final MoneyFinanceBinding amountCurrent;

  @NonNull
  public final MoneyFinanceBinding amountIncomeLastYear;

  @NonNull
  public final MoneyFinanceBinding amountIncomeThisYear;

  @NonNull
  public final MoneyFinanceBinding amountProfitLastYear;

  @NonNull
  public final MoneyFinanceBinding amountProfitThisYear;

  @NonNull
  public final MoneyFinanceBinding amountTotal;

  @NonNull
  public final LinearLayout financeContact;

  @NonNull
  public final LinearLayout financeContactList;

  @NonNull
  public final LinearLayout financeContentCard;

  @NonNull
  public final TextView tvAmountUnitTitle;

  @NonNull
  public final TextView tvFinanceCurrentTitle;

  @NonNull
  public final TextView tvFinanceEdit;

  @NonNull
  public final TextView tvFinanceEmpty;

  /**
   * The field has the custom MediumBoldTextView type, so callers can use that class's members
   * without a cast.
   */
  @NonNull
  public final MediumBoldTextView tvFinancePhase;

  @NonNull
  public final TextView tvFinanceTotalTitle;

  @NonNull
  public final TextView tvIncomeLastYearTitle;

  @NonNull
  public final TextView tvIncomeThisYearTitle;

  @NonNull
  public final TextView tvNeedAmountTitle;

  @NonNull
  public final TextView tvProfitLastYearTitle;

  @NonNull
  public final TextView tvProfitThisYearTitle;

  @NonNull
  public final TextView tvRmbTitle;

  @NonNull
  public final TextView tvViewFinance;

  /**
   * The field is typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor checks nothing because bind has already rejected every null before calling it;
   * any new call site must keep that guarantee itself.
   */
  private ProjectFinancingBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyFinanceBinding amountCurrent,
      @NonNull MoneyFinanceBinding amountIncomeLastYear,
      @NonNull MoneyFinanceBinding amountIncomeThisYear,
      @NonNull MoneyFinanceBinding amountProfitLastYear,
      @NonNull MoneyFinanceBinding amountProfitThisYear,
      @NonNull MoneyFinanceBinding amountTotal, @NonNull LinearLayout financeContact,
      @NonNull LinearLayout financeContactList, @NonNull LinearLayout financeContentCard,
      @NonNull TextView tvAmountUnitTitle, @NonNull TextView tvFinanceCurrentTitle,
      @NonNull TextView tvFinanceEdit, @NonNull TextView tvFinanceEmpty,
      @NonNull MediumBoldTextView tvFinancePhase, @NonNull TextView tvFinanceTotalTitle,
      @NonNull TextView tvIncomeLastYearTitle, @NonNull TextView tvIncomeThisYearTitle,
      @NonNull TextView tvNeedAmountTitle, @NonNull TextView tvProfitLastYearTitle,
      @NonNull TextView tvProfitThisYearTitle, @NonNull TextView tvRmbTitle,
      @NonNull TextView tvViewFinance, @NonNull View vLine) {
    this.rootView = rootView;
    this.amountCurrent = amountCurrent;
    this.amountIncomeLastYear = amountIncomeLastYear;
    this.amountIncomeThisYear = amountIncomeThisYear;
    this.amountProfitLastYear = amountProfitLastYear;
    this.amountProfitThisYear = amountProfitThisYear;
    this.amountTotal = amountTotal;
    this.financeContact = financeContact;
    this.financeContactList = financeContactList;
    this.financeContentCard = financeContentCard;
    this.tvAmountUnitTitle = tvAmountUnitTitle;
    this.tvFinanceCurrentTitle = tvFinanceCurrentTitle;
    this.tvFinanceEdit = tvFinanceEdit;
    this.tvFinanceEmpty = tvFinanceEmpty;
    this.tvFinancePhase = tvFinancePhase;
    this.tvFinanceTotalTitle = tvFinanceTotalTitle;
    this.tvIncomeLastYearTitle = tvIncomeLastYearTitle;
    this.tvIncomeThisYearTitle = tvIncomeThisYearTitle;
    this.tvNeedAmountTitle = tvNeedAmountTitle;
    this.tvProfitLastYearTitle = tvProfitLastYearTitle;
    this.tvProfitThisYearTitle = tvProfitThisYearTitle;
    this.tvRmbTitle = tvRmbTitle;
    this.tvViewFinance = tvViewFinance;
    this.vLine = vLine;
  }

  /**
   * The return type is narrowed from the ViewBinding interface's View to LinearLayout, so callers
   * can use the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater builds no layout params from the root's layout_
   * attributes; the caller decides where the view goes and with which params.
   */
  @NonNull
  public static ProjectFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and attaching by hand below keeps root as the inflated layout
    // itself, because an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_project_financeing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, but the lookups search only root and its descendants,
    // so the parent's other children never match.
    return bind(root);
  }

  @NonNull
  public static ProjectFinancingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Every failed lookup breaks out of this labelled block to the throw after it. The block
    // itself ends in a return, so the throw is reached only through a break.
    missing: {
      // missingId is reassigned before each lookup, so at a break it still holds the label of the
      // view just sought. For example, if ll_amount_current is found but
      // ll_amount_income_last_year is not, the message ends in llAmountIncomeLastYear.
      missingId = "llAmountCurrent";
      // findViewById returns null when neither rootView nor any descendant has this ID. The check
      // comes before the nested bind call, so a null row is never passed on.
      View amountCurrent = rootView.findViewById(R.id.ll_amount_current);
      if (amountCurrent == null) {
        break missing;
      }
      // The reported label keeps the ll prefix of the resource ID rather than the field name
      // amountCurrent, so a search for the field name in error messages will not match.
      MoneyFinanceBinding binding_amountCurrent = MoneyFinanceBinding.bind(amountCurrent);

      missingId = "llAmountIncomeLastYear";
      View amountIncomeLastYear = rootView.findViewById(R.id.ll_amount_income_last_year);
      if (amountIncomeLastYear == null) {
        break missing;
      }
      MoneyFinanceBinding binding_amountIncomeLastYear = MoneyFinanceBinding.bind(amountIncomeLastYear);

      missingId = "llAmountIncomeThisYear";
      View amountIncomeThisYear = rootView.findViewById(R.id.ll_amount_income_this_year);
      if (amountIncomeThisYear == null) {
        break missing;
      }
      MoneyFinanceBinding binding_amountIncomeThisYear = MoneyFinanceBinding.bind(amountIncomeThisYear);

      missingId = "llAmountProfitLastYear";
      View amountProfitLastYear = rootView.findViewById(R.id.ll_amount_profit_last_year);
      if (amountProfitLastYear == null) {
        break missing;
      }
      MoneyFinanceBinding binding_amountProfitLastYear = MoneyFinanceBinding.bind(amountProfitLastYear);

      missingId = "llAmountProfitThisYear";
      View amountProfitThisYear = rootView.findViewById(R.id.ll_amount_profit_this_year);
      if (amountProfitThisYear == null) {
        break missing;
      }
      MoneyFinanceBinding binding_amountProfitThisYear = MoneyFinanceBinding.bind(amountProfitThisYear);

      missingId = "llAmountTotal";
      View amountTotal = rootView.findViewById(R.id.ll_amount_total);
      if (amountTotal == null) {
        break missing;
      }
      MoneyFinanceBinding binding_amountTotal = MoneyFinanceBinding.bind(amountTotal);

      missingId = "llFinanceContact";
      // The generic findViewById casts to the declared type here. A view with the right ID but
      // another class fails with ClassCastException instead of the missing-view message.
      LinearLayout financeContact = rootView.findViewById(R.id.ll_finance_contact);
      if (financeContact == null) {
        break missing;
      }

      missingId = "llFinanceContactList";
      LinearLayout financeContactList = rootView.findViewById(R.id.ll_finance_contact_list);
      if (financeContactList == null) {
        break missing;
      }

      missingId = "llFinanceContentCard";
      LinearLayout financeContentCard = rootView.findViewById(R.id.ll_finance_content_card);
      if (financeContentCard == null) {
        break missing;
      }

      missingId = "tvAmountUnitTitle";
      TextView tvAmountUnitTitle = rootView.findViewById(R.id.tv_amount_unit_title);
      if (tvAmountUnitTitle == null) {
        break missing;
      }

      missingId = "tvFinanceCurrentTitle";
      TextView tvFinanceCurrentTitle = rootView.findViewById(R.id.tv_finance_current_title);
      if (tvFinanceCurrentTitle == null) {
        break missing;
      }

      missingId = "tvFinanceEdit";
      TextView tvFinanceEdit = rootView.findViewById(R.id.tv_finance_edit);
      if (tvFinanceEdit == null) {
        break missing;
      }

      missingId = "tvFinanceEmpty";
      TextView tvFinanceEmpty = rootView.findViewById(R.id.tv_finance_empty);
      if (tvFinanceEmpty == null) {
        break missing;
      }

      missingId = "tvFinancePhase";
      // The lookup is typed to the custom MediumBoldTextView class, so a plain TextView under this
      // ID would throw ClassCastException at this assignment.
      MediumBoldTextView tvFinancePhase = rootView.findViewById(R.id.tv_finance_phase);
      if (tvFinancePhase == null) {
        break missing;
      }

      missingId = "tvFinanceTotalTitle";
      TextView tvFinanceTotalTitle = rootView.findViewById(R.id.tv_finance_total_title);
      if (tvFinanceTotalTitle == null) {
        break missing;
      }

      missingId = "tvIncomeLastYearTitle";
      TextView tvIncomeLastYearTitle = rootView.findViewById(R.id.tv_income_last_year_title);
      if (tvIncomeLastYearTitle == null) {
        break missing;
      }

      missingId = "tvIncomeThisYearTitle";
      TextView tvIncomeThisYearTitle = rootView.findViewById(R.id.tv_income_this_year_title);
      if (tvIncomeThisYearTitle == null) {
        break missing;
      }

      missingId = "tvNeedAmountTitle";
      TextView tvNeedAmountTitle = rootView.findViewById(R.id.tv_need_amount_title);
      if (tvNeedAmountTitle == null) {
        break missing;
      }

      missingId = "tvProfitLastYearTitle";
      TextView tvProfitLastYearTitle = rootView.findViewById(R.id.tv_profit_last_year_title);
      if (tvProfitLastYearTitle == null) {
        break missing;
      }

      missingId = "tvProfitThisYearTitle";
      TextView tvProfitThisYearTitle = rootView.findViewById(R.id.tv_profit_this_year_title);
      if (tvProfitThisYearTitle == null) {
        break missing;
      }

      missingId = "tvRmbTitle";
      TextView tvRmbTitle = rootView.findViewById(R.id.tv_rmb_title);
      if (tvRmbTitle == null) {
        break missing;
      }

      missingId = "tvViewFinance";
      TextView tvViewFinance = rootView.findViewById(R.id.tv_view_finance);
      if (tvViewFinance == null) {
        break missing;
      }

      missingId = "vLine";
      // This is the last of 23 lookups. Reaching the return below means every required child was
      // found.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missing;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException even when all children were found.
      return new ProjectFinancingBinding((LinearLayout) rootView, binding_amountCurrent,
          binding_amountIncomeLastYear, binding_amountIncomeThisYear, binding_amountProfitLastYear,
          binding_amountProfitThisYear, binding_amountTotal, financeContact, financeContactList,
          financeContentCard, tvAmountUnitTitle, tvFinanceCurrentTitle, tvFinanceEdit,
          tvFinanceEmpty, tvFinancePhase, tvFinanceTotalTitle, tvIncomeLastYearTitle,
          tvIncomeThisYearTitle, tvNeedAmountTitle, tvProfitLastYearTitle, tvProfitThisYearTitle,
          tvRmbTitle, tvViewFinance, vLine);
    }
    // concat appends the label of the failed lookup. For example, a missing tv_rmb_title gives
    // "Missing required view with ID: tvRmbTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
