/*
 * Wraps the item_live_scroll_message layout, a LinearLayout root with one text view. bind finds
 * that view by id and keeps it with the root.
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

public final class LiveScrollMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveScrollMessage;

  private LiveScrollMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveScrollMessage) {
    this.rootView = rootView;
    this.tvLiveScrollMessage = tvLiveScrollMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveScrollMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveScrollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_scroll_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScrollMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // Only one child is required. If tv_live_scroll_message is absent, the exception names
    // tvLiveScrollMessage and no binding is built.
    missingId: {
      missingId = "tvLiveScrollMessage";
      TextView tvLiveScrollMessage = rootView.findViewById(R.id.tv_live_scroll_message);
      if (tvLiveScrollMessage == null) {
        break missingId;
      }

      // Casting the root makes bind throw a ClassCastException for any root that is not a
      // LinearLayout, even when the text view was found.
      return new LiveScrollMessageBinding((LinearLayout) rootView, tvLiveScrollMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
