/*
 * Holds the views of the item_org_members layout. inflate builds the tree and hands its root to
 * bind. bind looks up seventeen child views by id under the LinearLayout root and passes them to
 * the private constructor, which stores each in a public final field. The lookups run in a fixed
 * order, and binding stops at the first one that returns null. In that case a NullPointerException
 * names that view, and no binding object is made.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * ================================================ <p>
 * OrgMembersItemBinding
 */

public final class OrgMembersItemBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot. membersItemRootView is
     * a different field, found by the id members_item_root_view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDescription;

    @NonNull
    public final FrameLayout flDescriptionAfter;

    @NonNull
    public final ImageView ivLine;

    /**
     * Typed as the project's CompanyAvatar, so the view under R.id.iv_logo must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final CompanyAvatar ivLogo;

    /**
     * Typed as a plain View, so any view class under R.id.line_divider satisfies bind.
     */
    @NonNull
    public final View lineDivider;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout membersItemRootView;

    /**
     * Typed LinearLayout, so bind needs the view at R.id.rl_header to be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout rlHeader;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvCommunicate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDescriptionAfter;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvMemberPosition;

    @NonNull
    public final TextView tvMore;

    /**
     * Private and unchecked: it copies the seventeen views as given. bind is the only caller and
     * has already ensured none is null.
     */
    private OrgMembersItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flDescription, @NonNull FrameLayout flDescriptionAfter,
            @NonNull ImageView ivLine, @NonNull CompanyAvatar ivLogo, @NonNull View lineDivider,
            @NonNull LinearLayout llHeader, @NonNull LinearLayout llMore,
            @NonNull LinearLayout membersItemRootView, @NonNull LinearLayout rlHeader,
            @NonNull TextView tvChat, @NonNull TextView tvCommunicate,
            @NonNull TextView tvDescription, @NonNull TextView tvDescriptionAfter,
            @NonNull TextView tvIdentity, @NonNull TextView tvMemberName,
            @NonNull TextView tvMemberPosition, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.flDescription = flDescription;
        this.flDescriptionAfter = flDescriptionAfter;
        this.ivLine = ivLine;
        this.ivLogo = ivLogo;
        this.lineDivider = lineDivider;
        this.llHeader = llHeader;
        this.llMore = llMore;
        this.membersItemRootView = membersItemRootView;
        this.rlHeader = rlHeader;
        this.tvChat = tvChat;
        this.tvCommunicate = tvCommunicate;
        this.tvDescription = tvDescription;
        this.tvDescriptionAfter = tvDescriptionAfter;
        this.tvIdentity = tvIdentity;
        this.tvMemberName = tvMemberName;
        this.tvMemberPosition = tvMemberPosition;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrgMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root's layout_ attributes produce no LayoutParams, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgMembersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to LayoutInflater. A non-null parent only supplies LayoutParams
        // for the root, and the call returns the new root rather than the parent, so bind searches
        // the item's own tree.
        View root = inflater.inflate(R.layout.item_org_members, parent, false);
        // With attachToParent true, parent must not be null; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgMembersItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        // The labelled block lets a failed lookup jump straight to the throw below, skipping every
        // later lookup and the return.
        missingId: {
            missingId = "flDescription";
            FrameLayout flDescription = rootView.findViewById(R.id.fl_description);
            if (flDescription == null) {
                break missingId;
            }

            missingId = "flDescriptionAfter";
            FrameLayout flDescriptionAfter = rootView.findViewById(R.id.fl_description_after);
            if (flDescriptionAfter == null) {
                break missingId;
            }

            missingId = "ivLine";
            ImageView ivLine = rootView.findViewById(R.id.iv_line);
            if (ivLine == null) {
                break missingId;
            }

            missingId = "ivLogo";
            // The assignment casts to CompanyAvatar. A view with id iv_logo of another class
            // throws ClassCastException rather than being reported as missing.
            CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "lineDivider";
            // Any view type is accepted for line_divider, so this lookup fails only when the id is
            // absent.
            View lineDivider = rootView.findViewById(R.id.line_divider);
            if (lineDivider == null) {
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
            LinearLayout membersItemRootView = rootView.findViewById(R.id.members_item_root_view);
            if (membersItemRootView == null) {
                break missingId;
            }

            missingId = "rlHeader";
            // Assigned to a LinearLayout variable. A view of another class with id rl_header
            // throws ClassCastException here.
            LinearLayout rlHeader = rootView.findViewById(R.id.rl_header);
            if (rlHeader == null) {
                break missingId;
            }

            missingId = "tvChat";
            TextView tvChat = rootView.findViewById(R.id.tv_chat);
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

            missingId = "tvDescriptionAfter";
            TextView tvDescriptionAfter = rootView.findViewById(R.id.tv_description_after);
            if (tvDescriptionAfter == null) {
                break missingId;
            }

            missingId = "tvIdentity";
            TextView tvIdentity = rootView.findViewById(R.id.tv_identity);
            if (tvIdentity == null) {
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

            missingId = "tvMore";
            TextView tvMore = rootView.findViewById(R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // LinearLayout, even after all seventeen children were found.
            return new OrgMembersItemBinding((LinearLayout) rootView, flDescription,
                    flDescriptionAfter, ivLine, ivLogo, lineDivider, llHeader, llMore,
                    membersItemRootView, rlHeader, tvChat, tvCommunicate, tvDescription,
                    tvDescriptionAfter, tvIdentity, tvMemberName, tvMemberPosition, tvMore);
        }
        // Only the first failed lookup is reported. For example, a tree lacking both tv_chat and
        // tv_more reports tvChat, because tv_chat is looked up first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
