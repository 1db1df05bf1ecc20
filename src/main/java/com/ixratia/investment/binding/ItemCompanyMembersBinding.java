/*
 * Gives typed handles to the views of the item_company_members layout, whose root is a
 * RelativeLayout. inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves thirteen child views by id in a fixed order and throws at the first one not found;
 * otherwise it passes them all to the private constructor. Because only bind calls that
 * constructor, every public field of a returned binding is non-null. getRoot hands back the root
 * as its concrete RelativeLayout type.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ItemCompanyMembersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDescription;

  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout membersItemRootView;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final MediumBoldTextView tvChat;

  @NonNull
  public final TextView tvCommunicate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFaFlag;

  @NonNull
  public final MediumBoldTextView tvMemberName;

  @NonNull
  public final TextView tvMemberPosition;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so instances come only from bind. It stores the references without checking them
   * again.
   */
  private ItemCompanyMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDescription, @NonNull CompanyAvatar ivLogo,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout membersItemRootView, @NonNull LinearLayout rlHeader,
      @NonNull MediumBoldTextView tvChat, @NonNull TextView tvCommunicate,
      @NonNull TextView tvDescription, @NonNull TextView tvFaFlag,
      @NonNull MediumBoldTextView tvMemberName, @NonNull TextView tvMemberPosition,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.flDescription = flDescription;
    this.ivLogo = ivLogo;
    this.llHeader = llHeader;
    this.llMore = llMore;
    this.membersItemRootView = membersItemRootView;
    this.rlHeader = rlHeader;
    this.tvChat = tvChat;
    this.tvCommunicate = tvCommunicate;
    this.tvDescription = tvDescription;
    this.tvFaFlag = tvFaFlag;
    this.tvMemberName = tvMemberName;
    this.tvMemberPosition = tvMemberPosition;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root's layout_ attributes get no parent-specific
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned root is the inflated item itself.
    // When attaching is wanted, it happens in the next step.
    View root = inflater.inflate(R.layout.item_company_members, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyMembersBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the name of the first missing view in missingId.
    String missingId;
    missingId: {
      missingId = "flDescription";
      FrameLayout flDescription = rootView.findViewById(R.id.fl_description);
      if (flDescription == null) {
        break missingId;
      }

      missingId = "ivLogo";
      // The result is cast to CompanyAvatar on assignment. A view with this id that has a
      // different class therefore makes bind throw ClassCastException instead of reporting the
      // view as missing.
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "llMore";
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      missingId = "membersItemRootView";
      // findViewById also matches the view it is called on, so this id may belong to the root
      // itself as well as to a descendant.
      RelativeLayout membersItemRootView = rootView.findViewById(R.id.members_item_root_view);
      if (membersItemRootView == null) {
        break missingId;
      }

      missingId = "rlHeader";
      LinearLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "tvChat";
      // The same class-on-assignment rule applies to MediumBoldTextView here and for tvMemberName.
      MediumBoldTextView tvChat = rootView.findViewById(R.id.tv_chat);
      if (tvChat == null) {
        break missingId;
      }

      missingId = "tvCommunicate";
      TextView tvCommunicate = rootView.findViewById(R.id.tv_communicate);
      if (tvCommunicate == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvFaFlag";
      TextView tvFaFlag = rootView.findViewById(R.id.tv_fa_flag);
      if (tvFaFlag == null) {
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

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; any other class throws ClassCastException,
      // even if all thirteen children were found.
      return new ItemCompanyMembersBinding((RelativeLayout) rootView, flDescription, ivLogo,
          llHeader, llMore, membersItemRootView, rlHeader, tvChat, tvCommunicate, tvDescription,
          tvFaFlag, tvMemberName, tvMemberPosition, tvMore);
    }
    // Reached only through a break, so missingId always holds the last name assigned. For example,
    // with tv_chat absent, the lookups for flDescription through rlHeader succeed, the message
    // ends in "tvChat", and the six later views are not searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
