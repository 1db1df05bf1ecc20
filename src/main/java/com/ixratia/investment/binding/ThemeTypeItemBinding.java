/*
 * Gives typed access to the subscribe label, logo, inner layout, brief and name views of
 * `R.layout.theme_type_item_layout`. `inflate` creates the layout and passes it to `bind`. `bind`
 * finds the five children by ID in order and fails on the first one absent. An instance holds only
 * these references and the `RelativeLayout` root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ThemeTypeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * `btnSubscribe` is typed as `TextView`, so the widget at `R.id.btn_subscribe` only needs to
     * be a `TextView` or a subclass of it.
     */
    @NonNull
    public final TextView btnSubscribe;

    @NonNull
    public final ImageView ivLogo;

    /**
     * This inner layout comes from a lookup by ID, whereas the root is the view passed to `bind`.
     */
    @NonNull
    public final RelativeLayout shadowThemeLayout;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvName;

    /**
     * Called only from `bind`, after all five lookups have returned non-null views.
     */
    private ThemeTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubscribe,
        @NonNull ImageView ivLogo, @NonNull RelativeLayout shadowThemeLayout,
        @NonNull TextView tvBrief, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.ivLogo = ivLogo;
        this.shadowThemeLayout = shadowThemeLayout;
        this.tvBrief = tvBrief;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with `attachToRoot` false returns the layout's own root. Attaching, if
        // requested, is done just below.
        View root = inflater.inflate(R.layout.theme_type_item_layout, parent, false);
        // `attachToParent` set to true needs a non-null `parent`, because `addView` is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeTypeItemBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so a break reports the first missing one.
        String missingId;
        // If the logo and the name are both missing, only "ivLogo" is reported, since the block
        // exits at the first failed lookup.
        missingId: {
            missingId = "btnSubscribe";
            TextView btnSubscribe = rootView.findViewById(R.id.btn_subscribe);
            if (btnSubscribe == null) {
                break missingId;
            }

            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "shadowThemeLayout";
            RelativeLayout shadowThemeLayout = rootView.findViewById(R.id.shadow_theme_layout);
            if (shadowThemeLayout == null) {
                break missingId;
            }

            missingId = "tvBrief";
            TextView tvBrief = rootView.findViewById(R.id.tv_brief);
            if (tvBrief == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The layout root must be a `RelativeLayout`, or the cast throws `ClassCastException`.
            return new ThemeTypeItemBinding((RelativeLayout) rootView, btnSubscribe, ivLogo,
                shadowThemeLayout, tvBrief, tvName);
        }
        // Reached only by a `break`. For example, a missing brief view gives "Missing required
        // view with ID: tvBrief".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
