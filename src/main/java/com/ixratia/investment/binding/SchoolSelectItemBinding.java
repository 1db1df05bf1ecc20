/*
 * Holds typed references to a school select list item: a RelativeLayout root, an inner
 * RelativeLayout, a CompanyAvatar and a TextView. inflate creates the layout and delegates to
 * bind. bind resolves the three children in order and throws on the first one missing, so all
 * fields are set once an instance exists.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class SchoolSelectItemBinding implements ViewBinding {
    /**
     * Kept apart from itemRootView. rootView is the view passed to bind, while itemRootView is
     * whatever view findViewById returned for item_root_view, which is the root itself if the root
     * carries that ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemRootView;

    @NonNull
    public final CompanyAvatar ivSelect;

    @NonNull
    public final TextView tvName;

    private SchoolSelectItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemRootView, @NonNull CompanyAvatar ivSelect,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemRootView = itemRootView;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchoolSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchoolSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the view when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_school_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchoolSelectItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its name.
        int id;
        String missingName;
        missingId: {
            id = R.id.item_root_view;
            RelativeLayout itemRootView = rootView.findViewById(id);
            if (itemRootView == null) {
                missingName = "itemRootView";
                break missingId;
            }

            id = R.id.iv_select;
            // ivSelect must be a CompanyAvatar in the layout; a view of another class under
            // iv_select throws ClassCastException on this assignment.
            CompanyAvatar ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                missingName = "ivSelect";
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                missingName = "tvName";
                break missingId;
            }

            return new SchoolSelectItemBinding((RelativeLayout) rootView, itemRootView, ivSelect,
                    tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
