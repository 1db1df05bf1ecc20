/*
 * Binds holder_empty_data: a LinearLayout root with one required ImageView under the ID iv_empty.
 * Because only one view must be checked, bind skips the labelled block used by the larger bindings
 * and throws directly when iv_empty is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderEmptyDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivEmpty;

    private HolderEmptyDataBinding(@NonNull LinearLayout root, @NonNull ImageView ivEmpty) {
        this.root = root;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolderEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false; the addView below attaches only when asked and needs a non-null
        // parent then.
        View root = inflater.inflate(R.layout.holder_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderEmptyDataBinding bind(@NonNull View rootView) {
        ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
        if (ivEmpty == null) {
            // The name is a fixed literal because only one lookup can fail.
            throw new NullPointerException("Missing required view with ID: ".concat("ivEmpty"));
        }

        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new HolderEmptyDataBinding((LinearLayout) rootView, ivEmpty);
    }
}
