/*
 * Binds the fragment_fincancing_filter layout: a RelativeLayout root holding a FixDrawerLayout, a
 * scroll container with a LinearLayout, a loading area with a GifImageView, bottom buttons and a
 * divider. Inflation leaves the view detached and adds it to a parent only on request, then bind
 * resolves all nine children by id in a fixed order. The binding is built only when every child is
 * found; otherwise the first missing one is named in the thrown exception.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FixDrawerLayout;

import pl.droidsonroids.gif.GifImageView;

public final class FincancingFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to RelativeLayout in bind, so the layout root must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixDrawerLayout drawerLayout;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final View lineDivider;

  /**
   * Despite the "ll" prefix, this field is a RelativeLayout, and the view with this id in the
   * layout must be one.
   */
  @NonNull
  public final RelativeLayout llBottomBtns;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as a plain ScrollView.
   */
  @NonNull
  public final ScrollView nestScrollViewContainer;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private FincancingFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FixDrawerLayout drawerLayout, @NonNull GifImageView ivLoading,
      @NonNull View lineDivider, @NonNull RelativeLayout llBottomBtns,
      @NonNull LinearLayout llContainer, @NonNull ScrollView nestScrollViewContainer,
      @NonNull RelativeLayout rlLoadStatus, @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivLoading = ivLoading;
    this.lineDivider = lineDivider;
    this.llBottomBtns = llBottomBtns;
    this.llContainer = llContainer;
    this.nestScrollViewContainer = nestScrollViewContainer;
    this.rlLoadStatus = rlLoadStatus;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FincancingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FincancingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs in order to
    // find the children under it.
    View root = inflater.inflate(R.layout.fragment_fincancing_filter, parent, false);
    // Attaching after inflation requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FincancingFilterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the nine checks breaks out of this block on failure; the return inside is reached
    // only when all of them pass.
    missingId: {
      id = R.id.drawer_layout;
      FixDrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        missingId = "drawerLayout";
        break missingId;
      }

      id = R.id.iv_loading;
      GifImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        missingId = "ivLoading";
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        missingId = "lineDivider";
        break missingId;
      }

      id = R.id.ll_bottom_btns;
      RelativeLayout llBottomBtns = rootView.findViewById(id);
      if (llBottomBtns == null) {
        missingId = "llBottomBtns";
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        missingId = "llContainer";
        break missingId;
      }

      id = R.id.nestScrollView_container;
      ScrollView nestScrollViewContainer = rootView.findViewById(id);
      if (nestScrollViewContainer == null) {
        missingId = "nestScrollViewContainer";
        // The message uses field names; a missing R.id.nestScrollView_container is reported as
        // "nestScrollViewContainer".
        break missingId;
      }

      id = R.id.rl_load_status;
      RelativeLayout rlLoadStatus = rootView.findViewById(id);
      if (rlLoadStatus == null) {
        missingId = "rlLoadStatus";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        missingId = "tvReset";
        break missingId;
      }

      // The constructor argument order must match the parameter order, since several parameters
      // share a type (three RelativeLayouts including the root, two TextViews).
      return new FincancingFilterBinding((RelativeLayout) rootView, drawerLayout, ivLoading,
          lineDivider, llBottomBtns, llContainer, nestScrollViewContainer, rlLoadStatus, tvConfirm,
          tvReset);
    }
    // If several views are missing, only the first in check order is reported; for example, with
    // both tv_confirm and tv_reset absent, the message ends in "tvConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
