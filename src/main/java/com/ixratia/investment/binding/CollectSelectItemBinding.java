/*
 * Wraps the item_collect_select layout, a RelativeLayout root holding a checkbox and two text
 * views. inflate builds the tree and hands its root to bind. bind looks up itemRootView, ivSelect,
 * tvCount and tvName in that order and builds the binding only when all four are found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CollectSelectItemBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private CollectSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRootView, @NonNull CheckBox ivSelect, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.ivSelect = ivSelect;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout parameters, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectSelectItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view being sought at each step, and any null breaks to the throw with
    // that name. For example, a missing tv_count reports "tvCount", and tvName is never looked up.
    missingId: {
      missingId = "itemRootView";
      RelativeLayout itemRootView = rootView.findViewById(R.id.item_root_view);
      if (itemRootView == null) {
        break missingId;
      }

      missingId = "ivSelect";
      CheckBox ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a RelativeLayout fails here with a
      // ClassCastException.
      return new CollectSelectItemBinding((RelativeLayout) rootView, itemRootView, ivSelect, tvCount,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
