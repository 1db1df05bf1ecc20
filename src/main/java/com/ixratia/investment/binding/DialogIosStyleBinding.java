/*
 * Holds typed references to the views of the dialog_ios_style layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up the six child views by ID and
 * builds the object only when every one is present. After that the instance exposes those views as
 * final fields and the root through getRoot, and keeps no other state.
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

public final class DialogIosStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogIosStyleBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull LinearLayout content, @NonNull View line, @NonNull TextView ok,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.root = root;
    this.cancel = cancel;
    this.content = content;
    this.line = line;
    this.ok = ok;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogIosStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned view is the layout's own root and
    // not the parent, which is what bind needs; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_ios_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Lookups run in a fixed order: if cancel is found but content is not, the block breaks with
    // missingId set to content, the remaining lookups are skipped, and the message reads Missing
    // required view with ID: content.
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok;
      missingId = "ok";
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      missingId = "tvDialogContent";
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      missingId = "tvDialogTitle";
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogIosStyleBinding((LinearLayout) rootView, cancel, content, line, ok,
          tvDialogContent, tvDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
