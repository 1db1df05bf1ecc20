/*
 * Binds the fragment_handup_list layout: a title text, a RecyclerView, a plain view and a
 * SwitchButton under a LinearLayout root. Inflating goes through bind, which resolves the four ids
 * in order. bind returns an instance only when all are present and otherwise throws with the first
 * missing name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SwitchButton;

public final class HandUpListBinding implements ViewBinding {
  /**
   * Inflated top-level view, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView upRecyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final SwitchButton switchButton;

  private HandUpListBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull RecyclerView upRecyclerView, @NonNull View topView,
      @NonNull SwitchButton switchButton) {
    this.root = root;
    this.titleText = titleText;
    this.upRecyclerView = upRecyclerView;
    this.topView = topView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HandUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attachment happens below when requested, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_handup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandUpListBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // The labelled block exits at the first null lookup, so only the earliest missing view is
    // reported.
    missingId: {
      missingId = "handListTitle";
      TextView titleText = rootView.findViewById(R.id.hand_list_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "handUpRecyclerView";
      RecyclerView upRecyclerView = rootView.findViewById(R.id.hand_up_recyclerView);
      if (upRecyclerView == null) {
        break missingId;
      }

      missingId = "handUpTopView";
      // Typed as plain View, so whatever widget carries hand_up_top_view passes this check. Only
      // its absence fails.
      View topView = rootView.findViewById(R.id.hand_up_top_view);
      if (topView == null) {
        break missingId;
      }

      missingId = "sbHandUp";
      // A view under sb_hand_up that is not a SwitchButton throws ClassCastException at this
      // assignment.
      SwitchButton switchButton = rootView.findViewById(R.id.sb_hand_up);
      if (switchButton == null) {
        break missingId;
      }

      // All four children found. The root must be a LinearLayout for the cast to succeed.
      return new HandUpListBinding((LinearLayout) rootView, titleText, upRecyclerView, topView,
          switchButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
