/*
 * Gives typed access to the views of the activity_add_fast_reply layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up five children by resource ID
 * and either returns a binding holding all of them or throws. The private constructor leaves bind
 * as the only way to create one, so every child field is set once and is non-null.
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

public final class AddFastReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText addEdit;

  @NonNull
  public final TextView addSave;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView quickAddNumberText;

  @NonNull
  public final TextView replyTitle;

  private AddFastReplyBinding(@NonNull LinearLayout root, @NonNull EditText addEdit,
      @NonNull TextView addSave, @NonNull TextView back, @NonNull TextView quickAddNumberText,
      @NonNull TextView replyTitle) {
    this.root = root;
    this.addEdit = addEdit;
    this.addSave = addSave;
    this.back = back;
    this.quickAddNumberText = quickAddNumberText;
    this.replyTitle = replyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and attachment happens just below, so parent only
    // supplies layout params for the root. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_fast_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFastReplyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      EditText addEdit = rootView.findViewById(R.id.add_edit);
      if (addEdit == null) {
        id = "addEdit";
        break missingId;
      }
      TextView addSave = rootView.findViewById(R.id.add_save);
      if (addSave == null) {
        id = "addSave";
        break missingId;
      }
      TextView back = rootView.findViewById(R.id.back);
      if (back == null) {
        id = "back";
        break missingId;
      }
      TextView quickAddNumberText = rootView.findViewById(R.id.quick_add_number_text);
      if (quickAddNumberText == null) {
        id = "quickAddNumberText";
        break missingId;
      }
      TextView replyTitle = rootView.findViewById(R.id.reply_title);
      if (replyTitle == null) {
        id = "replyTitle";
        break missingId;
      }
      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, but only after all five lookups have succeeded.
      return new AddFastReplyBinding((LinearLayout) rootView, addEdit, addSave, back,
          quickAddNumberText, replyTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
