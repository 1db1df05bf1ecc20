/*
 * Binds fragment_whole_domains, whose root is a FixDrawerLayout, and exposes a drawer layout, an
 * ImageView, a RecyclerView and a TextView as typed fields. getRoot returns FixDrawerLayout, and
 * bind casts the given root to that class. Both inflate overloads pass the inflated tree to bind,
 * which creates an instance only after all four lookups succeed.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FixDrawerLayout;

/**
 * View binding for R.layout.fragment_whole_domains.
 */
public final class WholeDomainsBinding implements ViewBinding {

    @NonNull
    private final FixDrawerLayout rootView;

    /**
     * Found by the id drawer_domain_layout. findViewById also tests the view it is called on, so
     * this is the same object as rootView when the root itself carries that id, and otherwise it
     * is a nested view.
     */
    @NonNull
    public final FixDrawerLayout drawerDomainLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvDomains;

    @NonNull
    public final TextView tvLabel;

    private WholeDomainsBinding(@NonNull FixDrawerLayout rootView,
            @NonNull FixDrawerLayout drawerDomainLayout, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvDomains, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.drawerDomainLayout = drawerDomainLayout;
        this.ivClose = ivClose;
        this.rvDomains = rvDomains;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FixDrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WholeDomainsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WholeDomainsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; the addView below attaches the root and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_whole_domains, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WholeDomainsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        missingView: {
            missingId = "drawerDomainLayout";
            FixDrawerLayout drawerDomainLayout = rootView.findViewById(R.id.drawer_domain_layout);
            if (drawerDomainLayout == null) {
                break missingView;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingView;
            }

            missingId = "rvDomains";
            RecyclerView rvDomains = rootView.findViewById(R.id.rv_domains);
            if (rvDomains == null) {
                break missingView;
            }

            missingId = "tvLabel";
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                break missingView;
            }

            // The root is cast to FixDrawerLayout, so bind must be given the top view of this
            // layout or another FixDrawerLayout; any other class fails with a ClassCastException
            // after all four lookups have succeeded.
            return new WholeDomainsBinding((FixDrawerLayout) rootView, drawerDomainLayout, ivClose,
                    rvDomains, tvLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
