/*
 * Binds the holder_org_member layout, whose RelativeLayout root holds twenty required child views:
 * an avatar, frames, images, nested layouts and text views. inflate builds the tree and passes the
 * root to bind, which looks each child up by ID in a fixed order and builds the binding only if
 * every lookup succeeds. Otherwise bind throws a NullPointerException naming the first missing
 * field. Callers then read the children from final fields instead of searching the tree again.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class OrgMemberHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar caOrgMember;

  @NonNull
  public final FrameLayout flDescription;

  @NonNull
  public final FrameLayout flDescriptionAfter;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivBottomLineItem;

  @NonNull
  public final LinearLayout llBriefRoot;

  @NonNull
  public final LinearLayout llMore;

  /**
   * May be the root view itself: findViewById matches the view it is called on, so if the layout
   * root carries members_item_root_view this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout membersItemRootView;

  @NonNull
  public final RelativeLayout rlBaseContent;

  /**
   * Declared as a FrameLayout whatever its name suggests; the lookup below casts to FrameLayout,
   * so the view with this ID must be one.
   */
  @NonNull
  public final FrameLayout rlIntro;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvCommunicate;

  /**
   * Typed as MediumBoldTextView, so the view with tv_contact must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionAfter;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroMore;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed as MediumBoldTextView, unlike most other text fields here, which are plain TextView; the
   * view with tv_name must match this type.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPosition;

  private OrgMemberHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar caOrgMember, @NonNull FrameLayout flDescription,
      @NonNull FrameLayout flDescriptionAfter, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivBottomLineItem, @NonNull LinearLayout llBriefRoot,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout membersItemRootView,
      @NonNull RelativeLayout rlBaseContent, @NonNull FrameLayout rlIntro,
      @NonNull TextView tvActiveStatus, @NonNull TextView tvCommunicate,
      @NonNull MediumBoldTextView tvContact, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionAfter, @NonNull TextView tvIntro,
      @NonNull TextView tvIntroMore, @NonNull TextView tvMore, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.caOrgMember = caOrgMember;
    this.flDescription = flDescription;
    this.flDescriptionAfter = flDescriptionAfter;
    this.ivBottomLine = ivBottomLine;
    this.ivBottomLineItem = ivBottomLineItem;
    this.llBriefRoot = llBriefRoot;
    this.llMore = llMore;
    this.membersItemRootView = membersItemRootView;
    this.rlBaseContent = rlBaseContent;
    this.rlIntro = rlIntro;
    this.tvActiveStatus = tvActiveStatus;
    this.tvCommunicate = tvCommunicate;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvDescriptionAfter = tvDescriptionAfter;
    this.tvIntro = tvIntro;
    this.tvIntroMore = tvIntroMore;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgMemberHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgMemberHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; passing true would return
    // the parent instead, and bind would search and cast that.
    View root = inflater.inflate(R.layout.holder_org_member, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgMemberHolderBinding bind(@NonNull View rootView) {
    // Each required view is checked in order; the first one missing is reported by name.
    String missingName;
    // Lookup order decides which name is reported. Example: if both tv_intro and tv_name are
    // missing, the break fires at tv_intro first, missingName holds "tvIntro", and the exception
    // reads "Missing required view with ID: tvIntro"; tvName is only reported once tv_intro
    // exists. The reported text is the field name, not the resource ID.
    missingId: {
      missingName = "caOrgMember";
      // findViewById is generic, so a view with this ID that is not a CompanyAvatar throws
      // ClassCastException at this assignment instead of reaching the null check.
      CompanyAvatar caOrgMember = rootView.findViewById(R.id.ca_org_member);
      if (caOrgMember == null) {
        break missingId;
      }

      missingName = "flDescription";
      FrameLayout flDescription = rootView.findViewById(R.id.fl_description);
      if (flDescription == null) {
        break missingId;
      }

      missingName = "flDescriptionAfter";
      FrameLayout flDescriptionAfter = rootView.findViewById(R.id.fl_description_after);
      if (flDescriptionAfter == null) {
        break missingId;
      }

      missingName = "ivBottomLine";
      ImageView ivBottomLine = rootView.findViewById(R.id.iv_bottom_line);
      if (ivBottomLine == null) {
        break missingId;
      }

      missingName = "ivBottomLineItem";
      ImageView ivBottomLineItem = rootView.findViewById(R.id.iv_bottom_line_item);
      if (ivBottomLineItem == null) {
        break missingId;
      }

      missingName = "llBriefRoot";
      LinearLayout llBriefRoot = rootView.findViewById(R.id.ll_brief_root);
      if (llBriefRoot == null) {
        break missingId;
      }

      missingName = "llMore";
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      missingName = "membersItemRootView";
      // Found through findViewById, which also checks the view it is called on, so this can
      // resolve to rootView itself.
      RelativeLayout membersItemRootView = rootView.findViewById(R.id.members_item_root_view);
      if (membersItemRootView == null) {
        break missingId;
      }

      missingName = "rlBaseContent";
      RelativeLayout rlBaseContent = rootView.findViewById(R.id.rl_base_content);
      if (rlBaseContent == null) {
        break missingId;
      }

      missingName = "rlIntro";
      // Cast to FrameLayout through the generic lookup; the resource view must be a FrameLayout or
      // subclass for this to succeed.
      FrameLayout rlIntro = rootView.findViewById(R.id.rl_intro);
      if (rlIntro == null) {
        break missingId;
      }

      missingName = "tvActiveStatus";
      TextView tvActiveStatus = rootView.findViewById(R.id.tv_active_status);
      if (tvActiveStatus == null) {
        break missingId;
      }

      missingName = "tvCommunicate";
      TextView tvCommunicate = rootView.findViewById(R.id.tv_communicate);
      if (tvCommunicate == null) {
        break missingId;
      }

      missingName = "tvContact";
      // The result is cast to MediumBoldTextView; a plain TextView with this ID would throw
      // ClassCastException here.
      MediumBoldTextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      missingName = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingName = "tvDescriptionAfter";
      TextView tvDescriptionAfter = rootView.findViewById(R.id.tv_description_after);
      if (tvDescriptionAfter == null) {
        break missingId;
      }

      missingName = "tvIntro";
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      missingName = "tvIntroMore";
      TextView tvIntroMore = rootView.findViewById(R.id.tv_intro_more);
      if (tvIntroMore == null) {
        break missingId;
      }

      missingName = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingName = "tvName";
      MediumBoldTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new OrgMemberHolderBinding((RelativeLayout) rootView, caOrgMember, flDescription,
          flDescriptionAfter, ivBottomLine, ivBottomLineItem, llBriefRoot, llMore,
          membersItemRootView, rlBaseContent, rlIntro, tvActiveStatus, tvCommunicate, tvContact,
          tvDescription, tvDescriptionAfter, tvIntro, tvIntroMore, tvMore, tvName, tvPosition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
