/*
 * Wraps the dialog_correct layout, exposing its cancel and confirm text views and an edit field
 * alongside the LinearLayout root. Construction goes only through inflate or bind, and bind
 * resolves all three children before the private constructor runs, so every public field is
 * non-null once an instance exists.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CorrectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText editContent;

  private CorrectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull EditText editContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.editContent = editContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectDialogBinding bind(@NonNull View rootView) {
    String missingName;
    // The labeled block is the single failure exit. Each lookup first records its name, so a break
    // reports exactly the first view not found: if bt_cancel exists but bt_confirm does not, the
    // message ends with "btConfirm".
    missingId: {
      missingName = "btCancel";
      TextView btCancel = rootView.findViewById(R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      missingName = "btConfirm";
      TextView btConfirm = rootView.findViewById(R.id.bt_confirm);
      if (btConfirm == null) {
        break missingId;
      }

      missingName = "editContent";
      EditText editContent = rootView.findViewById(R.id.edit_content);
      if (editContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new CorrectDialogBinding((LinearLayout) rootView, btCancel, btConfirm, editContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
