/*
 * Binds the finance editing layout: an included title section, value and title text views for the
 * current phase, income and profit of this year and last year, and the total, plus a save view.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks fourteen IDs in
 * field name order and stops at the first one missing, throwing NullPointerException with that
 * field's name. For the included section, it stores a CommonTitleBinding built from the found root
 * rather than the raw view, so callers reach the title views through a second level.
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

public final class EditFinanceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view, so its children are reached as commonTitle's own fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvCurrentPhaseTitle;

  @NonNull
  public final TextView tvIncomeLastYear;

  @NonNull
  public final TextView tvIncomeLastYearTitle;

  @NonNull
  public final TextView tvIncomeThisYear;

  @NonNull
  public final TextView tvIncomeThisYearTitle;

  @NonNull
  public final TextView tvProfitLastYear;

  @NonNull
  public final TextView tvProfitLastYearTitle;

  @NonNull
  public final TextView tvProfitThisYear;

  @NonNull
  public final TextView tvProfitThisYearTitle;

  /**
   * Declared as MediumBoldTextView, so the view behind tv_save must be of that class or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private so that instances come only from bind, which supplies every argument non-null.
   */
  private EditFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvCurrentPhaseTitle, @NonNull TextView tvIncomeLastYear,
      @NonNull TextView tvIncomeLastYearTitle, @NonNull TextView tvIncomeThisYear,
      @NonNull TextView tvIncomeThisYearTitle, @NonNull TextView tvProfitLastYear,
      @NonNull TextView tvProfitLastYearTitle, @NonNull TextView tvProfitThisYear,
      @NonNull TextView tvProfitThisYearTitle, @NonNull MediumBoldTextView tvSave,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvCurrentPhaseTitle = tvCurrentPhaseTitle;
    this.tvIncomeLastYear = tvIncomeLastYear;
    this.tvIncomeLastYearTitle = tvIncomeLastYearTitle;
    this.tvIncomeThisYear = tvIncomeThisYear;
    this.tvIncomeThisYearTitle = tvIncomeThisYearTitle;
    this.tvProfitLastYear = tvProfitLastYear;
    this.tvProfitLastYearTitle = tvProfitLastYearTitle;
    this.tvProfitThisYear = tvProfitThisYear;
    this.tvProfitThisYearTitle = tvProfitThisYearTitle;
    this.tvSave = tvSave;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFinanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its name goes into the error message.
    int id;
    String name;
    missingId: {
      id = R.id.common_title;
      name = "commonTitle";
      // Looked up as a plain View because it is the root of an included layout. Its typed children
      // are reached through CommonTitleBinding.
      View commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built straight after the null check, so the constructor later receives this nested binding
      // in place of the raw view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Each value view is paired with a separate title view; both are required, so a layout that
      // drops either one makes bind throw.
      id = R.id.tv_current_phase;
      name = "tvCurrentPhase";
      TextView tvCurrentPhase = rootView.findViewById(id);
      if (tvCurrentPhase == null) {
        break missingId;
      }

      id = R.id.tv_current_phase_title;
      name = "tvCurrentPhaseTitle";
      TextView tvCurrentPhaseTitle = rootView.findViewById(id);
      if (tvCurrentPhaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_last_year;
      name = "tvIncomeLastYear";
      TextView tvIncomeLastYear = rootView.findViewById(id);
      if (tvIncomeLastYear == null) {
        break missingId;
      }

      id = R.id.tv_income_last_year_title;
      name = "tvIncomeLastYearTitle";
      TextView tvIncomeLastYearTitle = rootView.findViewById(id);
      if (tvIncomeLastYearTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_this_year;
      name = "tvIncomeThisYear";
      TextView tvIncomeThisYear = rootView.findViewById(id);
      if (tvIncomeThisYear == null) {
        break missingId;
      }

      id = R.id.tv_income_this_year_title;
      name = "tvIncomeThisYearTitle";
      TextView tvIncomeThisYearTitle = rootView.findViewById(id);
      if (tvIncomeThisYearTitle == null) {
        break missingId;
      }

      id = R.id.tv_profit_last_year;
      name = "tvProfitLastYear";
      TextView tvProfitLastYear = rootView.findViewById(id);
      if (tvProfitLastYear == null) {
        break missingId;
      }

      id = R.id.tv_profit_last_year_title;
      name = "tvProfitLastYearTitle";
      TextView tvProfitLastYearTitle = rootView.findViewById(id);
      if (tvProfitLastYearTitle == null) {
        break missingId;
      }

      id = R.id.tv_profit_this_year;
      name = "tvProfitThisYear";
      TextView tvProfitThisYear = rootView.findViewById(id);
      if (tvProfitThisYear == null) {
        break missingId;
      }

      id = R.id.tv_profit_this_year_title;
      name = "tvProfitThisYearTitle";
      TextView tvProfitThisYearTitle = rootView.findViewById(id);
      if (tvProfitThisYearTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      name = "tvSave";
      // findViewById infers the target type, so a plain TextView under this ID throws
      // ClassCastException here rather than breaking out.
      MediumBoldTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total;
      name = "tvTotal";
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      name = "tvTotalTitle";
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all fourteen
      // checks pass.
      return new EditFinanceBinding((LinearLayout) rootView, binding_commonTitle,
          tvCurrentPhase, tvCurrentPhaseTitle, tvIncomeLastYear, tvIncomeLastYearTitle,
          tvIncomeThisYear, tvIncomeThisYearTitle, tvProfitLastYear, tvProfitLastYearTitle,
          tvProfitThisYear, tvProfitThisYearTitle, tvSave, tvTotal, tvTotalTitle);
    }
    // With tv_total and tv_total_title both absent, the message names tvTotal, which is checked
    // first; a missing common_title is reported before any text view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
