/*
 * Wraps view_stock, a LinearLayout root with one required text view. inflate creates the layout
 * and delegates to bind, which resolves the view and builds the holder.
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

public final class StockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStockProfile;

    private StockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStockProfile) {
        this.rootView = rootView;
        this.tvStockProfile = tvStockProfile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_stock, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockBinding bind(@NonNull View rootView) {
        // With only one view to resolve, the null check throws directly with a literal field name
        // rather than using a labelled block.
        TextView tvStockProfile = rootView.findViewById(R.id.tv_stock_profile);
        if (tvStockProfile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvStockProfile"));
        }

        // The cast throws ClassCastException if the root passed in is not a LinearLayout.
        return new StockBinding((LinearLayout) rootView, tvStockProfile);
    }
}
