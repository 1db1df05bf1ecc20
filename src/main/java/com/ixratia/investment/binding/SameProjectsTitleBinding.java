/*
 * Binds the holder_same_projects_title layout, a LinearLayout root with one required TextView.
 * inflate builds the tree and passes the root to bind, which finds the text view and wraps both in
 * final fields.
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

public final class SameProjectsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private SameProjectsTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameProjectsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameProjectsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root that bind casts; attaching is
    // done by addView below when asked.
    View root = inflater.inflate(R.layout.holder_same_projects_title, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameProjectsTitleBinding bind(@NonNull View rootView) {
    // One required view only, so a missing tv_title throws at once, naming the field tvTitle.
    TextView tvTitle = rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new SameProjectsTitleBinding((LinearLayout) rootView, tvTitle);
  }
}
