/*
 * Binds activity_push_funds, a RelativeLayout root with seven required children: a KrShapeButton,
 * an image view, three RelativeLayouts, a RecyclerView and a text view. inflate loads the layout
 * detached, attaches it on request and calls bind. bind finds each child by ID in declaration
 * order and throws a NullPointerException naming the first one absent. All fields are final once
 * the holder is built.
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

public final class PushFundsBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. rlRootView is looked up separately under root_view and
   * is the same object only if the top-level view carries that ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrShapeButton btnPushFund;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * Only located here; no adapter or layout manager is set, so the list shows nothing until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rvFunds;

  @NonNull
  public final TextView tvTitle;

  private PushFundsBinding(@NonNull RelativeLayout rootView, @NonNull KrShapeButton btnPushFund,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlRootView, @NonNull RecyclerView rvFunds,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPushFund = btnPushFund;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlRootView = rlRootView;
    this.rvFunds = rvFunds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. attachToParent true makes the next
    // line dereference it.
    View root = inflater.inflate(R.layout.activity_push_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushFundsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_push_fund;
      KrShapeButton btnPushFund = rootView.findViewById(id);
      if (btnPushFund == null) {
        missingId = "btnPushFund";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        missingId = "rlBottom";
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        missingId = "rlHeader";
        break missingId;
      }

      // The search key and the reported name differ from the field: the ID is root_view, the
      // message says rootView, and the field is rlRootView.
      id = R.id.root_view;
      RelativeLayout rlRootView = rootView.findViewById(id);
      if (rlRootView == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.rv_funds;
      RecyclerView rvFunds = rootView.findViewById(id);
      if (rvFunds == null) {
        missingId = "rvFunds";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new PushFundsBinding((RelativeLayout) rootView, btnPushFund, ivBack, rlBottom,
          rlHeader, rlRootView, rvFunds, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
