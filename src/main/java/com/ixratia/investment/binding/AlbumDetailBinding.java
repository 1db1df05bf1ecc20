/*
 * Wraps the views of the album detail layout in typed final fields so callers reach them without
 * their own lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each required child by ID, throws NullPointerException naming the first one absent, and
 * otherwise builds the binding through the private constructor. The class only holds references
 * and configures none of the views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class AlbumDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip albumTabLayout;

  @NonNull
  public final ViewPager albumViewPager;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unfollowTitle;

  private AlbumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip albumTabLayout, @NonNull ViewPager albumViewPager,
      @NonNull ImageView back, @NonNull RelativeLayout container, @NonNull ImageView search,
      @NonNull Toolbar toolbar, @NonNull TextView unfollowTitle) {
    this.rootView = rootView;
    this.albumTabLayout = albumTabLayout;
    this.albumViewPager = albumViewPager;
    this.back = back;
    this.container = container;
    this.search = search;
    this.toolbar = toolbar;
    this.unfollowTitle = unfollowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply to the root, and the
    // caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent, when given, only supplies layout params; the
    // addView below does the attaching, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its name goes into the error message.
    int id;
    String name;
    missingId: {
      id = R.id.album_tab_layout;
      name = "albumTabLayout";
      PagerSlidingTabStrip albumTabLayout = rootView.findViewById(id);
      if (albumTabLayout == null) {
        break missingId;
      }

      id = R.id.album_view_pager;
      name = "albumViewPager";
      ViewPager albumViewPager = rootView.findViewById(id);
      if (albumViewPager == null) {
        break missingId;
      }

      id = R.id.back;
      name = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      name = "container";
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search;
      name = "search";
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unfollow_title;
      name = "unfollowTitle";
      TextView unfollowTitle = rootView.findViewById(id);
      if (unfollowTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here even
      // when every child was found.
      return new AlbumDetailBinding((LinearLayout) rootView, albumTabLayout, albumViewPager, back,
          container, search, toolbar, unfollowTitle);
    }
    // Reached only through a break, so name holds the field that failed; with both back and search
    // absent, the message names back because back is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
