/*
 * Wraps the dialog_feed_back layout: two text-style buttons, an edit field and a radio group under
 * a LinearLayout root. inflate builds the tree and calls bind. bind resolves the four ids in order
 * and either returns a filled instance or throws naming the first absent one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FeedBackDialogBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText otherTextEdit;

  @NonNull
  public final RadioGroup radioGroup;

  private FeedBackDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull EditText otherTextEdit,
      @NonNull RadioGroup radioGroup) {
    this.root = root;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.otherTextEdit = otherTextEdit;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Adding to parent happens only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackDialogBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Each break leaves missingId at the name set just before the failed lookup. That name ends up
    // in the exception message.
    missingId: {
      missingId = "btCancel";
      // The bt_ ids are read into TextView variables. A Button under these ids still fits, since
      // Button extends TextView.
      TextView cancelText = rootView.findViewById(R.id.bt_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "btConfirm";
      TextView confirmText = rootView.findViewById(R.id.bt_confirm);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "etOtherTxt";
      EditText otherTextEdit = rootView.findViewById(R.id.et_other_txt);
      if (otherTextEdit == null) {
        break missingId;
      }

      missingId = "radiogroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radiogroup);
      if (radioGroup == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new FeedBackDialogBinding((LinearLayout) rootView, cancelText, confirmText,
          otherTextEdit, radioGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
