/*
 * Wraps the fragment_write_info layout and exposes its input field, toolbar and four text views as
 * typed fields. Both inflate overloads end in bind, which can also take an already inflated root.
 * bind resolves every required child by ID and throws rather than build a partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentWriteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMaxLength;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind once all six children have been found.
   */
  private FragmentWriteInfoBinding(@NonNull LinearLayout root, @NonNull EditText editInput,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvMaxLength, @NonNull TextView tvSave) {
    this.root = root;
    this.editInput = editInput;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCancel = tvCancel;
    this.tvMaxLength = tvMaxLength;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWriteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand below, so parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_write_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteInfoBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first null: if R.id.toolbar is absent, missingId
    // still holds "toolbar" at the break, the message ends with that name, and the views after it
    // are never searched.
    missingId: {
      missingId = "editInput";
      EditText editInput = rootView.findViewById(R.id.edit_input);
      if (editInput == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvMaxLength";
      TextView tvMaxLength = rootView.findViewById(R.id.tv_max_length);
      if (tvMaxLength == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWriteInfoBinding((LinearLayout) rootView, editInput, toolbar, toolbarTitle,
          tvCancel, tvMaxLength, tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
