/*
 * Gives typed access to the fourteen required child views of item_investor under a RelativeLayout
 * root. These include a RealtimeBlurView, a FlowLayout for tags and a CompanyAvatar. The inflate
 * overloads create the tree and pass it to bind. bind performs fourteen lookups in a fixed order,
 * jumping to a single throw at the first absent id. Only after all succeed does it call the
 * private constructor, so a constructed binding never holds a null field. No other state is kept,
 * and each bind call on a root repeats all lookups.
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
import com.ixratia.investment.widget.FlowLayout;
import com.github.mmin18.widget.RealtimeBlurView;

/**
 * View binding for {@code item_investor}.
 **/

public final class ItemInvestorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Comes from the RealtimeBlurView library class. The view under blurView must be that class
     * for the lookup's cast to hold.
     */
    @NonNull
    public final RealtimeBlurView backgroundBlurView;

    @NonNull
    public final FrameLayout basicContentLayout;

    /**
     * The project's FlowLayout, not a platform layout. Children for tags are expected to be added
     * to it by callers.
     */
    @NonNull
    public final FlowLayout tagsLayout;

    /**
     * Found under iv_avatar but typed as CompanyAvatar, so the view must be that widget despite
     * the id prefix.
     */
    @NonNull
    public final CompanyAvatar avatarView;

    @NonNull
    public final ImageView lineImage;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout positionLayout;

    /**
     * A nested RelativeLayout distinct from rootView unless the root itself carries rl_member.
     */
    @NonNull
    public final RelativeLayout memberLayout;

    @NonNull
    public final TextView communicateText;

    @NonNull
    public final TextView lineTimeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nameLineText;

    @NonNull
    public final TextView orgNameText;

    @NonNull
    public final TextView positionText;

    /**
     * Five TextView and two LinearLayout parameters share types, so only their position tells them
     * apart.
     */
    private ItemInvestorBinding(@NonNull RelativeLayout rootView,
            @NonNull RealtimeBlurView backgroundBlurView, @NonNull FrameLayout basicContentLayout,
            @NonNull FlowLayout tagsLayout, @NonNull CompanyAvatar avatarView,
            @NonNull ImageView lineImage, @NonNull LinearLayout nameLayout,
            @NonNull LinearLayout positionLayout, @NonNull RelativeLayout memberLayout,
            @NonNull TextView communicateText, @NonNull TextView lineTimeText,
            @NonNull TextView nameText, @NonNull TextView nameLineText,
            @NonNull TextView orgNameText, @NonNull TextView positionText) {
        this.rootView = rootView;
        this.backgroundBlurView = backgroundBlurView;
        this.basicContentLayout = basicContentLayout;
        this.tagsLayout = tagsLayout;
        this.avatarView = avatarView;
        this.lineImage = lineImage;
        this.nameLayout = nameLayout;
        this.positionLayout = positionLayout;
        this.memberLayout = memberLayout;
        this.communicateText = communicateText;
        this.lineTimeText = lineTimeText;
        this.nameText = nameText;
        this.nameLineText = nameLineText;
        this.orgNameText = orgNameText;
        this.positionText = positionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvestorBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent to create its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvestorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root for that container,
        // while the explicit addView below decides attachment.
        View root = inflater.inflate(R.layout.item_investor, parent, false);
        if (attachToParent) {
            // Adds the root before any lookup. If a lookup then throws, the root stays attached to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestorBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.blurView;
            missingName = "blurView";
            // The variable's type drives the cast of the lookup result. A mismatch fails here with
            // ClassCastException, not at the null check.
            RealtimeBlurView backgroundBlurView = rootView.findViewById(id);
            if (backgroundBlurView == null) {
                break missingId;
            }

            id = R.id.fl_basic_content;
            missingName = "flBasicContent";
            FrameLayout basicContentLayout = rootView.findViewById(id);
            if (basicContentLayout == null) {
                break missingId;
            }

            id = R.id.fl_tags;
            missingName = "flTags";
            FlowLayout tagsLayout = rootView.findViewById(id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            missingName = "ivAvatar";
            CompanyAvatar avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_line;
            missingName = "ivLine";
            ImageView lineImage = rootView.findViewById(id);
            if (lineImage == null) {
                break missingId;
            }

            id = R.id.li_name;
            missingName = "liName";
            // The id is li_name rather than an ll_ prefix; the message label liName mirrors the id
            // exactly.
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.ll_position;
            missingName = "llPosition";
            LinearLayout positionLayout = rootView.findViewById(id);
            if (positionLayout == null) {
                break missingId;
            }

            id = R.id.rl_member;
            missingName = "rlMember";
            RelativeLayout memberLayout = rootView.findViewById(id);
            if (memberLayout == null) {
                break missingId;
            }

            id = R.id.tv_communicate;
            missingName = "tvCommunicate";
            TextView communicateText = rootView.findViewById(id);
            if (communicateText == null) {
                break missingId;
            }

            id = R.id.tv_line_time;
            missingName = "tvLineTime";
            TextView lineTimeText = rootView.findViewById(id);
            if (lineTimeText == null) {
                break missingId;
            }

            // tv_name resolves to one shared R id across layouts. Scoping the search to rootView
            // keeps it to this item.
            id = R.id.tv_name;
            missingName = "tvName";
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_name_line;
            missingName = "tvNameLine";
            TextView nameLineText = rootView.findViewById(id);
            if (nameLineText == null) {
                break missingId;
            }

            id = R.id.tv_orgname;
            // The label keeps the id's spelling tvOrgname, while the field is orgNameText, so an
            // error names the id rather than the field.
            missingName = "tvOrgname";
            TextView orgNameText = rootView.findViewById(id);
            if (orgNameText == null) {
                break missingId;
            }

            id = R.id.tv_position;
            missingName = "tvPosition";
            TextView positionText = rootView.findViewById(id);
            if (positionText == null) {
                break missingId;
            }

            // The arguments must line up with the constructor's parameter order. Exchanging, for
            // instance, nameText and nameLineText would compile and silently show text in the
            // wrong place.
            return new ItemInvestorBinding((RelativeLayout) rootView, backgroundBlurView,
                    basicContentLayout, tagsLayout, avatarView, lineImage, nameLayout,
                    positionLayout, memberLayout, communicateText, lineTimeText, nameText,
                    nameLineText, orgNameText, positionText);
        }
        // Example: if the first eleven lookups succeed and tv_name_line is absent, missingName was
        // last set to tvNameLine, so the message ends there and tv_orgname and tv_position are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
