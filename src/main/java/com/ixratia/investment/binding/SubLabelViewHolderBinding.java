/*
 * Holds typed references to a sub-label row: a divider view, a hint text and the sub-label text,
 * under a LinearLayout root. inflate builds the layout and can add it to a parent before calling
 * bind. bind finds the three ids in order and either returns the binding or throws, naming the
 * first one that was absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SubLabelViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as plain View, so whatever view class the layout uses for the divider binds here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvSubLabel;

  private SubLabelViewHolderBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull TextView tvHintInfo, @NonNull TextView tvSubLabel) {
    this.root = root;
    this.divider = divider;
    this.tvHintInfo = tvHintInfo;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView rather than by the inflater, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sub_label_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubLabelViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    String missingId;
    // The divider is checked first, so a layout missing both divider and tv_sub_label reports
    // divider.
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "tvHintInfo";
      TextView tvHintInfo = rootView.findViewById(R.id.tv_hint_info);
      if (tvHintInfo == null) {
        break missingId;
      }

      missingId = "tvSubLabel";
      TextView tvSubLabel = rootView.findViewById(R.id.tv_sub_label);
      if (tvSubLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SubLabelViewHolderBinding((LinearLayout) rootView, divider, tvHintInfo,
          tvSubLabel);
    }
    // Reached only through a break, so missingId is always set to the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
