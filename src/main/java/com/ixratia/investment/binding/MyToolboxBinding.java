/*
 * Binds the toolbox activity layout, whose LinearLayout root holds a nested title section, a
 * MagicIndicator and a ViewPager. bind finds the title section by ID as a plain View and wraps it
 * with CommonTitleBinding.bind, so the title's own views are reached through that nested binding.
 * The other two children are found and checked as in the other bindings, and the first missing ID
 * is named in a NullPointerException.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MyToolboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds a nested binding object rather than a view; the title's views are read through its
     * fields.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager vpContainer;

    private MyToolboxBinding(@NonNull LinearLayout root, @NonNull CommonTitleBinding commonTitle,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpContainer) {
        this.root = root;
        this.commonTitle = commonTitle;
        this.magicIndicator = magicIndicator;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyToolboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyToolboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_toolbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyToolboxBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "commonTitle";
            // Looked up as a plain View only to test that it is present; checking its children is
            // left to CommonTitleBinding.bind. Anything that call throws propagates before
            // magicIndicator is searched.
            View commonTitle = rootView.findViewById(R.id.common_title);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            missingId = "magicIndicator";
            MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
            if (magicIndicator == null) {
                break missingId;
            }

            missingId = "vpContainer";
            ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
            if (vpContainer == null) {
                break missingId;
            }

            // The root cast runs last, after the nested binding has already been built.
            return new MyToolboxBinding((LinearLayout) rootView, binding_commonTitle, magicIndicator,
                    vpContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
