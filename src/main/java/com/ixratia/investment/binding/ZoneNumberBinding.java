/*
 * Inflates or wraps the dialog_zone_number layout and exposes its LinearLayout root with two
 * TextViews and the project's WheelView. Both inflate overloads delegate to bind, which checks the
 * three children in field order and throws on the first one missing.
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
import com.ixratia.investment.widget.wheel.WheelView;

public final class ZoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView numberView;

  @NonNull
  public final TextView ok;

  private ZoneNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView numberView, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.numberView = numberView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; attaching is done by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_zone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneNumberBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    missingId: {
      id = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = "numberView";
      // A view with id number_view must be this project's WheelView or a subclass, otherwise the
      // implicit cast throws ClassCastException.
      WheelView numberView = rootView.findViewById(R.id.number_view);
      if (numberView == null) {
        break missingId;
      }

      id = "ok";
      TextView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      return new ZoneNumberBinding((LinearLayout) rootView, cancel, numberView, ok);
    }
    // With cancel present but number_view and ok missing, the message ends in "numberView".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
