/*
 * Binds dialog_chat_phone: inflate builds the view tree, and bind looks up four buttons and two
 * LinearLayouts by id, failing on the first one missing. The id root_view names an inner child
 * distinct from the top view: the field rootView holds that child, and getRoot returns the top
 * view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogChatPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnAddressBook;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Private; bind is the only caller and runs it only after all six lookups returned views.
   */
  private DialogChatPhoneBinding(@NonNull LinearLayout root, @NonNull Button btnAddressBook,
      @NonNull Button btnCall, @NonNull Button btnCancel, @NonNull Button btnCopy,
      @NonNull LinearLayout llContent, @NonNull LinearLayout rootView) {
    this.root = root;
    this.btnAddressBook = btnAddressBook;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.llContent = llContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done by hand so bind gets the layout
    // root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatPhoneBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Order decides the error: with btn_call missing, the message names btnCall even if later
      // views are also absent.
      missingId = "btnAddressBook";
      Button btnAddressBook = rootView.findViewById(R.id.btn_address_book);
      if (btnAddressBook == null) {
        break missingId;
      }
      missingId = "btnCall";
      Button btnCall = rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }
      missingId = "btnCopy";
      Button btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }
      missingId = "rootView";
      // Named rootView_ so it does not shadow the parameter being searched; the two are different
      // views.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }
      // Requires the top view to be a LinearLayout, or throws ClassCastException.
      return new DialogChatPhoneBinding((LinearLayout) rootView, btnAddressBook, btnCall, btnCancel,
          btnCopy, llContent, rootView_);
    }
    // Reached only by a break, with missingId naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
