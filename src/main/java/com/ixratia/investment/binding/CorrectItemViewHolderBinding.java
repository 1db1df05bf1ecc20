/*
 * Binds the correct_item_view_holder layout: a root RelativeLayout with an inner RelativeLayout, a
 * divider, a company avatar and six text views for name, brief, description, id, state and time.
 * Calling the three-argument inflate with attachToParent false lets a container supply layout
 * params while the caller does the attaching. Both inflate paths end in bind. bind checks all nine
 * views in a fixed order before it builds the binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class CorrectItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id separately from rootView; findViewById also matches the view it is called on, so
   * this can be rootView itself if the root carries the correct_item_root_view id.
   */
  @NonNull
  public final RelativeLayout correctItemRoot;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView correctDescription;

  @NonNull
  public final TextView correctId;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * The argument order matches bind's call; several arguments share the TextView type, so swapping
   * two would still compile but would bind the wrong views.
   */
  private CorrectItemViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout correctItemRoot, @NonNull View divider, @NonNull CompanyAvatar logo,
      @NonNull TextView brief, @NonNull TextView correctDescription, @NonNull TextView correctId,
      @NonNull TextView name, @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.correctItemRoot = correctItemRoot;
    this.divider = divider;
    this.logo = logo;
    this.brief = brief;
    this.correctDescription = correctDescription;
    this.correctId = correctId;
    this.name = name;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its XML layout params are
    // not turned into container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root itself for bind; the parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.correct_item_view_holder, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectItemViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Reported names follow the ids rather than the fields, for example correctItemRootView for
      // correctItemRoot and ivLogo for logo.
      missingId = "correctItemRootView";
      RelativeLayout correctItemRoot = rootView.findViewById(R.id.correct_item_root_view);
      if (correctItemRoot == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivLogo";
      // Assigning the result to CompanyAvatar casts the found view, so an iv_logo view of another
      // class throws ClassCastException instead of the missing-view error.
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView brief = rootView.findViewById(R.id.tv_brief);
      if (brief == null) {
        break missingId;
      }

      missingId = "tvCorrectDescription";
      TextView correctDescription = rootView.findViewById(R.id.tv_correct_description);
      if (correctDescription == null) {
        break missingId;
      }

      missingId = "tvCorrectId";
      TextView correctId = rootView.findViewById(R.id.tv_correct_id);
      if (correctId == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView state = rootView.findViewById(R.id.tv_state);
      if (state == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires rootView to be the
      // RelativeLayout root.
      return new CorrectItemViewHolderBinding((RelativeLayout) rootView, correctItemRoot, divider,
          logo, brief, correctDescription, correctId, name, state, time);
    }
    // The message ends with the id-style name recorded just before the failed lookup, for example
    // tvTime when only tv_time is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
