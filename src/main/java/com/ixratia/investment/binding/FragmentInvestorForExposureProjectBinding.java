/*
 * Binds the investor list layout of the exposure project screen to typed fields. These cover a
 * loading GIF view inside a status area, the investor RecyclerView, and a find-more row with its
 * prompts. Every inflate call funnels into bind, which resolves all six children from the root and
 * throws before construction if one is missing, so a returned binding never holds a null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 展示投资人
 */

public final class FragmentInvestorForExposureProjectBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it typed as such so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library. It is only looked up here, so starting
   * or stopping its animation is left to the caller.
   */
  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final LinearLayout llFindMoreInvestor;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  @NonNull
  public final RecyclerView rvInvestor;

  @NonNull
  public final TextView tvFindMoreInvestor;

  @NonNull
  public final TextView tvIntelligentMatchTip;

  private FragmentInvestorForExposureProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView ivLoading, @NonNull LinearLayout llFindMoreInvestor,
      @NonNull RelativeLayout rlLoadStatus, @NonNull RecyclerView rvInvestor,
      @NonNull TextView tvFindMoreInvestor, @NonNull TextView tvIntelligentMatchTip) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llFindMoreInvestor = llFindMoreInvestor;
    this.rlLoadStatus = rlLoadStatus;
    this.rvInvestor = rvInvestor;
    this.tvFindMoreInvestor = tvFindMoreInvestor;
    this.tvIntelligentMatchTip = tvIntelligentMatchTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false.
   */
  @NonNull
  public static FragmentInvestorForExposureProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestorForExposureProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated detached, root is the inflated RelativeLayout itself. Inflating
    // attached would return the parent instead, and bind would then look up children from the
    // parent and cast it.
    View root = inflater.inflate(R.layout.fragment_investor_for_exposure_project, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestorForExposureProjectBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups stop at the first null. For example, a layout missing only rv_investor passes the
    // first three checks and fails at the fourth with the name rvInvestor.
    missingId: {
      missingId = "ivLoading";
      GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      missingId = "llFindMoreInvestor";
      LinearLayout llFindMoreInvestor = rootView.findViewById(R.id.ll_find_more_investor);
      if (llFindMoreInvestor == null) {
        break missingId;
      }

      missingId = "rlLoadStatus";
      RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
      if (rlLoadStatus == null) {
        break missingId;
      }

      missingId = "rvInvestor";
      RecyclerView rvInvestor = rootView.findViewById(R.id.rv_investor);
      if (rvInvestor == null) {
        break missingId;
      }

      missingId = "tvFindMoreInvestor";
      TextView tvFindMoreInvestor = rootView.findViewById(R.id.tv_find_more_investor);
      if (tvFindMoreInvestor == null) {
        break missingId;
      }

      missingId = "tvIntelligentMatchTip";
      TextView tvIntelligentMatchTip = rootView.findViewById(R.id.tv_intelligent_match_tip);
      if (tvIntelligentMatchTip == null) {
        break missingId;
      }

      // The cast to RelativeLayout waits until every child is found, so a wrong root type surfaces
      // as ClassCastException only after the id checks pass.
      return new FragmentInvestorForExposureProjectBinding((RelativeLayout) rootView, ivLoading,
          llFindMoreInvestor, rlLoadStatus, rvInvestor, tvFindMoreInvestor, tvIntelligentMatchTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
