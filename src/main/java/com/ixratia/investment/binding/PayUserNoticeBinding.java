/*
 * Binds the LinearLayout root of R.layout.dialog_pay_user_notice to three child views: a TextView,
 * an ImageView and a LinearLayout. inflate builds the view tree and passes its root to bind, which
 * returns an instance only when all three ids are found under that root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PayUserNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llConfirm;

  private PayUserNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirm,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llConfirm) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivCancel = ivCancel;
    this.llConfirm = llConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root rather than the parent.
    // Attaching, when wanted, is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_pay_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUserNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing view can be reported.
    int id;
    String missingId;
    // Lookups run in the order btConfirm, ivCancel, llConfirm. If both btConfirm and llConfirm are
    // absent, only "btConfirm" is reported, because the first break ends the search.
    missingId: {
      id = R.id.bt_confirm;
      missingId = "btConfirm";
      TextView btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      missingId = "llConfirm";
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for a root of any other
      // class.
      return new PayUserNoticeBinding((LinearLayout) rootView, btConfirm, ivCancel, llConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
