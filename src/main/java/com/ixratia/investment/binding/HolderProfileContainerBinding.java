/*
 * Binds the holder_profile_container layout, whose root is a LinearLayout, to fields for a divider
 * view, an image and an inner LinearLayout. The inflate overloads produce the view tree and pass
 * it to bind. bind finds each child by id in turn and builds the binding once all three exist.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderProfileContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottomBlock;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llContainer;

  private HolderProfileContainerBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottomBlock, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.dividerBottomBlock = dividerBottomBlock;
    this.ivEmpty = ivEmpty;
    this.llContainer = llContainer;
  }

  /**
   * Returns the outer LinearLayout of this layout, which is not necessarily the same view as
   * llContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, and addView below does any attaching, so bind
    // always receives a fully inflated root.
    View root = inflater.inflate(R.layout.holder_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProfileContainerBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the error.
    String missingId;
    // A missing view breaks to the throw with missingId set to its name. For example, if
    // dividerBottomBlock is found but R.id.iv_empty is not, the message ends in "ivEmpty" and
    // llContainer is never searched.
    missingId: {
      missingId = "dividerBottomBlock";
      View dividerBottomBlock = rootView.findViewById(R.id.divider_bottom_block);
      if (dividerBottomBlock == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root here must be a LinearLayout. Any other
      // class fails this cast.
      return new HolderProfileContainerBinding((LinearLayout) rootView, dividerBottomBlock, ivEmpty,
          llContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
