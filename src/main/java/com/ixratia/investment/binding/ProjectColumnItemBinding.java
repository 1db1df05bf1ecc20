/*
 * Binds a CardView-rooted view tree from holder_project_column to an ImageView, a CardView and
 * three TextViews. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and passes it to bind. bind's ordered lookups ensure that every public field of a
 * constructed binding is non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for the holder_project_column layout.
 */
public final class ProjectColumnItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView projectColumnCard;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hasNew;

  @NonNull
  public final TextView title;

  private ProjectColumnItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView projectColumnCard, @NonNull TextView description,
      @NonNull TextView hasNew, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.projectColumnCard = projectColumnCard;
    this.description = description;
    this.hasNew = hasNew;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the root here and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_project_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectColumnItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The label is set before each lookup, so the throw after the block reports the first absent
    // child. For example, if imageView is found but project_column_cardview is not, the message
    // ends in "projectColumnCardview".
    missing: {
      missingId = "imageView";
      ImageView image = rootView.findViewById(R.id.imageView);
      if (image == null) {
        break missing;
      }

      missingId = "projectColumnCardview";
      // findViewById matches the view it is called on as well as its descendants, so if the root
      // card carries this id, projectColumnCard and rootView refer to the same CardView.
      CardView projectColumnCard = rootView.findViewById(R.id.project_column_cardview);
      if (projectColumnCard == null) {
        break missing;
      }

      missingId = "tvDescription";
      TextView description = rootView.findViewById(R.id.tv_description);
      if (description == null) {
        break missing;
      }

      missingId = "tvHasNew";
      TextView hasNew = rootView.findViewById(R.id.tv_has_new);
      if (hasNew == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missing;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ProjectColumnItemBinding((CardView) rootView, image, projectColumnCard, description,
          hasNew, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
