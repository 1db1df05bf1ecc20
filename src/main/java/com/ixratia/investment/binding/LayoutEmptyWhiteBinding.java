/*
 * Binds the layout_empty_white layout, a RelativeLayout root holding containerLayout, emptyLayout,
 * emptyLogo and emptyText. inflate creates the view tree and hands its root to bind, which
 * resolves each of the four IDs and returns the binding only when all are present, otherwise
 * throwing for the first one missing.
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

import com.ixratia.investment.R;

public final class LayoutEmptyWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the ID prefixes: containerLayout comes from ll_container_layout, emptyLayout
   * from rl_empty, emptyLogo from iv_empty_logo and emptyText from tv_empty.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView emptyLogo;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull ImageView emptyLogo, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emptyLayout = emptyLayout;
    this.emptyLogo = emptyLogo;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params without attaching it,
    // so the value handed to bind is the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.layout_empty_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWhiteBinding bind(@NonNull View rootView) {
    String missingId;
    // Error names follow the IDs, not the fields: a missing rl_empty is reported as rlEmpty,
    // though the field is emptyLayout.
    missingId: {
      ImageView emptyLogo = rootView.findViewById(R.id.iv_empty_logo);
      if (emptyLogo == null) {
        missingId = "ivEmptyLogo";
        break missingId;
      }

      LinearLayout containerLayout = rootView.findViewById(R.id.ll_container_layout);
      if (containerLayout == null) {
        missingId = "llContainerLayout";
        break missingId;
      }

      RelativeLayout emptyLayout = rootView.findViewById(R.id.rl_empty);
      if (emptyLayout == null) {
        missingId = "rlEmpty";
        break missingId;
      }

      TextView emptyText = rootView.findViewById(R.id.tv_empty);
      if (emptyText == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a root of another type throws ClassCastException
      // here even after all four lookups succeed.
      return new LayoutEmptyWhiteBinding((RelativeLayout) rootView, containerLayout, emptyLayout,
          emptyLogo, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
