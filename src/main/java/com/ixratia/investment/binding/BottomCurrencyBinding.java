/*
 * Wraps the inflated currency-choice layout, whose root must be a LinearLayout, and exposes four
 * of its child views as non-null public fields. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by resource ID and is the only caller of the private
 * constructor, so every instance holds a full set of views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 币种选择弹窗
 */
public final class BottomCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout tvCny;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final FrameLayout tvHkd;

    @NonNull
    public final TextView tvUsd;

    private BottomCurrencyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout tvCny,
            @NonNull TextView tvDialogCancel, @NonNull FrameLayout tvHkd, @NonNull TextView tvUsd) {
        this.rootView = rootView;
        this.tvCny = tvCny;
        this.tvDialogCancel = tvDialogCancel;
        this.tvHkd = tvHkd;
        this.tvUsd = tvUsd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_ attributes are not applied until the view is added to one.
     */
    @NonNull
    public static BottomCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching, so this returns the layout root itself rather than
        // the parent. Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomCurrencyBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception.
        String missingName;
        // Each step stores its field name before searching, so a break leaves the first absent
        // view named. For example, if tv_cny is found but tv_dialog_cancel is not, the exception
        // message ends in tvDialogCancel and the later lookups never run.
        missingId: {
            missingName = "tvCny";
            FrameLayout tvCny = rootView.findViewById(R.id.tv_cny);
            if (tvCny == null) {
                break missingId;
            }

            missingName = "tvDialogCancel";
            TextView tvDialogCancel = rootView.findViewById(R.id.tv_dialog_cancel);
            if (tvDialogCancel == null) {
                break missingId;
            }

            missingName = "tvHkd";
            FrameLayout tvHkd = rootView.findViewById(R.id.tv_hkd);
            if (tvHkd == null) {
                break missingId;
            }

            missingName = "tvUsd";
            TextView tvUsd = rootView.findViewById(R.id.tv_usd);
            if (tvUsd == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the supplied root is not a LinearLayout.
            return new BottomCurrencyBinding((LinearLayout) rootView, tvCny, tvDialogCancel, tvHkd,
                    tvUsd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
