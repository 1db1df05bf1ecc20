/*
 * Wraps the holder_lp_profile_header layout, whose RelativeLayout root holds a company avatar, a
 * custom layout, two nested RelativeLayouts and five text views. inflate yields the root and hands
 * it to bind. bind resolves all nine children in a fixed order and throws on the first that is
 * missing, so callers get either a fully populated binding or an exception naming one field.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

public final class HolderLpProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomLayout customLayout;

  @NonNull
  public final RelativeLayout headerContentRl;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private; bind is the only caller, and it passes each view only after checking it for null.
   */
  private HolderLpProfileHeaderBinding(@NonNull RelativeLayout root,
      @NonNull CustomLayout customLayout, @NonNull RelativeLayout headerContentRl,
      @NonNull CompanyAvatar ivAvatar, @NonNull RelativeLayout rlView, @NonNull TextView tvAddress,
      @NonNull TextView tvFullName, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.root = root;
    this.customLayout = customLayout;
    this.headerContentRl = headerContentRl;
    this.ivAvatar = ivAvatar;
    this.rlView = rlView;
    this.tvAddress = tvAddress;
    this.tvFullName = tvFullName;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * Returns the same RelativeLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderLpProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLpProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a null parent with attachToParent
    // set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_lp_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLpProfileHeaderBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // The names stored in missingId are the Java field names, not the resource IDs: a missing
    // R.id.header_content_rl is reported as "headerContentRl", and the seven later lookups are
    // skipped.
    missingId: {
      missingId = "customLayout";
      CustomLayout customLayout = rootView.findViewById(R.id.custom_layout);
      if (customLayout == null) {
        break missingId;
      }

      missingId = "headerContentRl";
      RelativeLayout headerContentRl = rootView.findViewById(R.id.header_content_rl);
      if (headerContentRl == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      // The lookup is typed as CompanyAvatar, so a view with this ID but of another class fails
      // with ClassCastException rather than reaching the null check below.
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "rlView";
      RelativeLayout rlView = rootView.findViewById(R.id.rl_view);
      if (rlView == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvFullName";
      TextView tvFullName = rootView.findViewById(R.id.tv_full_name);
      if (tvFullName == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; every child was already checked non-null
      // above.
      return new HolderLpProfileHeaderBinding((RelativeLayout) rootView, customLayout, headerContentRl, ivAvatar, rlView, tvAddress, tvFullName, tvMoney, tvName, tvPosition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
