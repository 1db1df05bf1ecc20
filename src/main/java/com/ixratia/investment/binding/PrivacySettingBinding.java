/*
 * Gives typed access to the activity_privacy_setting view tree: a LinearLayout root, a nested
 * binding built over the divider2 view, and the ll_investor, sw_investor and tv_investor_tip
 * children. bind resolves them in that order. It returns through the private constructor only when
 * every lookup succeeds, and both inflate overloads feed their root into bind.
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
import com.ixratia.investment.widget.SwitchButton;

public final class PrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding over the view with ID divider2 rather than a single widget. Its contents come
   * from DividerLineMarginBinding.bind.
   */
  @NonNull
  public final DividerLineMarginBinding divider;

  @NonNull
  public final LinearLayout investorContainer;

  @NonNull
  public final SwitchButton investorSwitch;

  @NonNull
  public final TextView investorTip;

  private PrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull DividerLineMarginBinding divider,
      @NonNull LinearLayout investorContainer, @NonNull SwitchButton investorSwitch,
      @NonNull TextView investorTip) {
    this.rootView = rootView;
    this.divider = divider;
    this.investorContainer = investorContainer;
    this.investorSwitch = investorSwitch;
    this.investorTip = investorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. The returned root is this layout's LinearLayout,
    // which bind casts.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // A true flag needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingName;
    missingId: {
      missingName = "divider2";
      // Fetched as a plain View because it is never stored itself; it only serves to build the
      // nested binding.
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }
      // Runs only once divider2 is known to be non-null. An exception from this call propagates
      // straight out of bind instead of reaching the throw below.
      DividerLineMarginBinding divider = DividerLineMarginBinding.bind(divider2);

      missingName = "llInvestor";
      LinearLayout investorContainer = rootView.findViewById(R.id.ll_investor);
      if (investorContainer == null) {
        break missingId;
      }

      missingName = "swInvestor";
      SwitchButton investorSwitch = rootView.findViewById(R.id.sw_investor);
      if (investorSwitch == null) {
        break missingId;
      }

      missingName = "tvInvestorTip";
      TextView investorTip = rootView.findViewById(R.id.tv_investor_tip);
      if (investorTip == null) {
        break missingId;
      }

      return new PrivacySettingBinding((LinearLayout) rootView, divider, investorContainer,
          investorSwitch, investorTip);
    }
    // Reports the first absent view in the order divider2, llInvestor, swInvestor, tvInvestorTip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
