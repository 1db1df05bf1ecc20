/*
 * Gives typed access to a "no more" header: a LinearLayout root containing an inner LinearLayout
 * and its TextView. Both inflate paths end in bind, which resolves the inner layout first and then
 * the text.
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

public final class HeaderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noMoreLayout;

  @NonNull
  public final TextView noMoreText;

  private HeaderEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noMoreLayout,
      @NonNull TextView noMoreText) {
    this.rootView = rootView;
    this.noMoreLayout = noMoreLayout;
    this.noMoreText = noMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated header gets no parent layout params and is
    // left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups stop at the first absent view, so one name is reported; if rl_no_more is missing,
      // tv_no_more is never searched.
      missingId = "rlNoMore";
      LinearLayout noMoreLayout = rootView.findViewById(R.id.rl_no_more);
      if (noMoreLayout == null) {
        break missingId;
      }

      missingId = "tvNoMore";
      TextView noMoreText = rootView.findViewById(R.id.tv_no_more);
      if (noMoreText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException rather than
      // the NullPointerException below.
      return new HeaderEmptyBinding((LinearLayout) rootView, noMoreLayout, noMoreText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
