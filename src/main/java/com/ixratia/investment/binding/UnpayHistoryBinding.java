/*
 * Binds the holder_unpay_history layout, whose root is a RelativeLayout, to a RelativeLayout found
 * by ID and five text views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the six children by ID in order and returns a binding only if all are present.
 * Otherwise it throws a NullPointerException whose message names the first view not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UnpayHistoryBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view bind was called with, not one looked up
   * by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payHistoryLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private UnpayHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payHistoryLayout, @NonNull TextView content, @NonNull TextView money,
      @NonNull TextView orderId, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.payHistoryLayout = payHistoryLayout;
    this.content = content;
    this.money = money;
    this.orderId = orderId;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnpayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the caller
    // decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnpayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the inflated root, which
    // bind needs. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.holder_unpay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnpayHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before searching for it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "rlPayHis";
      // First of six lookups. Each miss exits the labeled block at once, so a layout lacking both
      // rl_pay_his and tv_time is reported as "rlPayHis".
      RelativeLayout payHistoryLayout = rootView.findViewById(R.id.rl_pay_his);
      if (payHistoryLayout == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView money = rootView.findViewById(R.id.tv_money);
      if (money == null) {
        break missingId;
      }

      missingId = "tvOrderId";
      TextView orderId = rootView.findViewById(R.id.tv_order_id);
      if (orderId == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView status = rootView.findViewById(R.id.tv_status);
      if (status == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the return type of getRoot.
      return new UnpayHistoryBinding((RelativeLayout) rootView, payHistoryLayout, content, money,
          orderId, status, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
