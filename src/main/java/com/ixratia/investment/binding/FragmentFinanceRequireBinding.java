/*
 * Turns the fragment_finance_require layout into typed references to its twenty child views,
 * covering three edit fields, their titles and unit labels, currency and phase rows, a back image
 * and a save view, under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind. bind resolves each child in a fixed order and builds the binding only when all twenty are
 * found. Otherwise it throws with the name of the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class FragmentFinanceRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText income;

  @NonNull
  public final EditText profit;

  @NonNull
  public final RelativeLayout currencyContainer;

  /**
   * Typed as MediumBoldTextView, so the view at title_content must be of that class or a subclass.
   * Otherwise the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView titleContent;

  @NonNull
  public final TextView amountContainer;

  /**
   * Found under tv_back but typed as ImageView. The layout's view at that ID must therefore be an
   * ImageView.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bpFormat;

  /**
   * Found under the mixed-case ID tv_bpUrl. A failure reports it as tvBpUrl.
   */
  @NonNull
  public final TextView bpUrl;

  @NonNull
  public final TextView bpUrlContainer;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final TextView phase;

  @NonNull
  public final TextView phaseContainer;

  @NonNull
  public final TextView profitTitle;

  /**
   * Found under tv_save and, like titleContent, must be a MediumBoldTextView.
   */
  @NonNull
  public final MediumBoldTextView save;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unitContainer;

  /**
   * Parameters follow the same order as the lookups in bind and the field declarations. Since
   * sixteen of them are TextView or EditText, swapping two arguments still compiles but binds the
   * wrong views.
   */
  private FragmentFinanceRequireBinding(@NonNull LinearLayout root, @NonNull EditText amount,
      @NonNull EditText income, @NonNull EditText profit,
      @NonNull RelativeLayout currencyContainer, @NonNull MediumBoldTextView titleContent,
      @NonNull TextView amountContainer, @NonNull ImageView back, @NonNull TextView bpFormat,
      @NonNull TextView bpUrl, @NonNull TextView bpUrlContainer, @NonNull TextView currencyText,
      @NonNull TextView incomeTitle, @NonNull TextView phase, @NonNull TextView phaseContainer,
      @NonNull TextView profitTitle, @NonNull MediumBoldTextView save, @NonNull TextView unit,
      @NonNull TextView unit1, @NonNull TextView unit2, @NonNull TextView unitContainer) {
    this.root = root;
    this.amount = amount;
    this.income = income;
    this.profit = profit;
    this.currencyContainer = currencyContainer;
    this.titleContent = titleContent;
    this.amountContainer = amountContainer;
    this.back = back;
    this.bpFormat = bpFormat;
    this.bpUrl = bpUrl;
    this.bpUrlContainer = bpUrlContainer;
    this.currencyText = currencyText;
    this.incomeTitle = incomeTitle;
    this.phase = phase;
    this.phaseContainer = phaseContainer;
    this.profitTitle = profitTitle;
    this.save = save;
    this.unit = unit;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unitContainer = unitContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFinanceRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind casts. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_finance_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceRequireBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is named in the exception.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw only when a view is absent.
    missingId: {
      // The name is set before each lookup, so it is current at any break. If edit_amount is
      // missing, the message names editAmount even if later views are also missing, because the
      // later ones are never checked.
      missingId = "editAmount";
      EditText amount = rootView.findViewById(R.id.edit_amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "editIncome";
      EditText income = rootView.findViewById(R.id.edit_income);
      if (income == null) {
        break missingId;
      }

      missingId = "editProfit";
      EditText profit = rootView.findViewById(R.id.edit_profit);
      if (profit == null) {
        break missingId;
      }

      missingId = "rlCurrency";
      RelativeLayout currencyContainer = rootView.findViewById(R.id.rl_currency);
      if (currencyContainer == null) {
        break missingId;
      }

      missingId = "titleContent";
      MediumBoldTextView titleContent = rootView.findViewById(R.id.title_content);
      if (titleContent == null) {
        break missingId;
      }

      missingId = "tvAmountContainer";
      TextView amountContainer = rootView.findViewById(R.id.tv_amount_container);
      if (amountContainer == null) {
        break missingId;
      }

      missingId = "tvBack";
      // An ID that exists but holds a different view class fails here with ClassCastException, not
      // with the missing-view exception.
      ImageView back = rootView.findViewById(R.id.tv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "tvBpFormat";
      TextView bpFormat = rootView.findViewById(R.id.tv_bp_format);
      if (bpFormat == null) {
        break missingId;
      }

      missingId = "tvBpUrl";
      TextView bpUrl = rootView.findViewById(R.id.tv_bpUrl);
      if (bpUrl == null) {
        break missingId;
      }

      missingId = "tvBpUrlContainer";
      TextView bpUrlContainer = rootView.findViewById(R.id.tv_bpUrl_container);
      if (bpUrlContainer == null) {
        break missingId;
      }

      missingId = "tvCurrencyText";
      TextView currencyText = rootView.findViewById(R.id.tv_currency_text);
      if (currencyText == null) {
        break missingId;
      }

      missingId = "tvIncomeTitle";
      TextView incomeTitle = rootView.findViewById(R.id.tv_income_title);
      if (incomeTitle == null) {
        break missingId;
      }

      missingId = "tvPhase";
      TextView phase = rootView.findViewById(R.id.tv_phase);
      if (phase == null) {
        break missingId;
      }

      missingId = "tvPhaseContainer";
      TextView phaseContainer = rootView.findViewById(R.id.tv_phase_container);
      if (phaseContainer == null) {
        break missingId;
      }

      missingId = "tvProfitTitle";
      TextView profitTitle = rootView.findViewById(R.id.tv_profit_title);
      if (profitTitle == null) {
        break missingId;
      }

      missingId = "tvSave";
      // As with titleContent, a non-MediumBoldTextView at tv_save throws ClassCastException at
      // this assignment.
      MediumBoldTextView save = rootView.findViewById(R.id.tv_save);
      if (save == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView unit = rootView.findViewById(R.id.tv_unit);
      if (unit == null) {
        break missingId;
      }

      missingId = "tvUnit1";
      TextView unit1 = rootView.findViewById(R.id.tv_unit1);
      if (unit1 == null) {
        break missingId;
      }

      missingId = "tvUnit2";
      TextView unit2 = rootView.findViewById(R.id.tv_unit2);
      if (unit2 == null) {
        break missingId;
      }

      missingId = "tvUnitContainer";
      TextView unitContainer = rootView.findViewById(R.id.tv_unit_container);
      if (unitContainer == null) {
        break missingId;
      }

      // All twenty lookups succeeded. The cast requires the root to be a LinearLayout.
      return new FragmentFinanceRequireBinding((LinearLayout) rootView, amount, income, profit,
          currencyContainer, titleContent, amountContainer, back, bpFormat, bpUrl, bpUrlContainer,
          currencyText, incomeTitle, phase, phaseContainer, profitTitle, save, unit, unit1, unit2,
          unitContainer);
    }
    // For example, if all lookups through tv_unit1 succeed but tv_unit2 is absent, the message is
    // "Missing required view with ID: tvUnit2", and tv_unit_container is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
