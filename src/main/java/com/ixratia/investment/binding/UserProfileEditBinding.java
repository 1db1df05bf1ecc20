/*
 * Binds the profile-editing screen layout, whose root is a RelativeLayout, to twelve child views:
 * a toolbar with back icon and title, a custom circular progress view and its FrameLayout, a
 * RecyclerView, and several text and layout views. The inflate overloads create the tree and pass
 * it to bind. bind looks up the twelve children in declaration order, throws on the first missing
 * one, and otherwise builds the binding through the private constructor, so every field is
 * non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CircleProgressView;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class UserProfileEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be the app's CircleProgressView or a subclass under circle_progress_view, since bind
     * assigns the lookup to this type.
     */
    @NonNull
    public final CircleProgressView circleProgressView;

    @NonNull
    public final FrameLayout flProgress;

    @NonNull
    public final LinearLayout llViewEditRoot;

    @NonNull
    public final RelativeLayout rlCompleteBrief;

    /**
     * bind attaches no adapter or layout manager. The RecyclerView displays nothing until the
     * caller supplies both.
     */
    @NonNull
    public final RecyclerView rvComplete;

    /**
     * This is the AndroidX appcompat Toolbar, so the layout must declare that class under this ID.
     * The platform android.widget.Toolbar is not a subclass of it and fails the cast.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBack;

    /**
     * Three fields use MediumBoldTextView while two use TextView. Each lookup in bind must match
     * the class the layout actually declares.
     */
    @NonNull
    public final MediumBoldTextView toolbarTitle;

    @NonNull
    public final TextView tvCompletePercent;

    @NonNull
    public final MediumBoldTextView tvEditNum;

    @NonNull
    public final MediumBoldTextView tvOptimizeIntro;

    @NonNull
    public final TextView tvPercentUnit;

    private UserProfileEditBinding(@NonNull RelativeLayout rootView, @NonNull CircleProgressView circleProgressView,
            @NonNull FrameLayout flProgress, @NonNull LinearLayout llViewEditRoot,
            @NonNull RelativeLayout rlCompleteBrief, @NonNull RecyclerView rvComplete,
            @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull MediumBoldTextView toolbarTitle,
            @NonNull TextView tvCompletePercent, @NonNull MediumBoldTextView tvEditNum,
            @NonNull MediumBoldTextView tvOptimizeIntro, @NonNull TextView tvPercentUnit) {
        this.rootView = rootView;
        this.circleProgressView = circleProgressView;
        this.flProgress = flProgress;
        this.llViewEditRoot = llViewEditRoot;
        this.rlCompleteBrief = rlCompleteBrief;
        this.rvComplete = rvComplete;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvCompletePercent = tvCompletePercent;
        this.tvEditNum = tvEditNum;
        this.tvOptimizeIntro = tvOptimizeIntro;
        this.tvPercentUnit = tvPercentUnit;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no container the root's layout_ attributes are not resolved at inflation. This form
     * suits a view passed straight to an Activity's setContentView, which supplies its own parent.
     */
    @NonNull
    public static UserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the layout root. The addView
        // that follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_profile_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEditBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception.
        String missingName;
        // Twelve lookups run in the order the fields are declared, each naming itself first. With
        // everything through toolbar_title present but tv_complete_percent absent, the break
        // reports tvCompletePercent, and tvEditNum, tvOptimizeIntro and tvPercentUnit are never
        // searched.
        missingId: {
            missingName = "circleProgressView";
            CircleProgressView circleProgressView = rootView.findViewById(R.id.circle_progress_view);
            if (circleProgressView == null) {
                break missingId;
            }

            missingName = "flProgress";
            FrameLayout flProgress = rootView.findViewById(R.id.fl_progress);
            if (flProgress == null) {
                break missingId;
            }

            missingName = "llViewEditRoot";
            LinearLayout llViewEditRoot = rootView.findViewById(R.id.ll_view_edit_root);
            if (llViewEditRoot == null) {
                break missingId;
            }

            missingName = "rlCompleteBrief";
            RelativeLayout rlCompleteBrief = rootView.findViewById(R.id.rl_complete_brief);
            if (rlCompleteBrief == null) {
                break missingId;
            }

            missingName = "rvComplete";
            RecyclerView rvComplete = rootView.findViewById(R.id.rv_complete);
            if (rvComplete == null) {
                break missingId;
            }

            missingName = "toolbar";
            // The AndroidX Toolbar type is inferred for this lookup. A view of a different class
            // under R.id.toolbar raises ClassCastException here rather than reaching the
            // missing-view message.
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingName = "toolbarBack";
            ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
            if (toolbarBack == null) {
                break missingId;
            }

            missingName = "toolbarTitle";
            MediumBoldTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            missingName = "tvCompletePercent";
            TextView tvCompletePercent = rootView.findViewById(R.id.tv_complete_percent);
            if (tvCompletePercent == null) {
                break missingId;
            }

            missingName = "tvEditNum";
            MediumBoldTextView tvEditNum = rootView.findViewById(R.id.tv_edit_num);
            if (tvEditNum == null) {
                break missingId;
            }

            missingName = "tvOptimizeIntro";
            MediumBoldTextView tvOptimizeIntro = rootView.findViewById(R.id.tv_optimize_intro);
            if (tvOptimizeIntro == null) {
                break missingId;
            }

            missingName = "tvPercentUnit";
            TextView tvPercentUnit = rootView.findViewById(R.id.tv_percent_unit);
            if (tvPercentUnit == null) {
                break missingId;
            }

            // Executed only when all twelve children are present. The root handed to bind must be
            // a RelativeLayout, or this cast throws.
            return new UserProfileEditBinding((RelativeLayout) rootView, circleProgressView, flProgress,
                    llViewEditRoot, rlCompleteBrief, rvComplete, toolbar, toolbarBack, toolbarTitle,
                    tvCompletePercent, tvEditNum, tvOptimizeIntro, tvPercentUnit);
        }
        // The message gives the field name, not the resource entry name. For example, it says
        // tvPercentUnit rather than tv_percent_unit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
