/*
 * Wraps the org-choice row layout, a LinearLayout holding one TextView, so callers reach that text
 * view through a field instead of repeated lookups. The inflate overloads build the view tree and
 * hand it to bind, which looks up the child and throws if it is absent.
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

public final class ChooseOrgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgName;

  private ChooseOrgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orgName) {
    this.rootView = rootView;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself rather than the parent, while a non-null
    // parent still supplies layout params. Attaching is done separately so that bind gets the
    // right view.
    View root = inflater.inflate(R.layout.item_choose_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOrgItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "orgName";
      TextView orgName = rootView.findViewById(R.id.org_name);
      if (orgName == null) {
        break missingId;
      }

      return new ChooseOrgItemBinding((LinearLayout) rootView, orgName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
