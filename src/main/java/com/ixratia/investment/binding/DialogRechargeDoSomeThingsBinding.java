/*
 * Binds dialog_recharge_do_some_things: inflate builds the view tree, and bind finds a
 * LinearLayout and four TextViews by id. It creates the instance only when all five exist;
 * otherwise it throws with the name of the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogRechargeDoSomeThingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRechargeOk;

  /**
   * Private; bind calls it only after all five lookups succeeded, so no field is null.
   */
  private DialogRechargeDoSomeThingsBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvRechargeOk) {
    this.root = root;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRechargeOk = tvRechargeOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRechargeDoSomeThingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeDoSomeThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.dialog_recharge_do_some_things, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDoSomeThingsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookup order decides which name is reported: if tv_cancel and tv_content are both absent,
      // only "tvCancel" appears in the message.
      missingId = "llButton";
      LinearLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }
      missingId = "tvRechargeOk";
      TextView tvRechargeOk = rootView.findViewById(R.id.tv_recharge_ok);
      if (tvRechargeOk == null) {
        break missingId;
      }
      // The cast fails with ClassCastException unless the top view is a LinearLayout.
      return new DialogRechargeDoSomeThingsBinding((LinearLayout) rootView, llButton, tvCancel,
          tvConfirm, tvContent, tvRechargeOk);
    }
    // Reached only by a break from the block above, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
