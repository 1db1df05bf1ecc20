/*
 * Binds the fragment_live_activity_layout layout to typed fields for a RelativeLayout root and six
 * children. The children are an AppBarLayout, a RecyclerView, a SmartRefreshLayout, a
 * MagicIndicator tab strip, a plain View and a ViewPager. Each inflate overload inflates the
 * resource, optionally adds it to a parent, and hands the root to bind. bind resolves the six IDs
 * in order and throws on the first one missing. The binding only stores references and does not
 * configure any of the views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablLiveActivity;

  @NonNull
  public final RecyclerView rvLiveActivity;

  @NonNull
  public final SmartRefreshLayout srlLiveActivity;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final View viewLiveActivity;

  @NonNull
  public final ViewPager vpLiveActivity;

  /**
   * The private constructor is reached only from bind, so each field is a non-null view from the
   * same tree.
   */
  private FragmentLiveActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablLiveActivity, @NonNull RecyclerView rvLiveActivity,
      @NonNull SmartRefreshLayout srlLiveActivity, @NonNull MagicIndicator tabIndicator,
      @NonNull View viewLiveActivity, @NonNull ViewPager vpLiveActivity) {
    this.rootView = rootView;
    this.ablLiveActivity = ablLiveActivity;
    this.rvLiveActivity = rvLiveActivity;
    this.srlLiveActivity = srlLiveActivity;
    this.tabIndicator = tabIndicator;
    this.viewLiveActivity = viewLiveActivity;
    this.vpLiveActivity = vpLiveActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container to resolve its layout_ attributes
    // against, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps bind on the same root in both cases;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it looks for, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ablLiveActivity";
      AppBarLayout ablLiveActivity = rootView.findViewById(R.id.abl_live_activity);
      if (ablLiveActivity == null) {
        break missingId;
      }

      missingId = "rvLiveActivity";
      RecyclerView rvLiveActivity = rootView.findViewById(R.id.rv_live_activity);
      if (rvLiveActivity == null) {
        break missingId;
      }

      missingId = "srlLiveActivity";
      SmartRefreshLayout srlLiveActivity = rootView.findViewById(R.id.srl_live_activity);
      if (srlLiveActivity == null) {
        break missingId;
      }

      // The recorded name matches the ID tab and not the field tabIndicator, so that is the name a
      // failure here reports.
      missingId = "tab";
      MagicIndicator tabIndicator = rootView.findViewById(R.id.tab);
      if (tabIndicator == null) {
        break missingId;
      }

      missingId = "viewLiveActivity";
      // This field is typed as plain View, so any widget carrying this ID satisfies the lookup and
      // only its absence fails.
      View viewLiveActivity = rootView.findViewById(R.id.view_live_activity);
      if (viewLiveActivity == null) {
        break missingId;
      }

      missingId = "vpLiveActivity";
      ViewPager vpLiveActivity = rootView.findViewById(R.id.vp_live_activity);
      if (vpLiveActivity == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentLiveActivityLayoutBinding((RelativeLayout) rootView, ablLiveActivity,
          rvLiveActivity, srlLiveActivity, tabIndicator, viewLiveActivity, vpLiveActivity);
    }
    // If srl_live_activity is absent, the app bar and recycler lookups succeed first and the
    // message ends in "srlLiveActivity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
