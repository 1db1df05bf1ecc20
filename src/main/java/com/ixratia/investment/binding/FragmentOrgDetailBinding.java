/*
 * Binds the organization detail fragment layout, whose NestedScrollView root wraps a single
 * LinearLayout container, to typed fields. Only that one container is required, and bind fails
 * with its name if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 *  机构页面
 */
public final class FragmentOrgDetailBinding implements ViewBinding {
  /**
   * Stored as NestedScrollView so that getRoot can return the scroll root with its own type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llMainContainer;

  private FragmentOrgDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llMainContainer) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the NestedScrollView and not the parent. The parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_org_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // With a single lookup, missingId can only be llMainContainer when the throw below is reached.
    missingId: {
      missingId = "llMainContainer";
      LinearLayout llMainContainer = rootView.findViewById(R.id.ll_main_container);
      if (llMainContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, even though the container
      // was found.
      return new FragmentOrgDetailBinding((NestedScrollView) rootView, llMainContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
