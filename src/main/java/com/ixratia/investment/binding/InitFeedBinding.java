/*
 * Binds the initial feed screen, a LinearLayout root with a title bar, title text, cancel image,
 * tab strip and ViewPager, to typed fields. The inflate overloads create the layout and pass it to
 * bind, which resolves the five children in declaration order. It returns a binding only if none
 * is missing; otherwise it throws with the first missing view's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class InitFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final PagerSlidingTabStrip tabIndicator;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private InitFeedBinding(@NonNull LinearLayout root, @NonNull ImageView cancelButton,
      @NonNull PagerSlidingTabStrip tabIndicator, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.tabIndicator = tabIndicator;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InitFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_init_feed, parent, false);
    // The add happens only when requested, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitFeedBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    // Example: with toolbar_title absent, the lookups stop before view_pager and the message ends
    // in toolbarTitle.
    missingId: {
      missingId = "ivCancel";
      ImageView cancelButton = rootView.findViewById(R.id.iv_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "tabIndicator";
      // The generic findViewById result is cast to PagerSlidingTabStrip on assignment, so a view
      // of another class under this ID throws ClassCastException.
      PagerSlidingTabStrip tabIndicator = rootView.findViewById(R.id.tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      missingId = "toolbarFrameTitleBar";
      RelativeLayout titleBarLayout = rootView.findViewById(R.id.toolbar_frameTitleBar);
      if (titleBarLayout == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView titleText = rootView.findViewById(R.id.toolbar_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new InitFeedBinding((LinearLayout) rootView, cancelButton, tabIndicator,
          titleBarLayout, titleText, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
