/*
 * Builds a holder for the item_activity_recommend layout that gives direct access to its cover
 * image and its address, date and title text views. Either inflate overload creates the view tree
 * and passes it to bind. bind can also be called on its own with a view that is already inflated.
 * bind looks up each child in a fixed order and throws before any holder exists if one is absent,
 * so every view field of a returned holder is non-null. The holder keeps the root it was bound to
 * and returns it from getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityRecommendHolder implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private ActivityRecommendHolder(@NonNull ConstraintLayout root, @NonNull ImageView cover,
      @NonNull TextView address, @NonNull TextView date, @NonNull TextView title) {
    this.root = root;
    this.cover = cover;
    this.address = address;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecommendHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the item's layout parameters are generated for that container, but
    // attachToRoot stays false, because with true LayoutInflater would return the parent instead
    // of the item root. Attaching is done by hand on the next lines, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "ivCover";
      // findViewById searches rootView and all its descendants, so the view only has to exist
      // somewhere in the tree, not as a direct child.
      ImageView cover = rootView.findViewById(R.id.iv_cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView address = rootView.findViewById(R.id.tv_address);
      if (address == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView date = rootView.findViewById(R.id.tv_date);
      if (date == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityRecommendHolder((ConstraintLayout) rootView, cover, address, date, title);
    }
    // Reached only through a break, so missingId names the first lookup that failed. For example,
    // a tree with iv_cover but no tv_address gives "Missing required view with ID: tvAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
