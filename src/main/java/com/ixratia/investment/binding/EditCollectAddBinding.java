/*
 * Wraps the item_edit_collect_add layout, whose RelativeLayout root holds itemAddView, ivDelete
 * and tvName. Callers either inflate a fresh copy, optionally attaching it to a parent, or bind an
 * existing root; both paths end in bind, which throws if any of the three IDs is absent.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class EditCollectAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemAddView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  private EditCollectAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAddView, @NonNull ImageView ivDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemAddView = itemAddView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCollectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCollectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_collect_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCollectAddBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in ID name order (item_add_view, iv_delete, tv_name); when several are missing,
    // only the first in that order appears in the exception.
    missingId: {
      RelativeLayout itemAddView = rootView.findViewById(R.id.item_add_view);
      if (itemAddView == null) {
        missingId = "itemAddView";
        break missingId;
      }

      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        missingId = "ivDelete";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // All three checks passed; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new EditCollectAddBinding((RelativeLayout) rootView, itemAddView, ivDelete, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
