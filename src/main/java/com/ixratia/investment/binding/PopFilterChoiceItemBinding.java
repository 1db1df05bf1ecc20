/*
 * Binds the item_pop_filter_choice layout, a RelativeLayout root with one TextView. inflate
 * inflates the layout and calls bind. bind finds the text view by ID and either returns the
 * binding or throws naming the missing field.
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

public final class PopFilterChoiceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private PopFilterChoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent must be non-null if attachToParent is true, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.item_pop_filter_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterChoiceItemBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // With a single lookup, the only possible name in the exception is "textView".
    missingId: {
      missingId = "textView";
      // The resource ID is written in camel case, so it matches the field name exactly, unlike the
      // snake_case IDs elsewhere.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new PopFilterChoiceItemBinding((RelativeLayout) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
