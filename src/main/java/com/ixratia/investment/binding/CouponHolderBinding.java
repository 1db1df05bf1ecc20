/*
 * Wraps the view tree of the holder_coupon layout, whose root is a RelativeLayout, in a binding
 * with one LinearLayout and seven TextViews as final fields. inflate builds the tree and hands the
 * root to bind. bind looks up the eight children by ID one after another and builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * absent field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CouponHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyBottomText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each argument.
   */
  private CouponHolderBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llCoupon,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoText, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyBottomText, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUse) {
    this.root = root;
    this.llCoupon = llCoupon;
    this.tvInfo = tvInfo;
    this.tvInfoText = tvInfoText;
    this.tvMoney = tvMoney;
    this.tvMoneyBottomText = tvMoneyBottomText;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent. addView
    // then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponHolderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name recorded.
    String missingId;
    missingId: {
      missingId = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvInfoText";
      TextView tvInfoText = rootView.findViewById(R.id.tv_info_text);
      if (tvInfoText == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvMoneyBottomText";
      TextView tvMoneyBottomText = rootView.findViewById(R.id.tv_money_bottom_text);
      if (tvMoneyBottomText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUse";
      TextView tvUse = rootView.findViewById(R.id.tv_use);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires holder_coupon's root to be a RelativeLayout; otherwise
      // ClassCastException is thrown here rather than NullPointerException.
      return new CouponHolderBinding((RelativeLayout) rootView, llCoupon, tvInfo, tvInfoText,
          tvMoney, tvMoneyBottomText, tvName, tvTime, tvUse);
    }
    // Example: with tv_money absent, the lookups for llCoupon, tvInfo and tvInfoText succeed,
    // missingId has just been set to "tvMoney", and the message ends in tvMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
