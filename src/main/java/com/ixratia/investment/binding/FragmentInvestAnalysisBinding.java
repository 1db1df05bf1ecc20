/*
 * Binds the fragment_invest_analysis layout. Its RelativeLayout root holds a toolbar with back and
 * title views, a share icon, a scrolling content area, and a load status area with an animated
 * loading view. inflate builds the tree and delegates to bind. bind finds eight ids in order and
 * throws a NullPointerException naming the first missing one; otherwise it hands them to the
 * private constructor, after which the references never change.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentInvestAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so the view with id iv_loading
   * must be of that class or a subclass.
   */
  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * This is a plain TextView here, while ActivityUserProfileBinding types its toolbarTitle as
   * MediumBoldTextView. Each binding declares its own type for the shared id, and the layout must
   * match that type.
   */
  @NonNull
  public final TextView toolbarTitle;

  private FragmentInvestAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView ivLoading, @NonNull ImageView ivShare, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlLoadStatus,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.nestedScroll = nestedScroll;
    this.rlLoadStatus = rlLoadStatus;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_invest_analysis, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      // Lookup order follows the fields. If both iv_loading and toolbar were absent, the message
      // names only "ivLoading", since the first break ends the block.
      missingId = "ivLoading";
      GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "nestedScroll";
      NestedScrollView nestedScroll = rootView.findViewById(R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      missingId = "rlLoadStatus";
      RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
      if (rlLoadStatus == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The ids toolbar, toolbar_back, toolbar_title and iv_share are also looked up by
      // ActivityUserProfileBinding. Each binding searches only under its own rootView, so reusing
      // these ids across the two layouts does not mix up their views.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentInvestAnalysisBinding((RelativeLayout) rootView, ivLoading, ivShare,
          llContent, nestedScroll, rlLoadStatus, toolbar, toolbarBack, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
