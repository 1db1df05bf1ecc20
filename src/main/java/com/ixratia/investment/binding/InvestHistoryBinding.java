/*
 * Binds the investment-history layout, whose root is a LinearLayout, to five children: four plain
 * TextView fields and one MediumBoldTextView. The inflate overloads produce the view tree and
 * delegate to bind. bind resolves each child by ID in a fixed order and throws on the first absent
 * one, so a returned binding always has all five views.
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
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * 投资经历页面
 */
public final class InvestHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvPhase;

    @NonNull
    public final TextView tvProjectName;

    /**
     * Typed as the app's MediumBoldTextView, so the view under tv_save must be that widget or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MediumBoldTextView tvSave;

    @NonNull
    public final TextView tvTime;

    private InvestHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
            @NonNull TextView tvPhase, @NonNull TextView tvProjectName, @NonNull MediumBoldTextView tvSave,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvPhase = tvPhase;
        this.tvProjectName = tvProjectName;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into layout params at
     * inflation time.
     */
    @NonNull
    public static InvestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching and makes it return the new root. The following
        // addView does the attach, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_invest_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvestHistoryBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception.
        String missingName;
        // Each field name is stored before its lookup. When tv_delete and tv_phase resolve but
        // tv_project_name does not, the break reports tvProjectName and skips tvSave and tvTime.
        missingId: {
            missingName = "tvDelete";
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            missingName = "tvPhase";
            TextView tvPhase = rootView.findViewById(R.id.tv_phase);
            if (tvPhase == null) {
                break missingId;
            }

            missingName = "tvProjectName";
            TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
            if (tvProjectName == null) {
                break missingId;
            }

            missingName = "tvSave";
            MediumBoldTextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            missingName = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only with all five views found, and the cast demands a LinearLayout root.
            return new InvestHistoryBinding((LinearLayout) rootView, tvDelete, tvPhase,
                    tvProjectName, tvSave, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
