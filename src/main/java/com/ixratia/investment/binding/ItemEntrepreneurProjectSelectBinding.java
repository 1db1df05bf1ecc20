/*
 * Binds item_entrepreneur_project_select: a RelativeLayout root plus five required children,
 * including a CompanyAvatar logo and an inner RelativeLayout. Both inflate overloads end in bind,
 * which resolves ids in a fixed order and constructs the instance only when all are present. The
 * binding stores these references and nothing else, so re-binding a recycled root just repeats the
 * lookups.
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
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * View binding for {@code item_entrepreneur_project_select}.
 **/

public final class ItemEntrepreneurProjectSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the custom CompanyAvatar widget, which the view under ca_project_logo must be.
     */
    @NonNull
    public final CompanyAvatar projectLogo;

    @NonNull
    public final ImageView selectImage;

    /**
     * Distinct from rootView. It is the view carrying project_set_item_root_view, which is
     * rootView itself only if the root has that id.
     */
    @NonNull
    public final RelativeLayout itemRootLayout;

    @NonNull
    public final TextView projectIntroText;

    @NonNull
    public final TextView projectNameText;

    private ItemEntrepreneurProjectSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull CompanyAvatar projectLogo, @NonNull ImageView selectImage,
            @NonNull RelativeLayout itemRootLayout, @NonNull TextView projectIntroText,
            @NonNull TextView projectNameText) {
        this.rootView = rootView;
        this.projectLogo = projectLogo;
        this.selectImage = selectImage;
        this.itemRootLayout = itemRootLayout;
        this.projectIntroText = projectIntroText;
        this.projectNameText = projectNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEntrepreneurProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEntrepreneurProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the root's layout attributes become layout params; false here
        // keeps attachment under the flag below.
        View root = inflater.inflate(R.layout.item_entrepreneur_project_select, parent, false);
        if (attachToParent) {
            // A true attachToParent appends the root as the last child of parent, before any
            // lookup is done.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEntrepreneurProjectSelectBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.ca_project_logo;
            missingName = "caProjectLogo";
            CompanyAvatar projectLogo = rootView.findViewById(id);
            if (projectLogo == null) {
                break missingId;
            }

            id = R.id.iv_select;
            missingName = "ivSelect";
            ImageView selectImage = rootView.findViewById(id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.project_set_item_root_view;
            missingName = "projectSetItemRootView";
            // findViewById searches rootView and its descendants, so this may return the root when
            // ids coincide.
            RelativeLayout itemRootLayout = rootView.findViewById(id);
            if (itemRootLayout == null) {
                break missingId;
            }

            id = R.id.tv_project_intro;
            missingName = "tvProjectIntro";
            TextView projectIntroText = rootView.findViewById(id);
            if (projectIntroText == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            missingName = "tvProjectName";
            TextView projectNameText = rootView.findViewById(id);
            if (projectNameText == null) {
                break missingId;
            }

            // Argument order must match the constructor's. projectIntroText and projectNameText
            // are both TextView, so swapping them would compile yet bind the wrong views.
            return new ItemEntrepreneurProjectSelectBinding((RelativeLayout) rootView, projectLogo,
                    selectImage, itemRootLayout, projectIntroText, projectNameText);
        }
        // Example: a layout that has ca_project_logo and iv_select but lacks
        // project_set_item_root_view yields a message ending in projectSetItemRootView. The
        // reported label is the id-based name, not the field name itemRootLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
