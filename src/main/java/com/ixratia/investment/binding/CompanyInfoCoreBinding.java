/*
 * Binds the layout_company_info_core layout, rooted in a LinearLayout, to typed fields for a mask
 * image, a content container, a MagicIndicator, two text views and a nested binding for an
 * included bottom view. Inflation routes through bind, which resolves each view in declaration
 * order and stops at the first absent one, throwing a NullPointerException that names it. The view
 * found under line_bottom_view is not stored directly but handed to
 * LineProjectCardBottomBinding.bind, and the result is kept as a nested binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CompanyInfoCoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LineProjectCardBottomBinding lineBottomView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCoreTip;

  @NonNull
  public final TextView tvInfoContent;

  private CompanyInfoCoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMask,
      @NonNull LineProjectCardBottomBinding lineBottomView, @NonNull LinearLayout llContent,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvCoreTip,
      @NonNull TextView tvInfoContent) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.lineBottomView = lineBottomView;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.tvCoreTip = tvCoreTip;
    this.tvInfoContent = tvInfoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_company_info_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoCoreBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivMask";
      ImageView ivMask = rootView.findViewById(R.id.iv_mask);
      if (ivMask == null) {
        break missingId;
      }

      missingId = "lineBottomView";
      // Found as a plain View and handed to LineProjectCardBottomBinding.bind; any exception from
      // that call escapes this method before llContent is even looked up.
      View lineBottomView = rootView.findViewById(R.id.line_bottom_view);
      if (lineBottomView == null) {
        break missingId;
      }
      LineProjectCardBottomBinding binding_lineBottomView = LineProjectCardBottomBinding.bind(lineBottomView);

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      // Lookups run in field order, so if both tv_core_tip and tv_info_content are absent the
      // message names tvCoreTip, not tvInfoContent.
      missingId = "tvCoreTip";
      TextView tvCoreTip = rootView.findViewById(R.id.tv_core_tip);
      if (tvCoreTip == null) {
        break missingId;
      }

      missingId = "tvInfoContent";
      TextView tvInfoContent = rootView.findViewById(R.id.tv_info_content);
      if (tvInfoContent == null) {
        break missingId;
      }

      return new CompanyInfoCoreBinding((LinearLayout) rootView, ivMask, binding_lineBottomView,
          llContent, magicIndicator, tvCoreTip, tvInfoContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
