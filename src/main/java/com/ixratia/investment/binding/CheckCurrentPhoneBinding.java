/*
 * Binds the fragment_check_current_phone layout: two edit fields and five text views inside a
 * LinearLayout root. Either inflate overload produces the tree and delegates to bind. bind checks
 * the seven ids one after another and builds the instance only if none are missing. The resulting
 * object just holds references, so it shares the views' lifetime with whoever owns the root.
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

public final class CheckCurrentPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final TextView phoneGetCodeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView topText;

  private CheckCurrentPhoneBinding(@NonNull LinearLayout root, @NonNull EditText codeEdit,
      @NonNull EditText phoneEdit, @NonNull TextView confirmText, @NonNull TextView phoneCodeText,
      @NonNull TextView phoneGetCodeText, @NonNull TextView phoneText, @NonNull TextView topText) {
    this.root = root;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.confirmText = confirmText;
    this.phoneCodeText = phoneCodeText;
    this.phoneGetCodeText = phoneGetCodeText;
    this.phoneText = phoneText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. No layout params are derived from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCurrentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, the root is added by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_current_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCurrentPhoneBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Lookups run in field order and stop at the first gap. For example, if tv_phone_code is
    // absent, missingId still holds "tvPhoneCode" at the break. The message names that view, and
    // tv_phone_get_code, tv_phone_text and tv_top_text are never searched.
    missingId: {
      missingId = "editCode";
      // findViewById casts to the variable's type, so a view with this id that is not an EditText
      // throws ClassCastException rather than returning null.
      EditText codeEdit = rootView.findViewById(R.id.edit_code);
      if (codeEdit == null) {
        break missingId;
      }

      missingId = "editPhone";
      EditText phoneEdit = rootView.findViewById(R.id.edit_phone);
      if (phoneEdit == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirmText = rootView.findViewById(R.id.tv_confirm);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "tvPhoneCode";
      TextView phoneCodeText = rootView.findViewById(R.id.tv_phone_code);
      if (phoneCodeText == null) {
        break missingId;
      }

      missingId = "tvPhoneGetCode";
      TextView phoneGetCodeText = rootView.findViewById(R.id.tv_phone_get_code);
      if (phoneGetCodeText == null) {
        break missingId;
      }

      missingId = "tvPhoneText";
      TextView phoneText = rootView.findViewById(R.id.tv_phone_text);
      if (phoneText == null) {
        break missingId;
      }

      missingId = "tvTopText";
      TextView topText = rootView.findViewById(R.id.tv_top_text);
      if (topText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a LinearLayout fails the
      // cast.
      return new CheckCurrentPhoneBinding((LinearLayout) rootView, codeEdit, phoneEdit, confirmText,
          phoneCodeText, phoneGetCodeText, phoneText, topText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
