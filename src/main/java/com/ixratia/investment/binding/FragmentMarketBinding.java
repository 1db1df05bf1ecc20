/*
 * Gives typed access to the root RelativeLayout and eleven child views of the fragment_market
 * layout, among them a RadioGroup with two RadioButtons and a FrameLayout. Either inflate overload
 * builds the tree and calls bind, which resolves every child by ID in the order the fields are
 * declared. bind returns an instance only if all eleven are present, otherwise it throws for the
 * first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the RelativeLayout type that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPurpose;

  @NonNull
  public final RadioButton rbFund;

  @NonNull
  public final RadioButton rbProject;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlSendFund;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendFund;

  private FragmentMarketBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivPurpose, @NonNull RadioButton rbFund, @NonNull RadioButton rbProject,
      @NonNull RadioGroup rgContainer, @NonNull RelativeLayout rlSend,
      @NonNull RelativeLayout rlSendFund, @NonNull TextView tvCenterText,
      @NonNull TextView tvLeftText, @NonNull TextView tvSend, @NonNull TextView tvSendFund) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivPurpose = ivPurpose;
    this.rbFund = rbFund;
    this.rbProject = rbProject;
    this.rgContainer = rgContainer;
    this.rlSend = rlSend;
    this.rlSendFund = rlSendFund;
    this.tvCenterText = tvCenterText;
    this.tvLeftText = tvLeftText;
    this.tvSend = tvSend;
    this.tvSendFund = tvSendFund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root; when attachToParent
    // is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Name of the field whose view lookup failed, reported in the exception.
    String missingId;
    // Eleven lookups run in sequence, each setting missingId first, and a null result breaks out
    // at once, so only the earliest gap is reported; with fl_content and iv_purpose present but
    // rb_fund absent, the exception names rbFund.
    missingId: {
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      missingId = "ivPurpose";
      ImageView ivPurpose = rootView.findViewById(R.id.iv_purpose);
      if (ivPurpose == null) {
        break missingId;
      }

      missingId = "rbFund";
      RadioButton rbFund = rootView.findViewById(R.id.rb_fund);
      if (rbFund == null) {
        break missingId;
      }

      missingId = "rbProject";
      RadioButton rbProject = rootView.findViewById(R.id.rb_project);
      if (rbProject == null) {
        break missingId;
      }

      missingId = "rgContainer";
      RadioGroup rgContainer = rootView.findViewById(R.id.rg_container);
      if (rgContainer == null) {
        break missingId;
      }

      missingId = "rlSend";
      RelativeLayout rlSend = rootView.findViewById(R.id.rl_send);
      if (rlSend == null) {
        break missingId;
      }

      missingId = "rlSendFund";
      RelativeLayout rlSendFund = rootView.findViewById(R.id.rl_send_fund);
      if (rlSendFund == null) {
        break missingId;
      }

      missingId = "tvCenterText";
      TextView tvCenterText = rootView.findViewById(R.id.tv_center_text);
      if (tvCenterText == null) {
        break missingId;
      }

      missingId = "tvLeftText";
      TextView tvLeftText = rootView.findViewById(R.id.tv_left_text);
      if (tvLeftText == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvSendFund";
      TextView tvSendFund = rootView.findViewById(R.id.tv_send_fund);
      if (tvSendFund == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the cast fails with ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentMarketBinding((RelativeLayout) rootView, flContent, ivPurpose, rbFund,
          rbProject, rgContainer, rlSend, rlSendFund, tvCenterText, tvLeftText, tvSend, tvSendFund
          );
    }
    // Reached only through a break, so missingId always holds a field name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
