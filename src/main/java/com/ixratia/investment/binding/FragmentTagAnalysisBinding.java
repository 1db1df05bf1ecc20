/*
 * Binds the tag analysis fragment layout to typed fields. Its FrameLayout root holds a coordinator
 * layout with an app bar, a DiscreteScrollView gallery, a content column and a GIF loading area.
 * The inflate overloads all end in bind, which checks six children in a fixed order and throws
 * with the first missing name, so the constructor only ever receives non-null views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;
import com.google.android.material.appbar.AppBarLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * fragment_tag_analysis
 */
public final class FragmentTagAnalysisBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout domainCoordinatorLayout;

  @NonNull
  public final DiscreteScrollView gallery;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  private FragmentTagAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout domainCoordinatorLayout,
      @NonNull DiscreteScrollView gallery, @NonNull GifImageView ivLoading,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlLoadStatus) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.domainCoordinatorLayout = domainCoordinatorLayout;
    this.gallery = gallery;
    this.ivLoading = ivLoading;
    this.llContent = llContent;
    this.rlLoadStatus = rlLoadStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the FrameLayout root, which bind casts. Attachment to
    // parent, if requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_tag_analysis, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagAnalysisBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The name reported for this view is appbarlayout, the resource id spelling, while the other
      // checks use field names. A missing app bar therefore reads "Missing required view with ID:
      // appbarlayout".
      missingId = "appbarlayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appbarlayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "domainCoordinatorLayout";
      CoordinatorLayout domainCoordinatorLayout = rootView.findViewById(R.id.domain_coordinator_layout);
      if (domainCoordinatorLayout == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, so these children may sit at any
      // depth. The first view carrying a given id is the one bound.
      missingId = "gallery";
      DiscreteScrollView gallery = rootView.findViewById(R.id.gallery);
      if (gallery == null) {
        break missingId;
      }

      missingId = "ivLoading";
      GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rlLoadStatus";
      RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
      if (rlLoadStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, and the FrameLayout cast is the last
      // check.
      return new FragmentTagAnalysisBinding((FrameLayout) rootView, appBarLayout,
          domainCoordinatorLayout, gallery, ivLoading, llContent, rlLoadStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
