/*
 * Inflates the item_activity layout and keeps typed references to its root and eight named child
 * views. Both inflate overloads end in bind, which looks up each view by ID once and throws if any
 * is missing. A returned instance therefore has every field set, and callers read the public
 * fields instead of searching the tree again.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout; getRoot returns it, and nothing reassigns
   * it.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout itemListRoot;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build an instance and every field comes from a successful
   * lookup.
   */
  private ActivityItemBinding(@NonNull FrameLayout root, @NonNull FrameLayout itemListRoot,
      @NonNull ImageView cover, @NonNull LinearLayout stateLayout, @NonNull TextView addressText,
      @NonNull TextView dateText, @NonNull TextView endDateText, @NonNull TextView stateText,
      @NonNull TextView titleText) {
    this.root = root;
    this.itemListRoot = itemListRoot;
    this.cover = cover;
    this.stateLayout = stateLayout;
    this.addressText = addressText;
    this.dateText = dateText;
    this.endDateText = endDateText;
    this.stateText = stateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. The inflater
    // never attaches the view; addView below does that, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // Lookups run in a fixed order and stop at the first null, so the message names only the first
    // absent view. For example, if tv_date is absent after four views were found, the message ends
    // in "tvDate".
    missingId: {
      missingId = "itemListRoot";
      FrameLayout itemListRoot = rootView.findViewById(R.id.item_list_root);
      if (itemListRoot == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView cover = rootView.findViewById(R.id.iv_cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "llState";
      LinearLayout stateLayout = rootView.findViewById(R.id.ll_state);
      if (stateLayout == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView addressText = rootView.findViewById(R.id.tv_address);
      if (addressText == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView dateText = rootView.findViewById(R.id.tv_date);
      if (dateText == null) {
        break missingId;
      }

      missingId = "tvEndDate";
      TextView endDateText = rootView.findViewById(R.id.tv_end_date);
      if (endDateText == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView stateText = rootView.findViewById(R.id.tv_state);
      if (stateText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The bound tree's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityItemBinding((FrameLayout) rootView, itemListRoot, cover, stateLayout,
          addressText, dateText, endDateText, stateText, titleText);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
