/*
 * Holds typed references to the views of the activity_my_friends layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by ID and throws if one is absent; otherwise it stores the root
 * and the children in one instance whose final fields are never reassigned. Callers put getRoot()
 * on screen and use the public fields.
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

public final class ActivityMyFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarFrameTitleBar;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityMyFriendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBacks,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarFrameTitleBar, @NonNull TextView tvTemplate,
      @NonNull TextView tvTitle, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.tabPagerSlide = tabPagerSlide;
    this.toolbar = toolbar;
    this.toolbarFrameTitleBar = toolbarFrameTitleBar;
    this.tvTemplate = tvTemplate;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by the addView below, and only when attachToParent is true. A true flag therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsBinding bind(@NonNull View rootView) {
    // Each lookup notes its view name so that a missing view can be reported by name.
    String missingName;
    // A failed lookup breaks out of this block to the throw below, carrying the name recorded just
    // before it. The views are checked in this order, so when several are missing only the first
    // one is reported.
    missingId: {
      missingName = "ivBacks";
      ImageView ivBacks = rootView.findViewById(R.id.iv_backs);
      if (ivBacks == null) {
        break missingId;
      }

      missingName = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "toolbarFrameTitleBar";
      LinearLayout toolbarFrameTitleBar = rootView.findViewById(R.id.toolbar_frameTitleBar);
      if (toolbarFrameTitleBar == null) {
        break missingId;
      }

      missingName = "tvTemplate";
      TextView tvTemplate = rootView.findViewById(R.id.tv_template);
      if (tvTemplate == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingName = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A view with the same IDs but a
      // different root type fails here with a ClassCastException.
      return new ActivityMyFriendsBinding((RelativeLayout) rootView, ivBacks, tabPagerSlide, toolbar,
          toolbarFrameTitleBar, tvTemplate, tvTitle, vpContainer);
    }
    // For example, if R.id.toolbar is not found, missingName is still "toolbar" and the message
    // reads "Missing required view with ID: toolbar". The text names the field, not the resource
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
