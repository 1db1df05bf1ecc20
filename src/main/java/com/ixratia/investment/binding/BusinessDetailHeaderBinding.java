/*
 * Holds typed references to the views of the business detail header layout: a LinearLayout root
 * with two text views and an image view. Callers either call inflate, which hands the new root to
 * bind, or pass an existing root straight to bind. bind looks up each child by ID. The private
 * constructor runs only after all three children are found, so every public field is non-null for
 * the life of the object.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class BusinessDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final ImageView headerExpend;

  @NonNull
  public final TextView headerTitle;

  private BusinessDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerContent, @NonNull ImageView headerExpend,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.headerExpend = headerExpend;
    this.headerTitle = headerTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; addView below then attaches it with those params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_business_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDetailHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.header_content;
      TextView headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        missingName = "headerContent";
        break missingId;
      }

      id = R.id.header_expend;
      ImageView headerExpend = rootView.findViewById(id);
      if (headerExpend == null) {
        missingName = "headerExpend";
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        missingName = "headerTitle";
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new BusinessDetailHeaderBinding((LinearLayout) rootView, headerContent, headerExpend,
          headerTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
