/*
 * Wraps item_bpdebar_item_title, whose whole layout is one TextView that serves as the root and
 * exposes no child fields. inflate builds the layout, and bind only checks and casts that root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ItemBpdebarItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemBpdebarItemTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpdebarItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpdebarItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bpdebar_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBpdebarItemTitleBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root. A null rootView fails here with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView fails this cast with ClassCastException.
    return new ItemBpdebarItemTitleBinding((TextView) rootView);
  }
}
