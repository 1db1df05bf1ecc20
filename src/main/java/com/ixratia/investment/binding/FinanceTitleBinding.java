/*
 * Binds the holder_finance_title layout, whose root must be a LinearLayout, to a holder exposing
 * its date and description TextViews, created either by inflating that layout or by binding an
 * existing view.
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

public final class FinanceTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    private FinanceTitleBinding(@NonNull LinearLayout root, @NonNull TextView date,
            @NonNull TextView description) {
        this.root = root;
        this.date = date;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields the inflated root itself rather than
        // parent, which bind relies on for its cast; attaching happens afterwards through addView,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_finance_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceTitleBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "tvDate";
            TextView date = rootView.findViewById(R.id.tv_date);
            if (date == null) {
                break missingId;
            }

            missingId = "tvDescription";
            TextView description = rootView.findViewById(R.id.tv_description);
            if (description == null) {
                break missingId;
            }

            return new FinanceTitleBinding((LinearLayout) rootView, date, description);
        }
        // If tv_date is found but tv_description is absent, the message ends in "tvDescription";
        // if tv_date is absent, the second lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
