/*
 * Holds the views of the dialog_city layout: two WheelView pickers and cancel and ok texts under a
 * LinearLayout root. Instances come only from bind, called directly or through either inflate
 * overload. bind checks the four children in the order areaWv, cancel, ok, parentWv and builds the
 * object only when every lookup returns a view.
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

public final class DialogCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView areaWv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final WheelView parentWv;

  private DialogCityBinding(@NonNull LinearLayout rootView, @NonNull WheelView areaWv,
      @NonNull TextView cancel, @NonNull TextView ok, @NonNull WheelView parentWv) {
    this.rootView = rootView;
    this.areaWv = areaWv;
    this.cancel = cancel;
    this.ok = ok;
    this.parentWv = parentWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below does it instead, so a caller
    // passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing view breaks out with missingId already set. With both wheels absent, only areaWv
    // is reported, because the search stops at the first failure.
    missingId: {
      id = R.id.area_wv;
      missingId = "areaWv";
      WheelView areaWv = rootView.findViewById(id);
      if (areaWv == null) {
        break missingId;
      }

      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      missingId = "ok";
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.parent_wv;
      missingId = "parentWv";
      WheelView parentWv = rootView.findViewById(id);
      if (parentWv == null) {
        break missingId;
      }

      return new DialogCityBinding((LinearLayout) rootView, areaWv, cancel, ok, parentWv);
    }
    // Thrown only after a break, with the camel-case field name in the message rather than the
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
