/*
 * Holds typed references to a popup laid out in a RelativeLayout, with month, quarter and week
 * radio buttons plus an inner layout. Both inflate variants load popup_time_fliter_layout and pass
 * its root to bind. bind finds each child in a fixed order and constructs the binding only after
 * all four are found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PopupTimeFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RadioButton monthRadio;

  @NonNull
  public final RadioButton quarterRadio;

  @NonNull
  public final RadioButton weekRadio;

  @NonNull
  public final RelativeLayout rootLayout;

  private PopupTimeFilterLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RadioButton monthRadio, @NonNull RadioButton quarterRadio,
      @NonNull RadioButton weekRadio, @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.monthRadio = monthRadio;
    this.quarterRadio = quarterRadio;
    this.weekRadio = weekRadio;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupTimeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false keeps the
    // inflated root as the return value, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_time_fliter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeFilterLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its name, so a break jumps straight to the throw with that name;
    // with rb_quarter and rb_week both absent, the message names only rbQuarter.
    missingId: {
      missingId = "rbMonth";
      RadioButton monthRadio = rootView.findViewById(R.id.rb_month);
      if (monthRadio == null) {
        break missingId;
      }

      missingId = "rbQuarter";
      RadioButton quarterRadio = rootView.findViewById(R.id.rb_quarter);
      if (quarterRadio == null) {
        break missingId;
      }

      missingId = "rbWeek";
      RadioButton weekRadio = rootView.findViewById(R.id.rb_week);
      if (weekRadio == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rootLayout = rootView.findViewById(R.id.rl_root);
      if (rootLayout == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout fails this cast with ClassCastException.
      return new PopupTimeFilterLayoutBinding((RelativeLayout) rootView, monthRadio, quarterRadio,
          weekRadio, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
