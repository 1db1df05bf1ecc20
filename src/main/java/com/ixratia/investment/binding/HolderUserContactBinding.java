/*
 * Wraps the holder_user_contact layout, a LinearLayout with three text views. inflate builds the
 * tree, and bind resolves the children by ID, throwing a NullPointerException that names the first
 * missing one. A returned binding therefore always has all three fields set.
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

public final class HolderUserContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private; bind calls it only after tvEmail, tvPhone and tvWeixin have each been found non-null.
   */
  private HolderUserContactBinding(@NonNull LinearLayout root, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvWeixin) {
    this.root = root;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUserContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.holder_user_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUserContactBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // Lookups run as tvEmail, then tvPhone, then tvWeixin: if tv_phone and tv_weixin are both
    // absent, the exception names only "tvPhone".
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HolderUserContactBinding((LinearLayout) rootView, tvEmail, tvPhone, tvWeixin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
