/*
 * Wraps the view_more_investor layout, a LinearLayout root with one image view and one inner
 * LinearLayout. inflate builds the tree and bind finds both children by id in order, returning a
 * binding with non-null fields or throwing a NullPointerException naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A view binding class for the layout: <b>view_more_investor.xml</b>.
 */
public final class ViewMoreInvestorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView moreInvestorImage;

    @NonNull
    public final LinearLayout moreInvestorLayout;

    private ViewMoreInvestorBinding(@NonNull LinearLayout root,
            @NonNull ImageView moreInvestorImage, @NonNull LinearLayout moreInvestorLayout) {
        this.root = root;
        this.moreInvestorImage = moreInvestorImage;
        this.moreInvestorLayout = moreInvestorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Checks ivMoreInvestor first, then llMoreInvestor. If only ll_more_investor is absent, the
     * image is found, missingId becomes "llMoreInvestor", and the break leads to the throw.
     */
    @NonNull
    public static ViewMoreInvestorBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup, so the exception names the first missing one.
        String missingId;
        missingId: {
            missingId = "ivMoreInvestor";
            ImageView moreInvestorImage = rootView.findViewById(R.id.iv_more_investor);
            if (moreInvestorImage == null) {
                break missingId;
            }

            missingId = "llMoreInvestor";
            LinearLayout moreInvestorLayout = rootView.findViewById(R.id.ll_more_investor);
            if (moreInvestorLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another type throws ClassCastException
            // instead of the missing-view message.
            return new ViewMoreInvestorBinding((LinearLayout) rootView, moreInvestorImage,
                    moreInvestorLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMoreInvestorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMoreInvestorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root for bind; attaching is done
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_more_investor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
