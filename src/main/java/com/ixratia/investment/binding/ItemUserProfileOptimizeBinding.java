/*
 * Binds item_user_profile_optimize, whose root is a ShadowLayout from the com.dd library. It
 * exposes a ShadowLayout container and two text views. Both inflate overloads delegate to bind,
 * which looks up three ids in order and either builds the binding or throws naming the first
 * missing one. getRoot returns the root typed as ShadowLayout, so callers need no cast.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.dd.ShadowLayout;

/**
 * View binding for {@code item_user_profile_optimize}.
 **/

public final class ItemUserProfileOptimizeBinding implements ViewBinding {
    /**
     * Held as ShadowLayout, which requires the inflated root to be that class.
     */
    @NonNull
    private final ShadowLayout rootView;

    /**
     * Found by optimize_root_view. findViewById includes the root in its search, so this equals
     * rootView when the root carries that id, and is a nested ShadowLayout otherwise.
     */
    @NonNull
    public final ShadowLayout optimizeContainer;

    @NonNull
    public final TextView briefText;

    /**
     * Typed as the project's MediumBoldTextView, so the view under tv_title_optimize must be that
     * class.
     */
    @NonNull
    public final MediumBoldTextView optimizeTitleText;

    private ItemUserProfileOptimizeBinding(@NonNull ShadowLayout rootView,
            @NonNull ShadowLayout optimizeContainer, @NonNull TextView briefText,
            @NonNull MediumBoldTextView optimizeTitleText) {
        this.rootView = rootView;
        this.optimizeContainer = optimizeContainer;
        this.briefText = briefText;
        this.optimizeTitleText = optimizeTitleText;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserProfileOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileOptimizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds the root's layout params from that container without
        // adding it.
        View root = inflater.inflate(R.layout.item_user_profile_optimize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileOptimizeBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.optimize_root_view;
            missingName = "optimizeRootView";
            // The lookup result is cast to ShadowLayout at this assignment, so another widget
            // under this id throws ClassCastException.
            ShadowLayout optimizeContainer = rootView.findViewById(id);
            if (optimizeContainer == null) {
                break missingId;
            }

            id = R.id.tv_optimize_brief;
            missingName = "tvOptimizeBrief";
            TextView briefText = rootView.findViewById(id);
            if (briefText == null) {
                break missingId;
            }

            id = R.id.tv_title_optimize;
            missingName = "tvTitleOptimize";
            MediumBoldTextView optimizeTitleText = rootView.findViewById(id);
            if (optimizeTitleText == null) {
                break missingId;
            }

            // All three lookups passed; a root that is not a ShadowLayout still fails at this
            // cast.
            return new ItemUserProfileOptimizeBinding((ShadowLayout) rootView, optimizeContainer,
                    briefText, optimizeTitleText);
        }
        // Example: a layout with optimize_root_view but without tv_optimize_brief ends the message
        // in tvOptimizeBrief.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
