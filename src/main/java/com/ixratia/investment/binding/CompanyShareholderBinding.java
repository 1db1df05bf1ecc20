/*
 * Gives typed access to the views of a company-shareholder item whose root is a LinearLayout.
 * Either inflate method inflates the item layout and passes its root to bind, and bind can also be
 * called on a view that is already inflated. bind looks up nine children by id in a fixed order
 * and stops at the first one that is absent, so an instance exists only when all nine were found.
 * The stored references are final and never change after construction.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class CompanyShareholderBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to LinearLayout; it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHolderScale;

  @NonNull
  public final TextView tvMemberManager;

  @NonNull
  public final TextView tvMemberManagerName;

  /**
   * Declared as MediumBoldTextView, so the view under tv_member_name must be of that class. The
   * generic findViewById result is cast at the assignment in bind, and a plain TextView there
   * throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvMemberName;

  @NonNull
  public final TextView tvMemberPosition;

  @NonNull
  public final TextView tvMoneyTitle;

  private CompanyShareholderBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar ivLogo,
      @NonNull LinearLayout llHeader, @NonNull TextView tvAmount, @NonNull TextView tvHolderScale,
      @NonNull TextView tvMemberManager, @NonNull TextView tvMemberManagerName,
      @NonNull MediumBoldTextView tvMemberName, @NonNull TextView tvMemberPosition,
      @NonNull TextView tvMoneyTitle) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.llHeader = llHeader;
    this.tvAmount = tvAmount;
    this.tvHolderScale = tvHolderScale;
    this.tvMemberManager = tvMemberManager;
    this.tvMemberManagerName = tvMemberManagerName;
    this.tvMemberName = tvMemberName;
    this.tvMemberPosition = tvMemberPosition;
    this.tvMoneyTitle = tvMoneyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompanyShareholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no LayoutParams from its layout_* attributes
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyShareholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater turn the root's layout attributes into LayoutParams,
    // while false keeps it detached for now.
    View root = inflater.inflate(R.layout.item_company_shareholder, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the inflated root. Passing true to
      // inflater.inflate would return the parent instead. parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyShareholderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // Labelled block: a null lookup breaks out to the throw with missingId naming that field, and
    // only a full run reaches the return.
    missingId: {
      missingId = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvHolderScale";
      TextView tvHolderScale = rootView.findViewById(R.id.tv_holder_scale);
      if (tvHolderScale == null) {
        break missingId;
      }

      missingId = "tvMemberManager";
      TextView tvMemberManager = rootView.findViewById(R.id.tv_member_manager);
      if (tvMemberManager == null) {
        break missingId;
      }

      missingId = "tvMemberManagerName";
      TextView tvMemberManagerName = rootView.findViewById(R.id.tv_member_manager_name);
      if (tvMemberManagerName == null) {
        break missingId;
      }

      missingId = "tvMemberName";
      MediumBoldTextView tvMemberName = rootView.findViewById(R.id.tv_member_name);
      if (tvMemberName == null) {
        break missingId;
      }

      missingId = "tvMemberPosition";
      TextView tvMemberPosition = rootView.findViewById(R.id.tv_member_position);
      if (tvMemberPosition == null) {
        break missingId;
      }

      missingId = "tvMoneyTitle";
      TextView tvMoneyTitle = rootView.findViewById(R.id.tv_money_title);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout. A different root class throws ClassCastException here,
      // after all nine lookups succeeded.
      return new CompanyShareholderBinding((LinearLayout) rootView, ivLogo, llHeader, tvAmount,
          tvHolderScale, tvMemberManager, tvMemberManagerName, tvMemberName, tvMemberPosition,
          tvMoneyTitle);
    }
    // Example: if ll_header is absent, the ivLogo lookup has already passed, the message ends in
    // "llHeader", and the seven later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
