/*
 * Keeps direct, typed references to the two text views of the activity_basic_info layout, so
 * callers don't have to look them up again. Both inflate overloads create the layout and pass its
 * root to bind. bind resolves each view by id and builds the holder. bind can also be called on
 * its own for a view inflated elsewhere.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * The constructor is private and is reached only from bind after both lookups return non-null, so
 * every public field is non-null for the object's lifetime.
 */
public final class BasicInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyNameContainer;

    private BasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompanyName,
            @NonNull TextView tvCompanyNameContainer) {
        this.rootView = rootView;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNameContainer = tvCompanyNameContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false still lets the inflater build layout params
        // from parent, and the attach is left to the next step. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicInfoBinding bind(@NonNull View rootView) {
        // Name of the view checked last; reported if it is missing
        String idName;
        missingId: {
            idName = "tvCompanyName";
            TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingId;
            }

            idName = "tvCompanyNameContainer";
            TextView tvCompanyNameContainer = rootView.findViewById(R.id.tv_company_name_container);
            if (tvCompanyNameContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new BasicInfoBinding((LinearLayout) rootView, tvCompanyName,
                    tvCompanyNameContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
