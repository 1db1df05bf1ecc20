/*
 * Gives typed access to the five required child views of home_guide_identity_layout under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each id beneath that root and hands the found views to the private constructor. It
 * throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for {@code home_guide_identity_layout}.
 **/

public final class HomeGuideIdentityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout stepOneLayout;

    @NonNull
    public final FrameLayout stepTwoLayout;

    @NonNull
    public final RelativeLayout identityLayout;

    @NonNull
    public final View searchTopView;

    @NonNull
    public final View tabMeView;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private HomeGuideIdentityBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout stepOneLayout, @NonNull FrameLayout stepTwoLayout,
            @NonNull RelativeLayout identityLayout, @NonNull View searchTopView,
            @NonNull View tabMeView) {
        this.rootView = rootView;
        this.stepOneLayout = stepOneLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.identityLayout = identityLayout;
        this.searchTopView = searchTopView;
        this.tabMeView = tabMeView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeGuideIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the root's
        // own layout attributes have nothing to apply to and it comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGuideIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attaching is always deferred, so a single bind call serves both cases.
        View root = inflater.inflate(R.layout.home_guide_identity_layout, parent, false);
        if (attachToParent) {
            // Runs before bind, so when attachToParent is true the returned binding's root is
            // already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGuideIdentityBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.fl_step1;
            missingName = "flStep1";
            // findViewById matches rootView itself as well as its descendants. The result type is
            // inferred from the variable, so a view of another class under fl_step1 throws
            // ClassCastException here.
            FrameLayout stepOneLayout = rootView.findViewById(id);
            if (stepOneLayout == null) {
                break missingId;
            }

            id = R.id.fl_step2;
            missingName = "flStep2";
            FrameLayout stepTwoLayout = rootView.findViewById(id);
            if (stepTwoLayout == null) {
                break missingId;
            }

            id = R.id.tb_user_guide_identity;
            missingName = "tbUserGuideIdentity";
            RelativeLayout identityLayout = rootView.findViewById(id);
            if (identityLayout == null) {
                break missingId;
            }

            id = R.id.v_search_top;
            missingName = "vSearchTop";
            View searchTopView = rootView.findViewById(id);
            if (searchTopView == null) {
                break missingId;
            }

            id = R.id.v_tab_me;
            missingName = "vTabMe";
            View tabMeView = rootView.findViewById(id);
            if (tabMeView == null) {
                break missingId;
            }

            // Even after all five lookups succeed, the cast requires the root itself to be a
            // RelativeLayout, or a ClassCastException is thrown.
            return new HomeGuideIdentityBinding((RelativeLayout) rootView, stepOneLayout,
                    stepTwoLayout, identityLayout, searchTopView, tabMeView);
        }
        // Reached only through a break, with missingName holding the label set just before the
        // failed lookup. Example: if fl_step1 and fl_step2 resolve but tb_user_guide_identity does
        // not, the message ends in tbUserGuideIdentity and the last two ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
