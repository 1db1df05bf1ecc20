/*
 * Wraps the custom_navigator_layout_no_scroll_44 layout in an object with typed references to its
 * FrameLayout root and its two LinearLayout containers. Both inflate methods inflate the layout
 * and pass the root to bind. bind looks up each child by ID and builds one immutable holder. If a
 * child is absent, it throws a NullPointerException instead, so a caller gets either every
 * reference or no object.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CustomNavigatorLayoutNoScroll44Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final LinearLayout titleContainer;

    private CustomNavigatorLayoutNoScroll44Binding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.indicatorContainer = indicatorContainer;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNavigatorLayoutNoScroll44Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNavigatorLayoutNoScroll44Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and only added to parent when attachToParent is
        // true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.custom_navigator_layout_no_scroll_44, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNavigatorLayoutNoScroll44Binding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A failed lookup breaks out of this labeled block, which skips the return and reaches the
        // throw. missingId then holds the name of the first view not found, for example
        // "indicatorContainer".
        missingId: {
            id = R.id.indicator_container;
            LinearLayout indicatorContainer = rootView.findViewById(id);
            if (indicatorContainer == null) {
                missingId = "indicatorContainer";
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = rootView.findViewById(id);
            if (titleContainer == null) {
                missingId = "titleContainer";
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new CustomNavigatorLayoutNoScroll44Binding((FrameLayout) rootView, indicatorContainer,
                    titleContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
