/*
 * Binds holder_org_manage_fund, whose root is a RelativeLayout with a LinearLayout and three
 * TextViews found by ID beneath it. The inflate methods produce the tree and pass it to bind. bind
 * checks the four IDs in a fixed order and returns a binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderOrgManageFundBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, so unlike several other bindings here the root
     * class is RelativeLayout and bind casts to that.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Found by ll_content, the same ID used in the money table holder. Lookups are scoped to this
     * binding's rootView, so the two never mix.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Only bind calls this, after all four lookups succeed.
     */
    private HolderOrgManageFundBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llContent,
                                       @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.root = root;
        this.llContent = llContent;
        this.tvLook = tvLook;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolderOrgManageFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderOrgManageFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false; attaching is left to addView, which requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_org_manage_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderOrgManageFundBinding bind(@NonNull View rootView) {
        String id;
        // Each null result breaks to the throw. For example, a missing tv_name leaves id as
        // tvName, and tvNum is never looked up.
        missingId: {
            id = "llContent";
            LinearLayout llContent = rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = "tvLook";
            TextView tvLook = rootView.findViewById(R.id.tv_look);
            if (tvLook == null) {
                break missingId;
            }

            id = "tvName";
            // tv_name and tv_num are also used by the same-projects holder; each search covers
            // only the tree under the given rootView.
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = "tvNum";
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout.
            return new HolderOrgManageFundBinding((RelativeLayout) rootView, llContent, tvLook, tvName, tvNum);
        }
        // id names the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
