/*
 * Binds holder_banner, whose root is a FrameLayout with three views found by ID under it: another
 * FrameLayout, an ImageView and a RollPagerView from the com.jude rollviewpager library. inflate
 * produces the tree and hands it to bind. bind checks the three IDs in order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.jude.rollviewpager.RollPagerView;

public final class HolderBannerBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it comes from casting the view given to bind.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Both this and root are FrameLayouts, but this one is the descendant with the ID
     * banner_projects, not the view passed to bind.
     */
    @NonNull
    public final FrameLayout bannerProjects;

    @NonNull
    public final ImageView ivClose;

    /**
     * Assigned from findViewById as a RollPagerView, so another class under rollPagerView would
     * throw ClassCastException during bind.
     */
    @NonNull
    public final RollPagerView rollPagerView;

    private HolderBannerBinding(@NonNull FrameLayout root, @NonNull FrameLayout bannerProjects,
                                @NonNull ImageView ivClose, @NonNull RollPagerView rollPagerView) {
        this.root = root;
        this.bannerProjects = bannerProjects;
        this.ivClose = ivClose;
        this.rollPagerView = rollPagerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false; the optional addView afterwards is the attach step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.holder_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderBannerBinding bind(@NonNull View rootView) {
        String id;
        // Labelled block: each null lookup breaks to the throw, and only the full set reaches the
        // constructor call.
        missingId: {
            id = "bannerProjects";
            FrameLayout bannerProjects = rootView.findViewById(R.id.banner_projects);
            if (bannerProjects == null) {
                break missingId;
            }

            id = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = "rollPagerView";
            RollPagerView rollPagerView = rootView.findViewById(R.id.rollPagerView);
            if (rollPagerView == null) {
                break missingId;
            }

            // The cast requires the root of the inflated layout to be a FrameLayout.
            return new HolderBannerBinding((FrameLayout) rootView, bannerProjects, ivClose, rollPagerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
