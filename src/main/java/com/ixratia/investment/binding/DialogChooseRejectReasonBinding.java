/*
 * Binds the dialog_choose_reject_reason layout to typed fields for two buttons, four check boxes,
 * a nested layout and a title. Both inflate overloads end in bind, which checks eight ids in turn
 * and builds the object only when all are found; a missing one raises NullPointerException naming
 * its field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogChooseRejectReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox rd01;

  @NonNull
  public final CheckBox rd02;

  @NonNull
  public final CheckBox rd03;

  @NonNull
  public final CheckBox rd04;

  /**
   * Separate from the private root field: it is whatever view carries rl_root, found in the tree
   * passed to bind.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseRejectReasonBinding(@NonNull RelativeLayout root, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull CheckBox rd01, @NonNull CheckBox rd02,
      @NonNull CheckBox rd03, @NonNull CheckBox rd04, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.rd01 = rd01;
    this.rd02 = rd02;
    this.rd03 = rd03;
    this.rd04 = rd04;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChooseRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root because attachToRoot is false; passing
    // parent anyway gives it matching layout params. attachToParent true requires a non-null
    // parent, as addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choose_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRejectReasonBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first null; if several ids are absent, only the
    // earliest is reported, for example btnCancel before rd01.
    missingView: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingView;
      }

      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingView;
      }

      missingId = "rd01";
      // The four check boxes are looked up independently, and nothing in bind links their checked
      // states.
      CheckBox rd01 = rootView.findViewById(R.id.rd_01);
      if (rd01 == null) {
        break missingView;
      }

      missingId = "rd02";
      CheckBox rd02 = rootView.findViewById(R.id.rd_02);
      if (rd02 == null) {
        break missingView;
      }

      missingId = "rd03";
      CheckBox rd03 = rootView.findViewById(R.id.rd_03);
      if (rd03 == null) {
        break missingView;
      }

      missingId = "rd04";
      CheckBox rd04 = rootView.findViewById(R.id.rd_04);
      if (rd04 == null) {
        break missingView;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // The cast requires the root view itself to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogChooseRejectReasonBinding((RelativeLayout) rootView, btnCancel, btnNext,
          rd01, rd02, rd03, rd04, rlRoot, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
