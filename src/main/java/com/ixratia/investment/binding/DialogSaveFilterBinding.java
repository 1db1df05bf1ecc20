/*
 * Binds the dialog_save_filter layout: a LinearLayout root holding a title, an EditText, and a
 * button row with cancel and confirm buttons. Both inflate overloads build the tree and pass it to
 * bind. bind looks up the five children by id in a fixed order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first one that is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogSaveFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogMessageCancel;

  @NonNull
  public final Button dialogMessageConfirm;

  @NonNull
  public final TextView dialogMessageTitle;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final EditText meesageFilterEdit;

  private DialogSaveFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogMessageCancel, @NonNull Button dialogMessageConfirm,
      @NonNull TextView dialogMessageTitle, @NonNull LinearLayout llButton,
      @NonNull EditText meesageFilterEdit) {
    this.rootView = rootView;
    this.dialogMessageCancel = dialogMessageCancel;
    this.dialogMessageConfirm = dialogMessageConfirm;
    this.dialogMessageTitle = dialogMessageTitle;
    this.llButton = llButton;
    this.meesageFilterEdit = meesageFilterEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward means the view passed to bind is always
    // this layout's root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_save_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFilterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run cancel, confirm, title, button row, then edit text, and a break leaves
    // missingId at the failing one. If only the edit text is missing, the error reads "Missing
    // required view with ID: meesageFilterEdit".
    missingId: {
      id = R.id.dialog_message_cancel;
      missingId = "dialogMessageCancel";
      Button dialogMessageCancel = rootView.findViewById(id);
      if (dialogMessageCancel == null) {
        break missingId;
      }

      id = R.id.dialog_message_confirm;
      missingId = "dialogMessageConfirm";
      Button dialogMessageConfirm = rootView.findViewById(id);
      if (dialogMessageConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_message_title;
      missingId = "dialogMessageTitle";
      TextView dialogMessageTitle = rootView.findViewById(id);
      if (dialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.ll_button;
      missingId = "llButton";
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.meesage_filter_edit;
      missingId = "meesageFilterEdit";
      EditText meesageFilterEdit = rootView.findViewById(id);
      if (meesageFilterEdit == null) {
        break missingId;
      }

      // Reached only once all five lookups return views; the root cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogSaveFilterBinding((LinearLayout) rootView, dialogMessageCancel,
          dialogMessageConfirm, dialogMessageTitle, llButton, meesageFilterEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
