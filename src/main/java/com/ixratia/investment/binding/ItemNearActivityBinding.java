/*
 * Binds the item_near_activity layout, with a RelativeLayout root and six children: a
 * FlexboxLayout, an ImageView and four TextViews. Callers either inflate through this class or
 * pass an existing root to bind. bind resolves each child by ID in order and throws naming the
 * first one absent; otherwise it builds an instance whose final fields never change.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemNearActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Uses the Flexbox layout library type, so the view found under flexboxLayout must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so only bind can create instances, after all six views are found.
   */
  private ItemNearActivityBinding(@NonNull RelativeLayout root,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvTag) {
    this.root = root;
    this.flexboxLayout = flexboxLayout;
    this.imageView = imageView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while returning
    // the root itself; addView below attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_near_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and search every depth under rootView. If title is missing, the
   * message ends in title, and tv_address, tv_date and tv_tag are not looked up.
   */
  @NonNull
  public static ItemNearActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.flexboxLayout;
      missingId = "flexboxLayout";
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a rootView that is not a RelativeLayout fails
      // at this cast.
      return new ItemNearActivityBinding((RelativeLayout) rootView, flexboxLayout, imageView, title,
          tvAddress, tvDate, tvTag);
    }
    // Reached only by a break, with missingId set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
