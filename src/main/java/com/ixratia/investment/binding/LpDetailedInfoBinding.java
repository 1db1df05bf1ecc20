/*
 * Binds holder_lp_detailed_info, a LinearLayout root containing a nested LinearLayout and four
 * TextViews, so the code using it can fill those views without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child in declaration order and builds the binding
 * through the private constructor only when none is missing.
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
 * View binding for R.layout.holder_lp_detailed_info.
 */
public final class LpDetailedInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved by the id ll_content, whereas rootView is whatever view was inflated or passed to
     * bind. Both are LinearLayouts, so take care not to confuse the two when adding child views.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvTime;

    /**
     * Four of the parameters are TextViews, so the positional call at the end of bind is what ties
     * tv_money to tvMoney and so on; reordering either side without the other compiles and puts
     * views in the wrong fields.
     */
    private LpDetailedInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TextView tvCompanyName, @NonNull TextView tvMoney, @NonNull TextView tvOrgName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvCompanyName = tvCompanyName;
        this.tvMoney = tvMoney;
        this.tvOrgName = tvOrgName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; the attach is done by the addView
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_lp_detailed_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpDetailedInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // If ll_content is absent, the very first check breaks out with missingId set to
        // "llContent", and none of the four TextViews is looked up.
        missingView: {
            missingId = "llContent";
            LinearLayout llContent = rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingView;
            }

            missingId = "tvCompanyName";
            TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingView;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingView;
            }

            missingId = "tvOrgName";
            TextView tvOrgName = rootView.findViewById(R.id.tv_org_name);
            if (tvOrgName == null) {
                break missingView;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingView;
            }

            // The root is cast to LinearLayout, so a view of another class fails here with a
            // ClassCastException even after every lookup has succeeded.
            return new LpDetailedInfoBinding((LinearLayout) rootView, llContent, tvCompanyName,
                    tvMoney, tvOrgName, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
