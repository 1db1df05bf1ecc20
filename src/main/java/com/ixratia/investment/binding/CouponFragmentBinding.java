/*
 * Binds the fragment_coupon layout to typed references for its tab strip and view pager, plus its
 * top-level LinearLayout. The inflate overloads inflate the layout and pass the result to bind.
 * bind looks up both views by ID and builds the binding only if both are present; otherwise it
 * throws NullPointerException naming the missing one.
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
import com.ixratia.investment.widget.DecoratorViewPager;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class CouponFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final DecoratorViewPager viewPager;

    private CouponFragmentBinding(@NonNull LinearLayout root, @NonNull PagerSlidingTabStrip tabStrip,
        @NonNull DecoratorViewPager viewPager) {
        this.root = root;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated unattached even when attaching, so the parent only supplies layout params.
        // addView then attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        String missingId;
        // If tab_main is absent, the block is left before vp_main is looked up, so the message
        // reports tabMain even when both are missing.
        missing: {
            missingId = "tabMain";
            PagerSlidingTabStrip tabStrip = rootView.findViewById(R.id.tab_main);
            if (tabStrip == null) {
                break missing;
            }

            missingId = "vpMain";
            DecoratorViewPager viewPager = rootView.findViewById(R.id.vp_main);
            if (viewPager == null) {
                break missing;
            }

            return new CouponFragmentBinding((LinearLayout) rootView, tabStrip, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
