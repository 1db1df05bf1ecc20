/*
 * Gives typed access to the root LinearLayout and seven child views of the fragment_finance
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by ID in field order, then either returns an instance holding all of them or throws naming
 * the first one absent. The constructor is private, so instances come only through bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editIncome;

  @NonNull
  public final EditText editProfit;

  @NonNull
  public final RelativeLayout rlCurrency;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrencyText;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvProfitTitle;

  private FragmentFinanceBinding(@NonNull LinearLayout rootView, @NonNull EditText editIncome,
      @NonNull EditText editProfit, @NonNull RelativeLayout rlCurrency,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrencyText,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvProfitTitle) {
    this.rootView = rootView;
    this.editIncome = editIncome;
    this.editProfit = editProfit;
    this.rlCurrency = rlCurrency;
    this.tvConfirm = tvConfirm;
    this.tvCurrencyText = tvCurrencyText;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvProfitTitle = tvProfitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root rather than the
    // parent, while parent still supplies its layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceBinding bind(@NonNull View rootView) {
    // Name of the field whose view lookup failed, reported in the exception.
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves it naming the first view not
    // found and skips the rest; if edit_income is found but edit_profit is not, the message ends
    // with editProfit.
    missingId: {
      missingId = "editIncome";
      EditText editIncome = rootView.findViewById(R.id.edit_income);
      if (editIncome == null) {
        break missingId;
      }

      missingId = "editProfit";
      EditText editProfit = rootView.findViewById(R.id.edit_profit);
      if (editProfit == null) {
        break missingId;
      }

      missingId = "rlCurrency";
      RelativeLayout rlCurrency = rootView.findViewById(R.id.rl_currency);
      if (rlCurrency == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvCurrencyText";
      TextView tvCurrencyText = rootView.findViewById(R.id.tv_currency_text);
      if (tvCurrencyText == null) {
        break missingId;
      }

      missingId = "tvIncomeTitle";
      TextView tvIncomeTitle = rootView.findViewById(R.id.tv_income_title);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      missingId = "tvProfitTitle";
      TextView tvProfitTitle = rootView.findViewById(R.id.tv_profit_title);
      if (tvProfitTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new FragmentFinanceBinding((LinearLayout) rootView, editIncome, editProfit, rlCurrency,
          tvConfirm, tvCurrencyText, tvIncomeTitle, tvProfitTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
