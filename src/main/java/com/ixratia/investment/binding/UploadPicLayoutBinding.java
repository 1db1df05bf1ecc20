/*
 * Binds the layout_upload_pic layout, a FrameLayout root, to two ImageViews and an inner
 * FrameLayout. inflate creates the tree and hands it to bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first missing one, so a returned binding has
 * all three views non-null and fixed.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UploadPicLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView imageIcon;

  /**
   * The rl_add_plus view must be a FrameLayout, because the generic findViewById result in bind is
   * cast to that type on assignment.
   */
  @NonNull
  public final FrameLayout addPlusLayout;

  private UploadPicLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull ImageView imageIcon, @NonNull FrameLayout addPlusLayout) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.imageIcon = imageIcon;
    this.addPlusLayout = addPlusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater size the root for parent without attaching it; attaching is
    // left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPicLayoutBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Any null lookup jumps past the return to the throw, with missingId naming that view.
    missingId: {
      id = R.id.iv_cancel;
      missingId = "ivCancel";
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingId = "ivImage";
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.rl_add_plus;
      missingId = "rlAddPlus";
      FrameLayout addPlusLayout = rootView.findViewById(id);
      if (addPlusLayout == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new UploadPicLayoutBinding((FrameLayout) rootView, cancelIcon, imageIcon,
          addPlusLayout);
    }
    // For example, a missing iv_image after iv_cancel is found gives "Missing required view with
    // ID: ivImage", and rl_add_plus is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
