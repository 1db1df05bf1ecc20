/*
 * Binds the holder_lp_detailed_title layout to a container and four text views, failing fast if
 * any of them is absent. inflate creates the tree and delegates to bind. bind looks the views up
 * in the order llContent, tvCompanyName, tvMoney, tvOrgName, tvTime and builds the instance only
 * when all are found.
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

public final class LpDetailedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvTime;

  private LpDetailedTitleBinding(@NonNull LinearLayout root, @NonNull LinearLayout llContent,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMoney, @NonNull TextView tvOrgName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.llContent = llContent;
    this.tvCompanyName = tvCompanyName;
    this.tvMoney = tvMoney;
    this.tvOrgName = tvOrgName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpDetailedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDetailedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this returns the layout root rather than the parent.
    // Attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.holder_lp_detailed_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDetailedTitleBinding bind(@NonNull View rootView) {
    int id;
    String missing;
    // On the first null lookup, control jumps past the return to the throw, with missing holding
    // that view's name. When several views are absent, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.ll_content;
      missing = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      missing = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missing = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      missing = "tvOrgName";
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missing = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LpDetailedTitleBinding((LinearLayout) rootView, llContent, tvCompanyName, tvMoney,
          tvOrgName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
