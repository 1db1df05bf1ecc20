/*
 * Binds the common list dialog layout, a LinearLayout root holding a ListView and a cancel
 * TextView, to typed fields. Inflating goes through bind, which requires both children and fails
 * with the name of the first one not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CommonListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView cancelText;

  private CommonListDialogBinding(@NonNull LinearLayout root, @NonNull ListView listView,
      @NonNull TextView cancelText) {
    this.root = root;
    this.listView = listView;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it, while attaching
    // waits for the flag. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListDialogBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new CommonListDialogBinding((LinearLayout) rootView, listView, cancelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
