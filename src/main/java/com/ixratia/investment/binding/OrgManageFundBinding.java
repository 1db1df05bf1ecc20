/*
 * Binds the four views of view_org_manage_fund under a RelativeLayout root: one RelativeLayout and
 * three text views. inflate creates the layout and passes its root to bind. bind checks each id in
 * order and either builds the immutable holder or throws, naming the first missing view. Because
 * lookups are scoped to the given root, ids shared with other layouts are resolved only inside
 * this one.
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

/**
 * The private constructor is reached only from bind after every lookup succeeded, so each public
 * field is non-null.
 */
public final class OrgManageFundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlManageFund;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private OrgManageFundBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlManageFund, @NonNull TextView tvLook, @NonNull TextView tvName,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.rlManageFund = rlManageFund;
        this.tvLook = tvLook;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrgManageFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgManageFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching happens in the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_org_manage_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgManageFundBinding bind(@NonNull View rootView) {
        // Name of the view checked last; reported if it is missing
        String idName;
        // Example: if rl_manage_fund and tv_look resolve but tv_name does not, the break runs with
        // idName "tvName", and tv_num is never looked up.
        missingId: {
            idName = "rlManageFund";
            RelativeLayout rlManageFund = rootView.findViewById(R.id.rl_manage_fund);
            if (rlManageFund == null) {
                break missingId;
            }

            idName = "tvLook";
            TextView tvLook = rootView.findViewById(R.id.tv_look);
            if (tvLook == null) {
                break missingId;
            }

            idName = "tvName";
            // tv_name is also used by OrgHeaderFragmentLayoutNewBinding. Only this root's subtree is searched.
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            idName = "tvNum";
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws. rlManageFund is the root
            // itself if the top element carries the rl_manage_fund id.
            return new OrgManageFundBinding((RelativeLayout) rootView, rlManageFund, tvLook, tvName,
                    tvNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
