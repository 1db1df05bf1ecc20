/*
 * Binds the chance feed projects layout, a RelativeLayout root with a
 * ProhibitedVerticalSlideRecycleView and two text views, to typed fields. Instances come only from
 * bind, reached directly or through the inflate overloads, and bind verifies all three children
 * before building one.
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
import com.ixratia.investment.widget.ProhibitedVerticalSlideRecycleView;

public final class HolderChanceFeedProjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the custom list type, so callers can use its own methods without a cast. bind
   * assigns the findViewById result straight to this type.
   */
  @NonNull
  public final ProhibitedVerticalSlideRecycleView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HolderChanceFeedProjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProhibitedVerticalSlideRecycleView recyclerView, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChanceFeedProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChanceFeedProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, letting bind cast it to RelativeLayout.
    // With a parent, its layout params still apply.
    View root = inflater.inflate(R.layout.holder_chance_feed_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChanceFeedProjectsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The list is checked first, then tvMore, then tvTitle, so a layout missing both text views
    // reports only tvMore.
    missingId: {
      missingId = "recyclerView";
      ProhibitedVerticalSlideRecycleView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is resolved inside this root only, so other layouts using the same id do not
      // interfere.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderChanceFeedProjectsBinding((RelativeLayout) rootView, recyclerView, tvMore,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
