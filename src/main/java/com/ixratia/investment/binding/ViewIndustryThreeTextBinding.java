/*
 * Wraps the view_industry_three_text layout, exposing its RelativeLayout root and the single
 * FlowLayout, flTags, inside it. inflate builds the tree and passes it to bind, which checks for
 * fl_tags before constructing, so flTags is never null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

public final class ViewIndustryThreeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own FlowLayout, so a view of another class under fl_tags makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FlowLayout flTags;

  private ViewIndustryThreeTextBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flTags) {
    this.rootView = rootView;
    this.flTags = flTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndustryThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndustryThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and addView below attaches the root only when asked. attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_industry_three_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndustryThreeTextBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "flTags";
      FlowLayout flTags = rootView.findViewById(R.id.fl_tags);
      if (flTags == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewIndustryThreeTextBinding((RelativeLayout) rootView, flTags);
    }
    // Reached only when fl_tags is absent, giving "Missing required view with ID: flTags".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
