/*
 * Binds the fragment_org_projects layout, whose root is a LinearLayout: bind finds an
 * AppBarLayout, a VHOrgTableView and a VPFrameLayout by id and stores them with the root in final
 * fields. inflate inflates the layout detached, optionally adds it to a parent and then delegates
 * to bind; a missing id ends in an exception that names it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.ixratia.investment.widget.table.VHOrgTableView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout `fragment_org_projects`.
 */
@SuppressWarnings("all")
public final class FragmentOrgProjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final VHOrgTableView vhtTable;

  @NonNull
  public final VPFrameLayout vpBanner;

  /**
   * Private, so bind is the only source of instances and every field is non-null from construction
   * on.
   */
  private FragmentOrgProjectsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull VHOrgTableView vhtTable,
      @NonNull VPFrameLayout vpBanner) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.vhtTable = vhtTable;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root for bind; a supplied
    // parent still provides layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_org_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgProjectsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its name.
    String missingId;
    missingId: {
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        missingId = "appbarLayout";
        break missingId;
      }
      // The assignment casts to VHOrgTableView, so a view of another class under vht_table throws
      // ClassCastException here rather than being reported as missing.
      VHOrgTableView vhtTable = rootView.findViewById(R.id.vht_table);
      if (vhtTable == null) {
        missingId = "vhtTable";
        break missingId;
      }
      VPFrameLayout vpBanner = rootView.findViewById(R.id.vp_banner);
      if (vpBanner == null) {
        missingId = "vpBanner";
        break missingId;
      }
      return new FragmentOrgProjectsBinding((LinearLayout) rootView, appbarLayout, vhtTable, vpBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
