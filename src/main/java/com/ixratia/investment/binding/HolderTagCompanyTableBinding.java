/*
 * Binds holder_tag_company_table, which exposes no child views, only its LinearLayout root.
 * Because of that, bind does no ID lookups: it checks only that a root view was supplied and then
 * casts it.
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

public final class HolderTagCompanyTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Only the root is stored; there are no child fields to fill.
     */
    private HolderTagCompanyTableBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolderTagCompanyTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTagCompanyTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false; addView below attaches only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.holder_tag_company_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTagCompanyTableBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime. This explicit check is what stops a null
        // root, because casting null would not throw and getRoot would then return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null view that is not a LinearLayout throws ClassCastException here.
        return new HolderTagCompanyTableBinding((LinearLayout) rootView);
    }
}
