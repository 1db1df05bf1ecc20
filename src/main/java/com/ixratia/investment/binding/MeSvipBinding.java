/*
 * Binds the layout_me_svip layout. inflate builds the tree, and bind finds a RelativeLayout and a
 * TextView by ID and stores them with the LinearLayout root. A binding is returned only when both
 * lookups succeed.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MeSvipBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSvip;

  @NonNull
  public final TextView tvSvipValue;

  private MeSvipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSvip,
      @NonNull TextView tvSvipValue) {
    this.rootView = rootView;
    this.rlSvip = rlSvip;
    this.tvSvipValue = tvSvipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always left to the addView step rather than the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSvipBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingId;
    // If rl_svip is missing, the break fires before tv_svip_value is searched, and the message
    // names "rlSvip".
    missingId: {
      missingId = "rlSvip";
      RelativeLayout rlSvip = rootView.findViewById(R.id.rl_svip);
      if (rlSvip == null) {
        break missingId;
      }

      missingId = "tvSvipValue";
      TextView tvSvipValue = rootView.findViewById(R.id.tv_svip_value);
      if (tvSvipValue == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout, or it throws ClassCastException.
      return new MeSvipBinding((LinearLayout) rootView, rlSvip, tvSvipValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
