/*
 * Binds the holder_pay_history layout, a RelativeLayout root with a nested RelativeLayout and five
 * TextViews. The inflate overloads build the view tree and hand it to bind. bind resolves six ids
 * in order and returns a binding only if every one is found; otherwise it throws naming the first
 * gap.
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

public final class PayHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPayHis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: its only caller is bind, which ensures every argument is non-null before calling.
   */
  private PayHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlPayHis,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvOrderId,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlPayHis = rlPayHis;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still applies the parent's layout params to
    // the root; the parent is optional unless attachToParent is true.
    View root = inflater.inflate(R.layout.holder_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are checked in the order rl_pay_his, tv_content, tv_money, tv_order_id, tv_status,
    // tv_time, so a layout missing both tv_money and tv_time reports tvMoney.
    missingId: {
      id = R.id.rl_pay_his;
      RelativeLayout rlPayHis = rootView.findViewById(id);
      if (rlPayHis == null) {
        missingId = "rlPayHis";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        missingId = "tvMoney";
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        missingId = "tvOrderId";
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The root passed in must be a RelativeLayout; a root of another class throws
      // ClassCastException after all lookups succeed.
      return new PayHistoryBinding((RelativeLayout) rootView, rlPayHis, tvContent, tvMoney,
          tvOrderId, tvStatus, tvTime);
    }
    // Reached only through a break, so the message always carries exactly one field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
