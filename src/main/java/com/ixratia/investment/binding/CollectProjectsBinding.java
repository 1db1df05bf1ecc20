/*
 * Wraps the collected-projects layout so callers reach its root LinearLayout and four child views
 * through typed fields. Both inflate overloads end in bind, which can also take a view that is
 * already inflated. bind looks up each child by ID in a fixed order and builds the instance only
 * when all are found, so a constructed binding never holds a null view.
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
import com.ixratia.investment.widget.DecoratorViewPager;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class CollectProjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DecoratorViewPager viewPager;

  private CollectProjectsBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull TextView titleText,
      @NonNull DecoratorViewPager viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the add is done separately below. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectProjectsBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    // Example: if tab_collection_layout is absent, the break skips the last two lookups and the
    // message ends in tabCollectionLayout.
    missingId: {
      missingId = "ivBack";
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "tabCollectionLayout";
      PagerSlidingTabStrip tabLayout = rootView.findViewById(R.id.tab_collection_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView titleText = rootView.findViewById(R.id.toolbar_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "vpContainer";
      DecoratorViewPager viewPager = rootView.findViewById(R.id.vp_container);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new CollectProjectsBinding((LinearLayout) rootView, backButton, tabLayout, titleText,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
