/*
 * Binds the item_entrust_fund_layout tree. inflate builds it from the resource and passes its
 * RelativeLayout root to bind, which finds eight required children (a button, an image, a nested
 * RelativeLayout, four TextViews and a plain View) and stores them in final fields. Lookups run in
 * a fixed order and stop at the first one that fails, so a returned binding has every field
 * non-null and callers need no lookups by ID of their own.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class EntrustFundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContactIr;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final RelativeLayout rlEntrustFund;

  @NonNull
  public final TextView tvAllocation;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private EntrustFundItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContactIr,
      @NonNull ImageView ivDetail, @NonNull RelativeLayout rlEntrustFund,
      @NonNull TextView tvAllocation, @NonNull TextView tvDirection, @NonNull TextView tvFundName,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnContactIr = btnContactIr;
    this.ivDetail = ivDetail;
    this.rlEntrustFund = rlEntrustFund;
    this.tvAllocation = tvAllocation;
    this.tvDirection = tvDirection;
    this.tvFundName = tvFundName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrustFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrustFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root; passing
    // true would hand back the parent and bind would run against it.
    View root = inflater.inflate(R.layout.item_entrust_fund_layout, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrustFundItemBinding bind(@NonNull View rootView) {
    // Each required view is checked in order; the first one missing is reported by name.
    String missingName;
    // Example: with btn_contact_ir, iv_detail and rl_entrust_fund present but tv_allocation
    // absent, missingName was last set to "tvAllocation", the break skips every later lookup and
    // the constructor, and the exception names tvAllocation. Any later missing views go unreported
    // until this one exists.
    missingId: {
      missingName = "btnContactIr";
      // findViewById is generic, so a view that has this ID but is not a Button throws
      // ClassCastException at this assignment instead of taking the null branch.
      Button btnContactIr = rootView.findViewById(R.id.btn_contact_ir);
      if (btnContactIr == null) {
        break missingId;
      }

      missingName = "ivDetail";
      ImageView ivDetail = rootView.findViewById(R.id.iv_detail);
      if (ivDetail == null) {
        break missingId;
      }

      missingName = "rlEntrustFund";
      RelativeLayout rlEntrustFund = rootView.findViewById(R.id.rl_entrust_fund);
      if (rlEntrustFund == null) {
        break missingId;
      }

      missingName = "tvAllocation";
      TextView tvAllocation = rootView.findViewById(R.id.tv_allocation);
      if (tvAllocation == null) {
        break missingId;
      }

      missingName = "tvDirection";
      TextView tvDirection = rootView.findViewById(R.id.tv_direction);
      if (tvDirection == null) {
        break missingId;
      }

      missingName = "tvFundName";
      TextView tvFundName = rootView.findViewById(R.id.tv_fund_name);
      if (tvFundName == null) {
        break missingId;
      }

      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new EntrustFundItemBinding((RelativeLayout) rootView, btnContactIr, ivDetail,
          rlEntrustFund, tvAllocation, tvDirection, tvFundName, tvTime, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
