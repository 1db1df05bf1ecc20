/*
 * Binds a filter popup layout whose root is a LinearLayout holding two radio buttons, their
 * RadioGroup and another LinearLayout. Instances come only from bind, which both inflate overloads
 * call after inflation. It looks the four children up in field order and throws on the first
 * missing one, so a caller gets either a fully populated binding or an exception naming the absent
 * field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PopupActiveOrgFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb1Year;

  @NonNull
  public final RadioButton rb3Month;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final LinearLayout rlRoot;

  private PopupActiveOrgFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb1Year,
      @NonNull RadioButton rb3Month, @NonNull RadioGroup rgContainer,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.rb1Year = rb1Year;
    this.rb3Month = rb3Month;
    this.rgContainer = rgContainer;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActiveOrgFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActiveOrgFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_active_org_fliter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActiveOrgFilterBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup so the exception can report it.
    String missingId;
    missingId: {
      // Example: if rb_1_year is present but rb_3_month is not, missingId was reassigned to
      // rb3Month just before the failing lookup, so the message reads Missing required view with
      // ID: rb3Month.
      missingId = "rb1Year";
      RadioButton rb1Year = rootView.findViewById(R.id.rb_1_year);
      if (rb1Year == null) {
        break missingId;
      }

      missingId = "rb3Month";
      RadioButton rb3Month = rootView.findViewById(R.id.rb_3_month);
      if (rb3Month == null) {
        break missingId;
      }

      missingId = "rgContainer";
      RadioGroup rgContainer = rootView.findViewById(R.id.rg_container);
      if (rgContainer == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // findViewById checks the receiving view too, so rlRoot can be the root itself when the root
      // has this ID.
      LinearLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      return new PopupActiveOrgFilterBinding((LinearLayout) rootView, rb1Year, rb3Month,
          rgContainer, rlRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
