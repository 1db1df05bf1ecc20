/*
 * Binds the view_stock_basic layout, rooted in a LinearLayout, to twelve views: six LinearLayouts
 * and six TextViews. The inflate methods produce the root and pass it to bind. bind looks up each
 * id in a fixed order, the six layouts first and then the six text views, and builds the binding
 * only if every lookup succeeds. The first absent id ends the lookups and is named in a
 * NullPointerException, so a layout lacking several views reports only one per call.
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
 * All twelve public fields are final and set from non-null lookups, so callers can use them
 * without null checks once an instance exists.
 */
public final class ViewStockBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout earningRatioLayout;

  @NonNull
  public final LinearLayout marketValLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout stockBasicLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView earningRatioValue;

  @NonNull
  public final TextView marketValValue;

  @NonNull
  public final TextView priceValue;

  /**
   * Parameters follow the order of the lookups in bind; the root comes first and is the one view
   * that is not looked up.
   */
  private ViewStockBasicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeLayout,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout earningRatioLayout,
      @NonNull LinearLayout marketValLayout, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout stockBasicLayout, @NonNull TextView codeText,
      @NonNull TextView codeValue, @NonNull TextView dateValue,
      @NonNull TextView earningRatioValue, @NonNull TextView marketValValue,
      @NonNull TextView priceValue) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.dateLayout = dateLayout;
    this.earningRatioLayout = earningRatioLayout;
    this.marketValLayout = marketValLayout;
    this.priceLayout = priceLayout;
    this.stockBasicLayout = stockBasicLayout;
    this.codeText = codeText;
    this.codeValue = codeValue;
    this.dateValue = dateValue;
    this.earningRatioValue = earningRatioValue;
    this.marketValValue = marketValValue;
    this.priceValue = priceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ViewStockBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; addView then attaches that same
    // root, and bind receives the root whether or not attaching was asked for.
    View root = inflater.inflate(R.layout.view_stock_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockBasicBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: with ll_code through ll_stock_basic present but tv_code_text absent, six lookups
    // succeed, the seventh breaks with missingId tvCodeText, and the remaining five text views are
    // not looked up.
    missingId: {
      id = R.id.ll_code;
      missingId = "llCode";
      // Lookups search the whole subtree under rootView, so ll_code need not be a direct child of
      // the root.
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ll_date;
      missingId = "llDate";
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ll_earningRatio;
      missingId = "llEarningRatio";
      LinearLayout earningRatioLayout = rootView.findViewById(id);
      if (earningRatioLayout == null) {
        break missingId;
      }

      id = R.id.ll_marketVal;
      missingId = "llMarketVal";
      LinearLayout marketValLayout = rootView.findViewById(id);
      if (marketValLayout == null) {
        break missingId;
      }

      id = R.id.ll_price;
      missingId = "llPrice";
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ll_stock_basic;
      missingId = "llStockBasic";
      LinearLayout stockBasicLayout = rootView.findViewById(id);
      if (stockBasicLayout == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      missingId = "tvCodeText";
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      missingId = "tvCodeValue";
      TextView codeValue = rootView.findViewById(id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      missingId = "tvDateValue";
      TextView dateValue = rootView.findViewById(id);
      if (dateValue == null) {
        break missingId;
      }

      // The resource id tv_earningRatio_value keeps its mixed case, while the message name for it
      // is tvEarningRatioValue.
      id = R.id.tv_earningRatio_value;
      missingId = "tvEarningRatioValue";
      TextView earningRatioValue = rootView.findViewById(id);
      if (earningRatioValue == null) {
        break missingId;
      }

      id = R.id.tv_marketVal_value;
      missingId = "tvMarketValValue";
      TextView marketValValue = rootView.findViewById(id);
      if (marketValValue == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      missingId = "tvPriceValue";
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the LinearLayout cast on the root
      // is the last check and throws ClassCastException for any other root type.
      return new ViewStockBasicBinding((LinearLayout) rootView, codeLayout, dateLayout,
          earningRatioLayout, marketValLayout, priceLayout, stockBasicLayout, codeText, codeValue,
          dateValue, earningRatioValue, marketValValue, priceValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
