/*
 * Collects references to 23 views of the holder_investor_profile_header layout under a
 * RelativeLayout root: an avatar, divider images, nested layouts, a RecyclerView and text fields.
 * Either inflate overload creates the hierarchy and delegates to bind, which resolves each id in
 * declaration order. The binding is constructed only after every lookup returns non-null. Because
 * the constructor is private, bind is the only source of instances, so every public field is set
 * and its reference never changes. A missing view stops the chain at its step, and the thrown
 * message names the field, not the resource id.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class InvestorProfileHeaderBinding implements ViewBinding {
  /**
   * The outer RelativeLayout passed to bind; returned by getRoot and not exposed as a public
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.iv_avatar; the lookup's result is cast to CompanyAvatar, so the layout must use
   * that class or a subclass there.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivHeaderBottomLine;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final LinearLayout llFocusAndMoreInvestor;

  /**
   * Typed RelativeLayout despite its prefix, so R.id.ll_header must be a RelativeLayout in the
   * layout; changing either side alone makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llInterestedInvestor;

  @NonNull
  public final LinearLayout llPeopleCount;

  @NonNull
  public final LinearLayout llTextContent;

  /**
   * Found under R.id.more_investor_recyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView moreInvestorRecyclerView;

  @NonNull
  public final RelativeLayout rlBriefRoot;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBottomOperateView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCommunicate;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansDesc;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFocusDesc;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvMoreInvestor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Stores references only and makes no null checks of its own, relying on bind having checked
   * each argument.
   */
  private InvestorProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivHeaderBottomLine,
      @NonNull ImageView ivLine, @NonNull ImageView ivLine1,
      @NonNull LinearLayout llFocusAndMoreInvestor, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llInterestedInvestor, @NonNull LinearLayout llPeopleCount,
      @NonNull LinearLayout llTextContent, @NonNull RecyclerView moreInvestorRecyclerView,
      @NonNull RelativeLayout rlBriefRoot, @NonNull RelativeLayout rlView,
      @NonNull TextView tvBottomOperateView, @NonNull TextView tvBrief,
      @NonNull TextView tvCommunicate, @NonNull TextView tvFansCount, @NonNull TextView tvFansDesc,
      @NonNull TextView tvFocusCount, @NonNull TextView tvFocusDesc, @NonNull TextView tvGuestCount,
      @NonNull TextView tvMoreInvestor, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeaderBottomLine = ivHeaderBottomLine;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.llFocusAndMoreInvestor = llFocusAndMoreInvestor;
    this.llHeader = llHeader;
    this.llInterestedInvestor = llInterestedInvestor;
    this.llPeopleCount = llPeopleCount;
    this.llTextContent = llTextContent;
    this.moreInvestorRecyclerView = moreInvestorRecyclerView;
    this.rlBriefRoot = rlBriefRoot;
    this.rlView = rlView;
    this.tvBottomOperateView = tvBottomOperateView;
    this.tvBrief = tvBrief;
    this.tvCommunicate = tvCommunicate;
    this.tvFansCount = tvFansCount;
    this.tvFansDesc = tvFansDesc;
    this.tvFocusCount = tvFocusCount;
    this.tvFocusDesc = tvFocusDesc;
    this.tvGuestCount = tvGuestCount;
    this.tvMoreInvestor = tvMoreInvestor;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, typed as RelativeLayout through the covariant
    // override.
    return rootView;
  }

  @NonNull
  public static InvestorProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root; attaching is deferred to addView so bind always
    // gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.holder_investor_profile_header, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Each step records the id and field name before the lookup; on a null result, break jumps
      // past the return, so missingId still holds the name of the view that failed.
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header_bottom_line;
      missingId = "ivHeaderBottomLine";
      ImageView ivHeaderBottomLine = rootView.findViewById(id);
      if (ivHeaderBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both iv_line and iv_line_1 are absent, the message
      // names only ivLine.
      id = R.id.iv_line_1;
      missingId = "ivLine1";
      ImageView ivLine1 = rootView.findViewById(id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ll_focus_and_more_investor;
      missingId = "llFocusAndMoreInvestor";
      LinearLayout llFocusAndMoreInvestor = rootView.findViewById(id);
      if (llFocusAndMoreInvestor == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missingId = "llHeader";
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_interested_investor;
      missingId = "llInterestedInvestor";
      LinearLayout llInterestedInvestor = rootView.findViewById(id);
      if (llInterestedInvestor == null) {
        break missingId;
      }

      id = R.id.ll_people_count;
      missingId = "llPeopleCount";
      LinearLayout llPeopleCount = rootView.findViewById(id);
      if (llPeopleCount == null) {
        break missingId;
      }

      id = R.id.ll_text_content;
      missingId = "llTextContent";
      LinearLayout llTextContent = rootView.findViewById(id);
      if (llTextContent == null) {
        break missingId;
      }

      id = R.id.more_investor_recyclerView;
      missingId = "moreInvestorRecyclerView";
      // A view with this id of another class fails with ClassCastException at this assignment,
      // before the null check.
      RecyclerView moreInvestorRecyclerView = rootView.findViewById(id);
      if (moreInvestorRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_brief_root;
      missingId = "rlBriefRoot";
      RelativeLayout rlBriefRoot = rootView.findViewById(id);
      if (rlBriefRoot == null) {
        break missingId;
      }

      id = R.id.rl_view;
      missingId = "rlView";
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_operate_view;
      missingId = "tvBottomOperateView";
      TextView tvBottomOperateView = rootView.findViewById(id);
      if (tvBottomOperateView == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_communicate;
      missingId = "tvCommunicate";
      TextView tvCommunicate = rootView.findViewById(id);
      if (tvCommunicate == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_desc;
      missingId = "tvFansDesc";
      TextView tvFansDesc = rootView.findViewById(id);
      if (tvFansDesc == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      missingId = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_desc;
      missingId = "tvFocusDesc";
      TextView tvFocusDesc = rootView.findViewById(id);
      if (tvFocusDesc == null) {
        break missingId;
      }

      id = R.id.tv_guest_count;
      missingId = "tvGuestCount";
      TextView tvGuestCount = rootView.findViewById(id);
      if (tvGuestCount == null) {
        break missingId;
      }

      id = R.id.tv_more_investor;
      missingId = "tvMoreInvestor";
      TextView tvMoreInvestor = rootView.findViewById(id);
      if (tvMoreInvestor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast of rootView to RelativeLayout throws
      // ClassCastException if the layout root has another type, since bind accepts any View.
      return new InvestorProfileHeaderBinding((RelativeLayout) rootView, ivAvatar,
          ivHeaderBottomLine, ivLine, ivLine1, llFocusAndMoreInvestor, llHeader,
          llInterestedInvestor, llPeopleCount, llTextContent, moreInvestorRecyclerView,
          rlBriefRoot, rlView, tvBottomOperateView, tvBrief, tvCommunicate, tvFansCount, tvFansDesc,
          tvFocusCount, tvFocusDesc, tvGuestCount, tvMoreInvestor, tvName, tvPosition);
    }
    // With tv_guest_count absent, the chain stops there, later views are never searched, and the
    // message reads "Missing required view with ID: tvGuestCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
