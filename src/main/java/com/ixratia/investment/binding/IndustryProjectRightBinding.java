/*
 * Binds the single company-name `TextView` of `R.layout.view_industry_project_right`. `inflate`
 * builds the layout and passes it to `bind`, which looks the view up once and throws if it is
 * absent. As a result, every returned binding has both of its references set.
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

public final class IndustryProjectRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView companyName;

    private IndustryProjectRightBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView companyName) {
        this.rootView = rootView;
        this.companyName = companyName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndustryProjectRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryProjectRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it, and is added to `parent` below only on
        // request.
        View root = inflater.inflate(R.layout.view_industry_project_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndustryProjectRightBinding bind(@NonNull View rootView) {
        // With only one view, no labeled block is needed, and the view's name goes straight into
        // the exception message.
        TextView companyName = rootView.findViewById(R.id.company_name);
        if (companyName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("companyName"));
        }
        // The cast needs the layout root to be a `RelativeLayout`; any other type throws
        // `ClassCastException`.
        return new IndustryProjectRightBinding((RelativeLayout) rootView, companyName);
    }
}
