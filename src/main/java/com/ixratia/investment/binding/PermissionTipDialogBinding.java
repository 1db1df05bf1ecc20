/*
 * Binds the dialog_pemission_tip layout: four text views under a LinearLayout root. The inflate
 * overloads create the tree and delegate to bind. bind resolves the ids in field order and returns
 * an instance, or throws naming the first absent view.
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

public final class PermissionTipDialogBinding implements ViewBinding {
  /**
   * Top-level view of the dialog layout, exposed via getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView permissionText;

  private PermissionTipDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelText,
      @NonNull TextView middleText, @NonNull TextView nextText, @NonNull TextView permissionText) {
    this.root = root;
    this.cancelText = cancelText;
    this.middleText = middleText;
    this.nextText = nextText;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing a non-null parent is required if attachToParent is
    // true, since the root is then added to it by hand.
    View root = inflater.inflate(R.layout.dialog_pemission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionTipDialogBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // For example, if tv_next is missing, cancel and middle are found first, missingId becomes
    // "tvNext", and the lookup for tv_permission never runs.
    missingId: {
      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvMiddle";
      TextView middleText = rootView.findViewById(R.id.tv_middle);
      if (middleText == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView nextText = rootView.findViewById(R.id.tv_next);
      if (nextText == null) {
        break missingId;
      }

      missingId = "tvPermission";
      TextView permissionText = rootView.findViewById(R.id.tv_permission);
      if (permissionText == null) {
        break missingId;
      }

      // Built only when all four lookups returned views. The root must be a LinearLayout.
      return new PermissionTipDialogBinding((LinearLayout) rootView, cancelText, middleText,
          nextText, permissionText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
