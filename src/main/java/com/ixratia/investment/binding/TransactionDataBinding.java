/*
 * Binds the item_transaction_data_layout layout. inflate builds the view tree from that resource
 * and passes its root to bind. bind resolves fifteen child views by ID: three LinearLayouts, two
 * RadioButtons and ten TextViews. Nine of the TextViews form list, purchase and stock sets of
 * company, number and proportion, plus a stock title. bind passes them to the private constructor
 * with the LinearLayout root. As bind is the only route to that constructor and throws at the
 * first lookup that fails, every returned binding has all sixteen fields set.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TransactionDataBinding implements ViewBinding {

  /**
   * The root returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liList;

  @NonNull
  public final LinearLayout liPurchase;

  @NonNull
  public final LinearLayout liStock;

  @NonNull
  public final RadioButton rbTransactionAmount;

  @NonNull
  public final RadioButton rbTransactionEvent;

  @NonNull
  public final TextView tvListCompany;

  @NonNull
  public final TextView tvListNumber;

  @NonNull
  public final TextView tvListProportion;

  @NonNull
  public final TextView tvPurchaseCompany;

  @NonNull
  public final TextView tvPurchaseNumber;

  @NonNull
  public final TextView tvPurchaseProportion;

  @NonNull
  public final TextView tvStockCompany;

  @NonNull
  public final TextView tvStockNumber;

  @NonNull
  public final TextView tvStockProportion;

  @NonNull
  public final TextView tvStockTitle;

  /**
   * Takes the root and the fifteen views in the same order bind looks them up. Only bind calls it,
   * after each argument has been checked for null.
   */
  private TransactionDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liList,
      @NonNull LinearLayout liPurchase, @NonNull LinearLayout liStock,
      @NonNull RadioButton rbTransactionAmount, @NonNull RadioButton rbTransactionEvent,
      @NonNull TextView tvListCompany, @NonNull TextView tvListNumber,
      @NonNull TextView tvListProportion, @NonNull TextView tvPurchaseCompany,
      @NonNull TextView tvPurchaseNumber, @NonNull TextView tvPurchaseProportion,
      @NonNull TextView tvStockCompany, @NonNull TextView tvStockNumber,
      @NonNull TextView tvStockProportion, @NonNull TextView tvStockTitle) {
    this.rootView = rootView;
    this.liList = liList;
    this.liPurchase = liPurchase;
    this.liStock = liStock;
    this.rbTransactionAmount = rbTransactionAmount;
    this.rbTransactionEvent = rbTransactionEvent;
    this.tvListCompany = tvListCompany;
    this.tvListNumber = tvListNumber;
    this.tvListProportion = tvListProportion;
    this.tvPurchaseCompany = tvPurchaseCompany;
    this.tvPurchaseNumber = tvPurchaseNumber;
    this.tvPurchaseProportion = tvPurchaseProportion;
    this.tvStockCompany = tvStockCompany;
    this.tvStockNumber = tvStockNumber;
    this.tvStockProportion = tvStockProportion;
    this.tvStockTitle = tvStockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is supplied only so it can build
    // matching layout params. The following addView does the attaching and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDataBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingId;
    // Each lookup sets missingId first, then breaks out of the labeled block if the view is null,
    // which skips the return and reaches the throw. The lookups run from liList to tvStockTitle,
    // so when several views are absent only the earliest is reported and the rest are never
    // searched.
    missingId: {
      missingId = "liList";
      LinearLayout liList = rootView.findViewById(R.id.li_list);
      if (liList == null) {
        break missingId;
      }

      missingId = "liPurchase";
      LinearLayout liPurchase = rootView.findViewById(R.id.li_purchase);
      if (liPurchase == null) {
        break missingId;
      }

      missingId = "liStock";
      LinearLayout liStock = rootView.findViewById(R.id.li_stock);
      if (liStock == null) {
        break missingId;
      }

      // The two RadioButtons are found by ID like any other view, and a missing one stops binding
      // the same way.
      missingId = "rbTransactionAmount";
      RadioButton rbTransactionAmount =
          rootView.findViewById(R.id.rb_transaction_amount);
      if (rbTransactionAmount == null) {
        break missingId;
      }

      missingId = "rbTransactionEvent";
      RadioButton rbTransactionEvent =
          rootView.findViewById(R.id.rb_transaction_event);
      if (rbTransactionEvent == null) {
        break missingId;
      }

      missingId = "tvListCompany";
      TextView tvListCompany = rootView.findViewById(R.id.tv_list_company);
      if (tvListCompany == null) {
        break missingId;
      }

      missingId = "tvListNumber";
      TextView tvListNumber = rootView.findViewById(R.id.tv_list_number);
      if (tvListNumber == null) {
        break missingId;
      }

      missingId = "tvListProportion";
      TextView tvListProportion = rootView.findViewById(R.id.tv_list_proportion);
      if (tvListProportion == null) {
        break missingId;
      }

      missingId = "tvPurchaseCompany";
      TextView tvPurchaseCompany = rootView.findViewById(R.id.tv_purchase_company);
      if (tvPurchaseCompany == null) {
        break missingId;
      }

      missingId = "tvPurchaseNumber";
      TextView tvPurchaseNumber = rootView.findViewById(R.id.tv_purchase_number);
      if (tvPurchaseNumber == null) {
        break missingId;
      }

      missingId = "tvPurchaseProportion";
      TextView tvPurchaseProportion =
          rootView.findViewById(R.id.tv_purchase_proportion);
      if (tvPurchaseProportion == null) {
        break missingId;
      }

      missingId = "tvStockCompany";
      TextView tvStockCompany = rootView.findViewById(R.id.tv_stock_company);
      if (tvStockCompany == null) {
        break missingId;
      }

      missingId = "tvStockNumber";
      TextView tvStockNumber = rootView.findViewById(R.id.tv_stock_number);
      if (tvStockNumber == null) {
        break missingId;
      }

      missingId = "tvStockProportion";
      TextView tvStockProportion = rootView.findViewById(R.id.tv_stock_proportion);
      if (tvStockProportion == null) {
        break missingId;
      }

      missingId = "tvStockTitle";
      TextView tvStockTitle = rootView.findViewById(R.id.tv_stock_title);
      if (tvStockTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new TransactionDataBinding((LinearLayout) rootView, liList, liPurchase, liStock,
          rbTransactionAmount, rbTransactionEvent, tvListCompany, tvListNumber, tvListProportion,
          tvPurchaseCompany, tvPurchaseNumber, tvPurchaseProportion, tvStockCompany, tvStockNumber,
          tvStockProportion, tvStockTitle);
    }
    // missingId holds the Java field name, not the resource name. For example, if
    // tv_purchase_number is absent, the eight lookups before it pass, the ninth breaks, and the
    // message ends in "tvPurchaseNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
