/*
 * Binds the holder_project_basic layout, exposing its LinearLayout root and one nested
 * LinearLayout found under ll_basic.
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

public final class ProjectBasicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found by id with findViewById, which also checks the view it is called on, so this is a
     * separate object from root unless the root itself carries ll_basic.
     */
    @NonNull
    public final LinearLayout basic;

    private ProjectBasicBinding(@NonNull LinearLayout root, @NonNull LinearLayout basic) {
        this.root = root;
        this.basic = basic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProjectBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the new root so bind can cast
        // it; attachment to parent, if asked, follows through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_project_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectBasicBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "llBasic";
            LinearLayout basic = rootView.findViewById(R.id.ll_basic);
            if (basic == null) {
                break missingId;
            }

            return new ProjectBasicBinding((LinearLayout) rootView, basic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
