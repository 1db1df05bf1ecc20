/*
 * Gives typed access to the views of the activity_crop layout. inflate builds the tree and hands
 * its RelativeLayout root to bind, which resolves five required children, including a CropView,
 * and stores them with the root. A missing child makes bind throw a NullPointerException naming
 * that view instead of returning a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.ui.view.cropview.CropView;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarConfirm;

  @NonNull
  public final TextView toolbarTitleUp;

  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull CropView imageView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarConfirm,
      @NonNull TextView toolbarTitleUp) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarConfirm = toolbarConfirm;
    this.toolbarTitleUp = toolbarTitleUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only influences the root's layout params;
   * with true, the root is appended to parent after inflation.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id not found, so only that view's name is
   * reported.
   */
  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_view;
      missingId = "imageView";
      // findViewById infers its return type from the assignment, so a view under image_view that
      // is not a CropView fails here with a ClassCastException rather than the null check below.
      CropView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.toolbar_confirm;
      missingId = "toolbarConfirm";
      TextView toolbarConfirm = rootView.findViewById(id);
      if (toolbarConfirm == null) {
        break missingId;
      }

      // Example: if toolbar_title_up is the only absent id, the four earlier lookups succeed and
      // the message ends with "toolbarTitleUp".
      id = R.id.toolbar_title_up;
      missingId = "toolbarTitleUp";
      TextView toolbarTitleUp = rootView.findViewById(id);
      if (toolbarTitleUp == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityCropBinding((RelativeLayout) rootView, imageView, toolbar, toolbarBack,
          toolbarConfirm, toolbarTitleUp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
