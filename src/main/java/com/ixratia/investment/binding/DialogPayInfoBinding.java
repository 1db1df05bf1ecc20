/*
 * Gives typed access to the views of the dialog_pay_info layout, whose top view is a
 * RelativeLayout. inflate turns the layout resource into a view tree and hands it to bind. bind
 * looks up seventeen views by id in declaration order and gives up at the first one that is
 * absent. Only when all seventeen are found does bind call the private constructor, so every
 * public field of a built instance refers to a real view in the tree. getRoot returns that tree's
 * top view for the caller to show in a dialog or attach elsewhere.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogPayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLineDiscount;

  @NonNull
  public final RelativeLayout rlPayDiscount;

  @NonNull
  public final RelativeLayout rlPayInfo;

  @NonNull
  public final RelativeLayout rlPayMoney;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMoneySurplus;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPayMoneyDiscount;

  @NonNull
  public final TextView tvPayMoneyNum;

  @NonNull
  public final TextView tvSomeThings;

  @NonNull
  public final TextView tvSomeThingsText;

  /**
   * Private, so the only path to an instance is bind. The arguments arrive in the same order as
   * the lookups, which keeps each field paired with the view found under its own id.
   */
  private DialogPayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogContentLl, @NonNull ImageView ivClose,
      @NonNull ImageView ivLineDiscount, @NonNull RelativeLayout rlPayDiscount,
      @NonNull RelativeLayout rlPayInfo, @NonNull RelativeLayout rlPayMoney,
      @NonNull RelativeLayout rlPayType, @NonNull TextView tvConfirm, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountText, @NonNull TextView tvEmpty, @NonNull TextView tvMoneySurplus,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvPayMoneyDiscount,
      @NonNull TextView tvPayMoneyNum, @NonNull TextView tvSomeThings,
      @NonNull TextView tvSomeThingsText) {
    this.rootView = rootView;
    this.dialogContentLl = dialogContentLl;
    this.ivClose = ivClose;
    this.ivLineDiscount = ivLineDiscount;
    this.rlPayDiscount = rlPayDiscount;
    this.rlPayInfo = rlPayInfo;
    this.rlPayMoney = rlPayMoney;
    this.rlPayType = rlPayType;
    this.tvConfirm = tvConfirm;
    this.tvDiscount = tvDiscount;
    this.tvDiscountText = tvDiscountText;
    this.tvEmpty = tvEmpty;
    this.tvMoneySurplus = tvMoneySurplus;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPayMoneyDiscount = tvPayMoneyDiscount;
    this.tvPayMoneyNum = tvPayMoneyNum;
    this.tvSomeThings = tvSomeThings;
    this.tvSomeThingsText = tvSomeThingsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root is left detached and without
    // parent-specific layout params, which suits content handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params. attachToRoot
    // stays false, and the explicit addView below attaches the view only when asked. A true
    // attachToParent with a null parent would fail at that addView call.
    View root = inflater.inflate(R.layout.dialog_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayInfoBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets one failed lookup skip every later lookup and the constructor and
    // fall straight to the throw. For example, if the first six views exist but R.id.rl_pay_type
    // does not, missingId is "rlPayType" when the break fires. The exception then reports that
    // name rather than the resource id.
    missingId: {
      missingId = "dialogContentLl";
      LinearLayout dialogContentLl = rootView.findViewById(R.id.dialog_content_ll);
      if (dialogContentLl == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivLineDiscount";
      ImageView ivLineDiscount = rootView.findViewById(R.id.iv_line_discount);
      if (ivLineDiscount == null) {
        break missingId;
      }

      missingId = "rlPayDiscount";
      RelativeLayout rlPayDiscount = rootView.findViewById(R.id.rl_pay_discount);
      if (rlPayDiscount == null) {
        break missingId;
      }

      missingId = "rlPayInfo";
      RelativeLayout rlPayInfo = rootView.findViewById(R.id.rl_pay_info);
      if (rlPayInfo == null) {
        break missingId;
      }

      missingId = "rlPayMoney";
      RelativeLayout rlPayMoney = rootView.findViewById(R.id.rl_pay_money);
      if (rlPayMoney == null) {
        break missingId;
      }

      missingId = "rlPayType";
      RelativeLayout rlPayType = rootView.findViewById(R.id.rl_pay_type);
      if (rlPayType == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvDiscountText";
      TextView tvDiscountText = rootView.findViewById(R.id.tv_discount_text);
      if (tvDiscountText == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvMoneySurplus";
      TextView tvMoneySurplus = rootView.findViewById(R.id.tv_money_surplus);
      if (tvMoneySurplus == null) {
        break missingId;
      }

      missingId = "tvMoneyUnit";
      TextView tvMoneyUnit = rootView.findViewById(R.id.tv_money_unit);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      missingId = "tvPayMoneyDiscount";
      TextView tvPayMoneyDiscount = rootView.findViewById(R.id.tv_pay_money_discount);
      if (tvPayMoneyDiscount == null) {
        break missingId;
      }

      missingId = "tvPayMoneyNum";
      TextView tvPayMoneyNum = rootView.findViewById(R.id.tv_pay_money_num);
      if (tvPayMoneyNum == null) {
        break missingId;
      }

      missingId = "tvSomeThings";
      TextView tvSomeThings = rootView.findViewById(R.id.tv_some_things);
      if (tvSomeThings == null) {
        break missingId;
      }

      missingId = "tvSomeThingsText";
      TextView tvSomeThingsText = rootView.findViewById(R.id.tv_some_things_text);
      if (tvSomeThingsText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views. The cast of rootView is
      // the last point that can still fail.
      return new DialogPayInfoBinding((RelativeLayout) rootView, dialogContentLl, ivClose,
          ivLineDiscount, rlPayDiscount, rlPayInfo, rlPayMoney, rlPayType, tvConfirm, tvDiscount,
          tvDiscountText, tvEmpty, tvMoneySurplus, tvMoneyUnit, tvPayMoneyDiscount, tvPayMoneyNum,
          tvSomeThings, tvSomeThingsText);
    }
    // Reached only through a break, and missingId then holds the field name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
