/*
 * Binds the activity_user_remaining layout to fifty typed child views under a RelativeLayout root,
 * along the same inflate, bind and constructor path as the other bindings. Many views come in
 * parallel sets keyed by the suffixes 10, 20, 50, 100, 200 and 500, and several toolbar views have
 * a plain and a Black or White variant. Each one is a separate required id. bind fetches them all
 * in one fixed sequence and stops at the first one that is absent. The private constructor only
 * stores what bind found, so a binding exists only when every lookup succeeded.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UserRemainingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view passed to it to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderImg;

  /**
   * Each suffix, such as 10, has its own rlMoney container, ivSelected image, tvTopText label and
   * tvBottomText label, and each of these is bound to its own id.
   */
  @NonNull
  public final ImageView ivSelected10;

  @NonNull
  public final ImageView ivSelected100;

  @NonNull
  public final ImageView ivSelected20;

  @NonNull
  public final ImageView ivSelected200;

  @NonNull
  public final ImageView ivSelected50;

  @NonNull
  public final ImageView ivSelected500;

  /**
   * Paired with ivToolbarWhite; toolbarBack, toolbarHistory and toolbarTitle likewise each have a
   * Black counterpart. bind requires both members of every pair, so the layout must contain both.
   */
  @NonNull
  public final ImageView ivToolbar;

  @NonNull
  public final ImageView ivToolbarWhite;

  /**
   * llMoneyFirst and llMoneySec are fetched by their own ids, separately from llMoney;
   * findViewById finds each one at any depth below the root.
   */
  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMoneyFirst;

  @NonNull
  public final LinearLayout llMoneySec;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout rlMoney10;

  @NonNull
  public final RelativeLayout rlMoney100;

  @NonNull
  public final RelativeLayout rlMoney20;

  @NonNull
  public final RelativeLayout rlMoney200;

  @NonNull
  public final RelativeLayout rlMoney50;

  @NonNull
  public final RelativeLayout rlMoney500;

  /**
   * Typed as AndroidX NestedScrollView, so the scrollview id must be that class or a subclass, or
   * the implicit cast in bind fails.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar, so the layout element must be this
   * class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarBackBlack;

  @NonNull
  public final TextView toolbarHistory;

  @NonNull
  public final TextView toolbarHistoryBlack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitleBlack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvBottomText10;

  @NonNull
  public final TextView tvBottomText100;

  @NonNull
  public final TextView tvBottomText20;

  @NonNull
  public final TextView tvBottomText200;

  @NonNull
  public final TextView tvBottomText50;

  @NonNull
  public final TextView tvBottomText500;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayEmpty;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvTopText10;

  @NonNull
  public final TextView tvTopText100;

  @NonNull
  public final TextView tvTopText20;

  @NonNull
  public final TextView tvTopText200;

  @NonNull
  public final TextView tvTopText50;

  @NonNull
  public final TextView tvTopText500;

  @NonNull
  public final TextView tvUserRemainingMoney;

  @NonNull
  public final TextView tvUserRemainingMoneyUnit;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Declared last and passed as the constructor's last argument, although bind looks it up between
   * rlMoney500 and scrollview.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the annotations record that guarantee but do not enforce it.
   */
  private UserRemainingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderImg,
      @NonNull ImageView ivSelected10, @NonNull ImageView ivSelected100,
      @NonNull ImageView ivSelected20, @NonNull ImageView ivSelected200,
      @NonNull ImageView ivSelected50, @NonNull ImageView ivSelected500,
      @NonNull ImageView ivToolbar, @NonNull ImageView ivToolbarWhite,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llMoneyFirst,
      @NonNull LinearLayout llMoneySec, @NonNull LinearLayout llPay,
      @NonNull RelativeLayout rlMoney10, @NonNull RelativeLayout rlMoney100,
      @NonNull RelativeLayout rlMoney20, @NonNull RelativeLayout rlMoney200,
      @NonNull RelativeLayout rlMoney50, @NonNull RelativeLayout rlMoney500,
      @NonNull NestedScrollView scrollview, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarBackBlack,
      @NonNull TextView toolbarHistory, @NonNull TextView toolbarHistoryBlack,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitleBlack,
      @NonNull TextView tvAgreement, @NonNull TextView tvAlipay, @NonNull TextView tvBottomText,
      @NonNull TextView tvBottomText10, @NonNull TextView tvBottomText100,
      @NonNull TextView tvBottomText20, @NonNull TextView tvBottomText200,
      @NonNull TextView tvBottomText50, @NonNull TextView tvBottomText500, @NonNull TextView tvPay,
      @NonNull TextView tvPayEmpty, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvTopText, @NonNull TextView tvTopText10,
      @NonNull TextView tvTopText100, @NonNull TextView tvTopText20,
      @NonNull TextView tvTopText200, @NonNull TextView tvTopText50,
      @NonNull TextView tvTopText500, @NonNull TextView tvUserRemainingMoney,
      @NonNull TextView tvUserRemainingMoneyUnit, @NonNull TextView tvWechatPay,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.ivHeaderImg = ivHeaderImg;
    this.ivSelected10 = ivSelected10;
    this.ivSelected100 = ivSelected100;
    this.ivSelected20 = ivSelected20;
    this.ivSelected200 = ivSelected200;
    this.ivSelected50 = ivSelected50;
    this.ivSelected500 = ivSelected500;
    this.ivToolbar = ivToolbar;
    this.ivToolbarWhite = ivToolbarWhite;
    this.llMoney = llMoney;
    this.llMoneyFirst = llMoneyFirst;
    this.llMoneySec = llMoneySec;
    this.llPay = llPay;
    this.rlMoney10 = rlMoney10;
    this.rlMoney100 = rlMoney100;
    this.rlMoney20 = rlMoney20;
    this.rlMoney200 = rlMoney200;
    this.rlMoney50 = rlMoney50;
    this.rlMoney500 = rlMoney500;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarBackBlack = toolbarBackBlack;
    this.toolbarHistory = toolbarHistory;
    this.toolbarHistoryBlack = toolbarHistoryBlack;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleBlack = toolbarTitleBlack;
    this.tvAgreement = tvAgreement;
    this.tvAlipay = tvAlipay;
    this.tvBottomText = tvBottomText;
    this.tvBottomText10 = tvBottomText10;
    this.tvBottomText100 = tvBottomText100;
    this.tvBottomText20 = tvBottomText20;
    this.tvBottomText200 = tvBottomText200;
    this.tvBottomText50 = tvBottomText50;
    this.tvBottomText500 = tvBottomText500;
    this.tvPay = tvPay;
    this.tvPayEmpty = tvPayEmpty;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvTopText = tvTopText;
    this.tvTopText10 = tvTopText10;
    this.tvTopText100 = tvTopText100;
    this.tvTopText20 = tvTopText20;
    this.tvTopText200 = tvTopText200;
    this.tvTopText50 = tvTopText50;
    this.tvTopText500 = tvTopText500;
    this.tvUserRemainingMoney = tvUserRemainingMoney;
    this.tvUserRemainingMoneyUnit = tvUserRemainingMoneyUnit;
    this.tvWechatPay = tvWechatPay;
    this.rlToolbar = rlToolbar;
  }

  /**
   * Returns the RelativeLayout that bind stored, which is the same object that inflate produced or
   * that the caller passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while a non-null
    // parent still supplies layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_user_remaining, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails the inflated view stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserRemainingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // The lookups run in this fixed order, and that order decides which name the exception
      // reports when several ids are absent: the earliest in the sequence wins.
      missingId = "ivHeaderImg";
      ImageView ivHeaderImg = rootView.findViewById(R.id.iv_header_img);
      if (ivHeaderImg == null) {
        break missingId;
      }

      // The six ivSelected views are fetched as 10, 100, 20, 200, 50, 500, which is the order of
      // the suffixes sorted as text rather than by number; each suffixed group below repeats it.
      missingId = "ivSelected10";
      ImageView ivSelected10 = rootView.findViewById(R.id.iv_selected_10);
      if (ivSelected10 == null) {
        break missingId;
      }

      missingId = "ivSelected100";
      ImageView ivSelected100 = rootView.findViewById(R.id.iv_selected_100);
      if (ivSelected100 == null) {
        break missingId;
      }

      missingId = "ivSelected20";
      ImageView ivSelected20 = rootView.findViewById(R.id.iv_selected_20);
      if (ivSelected20 == null) {
        break missingId;
      }

      missingId = "ivSelected200";
      ImageView ivSelected200 = rootView.findViewById(R.id.iv_selected_200);
      if (ivSelected200 == null) {
        break missingId;
      }

      missingId = "ivSelected50";
      ImageView ivSelected50 = rootView.findViewById(R.id.iv_selected_50);
      if (ivSelected50 == null) {
        break missingId;
      }

      missingId = "ivSelected500";
      ImageView ivSelected500 = rootView.findViewById(R.id.iv_selected_500);
      if (ivSelected500 == null) {
        break missingId;
      }

      missingId = "ivToolbar";
      ImageView ivToolbar = rootView.findViewById(R.id.iv_toolbar);
      if (ivToolbar == null) {
        break missingId;
      }

      missingId = "ivToolbarWhite";
      ImageView ivToolbarWhite = rootView.findViewById(R.id.iv_toolbar_white);
      if (ivToolbarWhite == null) {
        break missingId;
      }

      missingId = "llMoney";
      LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
      if (llMoney == null) {
        break missingId;
      }

      missingId = "llMoneyFirst";
      LinearLayout llMoneyFirst = rootView.findViewById(R.id.ll_money_first);
      if (llMoneyFirst == null) {
        break missingId;
      }

      missingId = "llMoneySec";
      LinearLayout llMoneySec = rootView.findViewById(R.id.ll_money_sec);
      if (llMoneySec == null) {
        break missingId;
      }

      missingId = "llPay";
      LinearLayout llPay = rootView.findViewById(R.id.ll_pay);
      if (llPay == null) {
        break missingId;
      }

      // The reported names for the six rlMoney lookups follow the id spelling rl_moeny_*, not the
      // field names, so a missing rl_moeny_10 is reported as "rlMoeny10".
      missingId = "rlMoeny10";
      RelativeLayout rlMoney10 = rootView.findViewById(R.id.rl_moeny_10);
      if (rlMoney10 == null) {
        break missingId;
      }

      missingId = "rlMoeny100";
      RelativeLayout rlMoney100 = rootView.findViewById(R.id.rl_moeny_100);
      if (rlMoney100 == null) {
        break missingId;
      }

      missingId = "rlMoeny20";
      RelativeLayout rlMoney20 = rootView.findViewById(R.id.rl_moeny_20);
      if (rlMoney20 == null) {
        break missingId;
      }

      missingId = "rlMoeny200";
      RelativeLayout rlMoney200 = rootView.findViewById(R.id.rl_moeny_200);
      if (rlMoney200 == null) {
        break missingId;
      }

      missingId = "rlMoeny50";
      RelativeLayout rlMoney50 = rootView.findViewById(R.id.rl_moeny_50);
      if (rlMoney50 == null) {
        break missingId;
      }

      missingId = "rlMoeny500";
      RelativeLayout rlMoney500 = rootView.findViewById(R.id.rl_moeny_500);
      if (rlMoney500 == null) {
        break missingId;
      }

      // Checked before scrollview, so a layout missing both rl_toolbar and scrollview reports
      // rlToolbar.
      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      // Assigning to NestedScrollView casts whatever view carries this id; a view of another class
      // throws ClassCastException instead of taking the break.
      missingId = "scrollview";
      NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      // The same cast applies here: the view must be the AndroidX Toolbar.
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The plain and Black toolbar views are separate ids, and each of them is required.
      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarBackBlack";
      ImageView toolbarBackBlack = rootView.findViewById(R.id.toolbar_back_black);
      if (toolbarBackBlack == null) {
        break missingId;
      }

      missingId = "toolbarHistory";
      TextView toolbarHistory = rootView.findViewById(R.id.toolbar_history);
      if (toolbarHistory == null) {
        break missingId;
      }

      missingId = "toolbarHistoryBlack";
      TextView toolbarHistoryBlack = rootView.findViewById(R.id.toolbar_history_black);
      if (toolbarHistoryBlack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "toolbarTitleBlack";
      TextView toolbarTitleBlack = rootView.findViewById(R.id.toolbar_title_black);
      if (toolbarTitleBlack == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvAlipay";
      TextView tvAlipay = rootView.findViewById(R.id.tv_alipay);
      if (tvAlipay == null) {
        break missingId;
      }

      // tv_bottom_text is an id distinct from the six suffixed tv_bottom_text_* ids, and all seven
      // must be present.
      missingId = "tvBottomText";
      TextView tvBottomText = rootView.findViewById(R.id.tv_bottom_text);
      if (tvBottomText == null) {
        break missingId;
      }

      missingId = "tvBottomText10";
      TextView tvBottomText10 = rootView.findViewById(R.id.tv_bottom_text_10);
      if (tvBottomText10 == null) {
        break missingId;
      }

      missingId = "tvBottomText100";
      TextView tvBottomText100 = rootView.findViewById(R.id.tv_bottom_text_100);
      if (tvBottomText100 == null) {
        break missingId;
      }

      missingId = "tvBottomText20";
      TextView tvBottomText20 = rootView.findViewById(R.id.tv_bottom_text_20);
      if (tvBottomText20 == null) {
        break missingId;
      }

      missingId = "tvBottomText200";
      TextView tvBottomText200 = rootView.findViewById(R.id.tv_bottom_text_200);
      if (tvBottomText200 == null) {
        break missingId;
      }

      missingId = "tvBottomText50";
      TextView tvBottomText50 = rootView.findViewById(R.id.tv_bottom_text_50);
      if (tvBottomText50 == null) {
        break missingId;
      }

      missingId = "tvBottomText500";
      TextView tvBottomText500 = rootView.findViewById(R.id.tv_bottom_text_500);
      if (tvBottomText500 == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "tvPayEmpty";
      TextView tvPayEmpty = rootView.findViewById(R.id.tv_pay_empty);
      if (tvPayEmpty == null) {
        break missingId;
      }

      missingId = "tvRechargeAmount";
      TextView tvRechargeAmount = rootView.findViewById(R.id.tv_recharge_amount);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // As with tvBottomText, the unsuffixed tv_top_text is required alongside the six suffixed
      // ones.
      missingId = "tvTopText";
      TextView tvTopText = rootView.findViewById(R.id.tv_top_text);
      if (tvTopText == null) {
        break missingId;
      }

      missingId = "tvTopText10";
      TextView tvTopText10 = rootView.findViewById(R.id.tv_top_text_10);
      if (tvTopText10 == null) {
        break missingId;
      }

      missingId = "tvTopText100";
      TextView tvTopText100 = rootView.findViewById(R.id.tv_top_text_100);
      if (tvTopText100 == null) {
        break missingId;
      }

      missingId = "tvTopText20";
      TextView tvTopText20 = rootView.findViewById(R.id.tv_top_text_20);
      if (tvTopText20 == null) {
        break missingId;
      }

      missingId = "tvTopText200";
      TextView tvTopText200 = rootView.findViewById(R.id.tv_top_text_200);
      if (tvTopText200 == null) {
        break missingId;
      }

      missingId = "tvTopText50";
      TextView tvTopText50 = rootView.findViewById(R.id.tv_top_text_50);
      if (tvTopText50 == null) {
        break missingId;
      }

      missingId = "tvTopText500";
      TextView tvTopText500 = rootView.findViewById(R.id.tv_top_text_500);
      if (tvTopText500 == null) {
        break missingId;
      }

      missingId = "tvUserRemainingMoney";
      TextView tvUserRemainingMoney = rootView.findViewById(R.id.tv_user_remaining_money);
      if (tvUserRemainingMoney == null) {
        break missingId;
      }

      missingId = "tvUserRemainingMoneyUnit";
      TextView tvUserRemainingMoneyUnit = rootView.findViewById(R.id.tv_user_remaining_money_unit);
      if (tvUserRemainingMoneyUnit == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every child view was found non-null.
      missingId = "tvWechatPay";
      TextView tvWechatPay = rootView.findViewById(R.id.tv_wechat_pay);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Argument order must match the parameter list exactly. Many parameters share a type such as
      // ImageView or TextView, so swapping two of them would still compile but bind the wrong
      // view. The root must also be a RelativeLayout for the cast.
      return new UserRemainingBinding((RelativeLayout) rootView, ivHeaderImg, ivSelected10,
          ivSelected100, ivSelected20, ivSelected200, ivSelected50, ivSelected500, ivToolbar,
          ivToolbarWhite, llMoney, llMoneyFirst, llMoneySec, llPay, rlMoney10, rlMoney100, rlMoney20,
          rlMoney200, rlMoney50, rlMoney500, scrollview, toolbar, toolbarBack, toolbarBackBlack,
          toolbarHistory, toolbarHistoryBlack, toolbarTitle, toolbarTitleBlack, tvAgreement,
          tvAlipay, tvBottomText, tvBottomText10, tvBottomText100, tvBottomText20, tvBottomText200,
          tvBottomText50, tvBottomText500, tvPay, tvPayEmpty, tvRechargeAmount, tvTopText,
          tvTopText10, tvTopText100, tvTopText20, tvTopText200, tvTopText50, tvTopText500,
          tvUserRemainingMoney, tvUserRemainingMoneyUnit, tvWechatPay, rlToolbar);
    }
    // Only a break gets here, and missingId holds the name set just before the failed lookup. For
    // example, a tree that lacks tv_pay but has every earlier id gives "Missing required view with
    // ID: tvPay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
