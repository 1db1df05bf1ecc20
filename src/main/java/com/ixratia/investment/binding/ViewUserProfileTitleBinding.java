/*
 * Binds the view_user_profile_title layout, rooted in a LinearLayout, to its one TextView,
 * titleText. bind looks up tv_title_text and throws when it is absent. The inflate methods pass
 * their inflated root through bind.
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

public final class ViewUserProfileTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ViewUserProfileTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the layout root, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.view_user_profile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileTitleBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title_text;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitleText"));
    }
    // The root is cast to LinearLayout only after the text view was found, so an absent
    // tv_title_text is reported before a wrong root type.
    return new ViewUserProfileTitleBinding((LinearLayout) rootView, titleText);
  }
}
