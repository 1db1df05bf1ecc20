/*
 * Gives typed access to the five views of the fragment_wonderful_express resource, under a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, then delegates to
 * bind. bind finds each view by ID in field order, stops at the first one that is missing, and
 * builds an immutable holder from them. llWonderfulExpressRoot is looked up separately from the
 * root view and is stored as its own field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentWonderfulExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWonderfulExpressClose;

  @NonNull
  public final LinearLayout llWonderfulExpressRoot;

  @NonNull
  public final TextView tvWonderfulExpressTitle;

  @NonNull
  public final RecyclerView wonderfulExpressRecyclerView;

  @NonNull
  public final View wonderfulExpressTopView;

  private FragmentWonderfulExpressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWonderfulExpressClose, @NonNull LinearLayout llWonderfulExpressRoot,
      @NonNull TextView tvWonderfulExpressTitle,
      @NonNull RecyclerView wonderfulExpressRecyclerView, @NonNull View wonderfulExpressTopView) {
    this.rootView = rootView;
    this.ivWonderfulExpressClose = ivWonderfulExpressClose;
    this.llWonderfulExpressRoot = llWonderfulExpressRoot;
    this.tvWonderfulExpressTitle = tvWonderfulExpressTitle;
    this.wonderfulExpressRecyclerView = wonderfulExpressRecyclerView;
    this.wonderfulExpressTopView = wonderfulExpressTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWonderfulExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWonderfulExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attach stays false so it returns the
    // inflated root, and addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wonderful_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWonderfulExpressBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null result jumps straight to the throw with missingId still naming the view just looked
    // up. For example, a layout without tv_wonderful_express_title reports
    // "tvWonderfulExpressTitle", and the recycler view and top view are not searched.
    missingId: {
      missingId = "ivWonderfulExpressClose";
      ImageView ivWonderfulExpressClose = rootView.findViewById(R.id.iv_wonderful_express_close);
      if (ivWonderfulExpressClose == null) {
        break missingId;
      }

      missingId = "llWonderfulExpressRoot";
      LinearLayout llWonderfulExpressRoot = rootView.findViewById(R.id.ll_wonderful_express_root);
      if (llWonderfulExpressRoot == null) {
        break missingId;
      }

      missingId = "tvWonderfulExpressTitle";
      TextView tvWonderfulExpressTitle = rootView.findViewById(R.id.tv_wonderful_express_title);
      if (tvWonderfulExpressTitle == null) {
        break missingId;
      }

      missingId = "wonderfulExpressRecyclerView";
      // findViewById is generic, so a view with this ID that is not a RecyclerView throws
      // ClassCastException on assignment rather than producing null.
      RecyclerView wonderfulExpressRecyclerView =
          rootView.findViewById(R.id.wonderful_express_recyclerView);
      if (wonderfulExpressRecyclerView == null) {
        break missingId;
      }

      missingId = "wonderfulExpressTopView";
      // This field is typed as plain View, so any view class carrying this ID is accepted.
      View wonderfulExpressTopView = rootView.findViewById(R.id.wonderful_express_top_view);
      if (wonderfulExpressTopView == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new FragmentWonderfulExpressBinding((LinearLayout) rootView, ivWonderfulExpressClose,
          llWonderfulExpressRoot, tvWonderfulExpressTitle, wonderfulExpressRecyclerView,
          wonderfulExpressTopView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
