/*
 * Inflates item_contact_preference_edit and binds its FlexboxLayout and its TextView as non-null
 * fields under a LinearLayout root. Both inflate overloads end in bind, so every instance comes
 * from a tree in which both IDs were found.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ContactPreferenceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView emptyText;

  private ContactPreferenceEditBinding(@NonNull LinearLayout root,
      @NonNull FlexboxLayout tagsLayout, @NonNull TextView emptyText) {
    this.root = root;
    this.tagsLayout = tagsLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactPreferenceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPreferenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_preference_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPreferenceEditBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // fl_tags is checked before tv_preference_empty, so when both are absent the exception names
    // only "flTags".
    missingId: {
      missingId = "flTags";
      FlexboxLayout tagsLayout = rootView.findViewById(R.id.fl_tags);
      if (tagsLayout == null) {
        break missingId;
      }

      missingId = "tvPreferenceEmpty";
      TextView emptyText = rootView.findViewById(R.id.tv_preference_empty);
      if (emptyText == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContactPreferenceEditBinding((LinearLayout) rootView, tagsLayout, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
