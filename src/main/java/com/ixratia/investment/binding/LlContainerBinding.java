/*
 * Binds the holder_ll_container layout, a LinearLayout root, to one nested LinearLayout found by
 * ID. inflate creates the tree and bind throws if that child is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LlContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    private LlContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters; attachment happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_ll_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlContainerBinding bind(@NonNull View rootView) {
        // View.findViewById also matches the view it is called on, so if the root itself carried
        // ll_container, both fields would refer to the same view.
        LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
        if (llContainer == null) {
            // The name is a literal because there is only one lookup, giving "Missing required
            // view with ID: llContainer".
            throw new NullPointerException("Missing required view with ID: ".concat("llContainer"));
        }

        // The root cast to LinearLayout is unchecked and throws ClassCastException for any other
        // root class.
        return new LlContainerBinding((LinearLayout) rootView, llContainer);
    }
}
