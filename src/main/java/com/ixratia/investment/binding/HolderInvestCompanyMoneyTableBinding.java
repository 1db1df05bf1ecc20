/*
 * Binds holder_invest_company_money_table: a LinearLayout root with one required inner
 * LinearLayout under the ID ll_content. inflate creates the tree and calls bind. bind makes the
 * single lookup, throws if it fails, and otherwise casts the root and returns the binding.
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

public final class HolderInvestCompanyMoneyTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The inner LinearLayout found by ll_content, distinct from root, which is the view passed to
     * bind.
     */
    @NonNull
    public final LinearLayout llContent;

    private HolderInvestCompanyMoneyTableBinding(@NonNull LinearLayout root, @NonNull LinearLayout llContent) {
        this.root = root;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolderInvestCompanyMoneyTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderInvestCompanyMoneyTableBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView below is the attach step and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_invest_company_money_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderInvestCompanyMoneyTableBinding bind(@NonNull View rootView) {
        // ll_content is also looked up by the org manage fund holder. The search covers only this
        // rootView's tree, so it finds the view from this layout.
        LinearLayout llContent = rootView.findViewById(R.id.ll_content);
        if (llContent == null) {
            // The name is a literal because this is the only lookup that can fail.
            throw new NullPointerException("Missing required view with ID: ".concat("llContent"));
        }

        // Casting requires the inflated root to be a LinearLayout.
        return new HolderInvestCompanyMoneyTableBinding((LinearLayout) rootView, llContent);
    }
}
