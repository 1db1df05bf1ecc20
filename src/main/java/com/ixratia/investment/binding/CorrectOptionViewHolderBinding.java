/*
 * Wraps one inflated layout whose root is a CheckBox and exposes it both as the root and as
 * cbOption. inflate builds the view and bind checks it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CorrectOptionViewHolderBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox cbOption;

    private CorrectOptionViewHolderBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbOption) {
        this.rootView = rootView;
        this.cbOption = cbOption;
    }

    @NonNull
    public static CorrectOptionViewHolderBinding bind(@NonNull View view) {
        // A CheckBox cannot be a ViewGroup, so when view is a CheckBox this lookup only matches
        // view's own id. On success rootView and cbOption are therefore the same object. Any other
        // view type makes the cast below throw ClassCastException.
        CheckBox cbOption = view.findViewById(R.id.cb_option);
        if (cbOption != null) {
            return new CorrectOptionViewHolderBinding((CheckBox) view, cbOption);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("cbOption"));
    }

    @NonNull
    public static CorrectOptionViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CorrectOptionViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.correct_option_view_holder, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CheckBox getRoot() {
        return this.rootView;
    }
}
