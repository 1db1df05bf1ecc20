/*
 * Wraps the toast_note_delete layout: a LinearLayout root holding one TextView, tvText. Both
 * inflate and bind end in bind's check for tv_text before the binding is constructed, so tvText is
 * never null.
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

public final class ToastNoteDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ToastNoteDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNoteDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNoteDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // addView below attaches the root when asked. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toast_note_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNoteDeleteBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a tree with tv_text but another root type throws
      // ClassCastException here.
      return new ToastNoteDeleteBinding((LinearLayout) rootView, tvText);
    }
    // Reached only when tv_text is absent, giving "Missing required view with ID: tvText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
