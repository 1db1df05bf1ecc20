/*
 * Gives typed access to the views of the dialog_add_note layout: one edit field, one progress bar
 * and three text views, all under a RelativeLayout root. Both inflate overloads build the view
 * tree and then hand it to bind. bind finds every child by id and creates the instance only when
 * all five are present. Callers that inflated the layout some other way can call bind directly.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class AddNoteDialogBinding implements ViewBinding {
  /**
   * Inflated top-level view, exposed only through getRoot. The child views are public fields
   * instead.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText addEdit;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  private AddNoteDialogBinding(@NonNull RelativeLayout root, @NonNull EditText addEdit,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView closeText,
      @NonNull TextView confirmText, @NonNull TextView contentText) {
    this.root = root;
    this.addEdit = addEdit;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. parent is passed only so the root's layout params are
    // built for that container. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoteDialogBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // missingId is set before each lookup. A break therefore carries the name of the first absent
    // view to the throw, and the remaining lookups are skipped.
    missingId: {
      missingId = "etAdd";
      EditText addEdit = rootView.findViewById(R.id.et_add);
      if (addEdit == null) {
        break missingId;
      }

      missingId = "progressBar";
      MaterialProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView closeText = rootView.findViewById(R.id.tv_close);
      if (closeText == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirmText = rootView.findViewById(R.id.tv_confirm);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView contentText = rootView.findViewById(R.id.tv_text);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root type
      // throws ClassCastException here.
      return new AddNoteDialogBinding((RelativeLayout) rootView, addEdit, progressBar, closeText,
          confirmText, contentText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
