/*
 * Binds the view_custom_marker layout, whose RelativeLayout root holds an ImageView, a nested
 * RelativeLayout and a TextView, and exposes them as final non-null fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up the three children by ID
 * and throws on the first one that is absent.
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

public final class ViewCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedArrow;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private ViewCustomMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFeedArrow,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivFeedArrow = ivFeedArrow;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so LayoutParams come from parent while the
    // returned view is the layout's own root. If attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its field name.
    String name;
    missingId: {
      name = "ivFeedArrow";
      ImageView ivFeedArrow = rootView.findViewById(R.id.iv_feed_arrow);
      if (ivFeedArrow == null) {
        break missingId;
      }

      name = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      name = "tvContent";
      // The ID here is R.id.tvContent, in camel case unlike the other two, and the lookup has to
      // use exactly that resource name.
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // even though all three children were found.
      return new ViewCustomMarkerBinding((RelativeLayout) rootView, ivFeedArrow, rlContent,
          tvContent);
    }
    // The message carries the field name, for example Missing required view with ID: rlContent
    // when rl_content is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
