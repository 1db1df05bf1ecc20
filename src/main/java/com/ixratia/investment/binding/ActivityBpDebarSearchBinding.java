/*
 * Wraps the activity_bp_debar_search layout and keeps direct references to four of its child
 * views, so callers read fields instead of repeating lookups. Both inflate overloads end in bind.
 * It resolves every child by id beneath the given root and calls the private constructor only once
 * all four are found. Instances never change after construction, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SearchStatusView;

public final class ActivityBpDebarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final SearchStatusView searchView;

  private ActivityBpDebarSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCancel, @NonNull EditText etSearchInput,
      @NonNull SearchStatusView searchView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.etSearchInput = etSearchInput;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpDebarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpDebarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, not parent,
    // which bind needs for its LinearLayout cast. Attaching is done afterwards by addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bp_debar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpDebarSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "back";
      // findViewById takes its return type from this variable, so a view under this id of another
      // class throws ClassCastException here instead of reaching the null check.
      ImageView ivBack = rootView.findViewById(R.id.back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "cancel";
      TextView tvCancel = rootView.findViewById(R.id.cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "searchInput";
      EditText etSearchInput = rootView.findViewById(R.id.search_input);
      if (etSearchInput == null) {
        break missingId;
      }

      missingId = "searchView";
      SearchStatusView searchView = rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityBpDebarSearchBinding((LinearLayout) rootView, ivBack, tvCancel,
          etSearchInput, searchView);
    }
    // Only a break reaches this line, so missingId holds the label set just before the failed
    // lookup; if search_input is absent, the message ends in searchInput.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
