/*
 * Binds the contact fragment layout to typed references for its three text views under a
 * LinearLayout root. An inflate overload builds the tree and hands it to bind, while a caller that
 * already inflated the layout can call bind on that view alone.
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

/**
 * 联系我们
 */
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private so that every instance comes from bind, which guarantees none of these arguments is
   * null.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached by hand below, so the returned root is the layout
    // root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // With tv_email and tv_phone present but tv_weixin absent, the block breaks at the third check
    // and the exception message ends in tvWeixin.
    missingId: {
      missingId = "tvEmail";
      TextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvWeixin";
      TextView tvWeixin = rootView.findViewById(R.id.tv_weixin);
      if (tvWeixin == null) {
        break missingId;
      }

      return new FragmentContactBinding((LinearLayout) rootView, tvEmail, tvPhone, tvWeixin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
