/*
 * Binds one inflated company business-info block, exposing a LinearLayout root, nine typed child
 * views and one nested title binding. The inflate overloads delegate to bind, which walks the
 * required IDs in a fixed order. The layout_title child is an included sub-layout, so bind hands
 * it to ViewProjectTitleTxtBinding.bind and keeps that holder. A missing ID stops the walk with a
 * NullPointerException that names the field.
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
 * Built only through bind, because the constructor is private, so every field refers to a view
 * under the same root.
 */
public final class LayoutCompanyInfoBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a nested binding, not a View. Callers reach the title's own child views through
   * this object's fields.
   */
  @NonNull
  public final ViewProjectTitleTxtBinding layoutTitle;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvShareholder;

  private LayoutCompanyInfoBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ViewProjectTitleTxtBinding layoutTitle, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llOtherInfo, @NonNull TextView tvBaseInfo, @NonNull TextView tvChange,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCreateDate,
      @NonNull TextView tvLegalName, @NonNull TextView tvRegisteredCapital,
      @NonNull TextView tvShareholder) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llCompanyName = llCompanyName;
    this.llOtherInfo = llOtherInfo;
    this.tvBaseInfo = tvBaseInfo;
    this.tvChange = tvChange;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateDate = tvCreateDate;
    this.tvLegalName = tvLegalName;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvShareholder = tvShareholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, unchanged for the life of this holder.
    return rootView;
  }

  @NonNull
  public static LayoutCompanyInfoBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params that fit a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyInfoBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_info_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating makes any missing required ID fail at creation time.
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyInfoBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "layoutTitle";
      // This is fetched as a plain View, because only its presence is checked here. What it
      // contains is resolved by the nested binding's own bind.
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining checks. If a later lookup fails, it is
      // discarded when the throw below runs.
      ViewProjectTitleTxtBinding binding_layoutTitle = ViewProjectTitleTxtBinding.bind(layoutTitle);

      missingId = "llCompanyName";
      LinearLayout llCompanyName = rootView.findViewById(R.id.ll_company_name);
      if (llCompanyName == null) {
        break missingId;
      }

      missingId = "llOtherInfo";
      LinearLayout llOtherInfo = rootView.findViewById(R.id.ll_other_info);
      if (llOtherInfo == null) {
        break missingId;
      }

      missingId = "tvBaseInfo";
      TextView tvBaseInfo = rootView.findViewById(R.id.tv_base_info);
      if (tvBaseInfo == null) {
        break missingId;
      }

      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvCreateDate";
      TextView tvCreateDate = rootView.findViewById(R.id.tv_create_date);
      if (tvCreateDate == null) {
        break missingId;
      }

      missingId = "tvLegalName";
      TextView tvLegalName = rootView.findViewById(R.id.tv_legal_name);
      if (tvLegalName == null) {
        break missingId;
      }

      missingId = "tvRegisteredCapital";
      TextView tvRegisteredCapital = rootView.findViewById(R.id.tv_registered_capital);
      if (tvRegisteredCapital == null) {
        break missingId;
      }

      missingId = "tvShareholder";
      TextView tvShareholder = rootView.findViewById(R.id.tv_shareholder);
      if (tvShareholder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Seven TextViews sit side by
      // side there, so swapping two would compile and put text in the wrong view.
      return new LayoutCompanyInfoBusinessBinding((LinearLayout) rootView, binding_layoutTitle,
          llCompanyName, llOtherInfo, tvBaseInfo, tvChange, tvCompanyName, tvCreateDate,
          tvLegalName, tvRegisteredCapital, tvShareholder);
    }
    // Only the first missing view is reported. For example, if ll_company_name and tv_shareholder
    // were both absent, the message would name "llCompanyName", since that field is checked
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
