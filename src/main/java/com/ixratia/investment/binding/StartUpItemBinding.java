/*
 * Binds the item_start_up layout, a RelativeLayout root, to one ImageView and two TextViews. Both
 * inflate overloads lead to bind. bind finds the three children in order and either returns an
 * immutable binding or throws a NullPointerException naming the first missing field.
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

public final class StartUpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private StartUpItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and without a parent its root-level layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the addView below does it, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartUpItemBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // The field names carried in missingId here match the resource ID names exactly, such as time
    // and title.
    missingId: {
      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three children are non-null; the cast requires a RelativeLayout
      // root.
      return new StartUpItemBinding((RelativeLayout) rootView, imageView, timeText, titleText);
    }
    // If imageView and time are found but title is not, this throws "Missing required view with
    // ID: title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
