/*
 * Binds the item_hot_project_title layout, a RelativeLayout root with one ImageView found by
 * iv_filter; inflate delegates to bind, which throws a NullPointerException naming ivFilter when
 * that child is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HotProjectTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterImage;

  private HotProjectTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView filterImage) {
    this.rootView = rootView;
    this.filterImage = filterImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotProjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachToRoot is passed as false so the
   * returned view is this layout's root, which addView then attaches.
   */
  @NonNull
  public static HotProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_project_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotProjectTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_filter;
      missingId = "ivFilter";
      ImageView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout, otherwise ClassCastException.
      return new HotProjectTitleBinding((RelativeLayout) rootView, filterImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
