/*
 * Binds the views of the activity_poster_preview layout to typed fields. The inflate overloads
 * create the layout root and pass it to bind, and bind can also be called directly with a root
 * inflated elsewhere. bind looks up twelve child views by ID in declaration order and constructs
 * the binding only after all twelve are found. A failed lookup throws a NullPointerException
 * naming the field before anything is constructed, so callers never receive a partly filled
 * binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PosterPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the given
   * view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPosterImage;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final TextView posterStartTime;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final RecyclerView rvPosterGuest;

  @NonNull
  public final NestedScrollView svPost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarConfirm;

  @NonNull
  public final TextView toolbarTitleUp;

  @NonNull
  public final TextView tvPosterLiveDetail;

  private PosterPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPosterImage,
      @NonNull ImageView ivQr, @NonNull LinearLayout llPost, @NonNull TextView posterStartTime,
      @NonNull TextView posterTitle, @NonNull RecyclerView rvPosterGuest,
      @NonNull NestedScrollView svPost, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarConfirm, @NonNull TextView toolbarTitleUp,
      @NonNull TextView tvPosterLiveDetail) {
    this.rootView = rootView;
    this.ivPosterImage = ivPosterImage;
    this.ivQr = ivQr;
    this.llPost = llPost;
    this.posterStartTime = posterStartTime;
    this.posterTitle = posterTitle;
    this.rvPosterGuest = rvPosterGuest;
    this.svPost = svPost;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarConfirm = toolbarConfirm;
    this.toolbarTitleUp = toolbarTitleUp;
    this.tvPosterLiveDetail = tvPosterLiveDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater only derives layout
    // parameters from parent; the explicit addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_poster_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterPreviewBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept so the exception can report the missing one.
    String missingId;
    // The lookups run in a fixed order and stop at the first null; missingId then holds that
    // view's name, for example "svPost" when sv_post is absent, and the remaining five lookups are
    // skipped.
    missingView: {
      missingId = "ivPosterImage";
      ImageView ivPosterImage = rootView.findViewById(R.id.iv_poster_image);
      if (ivPosterImage == null) {
        break missingView;
      }

      missingId = "ivQr";
      ImageView ivQr = rootView.findViewById(R.id.iv_qr);
      if (ivQr == null) {
        break missingView;
      }

      missingId = "llPost";
      LinearLayout llPost = rootView.findViewById(R.id.ll_post);
      if (llPost == null) {
        break missingView;
      }

      missingId = "posterStartTime";
      TextView posterStartTime = rootView.findViewById(R.id.poster_start_time);
      if (posterStartTime == null) {
        break missingView;
      }

      missingId = "posterTitle";
      TextView posterTitle = rootView.findViewById(R.id.poster_title);
      if (posterTitle == null) {
        break missingView;
      }

      missingId = "rvPosterGuest";
      RecyclerView rvPosterGuest = rootView.findViewById(R.id.rv_poster_guest);
      if (rvPosterGuest == null) {
        break missingView;
      }

      missingId = "svPost";
      NestedScrollView svPost = rootView.findViewById(R.id.sv_post);
      if (svPost == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingView;
      }

      missingId = "toolbarConfirm";
      TextView toolbarConfirm = rootView.findViewById(R.id.toolbar_confirm);
      if (toolbarConfirm == null) {
        break missingView;
      }

      missingId = "toolbarTitleUp";
      TextView toolbarTitleUp = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitleUp == null) {
        break missingView;
      }

      missingId = "tvPosterLiveDetail";
      TextView tvPosterLiveDetail = rootView.findViewById(R.id.tv_poster_live_detail);
      if (tvPosterLiveDetail == null) {
        break missingView;
      }

      // Views are passed in the constructor's parameter order; the LinearLayout cast throws
      // ClassCastException if the given root is of any other type.
      return new PosterPreviewBinding((LinearLayout) rootView, ivPosterImage, ivQr, llPost,
          posterStartTime, posterTitle, rvPosterGuest, svPost, toolbar, toolbarBack, toolbarConfirm,
          toolbarTitleUp, tvPosterLiveDetail);
    }
    // Reached only through a break, because the labelled block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
