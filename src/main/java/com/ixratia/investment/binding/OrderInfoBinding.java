/*
 * Binds the fragment_order_info layout, a ScrollView root whose descendants show goods, coupon,
 * payment, shop and template details. bind looks up twenty-five views one after another in a fixed
 * order and passes them to the private constructor, so every public field is non-null once an
 * instance exists. inflate only creates the tree and delegates to bind, and bind can also wrap a
 * root inflated elsewhere. A missing view stops the sequence at once with a NullPointerException
 * naming it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class OrderInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields follow the same order as the constructor parameters and the lookups in bind, grouped by
   * widget type; adding a view means adding it in all three places at matching positions.
   */
  @NonNull
  public final ImageView lineTemplate;

  @NonNull
  public final ImageView orderSuccess;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final LinearLayout payNo;

  /**
   * A LinearLayout found by ll_template_content; its TextView counterpart, tv_template_content, is
   * held in templateContentText, so the two field names differ only by that suffix.
   */
  @NonNull
  public final LinearLayout templateContent;

  @NonNull
  public final LinearLayout templateId;

  /**
   * Likewise the LinearLayout for ll_template_title, distinct from templateTitleText, which holds
   * the TextView for tv_template_title.
   */
  @NonNull
  public final LinearLayout templateTitle;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView infoMoney;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoStatus;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPayNo;

  @NonNull
  public final TextView shopPayNumber;

  @NonNull
  public final TextView shopPayTime;

  @NonNull
  public final TextView shopPayType;

  @NonNull
  public final TextView shopPayWay;

  @NonNull
  public final TextView shopSerialNumber;

  @NonNull
  public final TextView templateContentText;

  @NonNull
  public final TextView templateInfo;

  @NonNull
  public final TextView templateTitleText;

  /**
   * Private, and bind is its only caller; the positional argument list must line up with this
   * parameter order, since eighteen parameters are TextView and swapping two of them would still
   * compile yet wire the wrong views.
   */
  private OrderInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView lineTemplate,
      @NonNull ImageView orderSuccess, @NonNull LinearLayout coupon, @NonNull LinearLayout payNo,
      @NonNull LinearLayout templateContent, @NonNull LinearLayout templateId,
      @NonNull LinearLayout templateTitle, @NonNull TextView couponMoney,
      @NonNull TextView couponName, @NonNull TextView goodsMoney, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView infoMoney, @NonNull TextView infoName,
      @NonNull TextView infoStatus, @NonNull TextView shopName, @NonNull TextView shopPayNo,
      @NonNull TextView shopPayNumber, @NonNull TextView shopPayTime,
      @NonNull TextView shopPayType, @NonNull TextView shopPayWay,
      @NonNull TextView shopSerialNumber, @NonNull TextView templateContentText,
      @NonNull TextView templateInfo, @NonNull TextView templateTitleText) {
    this.rootView = rootView;
    this.lineTemplate = lineTemplate;
    this.orderSuccess = orderSuccess;
    this.coupon = coupon;
    this.payNo = payNo;
    this.templateContent = templateContent;
    this.templateId = templateId;
    this.templateTitle = templateTitle;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.infoMoney = infoMoney;
    this.infoName = infoName;
    this.infoStatus = infoStatus;
    this.shopName = shopName;
    this.shopPayNo = shopPayNo;
    this.shopPayNumber = shopPayNumber;
    this.shopPayTime = shopPayTime;
    this.shopPayType = shopPayType;
    this.shopPayWay = shopPayWay;
    this.shopSerialNumber = shopSerialNumber;
    this.templateContentText = templateContentText;
    this.templateInfo = templateInfo;
    this.templateTitleText = templateTitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, so it is the same object as the root passed to
    // bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and handled by addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment is the label reported if the following lookup returns null; the
    // break jumps past the constructor call straight to the throw.
    missingId: {
      missingId = "ivLineTemplate";
      ImageView lineTemplate = rootView.findViewById(R.id.iv_line_template);
      if (lineTemplate == null) {
        break missingId;
      }

      missingId = "ivOrderSuccess";
      ImageView orderSuccess = rootView.findViewById(R.id.iv_order_success);
      if (orderSuccess == null) {
        break missingId;
      }

      // From here the five LinearLayout containers are checked, then the TextViews, each group in
      // alphabetical order of its labels.
      missingId = "llCoupon";
      LinearLayout coupon = rootView.findViewById(R.id.ll_coupon);
      if (coupon == null) {
        break missingId;
      }

      missingId = "llPayNo";
      LinearLayout payNo = rootView.findViewById(R.id.ll_pay_no);
      if (payNo == null) {
        break missingId;
      }

      missingId = "llTemplateContent";
      LinearLayout templateContent = rootView.findViewById(R.id.ll_template_content);
      if (templateContent == null) {
        break missingId;
      }

      missingId = "llTemplateId";
      LinearLayout templateId = rootView.findViewById(R.id.ll_template_id);
      if (templateId == null) {
        break missingId;
      }

      missingId = "llTemplateTitle";
      LinearLayout templateTitle = rootView.findViewById(R.id.ll_template_title);
      if (templateTitle == null) {
        break missingId;
      }

      missingId = "tvCouponMoney";
      TextView couponMoney = rootView.findViewById(R.id.tv_coupon_money);
      if (couponMoney == null) {
        break missingId;
      }

      missingId = "tvCouponName";
      TextView couponName = rootView.findViewById(R.id.tv_coupon_name);
      if (couponName == null) {
        break missingId;
      }

      missingId = "tvGoodsMoney";
      TextView goodsMoney = rootView.findViewById(R.id.tv_goods_money);
      if (goodsMoney == null) {
        break missingId;
      }

      missingId = "tvGoodsName";
      TextView goodsName = rootView.findViewById(R.id.tv_goods_name);
      if (goodsName == null) {
        break missingId;
      }

      missingId = "tvGoodsNum";
      TextView goodsNum = rootView.findViewById(R.id.tv_goods_num);
      if (goodsNum == null) {
        break missingId;
      }

      missingId = "tvInfoMoney";
      TextView infoMoney = rootView.findViewById(R.id.tv_info_money);
      if (infoMoney == null) {
        break missingId;
      }

      missingId = "tvInfoName";
      TextView infoName = rootView.findViewById(R.id.tv_info_name);
      if (infoName == null) {
        break missingId;
      }

      missingId = "tvInfoStatus";
      TextView infoStatus = rootView.findViewById(R.id.tv_info_status);
      if (infoStatus == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView shopName = rootView.findViewById(R.id.tv_shop_name);
      if (shopName == null) {
        break missingId;
      }

      missingId = "tvShopPayNo";
      TextView shopPayNo = rootView.findViewById(R.id.tv_shop_pay_no);
      if (shopPayNo == null) {
        break missingId;
      }

      missingId = "tvShopPayNumber";
      TextView shopPayNumber = rootView.findViewById(R.id.tv_shop_pay_number);
      if (shopPayNumber == null) {
        break missingId;
      }

      missingId = "tvShopPayTime";
      TextView shopPayTime = rootView.findViewById(R.id.tv_shop_pay_time);
      if (shopPayTime == null) {
        break missingId;
      }

      missingId = "tvShopPayType";
      TextView shopPayType = rootView.findViewById(R.id.tv_shop_pay_type);
      if (shopPayType == null) {
        break missingId;
      }

      missingId = "tvShopPayWay";
      TextView shopPayWay = rootView.findViewById(R.id.tv_shop_pay_way);
      if (shopPayWay == null) {
        break missingId;
      }

      missingId = "tvShopSerialNumber";
      TextView shopSerialNumber = rootView.findViewById(R.id.tv_shop_serial_number);
      if (shopSerialNumber == null) {
        break missingId;
      }

      missingId = "tvTemplateContent";
      // Stored in templateContentText because templateContent already holds the LinearLayout with
      // the similar ID.
      TextView templateContentText = rootView.findViewById(R.id.tv_template_content);
      if (templateContentText == null) {
        break missingId;
      }

      missingId = "tvTemplateInfo";
      TextView templateInfo = rootView.findViewById(R.id.tv_template_info);
      if (templateInfo == null) {
        break missingId;
      }

      missingId = "tvTemplateTitle";
      // Last lookup; reaching the constructor below means all twenty-five views were found.
      TextView templateTitleText = rootView.findViewById(R.id.tv_template_title);
      if (templateTitleText == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the root is another view type, and
      // this is checked only after every child lookup has passed.
      return new OrderInfoBinding((ScrollView) rootView, lineTemplate, orderSuccess, coupon, payNo,
          templateContent, templateId, templateTitle, couponMoney, couponName, goodsMoney,
          goodsName, goodsNum, infoMoney, infoName, infoStatus, shopName, shopPayNo, shopPayNumber,
          shopPayTime, shopPayType, shopPayWay, shopSerialNumber, templateContentText, templateInfo,
          templateTitleText);
    }
    // Reached only through a break, so missingId always holds a label here; for example, a layout
    // lacking ll_pay_no yields "Missing required view with ID: llPayNo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
