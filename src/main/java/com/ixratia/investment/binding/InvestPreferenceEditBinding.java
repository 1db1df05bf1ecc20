/*
 * Holds references to the views of item_invest_preference_edit. inflate creates the tree and
 * passes its root to bind. bind resolves one FlexboxLayout, one LinearLayout and six TextViews by
 * id and stores each in a public final field. The LinearLayout root itself is kept privately for
 * getRoot. Because the constructor is private, an instance exists only when all eight lookups
 * succeed; otherwise bind throws and nothing is returned.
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
import com.google.android.flexbox.FlexboxLayout;

/**
 * ================================================ <p>
 * InvestPreferenceEditBinding
 */

public final class InvestPreferenceEditBinding implements ViewBinding {

    /**
     * The exact view passed to bind, cast to LinearLayout. llInvestPreferenceRoot is a separate
     * field, found by the id ll_invest_preference_root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flTags;

    @NonNull
    public final LinearLayout llInvestPreferenceRoot;

    @NonNull
    public final TextView tvDefaultPhase;

    @NonNull
    public final TextView tvDefaultRegion;

    @NonNull
    public final TextView tvDefaultTags;

    @NonNull
    public final TextView tvPhase;

    @NonNull
    public final TextView tvPreferenceEmpty;

    @NonNull
    public final TextView tvRegion;

    /**
     * Assigns the views as given with no checks of its own; bind has already rejected any null.
     */
    private InvestPreferenceEditBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flTags, @NonNull LinearLayout llInvestPreferenceRoot,
            @NonNull TextView tvDefaultPhase, @NonNull TextView tvDefaultRegion,
            @NonNull TextView tvDefaultTags, @NonNull TextView tvPhase,
            @NonNull TextView tvPreferenceEmpty, @NonNull TextView tvRegion) {
        this.rootView = rootView;
        this.flTags = flTags;
        this.llInvestPreferenceRoot = llInvestPreferenceRoot;
        this.tvDefaultPhase = tvDefaultPhase;
        this.tvDefaultRegion = tvDefaultRegion;
        this.tvDefaultTags = tvDefaultTags;
        this.tvPhase = tvPhase;
        this.tvPreferenceEmpty = tvPreferenceEmpty;
        this.tvRegion = tvRegion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestPreferenceEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so LayoutInflater ignores the root's layout_ attributes and returns
        // a view without LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestPreferenceEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent only shapes the root's
        // LayoutParams, and inflate then returns the new root, which is what bind must receive.
        View root = inflater.inflate(R.layout.item_invest_preference_edit, parent, false);
        // Requires a non-null parent when true; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvestPreferenceEditBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "flTags";
            // findViewById casts to the declared type on assignment. A view with id fl_tags that
            // is not a FlexboxLayout therefore throws ClassCastException instead of reaching the
            // break.
            FlexboxLayout flTags = rootView.findViewById(R.id.fl_tags);
            if (flTags == null) {
                break missingId;
            }

            missingId = "llInvestPreferenceRoot";
            LinearLayout llInvestPreferenceRoot = rootView.findViewById(R.id.ll_invest_preference_root);
            if (llInvestPreferenceRoot == null) {
                break missingId;
            }

            missingId = "tvDefaultPhase";
            TextView tvDefaultPhase = rootView.findViewById(R.id.tv_default_phase);
            if (tvDefaultPhase == null) {
                break missingId;
            }

            missingId = "tvDefaultRegion";
            TextView tvDefaultRegion = rootView.findViewById(R.id.tv_default_region);
            if (tvDefaultRegion == null) {
                break missingId;
            }

            missingId = "tvDefaultTags";
            TextView tvDefaultTags = rootView.findViewById(R.id.tv_default_tags);
            if (tvDefaultTags == null) {
                break missingId;
            }

            missingId = "tvPhase";
            TextView tvPhase = rootView.findViewById(R.id.tv_phase);
            if (tvPhase == null) {
                break missingId;
            }

            missingId = "tvPreferenceEmpty";
            // tv_preference_empty is looked up like every other child, so the layout must contain
            // it even if it starts hidden.
            TextView tvPreferenceEmpty = rootView.findViewById(R.id.tv_preference_empty);
            if (tvPreferenceEmpty == null) {
                break missingId;
            }

            missingId = "tvRegion";
            TextView tvRegion = rootView.findViewById(R.id.tv_region);
            if (tvRegion == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout, even though all
            // eight children were found.
            return new InvestPreferenceEditBinding((LinearLayout) rootView, flTags,
                    llInvestPreferenceRoot, tvDefaultPhase, tvDefaultRegion, tvDefaultTags, tvPhase,
                    tvPreferenceEmpty, tvRegion);
        }
        // missingId holds the name set just before the failed lookup. For example, a tree lacking
        // tv_phase and tv_region reports tvPhase, since tvPhase is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
