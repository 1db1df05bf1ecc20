/*
 * Gives typed access to the views of the activity_list_more_investor layout. inflate builds the
 * tree from the resource and hands its LinearLayout root to bind. bind looks up seven required
 * children, among them a FrameLayout container, the title bar and its buttons, and stores them in
 * final fields. Lookups stop at the first missing id and throw a NullPointerException naming it,
 * so a binding always holds every view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityListMoreInvestorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout must have that
   * type at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only by the private constructor; bind checks every one for
   * null before constructing.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarRightBtn;

  private ActivityListMoreInvestorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout titleLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarRightBtn) {
    this.rootView = rootView;
    this.container = container;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.toolbarRightBtn = toolbarRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityListMoreInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListMoreInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs to find the children; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_list_more_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, whether just inflated or already shown, but stops at
   * the first missing one.
   */
  @NonNull
  public static ActivityListMoreInvestorBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    // Breaking out of this block skips the constructor and leaves missingId holding the name for
    // the throw below.
    missingId: {
      id = R.id.container;
      missingId = "container";
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      // Example: if rl_title is absent, container is found first, this lookup breaks, and the
      // exception names "rlTitle", not the field name titleLayout.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      missingId = "toolbarClose";
      ImageView toolbarClose = rootView.findViewById(id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_btn;
      missingId = "tvToolbarRightBtn";
      // The last lookup; finding it means all seven views are present.
      TextView toolbarRightBtn = rootView.findViewById(id);
      if (toolbarRightBtn == null) {
        break missingId;
      }

      return new ActivityListMoreInvestorBinding((LinearLayout) rootView, container, titleLayout,
          toolbar, toolbarBack, toolbarClose, toolbarTitle, toolbarRightBtn);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
