/*
 * Holds typed references to the views of the holder_company layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind, and bind can also be called
 * on a view that already exists. bind finds twelve required children by ID in a fixed order and
 * stops at the first one it cannot find. Two of those children, divider and dividerTop, are
 * wrapped in their own binding objects, and only those wrappers are stored.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.ixratia.investment.widget.TagsView;

public final class CompanyHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final NameTagsLinearViewGroup containerCompanyTags;

  /**
   * This field holds the binding built by IncludeDividerLineBinding.bind from the view with ID
   * divider, not the raw view.
   */
  @NonNull
  public final IncludeDividerLineBinding divider;

  @NonNull
  public final DividerBlockBinding dividerTop;

  @NonNull
  public final TagsView flexboxLayout;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvTag;

  private CompanyHolderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout companyLl,
      @NonNull NameTagsLinearViewGroup containerCompanyTags, @NonNull IncludeDividerLineBinding divider,
      @NonNull DividerBlockBinding dividerTop, @NonNull TagsView flexboxLayout,
      @NonNull CompanyAvatar ivAvatar, @NonNull TextView tvDescription, @NonNull TextView tvHot,
      @NonNull TextView tvLocation, @NonNull TextView tvMoney, @NonNull TextView tvPhase,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.companyLl = companyLl;
    this.containerCompanyTags = containerCompanyTags;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.flexboxLayout = flexboxLayout;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvHot = tvHot;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvPhase = tvPhase;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. When attachToParent
    // is true, the next line calls addView on parent directly, so parent must not be null.
    View root = inflater.inflate(R.layout.holder_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHolderBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Any break jumps past the return to the throw below. The lookup order therefore decides which
    // name is reported when several views are missing.
    missingId: {
      missingId = "companyLl";
      LinearLayout companyLl = rootView.findViewById(R.id.company_ll);
      if (companyLl == null) {
        break missingId;
      }

      missingId = "containerCompanyTags";
      NameTagsLinearViewGroup containerCompanyTags = rootView.findViewById(R.id.container_company_tags);
      if (containerCompanyTags == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }
      // The found view is wrapped right after its null check and before dividerTop is searched. A
      // missing divider view therefore ends the block before this call runs.
      IncludeDividerLineBinding bindingDivider = IncludeDividerLineBinding.bind(divider);

      missingId = "dividerTop";
      View dividerTop = rootView.findViewById(R.id.divider_top);
      if (dividerTop == null) {
        break missingId;
      }
      // As with divider, only the DividerBlockBinding wrapper is passed to the constructor, not
      // the view found by ID.
      DividerBlockBinding bindingDividerTop = DividerBlockBinding.bind(dividerTop);

      missingId = "flexboxLayout";
      // Unlike the other IDs, this one is written in camelCase in R.id, so the reported name and
      // the ID read the same.
      TagsView flexboxLayout = rootView.findViewById(R.id.flexboxLayout);
      if (flexboxLayout == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvPhase";
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The cast requires rootView to
      // be a RelativeLayout, or it throws ClassCastException.
      return new CompanyHolderBinding((RelativeLayout) rootView, companyLl, containerCompanyTags,
          bindingDivider, bindingDividerTop, flexboxLayout, ivAvatar, tvDescription, tvHot,
          tvLocation, tvMoney, tvPhase, tvTag);
    }
    // For example, if tv_money is absent, the lookups stop right after tvLocation and the message
    // ends with tvMoney. Later views such as tvPhase and tvTag are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
