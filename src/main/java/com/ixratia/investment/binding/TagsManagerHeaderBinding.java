/*
 * Binds a header layout with a RelativeLayout root, three required TextViews and an inner
 * RelativeLayout, all resolved once and kept in final fields. inflate builds the view tree and
 * passes it to bind, and bind can also be used on an already inflated view. bind checks the four
 * IDs in field order and throws on the first absent one, so a returned binding never has a null
 * field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TagsManagerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerEdit;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final RelativeLayout rlHeader;

  private TagsManagerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerEdit,
      @NonNull TextView headerTitle, @NonNull TextView headerTxt,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.headerEdit = headerEdit;
    this.headerTitle = headerTitle;
    this.headerTxt = headerTxt;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static TagsManagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the return value as the inflated root; inflating
    // with attach set to true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.view_tags_manager_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsManagerHeaderBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup so the exception can report it.
    String missingId;
    missingId: {
      missingId = "headerEdit";
      TextView headerEdit = rootView.findViewById(R.id.header_edit);
      if (headerEdit == null) {
        break missingId;
      }

      missingId = "headerTitle";
      TextView headerTitle = rootView.findViewById(R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }

      missingId = "headerTxt";
      TextView headerTxt = rootView.findViewById(R.id.header_txt);
      if (headerTxt == null) {
        break missingId;
      }

      missingId = "rlHeader";
      // Because findViewById matches the receiver as well as its descendants, this lookup can
      // return the root view if the root uses this ID.
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      return new TagsManagerHeaderBinding((RelativeLayout) rootView, headerEdit, headerTitle,
          headerTxt, rlHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
