/*
 * Gives typed access to the layout_item_service_price layout: a FrameLayout root holding a
 * RelativeLayout and six text views, two of them MediumBoldNumberTextView. inflate creates the
 * tree, and bind resolves the seven children in a fixed order, building the binding only when all
 * are found. The final fields then keep those same views for the life of the binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldNumberTextView;

public final class ServicePriceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayUnit;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Declared as MediumBoldNumberTextView, so the assignment in bind throws ClassCastException if
   * R.id.tv_day holds a view of any other class.
   */
  @NonNull
  public final MediumBoldNumberTextView dayView;

  @NonNull
  public final TextView dayPrice;

  @NonNull
  public final MediumBoldNumberTextView moneyView;

  @NonNull
  public final TextView moneyCurrency;

  @NonNull
  public final TextView moneyDiscount;

  private ServicePriceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView dayUnit,
      @NonNull RelativeLayout mainContent, @NonNull MediumBoldNumberTextView dayView,
      @NonNull TextView dayPrice, @NonNull MediumBoldNumberTextView moneyView,
      @NonNull TextView moneyCurrency, @NonNull TextView moneyDiscount) {
    this.rootView = rootView;
    this.dayUnit = dayUnit;
    this.mainContent = mainContent;
    this.dayView = dayView;
    this.dayPrice = dayPrice;
    this.moneyView = moneyView;
    this.moneyCurrency = moneyCurrency;
    this.moneyDiscount = moneyDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach; attachToParent then
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_item_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePriceItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // The checks run in this order: day_unit, rl_main_content, tv_day, tv_day_price, tv_money,
      // tv_money_currency, tv_money_discount. If both tv_day and tv_money are missing, the message
      // names only tvDay.
      missingId = "dayUnit";
      TextView dayUnit = rootView.findViewById(R.id.day_unit);
      if (dayUnit == null) {
        break missingId;
      }

      missingId = "rlMainContent";
      RelativeLayout mainContent = rootView.findViewById(R.id.rl_main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "tvDay";
      MediumBoldNumberTextView dayView = rootView.findViewById(R.id.tv_day);
      if (dayView == null) {
        break missingId;
      }

      missingId = "tvDayPrice";
      TextView dayPrice = rootView.findViewById(R.id.tv_day_price);
      if (dayPrice == null) {
        break missingId;
      }

      missingId = "tvMoney";
      // Same type as dayView, so only the ids tell the two apart. Swapping R.id.tv_day and
      // R.id.tv_money would compile and bind each field to the other view.
      MediumBoldNumberTextView moneyView = rootView.findViewById(R.id.tv_money);
      if (moneyView == null) {
        break missingId;
      }

      missingId = "tvMoneyCurrency";
      TextView moneyCurrency = rootView.findViewById(R.id.tv_money_currency);
      if (moneyCurrency == null) {
        break missingId;
      }

      missingId = "tvMoneyDiscount";
      TextView moneyDiscount = rootView.findViewById(R.id.tv_money_discount);
      if (moneyDiscount == null) {
        break missingId;
      }

      // dayView and moneyView share a type, and so do several TextViews, so the argument order
      // must match the constructor's parameters exactly.
      return new ServicePriceItemBinding((FrameLayout) rootView, dayUnit, mainContent, dayView,
          dayPrice, moneyView, moneyCurrency, moneyDiscount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
