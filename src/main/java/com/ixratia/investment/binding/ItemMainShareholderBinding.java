/*
 * Gives typed access to the views of the item_main_shareholder layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind looks up nine children
 * by id in declaration order and throws a NullPointerException naming the first one not found;
 * otherwise it builds the binding through the private constructor. All fields of a returned
 * binding are therefore non-null, and getRoot returns the same view that bind received.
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

public final class ItemMainShareholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar ivLogo;

  /**
   * Typed as plain View, so whatever widget class the layout declares for line_divider is
   * accepted.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * A LinearLayout in this binding, while the field with the same name in
   * ItemCompanyMembersBinding is a RelativeLayout. Each binding follows its own layout's declared
   * class.
   */
  @NonNull
  public final LinearLayout membersItemRootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMemberDescribe;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPosition;

  @NonNull
  public final TextView tvMoneyTitle;

  /**
   * Private and unchecked; the non-null guarantee on its arguments comes entirely from bind.
   */
  private ItemMainShareholderBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar ivLogo,
      @NonNull View lineDivider, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout membersItemRootView, @NonNull TextView tvAmount,
      @NonNull TextView tvMemberDescribe, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPosition, @NonNull TextView tvMoneyTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lineDivider = lineDivider;
    this.llHeader = llHeader;
    this.membersItemRootView = membersItemRootView;
    this.tvAmount = tvAmount;
    this.tvMemberDescribe = tvMemberDescribe;
    this.tvMemberName = tvMemberName;
    this.tvMemberPosition = tvMemberPosition;
    this.tvMoneyTitle = tvMoneyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShareholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShareholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout_ attributes are turned into
    // params of the parent's type. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_main_shareholder, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShareholderBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the name of the first missing view in missingId.
    String missingId;
    missingId: {
      missingId = "ivLogo";
      // Assignment casts the result to CompanyAvatar, so an iv_logo of another class throws
      // ClassCastException rather than being reported missing.
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "lineDivider";
      // Being a plain View, this lookup can fail only by absence, never by class mismatch.
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "membersItemRootView";
      LinearLayout membersItemRootView = rootView.findViewById(R.id.members_item_root_view);
      if (membersItemRootView == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvMemberDescribe";
      TextView tvMemberDescribe = rootView.findViewById(R.id.tv_member_describe);
      if (tvMemberDescribe == null) {
        break missingId;
      }

      missingId = "tvMemberName";
      TextView tvMemberName = rootView.findViewById(R.id.tv_member_name);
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

      // The cast needs the bound view to be a LinearLayout, whatever its children are.
      return new ItemMainShareholderBinding((LinearLayout) rootView, ivLogo, lineDivider, llHeader,
          membersItemRootView, tvAmount, tvMemberDescribe, tvMemberName, tvMemberPosition,
          tvMoneyTitle);
    }
    // For example, with tv_amount absent, the first four lookups succeed and bind stops at the
    // fifth. The message ends in "tvAmount", and the four later views are not searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
