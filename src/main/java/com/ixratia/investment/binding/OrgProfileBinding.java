/*
 * Binds the organization profile screen, rooted in a RelativeLayout, to typed fields for its
 * toolbar parts, scroll content, coordinator and share button. It also holds two nested bindings,
 * for the loading and error sections. The inflate overloads inflate the layout and then call bind,
 * which resolves ten IDs in order. For the loading and error IDs, bind hands the found view to
 * LoadingLayoutBinding.bind or ErrorLayoutBinding.bind and stores the result. An instance is built
 * only when every lookup succeeds.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class OrgProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * A binding object built from the fl_loading view rather than a view; its own fields are defined
   * by LoadingLayoutBinding.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Likewise a nested binding, built from the rl_error view.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as MediumBoldTextView, so the toolbar_title view in this layout must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  private OrgProfileBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout contentLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ImageView shareButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout contentRoot,
      @NonNull NestedScrollView contentScrollView, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView backButton,
      @NonNull MediumBoldTextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.shareButton = shareButton;
    this.coordinatorLayout = coordinatorLayout;
    this.contentRoot = contentRoot;
    this.contentScrollView = contentScrollView;
    this.errorLayout = errorLayout;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrgProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_org_profile, parent, false);
    // Only when asked; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgProfileBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "clContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.cl_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "flLoading";
      // Held as a plain View first, so the null check can run before the nested bind call.
      View view_flLoading = rootView.findViewById(R.id.fl_loading);
      if (view_flLoading == null) {
        break missingId;
      }
      // missingId still reads flLoading here, but any exception thrown inside
      // LoadingLayoutBinding.bind propagates as it is rather than through the throw at the end.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(view_flLoading);

      missingId = "ivShare";
      ImageView shareButton = rootView.findViewById(R.id.iv_share);
      if (shareButton == null) {
        break missingId;
      }

      missingId = "layoutCoordinator";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.layout_coordinator);
      if (coordinatorLayout == null) {
        break missingId;
      }

      missingId = "llContentRoot";
      LinearLayout contentRoot = rootView.findViewById(R.id.ll_content_root);
      if (contentRoot == null) {
        break missingId;
      }

      missingId = "nsvContentRoot";
      NestedScrollView contentScrollView = rootView.findViewById(R.id.nsv_content_root);
      if (contentScrollView == null) {
        break missingId;
      }

      // Same pattern as the loading section: check for null, then wrap the view in its nested
      // binding.
      missingId = "rlError";
      View view_rlError = rootView.findViewById(R.id.rl_error);
      if (view_rlError == null) {
        break missingId;
      }
      ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(view_rlError);

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView backButton = rootView.findViewById(R.id.toolbar_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      MediumBoldTextView titleText = rootView.findViewById(R.id.toolbar_title);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new OrgProfileBinding((RelativeLayout) rootView, contentLayout, loadingLayout,
          shareButton, coordinatorLayout, contentRoot, contentScrollView, errorLayout, toolbar,
          backButton, titleText);
    }
    // For example, a layout without toolbar_back yields a message ending in toolbarBack, and
    // toolbar_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
