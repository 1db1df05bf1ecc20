/*
 * Binds the fragment_tab_me layout, a LinearLayout root holding a header, a NestedScrollView with
 * top and bottom containers, a FrameLayout for a fragment, and six ViewStubs held back for lazy
 * inflation. Either inflate overload builds the tree and calls bind. bind resolves all eleven
 * views in a fixed order and either returns the binding or throws NullPointerException naming the
 * first one not found. The stub fields keep pointing at the ViewStub objects even after a stub has
 * been inflated and replaced in the hierarchy.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TabMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout scrollBottomContainer;

  @NonNull
  public final LinearLayout scrollTopContainer;

  @NonNull
  public final NestedScrollView parentScrollView;

  /**
   * A ViewStub can be inflated only once: inflate() removes it from its parent, and a second call
   * throws IllegalStateException, so the inflated view must be kept from the return value rather
   * than looked up through this field.
   */
  @NonNull
  public final ViewStub adStub;

  @NonNull
  public final ViewStub myProjectStub;

  @NonNull
  public final ViewStub preferenceStub;

  @NonNull
  public final ViewStub serviceStub;

  @NonNull
  public final ViewStub svipStub;

  @NonNull
  public final ViewStub toolboxStub;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private TabMeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout header, @NonNull LinearLayout scrollBottomContainer,
      @NonNull LinearLayout scrollTopContainer, @NonNull NestedScrollView parentScrollView,
      @NonNull ViewStub adStub, @NonNull ViewStub myProjectStub, @NonNull ViewStub preferenceStub,
      @NonNull ViewStub serviceStub, @NonNull ViewStub svipStub, @NonNull ViewStub toolboxStub) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.scrollBottomContainer = scrollBottomContainer;
    this.scrollTopContainer = scrollTopContainer;
    this.parentScrollView = parentScrollView;
    this.adStub = adStub;
    this.myProjectStub = myProjectStub;
    this.preferenceStub = preferenceStub;
    this.serviceStub = serviceStub;
    this.svipStub = svipStub;
    this.toolboxStub = toolboxStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked for, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMeBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order listed, each preceded by setting missingId, so the exception names
    // the earliest missing view; for example, if vs_svip and vs_toolbox are both absent, the
    // message ends with "vsSvip".
    missingId: {
      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout header = rootView.findViewById(R.id.ll_header);
      if (header == null) {
        break missingId;
      }

      missingId = "llScrollBottomContainer";
      LinearLayout scrollBottomContainer = rootView.findViewById(R.id.ll_scroll_bottom_container);
      if (scrollBottomContainer == null) {
        break missingId;
      }

      missingId = "llScrollTopContainer";
      LinearLayout scrollTopContainer = rootView.findViewById(R.id.ll_scroll_top_container);
      if (scrollTopContainer == null) {
        break missingId;
      }

      missingId = "parentScrollView";
      NestedScrollView parentScrollView = rootView.findViewById(R.id.parentScrollView);
      if (parentScrollView == null) {
        break missingId;
      }

      missingId = "vsAd";
      // findViewById finds a ViewStub only while it is still in the tree, so calling bind on a
      // root whose stub was already inflated fails here or at a later stub.
      ViewStub adStub = rootView.findViewById(R.id.vs_ad);
      if (adStub == null) {
        break missingId;
      }

      missingId = "vsMyProject";
      ViewStub myProjectStub = rootView.findViewById(R.id.vs_my_project);
      if (myProjectStub == null) {
        break missingId;
      }

      missingId = "vsPreference";
      ViewStub preferenceStub = rootView.findViewById(R.id.vs_preference);
      if (preferenceStub == null) {
        break missingId;
      }

      missingId = "vsService";
      ViewStub serviceStub = rootView.findViewById(R.id.vs_service);
      if (serviceStub == null) {
        break missingId;
      }

      missingId = "vsSvip";
      ViewStub svipStub = rootView.findViewById(R.id.vs_svip);
      if (svipStub == null) {
        break missingId;
      }

      missingId = "vsToolbox";
      ViewStub toolboxStub = rootView.findViewById(R.id.vs_toolbox);
      if (toolboxStub == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new TabMeBinding((LinearLayout) rootView, fragmentContainer, header,
          scrollBottomContainer, scrollTopContainer, parentScrollView, adStub, myProjectStub,
          preferenceStub, serviceStub, svipStub, toolboxStub);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
