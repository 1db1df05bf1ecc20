/*
 * Binds the holder_fund_type layout: a root LinearLayout holding four TextViews, one per fund
 * category. The inflate overloads build the view tree and pass it to bind, which resolves each
 * TextView by id before the private constructor stores the references, so a returned binding never
 * holds a null field.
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
 * View binding for R.layout.holder_fund_type.
 */
public final class FundTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAngleFund;

    @NonNull
    public final TextView tvMergerFund;

    @NonNull
    public final TextView tvPeFund;

    @NonNull
    public final TextView tvSpecialFund;

    /**
     * All four parameters are TextViews, so the argument order in the final call in bind is the
     * only thing that ties each view to its field; swapping two would compile and silently put the
     * wrong label in a field.
     */
    private FundTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAngleFund,
            @NonNull TextView tvMergerFund, @NonNull TextView tvPeFund,
            @NonNull TextView tvSpecialFund) {
        this.rootView = rootView;
        this.tvAngleFund = tvAngleFund;
        this.tvMergerFund = tvMergerFund;
        this.tvPeFund = tvPeFund;
        this.tvSpecialFund = tvSpecialFund;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FundTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but attaching happens only through the
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_fund_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundTypeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // Lookups run in the order angle, merger, pe, special. If both tv_pe_fund and
        // tv_special_fund are absent, the break after tv_pe_fund ends the block, so the exception
        // names only tvPeFund.
        missingView: {
            missingId = "tvAngleFund";
            TextView tvAngleFund = rootView.findViewById(R.id.tv_angle_fund);
            if (tvAngleFund == null) {
                break missingView;
            }

            missingId = "tvMergerFund";
            TextView tvMergerFund = rootView.findViewById(R.id.tv_merger_fund);
            if (tvMergerFund == null) {
                break missingView;
            }

            missingId = "tvPeFund";
            TextView tvPeFund = rootView.findViewById(R.id.tv_pe_fund);
            if (tvPeFund == null) {
                break missingView;
            }

            missingId = "tvSpecialFund";
            TextView tvSpecialFund = rootView.findViewById(R.id.tv_special_fund);
            if (tvSpecialFund == null) {
                break missingView;
            }

            // The root is cast to LinearLayout, so passing a view of another class fails here with
            // a ClassCastException after all four lookups have succeeded.
            return new FundTypeBinding((LinearLayout) rootView, tvAngleFund, tvMergerFund,
                    tvPeFund, tvSpecialFund);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
