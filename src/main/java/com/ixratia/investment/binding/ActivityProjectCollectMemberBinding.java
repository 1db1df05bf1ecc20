/*
 * Gives typed access to the views of the activity_project_collect_member layout. inflate builds
 * the tree and hands its RelativeLayout root to bind. bind looks up five required children,
 * including a MagicIndicator and a ViewPager, and keeps them with the root in final fields. A
 * missing child makes bind throw a NullPointerException naming it instead of returning a binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityProjectCollectMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a different top view type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout titleBarFrame;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private ActivityProjectCollectMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull MagicIndicator magicIndicator,
      @NonNull Toolbar toolbar, @NonNull FrameLayout titleBarFrame,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.titleBarFrame = titleBarFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectCollectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating; the root is added to parent afterwards
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityProjectCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_collect_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first missing one, so only that view is
   * named.
   */
  @NonNull
  public static ActivityProjectCollectMemberBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_backs;
      missingId = "ivBacks";
      // Example: if iv_backs is absent, this first lookup breaks at once and the message names
      // "ivBacks", not the field backIcon.
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      missingId = "magicIndicator";
      // The inferred return type makes a view of another class under magicIndicator fail here with
      // a ClassCastException, not with the null check.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_frameTitleBar;
      missingId = "toolbarFrameTitleBar";
      FrameLayout titleBarFrame = rootView.findViewById(id);
      if (titleBarFrame == null) {
        break missingId;
      }

      id = R.id.vp_container;
      missingId = "vpContainer";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityProjectCollectMemberBinding((RelativeLayout) rootView, backIcon,
          magicIndicator, toolbar, titleBarFrame, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
