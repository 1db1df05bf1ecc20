/*
 * Wraps the fragment_live_invite_user resource, rooted in a LinearLayout, and exposes six of its
 * views as final fields. inflate builds the tree and calls bind. bind checks the views by ID in
 * declaration order and throws NullPointerException naming the first absent one. It uses the
 * CustomSwipeRefreshLayout widget class for the refresh container.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;

public final class LiveInviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View handUpTopView;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleUp;

  @NonNull
  public final TextView tvConfirmInvite;

  private LiveInviteUserBinding(@NonNull LinearLayout rootView, @NonNull View handUpTopView,
      @NonNull RecyclerView rvHeader, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleUp,
      @NonNull TextView tvConfirmInvite) {
    this.rootView = rootView;
    this.handUpTopView = handUpTopView;
    this.rvHeader = rvHeader;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitleUp = toolbarTitleUp;
    this.tvConfirmInvite = tvConfirmInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on attach being false. When
    // attachToParent is true, the manual addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInviteUserBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block turns each null lookup into a jump to the throw. If hand_up_top_view
    // exists but rv_header does not, for example, the error names "rvHeader" and the remaining
    // four lookups are skipped.
    missingId: {
      missingId = "handUpTopView";
      View handUpTopView = rootView.findViewById(R.id.hand_up_top_view);
      if (handUpTopView == null) {
        break missingId;
      }

      missingId = "rvHeader";
      RecyclerView rvHeader = rootView.findViewById(R.id.rv_header);
      if (rvHeader == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      // The view with this ID must be a CustomSwipeRefreshLayout. Because findViewById is generic,
      // any other class throws ClassCastException on assignment.
      CustomSwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarTitleUp";
      TextView toolbarTitleUp = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitleUp == null) {
        break missingId;
      }

      missingId = "tvConfirmInvite";
      TextView tvConfirmInvite = rootView.findViewById(R.id.tv_confirm_invite);
      if (tvConfirmInvite == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveInviteUserBinding((LinearLayout) rootView, handUpTopView, rvHeader, swipeRefresh, toolbar, toolbarTitleUp, tvConfirmInvite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
