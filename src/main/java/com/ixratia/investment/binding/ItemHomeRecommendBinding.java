/*
 * Holds typed references to the thirteen views of the item_home_recommend_layout layout, whose
 * root must be a RelativeLayout. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each view by its
 * resource ID in a fixed order and stops at the first one not found, so an instance only ever
 * exists with every field set. All fields are final and set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

/**
 * Implements ViewBinding so generic code can reach the root view through getRoot without knowing
 * this concrete layout.
 */
public final class ItemHomeRecommendBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemRecommendClose;

  @NonNull
  public final CompanyAvatar imgItemRecommendLogo;

  @NonNull
  public final LinearLayout llItemRecommendHeader;

  @NonNull
  public final FlowLayout llItemRecommendLabel;

  @NonNull
  public final LinearLayout llItemRecommendMoney;

  @NonNull
  public final RelativeLayout rlItemRecommend;

  @NonNull
  public final TextView tvItemRecommendBp;

  @NonNull
  public final TextView tvItemRecommendDescribe;

  @NonNull
  public final TextView tvItemRecommendIndustry;

  @NonNull
  public final TextView tvItemRecommendInvestmentPhase;

  @NonNull
  public final TextView tvItemRecommendName;

  @NonNull
  public final TextView tvItemRecommendRecommendcontent;

  @NonNull
  public final TextView tvItemRecommendType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemHomeRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemRecommendClose, @NonNull CompanyAvatar imgItemRecommendLogo,
      @NonNull LinearLayout llItemRecommendHeader, @NonNull FlowLayout llItemRecommendLabel,
      @NonNull LinearLayout llItemRecommendMoney, @NonNull RelativeLayout rlItemRecommend,
      @NonNull TextView tvItemRecommendBp, @NonNull TextView tvItemRecommendDescribe,
      @NonNull TextView tvItemRecommendIndustry, @NonNull TextView tvItemRecommendInvestmentPhase,
      @NonNull TextView tvItemRecommendName, @NonNull TextView tvItemRecommendRecommendcontent,
      @NonNull TextView tvItemRecommendType) {
    this.rootView = rootView;
    this.imgItemRecommendClose = imgItemRecommendClose;
    this.imgItemRecommendLogo = imgItemRecommendLogo;
    this.llItemRecommendHeader = llItemRecommendHeader;
    this.llItemRecommendLabel = llItemRecommendLabel;
    this.llItemRecommendMoney = llItemRecommendMoney;
    this.rlItemRecommend = rlItemRecommend;
    this.tvItemRecommendBp = tvItemRecommendBp;
    this.tvItemRecommendDescribe = tvItemRecommendDescribe;
    this.tvItemRecommendIndustry = tvItemRecommendIndustry;
    this.tvItemRecommendInvestmentPhase = tvItemRecommendInvestmentPhase;
    this.tvItemRecommendName = tvItemRecommendName;
    this.tvItemRecommendRecommendcontent = tvItemRecommendRecommendcontent;
    this.tvItemRecommendType = tvItemRecommendType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; a non-null parent is still passed so the root gets
    // LayoutParams of the parent's type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_home_recommend_layout, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each break skips the return and falls through to the throw. For example, if
    // img_item_recommend_close and img_item_recommend_logo are found but ll_item_recommend_header
    // is not, missingId is "llItemRecommendHeader" at the throw and the later views are never
    // searched.
    missingId: {
      // missingId is set before each lookup, so it already names the view being searched for if
      // that lookup returns null.
      missingId = "imgItemRecommendClose";
      ImageView imgItemRecommendClose = rootView.findViewById(R.id.img_item_recommend_close);
      if (imgItemRecommendClose == null) {
        break missingId;
      }

      missingId = "imgItemRecommendLogo";
      // The generic result of findViewById is cast to CompanyAvatar on assignment; a view with
      // this ID of another type throws ClassCastException rather than counting as missing.
      CompanyAvatar imgItemRecommendLogo = rootView.findViewById(R.id.img_item_recommend_logo);
      if (imgItemRecommendLogo == null) {
        break missingId;
      }

      missingId = "llItemRecommendHeader";
      LinearLayout llItemRecommendHeader = rootView.findViewById(R.id.ll_item_recommend_header);
      if (llItemRecommendHeader == null) {
        break missingId;
      }

      missingId = "llItemRecommendLabel";
      FlowLayout llItemRecommendLabel = rootView.findViewById(R.id.ll_item_recommend_label);
      if (llItemRecommendLabel == null) {
        break missingId;
      }

      missingId = "llItemRecommendMoney";
      LinearLayout llItemRecommendMoney = rootView.findViewById(R.id.ll_item_recommend_money);
      if (llItemRecommendMoney == null) {
        break missingId;
      }

      missingId = "rlItemRecommend";
      RelativeLayout rlItemRecommend = rootView.findViewById(R.id.rl_item_recommend);
      if (rlItemRecommend == null) {
        break missingId;
      }

      missingId = "tvItemRecommendBp";
      TextView tvItemRecommendBp = rootView.findViewById(R.id.tv_item_recommend_bp);
      if (tvItemRecommendBp == null) {
        break missingId;
      }

      missingId = "tvItemRecommendDescribe";
      TextView tvItemRecommendDescribe = rootView.findViewById(R.id.tv_item_recommend_describe);
      if (tvItemRecommendDescribe == null) {
        break missingId;
      }

      missingId = "tvItemRecommendIndustry";
      TextView tvItemRecommendIndustry = rootView.findViewById(R.id.tv_item_recommend_industry);
      if (tvItemRecommendIndustry == null) {
        break missingId;
      }

      missingId = "tvItemRecommendInvestmentPhase";
      TextView tvItemRecommendInvestmentPhase =
          rootView.findViewById(R.id.tv_item_recommend_investment_phase);
      if (tvItemRecommendInvestmentPhase == null) {
        break missingId;
      }

      missingId = "tvItemRecommendName";
      TextView tvItemRecommendName = rootView.findViewById(R.id.tv_item_recommend_name);
      if (tvItemRecommendName == null) {
        break missingId;
      }

      missingId = "tvItemRecommendRecommendcontent";
      TextView tvItemRecommendRecommendcontent =
          rootView.findViewById(R.id.tv_item_recommend_recommendcontent);
      if (tvItemRecommendRecommendcontent == null) {
        break missingId;
      }

      missingId = "tvItemRecommendType";
      TextView tvItemRecommendType = rootView.findViewById(R.id.tv_item_recommend_type);
      if (tvItemRecommendType == null) {
        break missingId;
      }

      // rootView's own type is not checked by the lookups above, so a root that is not a
      // RelativeLayout throws ClassCastException here even after all thirteen views were found.
      return new ItemHomeRecommendBinding((RelativeLayout) rootView, imgItemRecommendClose,
          imgItemRecommendLogo, llItemRecommendHeader, llItemRecommendLabel, llItemRecommendMoney,
          rlItemRecommend, tvItemRecommendBp, tvItemRecommendDescribe, tvItemRecommendIndustry,
          tvItemRecommendInvestmentPhase, tvItemRecommendName, tvItemRecommendRecommendcontent,
          tvItemRecommendType);
    }
    // Reached only through a break. The message ends with the field name, not the XML ID: a
    // missing tv_item_recommend_type gives "Missing required view with ID: tvItemRecommendType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
