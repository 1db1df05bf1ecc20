/*
 * Inflates or wraps the activity_entrust_funds layout and exposes seven of its views as typed
 * final fields. inflate produces the view tree and passes it to bind. bind finds each view by ID
 * in declaration order. It either builds the instance or throws a NullPointerException naming the
 * first view it could not find, so a returned binding has no null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrShapeButton;

public final class ActivityEntrustFundsBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to RelativeLayout. This is the tree root, not the view under
   * R.id.root_view that rootViewLayout holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrShapeButton btnLookFund;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Found under R.id.root_view; a miss is reported as "rootView", which matches the ID rather than
   * this field's name.
   */
  @NonNull
  public final RelativeLayout rootViewLayout;

  @NonNull
  public final RecyclerView rvFunds;

  @NonNull
  public final TextView tvTitle;

  private ActivityEntrustFundsBinding(@NonNull RelativeLayout rootView,
      @NonNull KrShapeButton btnLookFund, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rootViewLayout, @NonNull RecyclerView rvFunds,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLookFund = btnLookFund;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rootViewLayout = rootViewLayout;
    this.rvFunds = rvFunds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree whose root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The addView below
    // attaches only on request, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.activity_entrust_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustFundsBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Breaking out of this block skips the return and lands on the throw. For example, with
    // btnLookFund found but iv_back absent, it exits with missingId "ivBack".
    missingId: {
      missingId = "btnLookFund";
      KrShapeButton btnLookFund = rootView.findViewById(R.id.btn_look_fund);
      if (btnLookFund == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "rvFunds";
      RecyclerView rvFunds = rootView.findViewById(R.id.rv_funds);
      if (rvFunds == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the root was not a RelativeLayout.
      return new ActivityEntrustFundsBinding((RelativeLayout) rootView, btnLookFund, ivBack,
          rlBottom, rlHeader, rootViewLayout, rvFunds, tvTitle);
    }
    // Only the first missing view is named, even if later ones are also absent, since the lookups
    // stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
