/*
 * Binds the activity_mine_credit_history layout. inflate builds the view tree and passes its
 * LinearLayout root to bind, which resolves six required child views by id and stores them as
 * final fields. Two fields are the AndroidX RecyclerView and SwipeRefreshLayout, so the layout
 * must use those exact classes for the typed lookups to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityMineCreditHistoryBinding implements ViewBinding {
  /**
   * Private top view returned by getRoot; it is the object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCreditEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all six lookups found a view.
   */
  private ActivityMineCreditHistoryBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCreditEnter,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvCreditEnter = tvCreditEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMineCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, so bind always receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_mine_credit_history, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCreditHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each step records the name before its lookup, so a null result breaks out with the right
      // name. For example, a missing swipe_refresh gives "Missing required view with ID:
      // swipeRefresh", and tv_credit_enter and tv_title are then never checked.
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }
      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }
      missingId = "tvCreditEnter";
      TextView tvCreditEnter = rootView.findViewById(R.id.tv_credit_enter);
      if (tvCreditEnter == null) {
        break missingId;
      }
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMineCreditHistoryBinding((LinearLayout) rootView, ivBack, rlHeader, rvList,
          swipeRefresh, tvCreditEnter, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
