/*
 * Wraps the inflated follow-button layout in a typed holder. inflate builds the view tree without
 * attaching it and passes the root to bind, which finds the single text view and returns an
 * instance exposing it as followText beside getRoot; the header card's binding reaches this class
 * through bind alone.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Holds the views of R.layout.profile_follow_button, the follow button included in
 * profile_header_card.
 */
public final class ProfileFollowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followText;

  private ProfileFollowButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView followText) {
    this.rootView = rootView;
    this.followText = followText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFollowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root and not the parent; the
    // parent only supplies LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.profile_follow_button, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFollowButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "followText";
      TextView followText = rootView.findViewById(R.id.follow_text);
      if (followText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException instead
      // of the missing-view exception.
      return new ProfileFollowButtonBinding((LinearLayout) rootView, followText);
    }
    // Reached only through the break, so the message always names followText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
