/*
 * Binds the item_text_view_holder_layout tree, whose LinearLayout root holds one RadioButton, to a
 * holder. inflate creates the tree and always finishes through bind. bind requires the radio
 * button with rb_filter_item and throws naming "rbFilterItem" when it is absent. Despite the class
 * name, the only exposed child is a RadioButton.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TextViewHolder implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton filterItem;

  private TextViewHolder(@NonNull LinearLayout root, @NonNull RadioButton filterItem) {
    this.root = root;
    this.filterItem = filterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextViewHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false. Attaching to the parent is
    // then manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "rbFilterItem";
      // Assigning to RadioButton casts the generic result, so a view with this ID of another class
      // throws ClassCastException instead of reporting a missing view.
      RadioButton filterItem = rootView.findViewById(R.id.rb_filter_item);
      if (filterItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the holder stores exactly the view
      // passed in.
      return new TextViewHolder((LinearLayout) rootView, filterItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
