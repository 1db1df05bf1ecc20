/*
 * Inflates item_more_investor_layout and binds eleven of its views under a RelativeLayout root.
 * The views include a CompanyAvatar, five text views, a LinearLayout and two plain views. Either
 * inflate overload ends in bind. bind resolves each ID in field order and calls the private
 * constructor only when all eleven are present, so every public field of a returned binding is
 * non-null. The first missing ID raises NullPointerException naming its field.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class MoreInvestorBinding implements ViewBinding {
  /**
   * The lookup requires a CompanyAvatar under img_investor_header; any other view class fails the
   * assignment cast in bind.
   */
  @NonNull public final CompanyAvatar imgInvestorHeader;

  /**
   * findViewById also checks the view it is called on, so if the root carries item_more_investor,
   * this field is the same RelativeLayout that getRoot returns.
   */
  @NonNull public final RelativeLayout itemMoreInvestor;

  @NonNull public final LinearLayout llInvestorContent;

  @NonNull public final TextView tvDescribe;

  @NonNull public final TextView tvIntro;

  @NonNull public final TextView tvInvestorFollow;

  @NonNull public final TextView tvInvestorName;

  @NonNull public final TextView tvInvestorPosition;

  @NonNull public final TextView tvInvestorUnFollow;

  /**
   * This field and viewInvestorSeparate are typed as plain View, so any view class under their IDs
   * binds without a cast failure.
   */
  @NonNull public final View viewInvestorItemSeparate;

  @NonNull public final View viewInvestorSeparate;

  /**
   * The eleven view arguments follow field order, and several share the TextView type, so bind
   * must pass them in exactly this order or views would be wired to the wrong fields without a
   * compile error.
   */
  private MoreInvestorBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar imgInvestorHeader, @NonNull RelativeLayout itemMoreInvestor,
      @NonNull LinearLayout llInvestorContent, @NonNull TextView tvDescribe,
      @NonNull TextView tvIntro, @NonNull TextView tvInvestorFollow,
      @NonNull TextView tvInvestorName, @NonNull TextView tvInvestorPosition,
      @NonNull TextView tvInvestorUnFollow, @NonNull View viewInvestorItemSeparate,
      @NonNull View viewInvestorSeparate) {
    this.root = rootView;
    this.imgInvestorHeader = imgInvestorHeader;
    this.itemMoreInvestor = itemMoreInvestor;
    this.llInvestorContent = llInvestorContent;
    this.tvDescribe = tvDescribe;
    this.tvIntro = tvIntro;
    this.tvInvestorFollow = tvInvestorFollow;
    this.tvInvestorName = tvInvestorName;
    this.tvInvestorPosition = tvInvestorPosition;
    this.tvInvestorUnFollow = tvInvestorUnFollow;
    this.viewInvestorItemSeparate = viewInvestorItemSeparate;
    this.viewInvestorSeparate = viewInvestorSeparate;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.root;
  }

  /**
   * Final, set once in the constructor from the rootView that bind cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public static MoreInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container; the caller must attach
    // it and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_investor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInvestorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "imgInvestorHeader";
      CompanyAvatar imgInvestorHeader = rootView.findViewById(R.id.img_investor_header);
      if (imgInvestorHeader == null) {
        break missingId;
      }

      missingId = "itemMoreInvestor";
      RelativeLayout itemMoreInvestor = rootView.findViewById(R.id.item_more_investor);
      if (itemMoreInvestor == null) {
        break missingId;
      }

      missingId = "llInvestorContent";
      LinearLayout llInvestorContent = rootView.findViewById(R.id.ll_investor_content);
      if (llInvestorContent == null) {
        break missingId;
      }

      missingId = "tvDescribe";
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      missingId = "tvIntro";
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      missingId = "tvInvestorFollow";
      TextView tvInvestorFollow = rootView.findViewById(R.id.tv_investor_follow);
      if (tvInvestorFollow == null) {
        break missingId;
      }

      missingId = "tvInvestorName";
      TextView tvInvestorName = rootView.findViewById(R.id.tv_investor_name);
      if (tvInvestorName == null) {
        break missingId;
      }

      missingId = "tvInvestorPosition";
      TextView tvInvestorPosition = rootView.findViewById(R.id.tv_investor_position);
      if (tvInvestorPosition == null) {
        break missingId;
      }

      missingId = "tvInvestorUnFollow";
      // This resource ID is mixed case, so it must match the layout's ID spelling exactly, case
      // included.
      TextView tvInvestorUnFollow = rootView.findViewById(R.id.tv_investor_unFollow);
      if (tvInvestorUnFollow == null) {
        break missingId;
      }

      missingId = "viewInvestorItemSeparate";
      View viewInvestorItemSeparate = rootView.findViewById(R.id.view_investor_item_separate);
      if (viewInvestorItemSeparate == null) {
        break missingId;
      }

      missingId = "viewInvestorSeparate";
      View viewInvestorSeparate = rootView.findViewById(R.id.view_investor_separate);
      if (viewInvestorSeparate == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new MoreInvestorBinding((RelativeLayout) rootView, imgInvestorHeader, itemMoreInvestor,
          llInvestorContent, tvDescribe, tvIntro, tvInvestorFollow, tvInvestorName,
          tvInvestorPosition, tvInvestorUnFollow, viewInvestorItemSeparate, viewInvestorSeparate);
    }
    // Throwing instead of returning null makes a layout that lacks any required ID fail at bind
    // time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
