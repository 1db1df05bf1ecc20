/*
 * Binds the filter chip layout, a FrameLayout with a delete icon and a text label, to typed
 * fields. inflate builds the chip, optionally adds it to a parent, and passes it to bind, which
 * resolves the icon before the label.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FilterViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView label;

  private FilterViewItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply while keeping the
    // chip as the view returned for bind.
    View root = inflater.inflate(R.layout.item_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so that, when a break leaves the block, it names the
    // view that failed; with the icon present and the label absent, the message ends in
    // "textView".
    missingId: {
      missingId = "ivDelete";
      ImageView deleteIcon = rootView.findViewById(R.id.iv_delete);
      if (deleteIcon == null) {
        break missingId;
      }

      missingId = "textView";
      TextView label = rootView.findViewById(R.id.textView);
      if (label == null) {
        break missingId;
      }

      return new FilterViewItemBinding((FrameLayout) rootView, deleteIcon, label);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
