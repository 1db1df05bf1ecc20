/*
 * Wraps the holder_project_live_item layout, a LinearLayout containing an image view, two nested
 * LinearLayouts and a text view. The inflate overloads build the view tree, and bind looks up the
 * four children by ID in declaration order. bind stops at the first missing child with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderProjectLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgItemLiveHeader;

  @NonNull
  public final LinearLayout llItemPlayingType;

  @NonNull
  public final LinearLayout llLiveItem;

  @NonNull
  public final TextView tvItemLiveActivityType;

  /**
   * Private, so it is reached only through bind after every child has been found.
   */
  private HolderProjectLiveItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgItemLiveHeader, @NonNull LinearLayout llItemPlayingType,
      @NonNull LinearLayout llLiveItem, @NonNull TextView tvItemLiveActivityType) {
    this.root = root;
    this.imgItemLiveHeader = imgItemLiveHeader;
    this.llItemPlayingType = llItemPlayingType;
    this.llLiveItem = llLiveItem;
    this.tvItemLiveActivityType = tvItemLiveActivityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderProjectLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProjectLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_project_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProjectLiveItemBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // If both ll_item_playing_type and ll_live_item are absent, only "llItemPlayingType" is
    // reported, because the block breaks at the first null.
    missingId: {
      missingId = "imgItemLiveHeader";
      // The typed assignment means a view with the right ID but the wrong class throws
      // ClassCastException instead of reaching the null check.
      ImageView imgItemLiveHeader = rootView.findViewById(R.id.img_item_live_header);
      if (imgItemLiveHeader == null) {
        break missingId;
      }

      missingId = "llItemPlayingType";
      LinearLayout llItemPlayingType = rootView.findViewById(R.id.ll_item_playing_type);
      if (llItemPlayingType == null) {
        break missingId;
      }

      missingId = "llLiveItem";
      LinearLayout llLiveItem = rootView.findViewById(R.id.ll_live_item);
      if (llLiveItem == null) {
        break missingId;
      }

      missingId = "tvItemLiveActivityType";
      TextView tvItemLiveActivityType = rootView.findViewById(R.id.tv_item_live_activity_type);
      if (tvItemLiveActivityType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HolderProjectLiveItemBinding((LinearLayout) rootView, imgItemLiveHeader, llItemPlayingType, llLiveItem, tvItemLiveActivityType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
