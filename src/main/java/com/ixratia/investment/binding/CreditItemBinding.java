package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrShapeButton;

/**
 * The ViewBinding class for the {@code holder_view_credit_item.xml} layout file.
 */
public final class CreditItemBinding implements ViewBinding {
    /**
     * The root view of this binding, which is the layout's outermost view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code btnReset} child view, with type
     * {@link KrShapeButton}.
     */
    @NonNull
    public final KrShapeButton btnReset;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code ivLogo} child view, with type
     * {@link ImageView}.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code lineDivider} child view, with type
     * {@link View}.
     */
    @NonNull
    public final View lineDivider;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code llCreditMain} child view, with type
     * {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout llCreditMain;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code tvAuditIdentity} child view, with type
     * {@link TextView}.
     */
    @NonNull
    public final TextView tvAuditIdentity;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code tvContent} child view, with type
     * {@link TextView}.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code tvDeclare} child view, with type
     * {@link TextView}.
     */
    @NonNull
    public final TextView tvDeclare;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code tvStatus} child view, with type
     * {@link TextView}.
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * The {@code holder_view_credit_item.xml} layout's {@code tvSubmitTime} child view, with type
     * {@link TextView}.
     */
    @NonNull
    public final TextView tvSubmitTime;

    /**
     * Private so instances come only from bind, which ensures every argument is non-null.
     */
    private CreditItemBinding(@NonNull RelativeLayout rootView, @NonNull KrShapeButton btnReset,
            @NonNull ImageView ivLogo, @NonNull View lineDivider,
            @NonNull LinearLayout llCreditMain, @NonNull TextView tvAuditIdentity,
            @NonNull TextView tvContent, @NonNull TextView tvDeclare, @NonNull TextView tvStatus,
            @NonNull TextView tvSubmitTime) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.ivLogo = ivLogo;
        this.lineDivider = lineDivider;
        this.llCreditMain = llCreditMain;
        this.tvAuditIdentity = tvAuditIdentity;
        this.tvContent = tvContent;
        this.tvDeclare = tvDeclare;
        this.tvStatus = tvStatus;
        this.tvSubmitTime = tvSubmitTime;
    }

    /**
     * Returns the same root instance on every call; it is the view that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code holder_view_credit_item.xml} layout file into a new
     * {@link CreditItemBinding} object without attaching it to a parent.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflation.
     * @return A new {@link CreditItemBinding} object for binding the inflated views.
     */
    @NonNull
    public static CreditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code holder_view_credit_item.xml} layout file into a new
     * {@link CreditItemBinding} object.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflation.
     * @param parent The parent view used for the layout parameters and, depending on the value of
     *     {@code attachToParent}, to receive the inflated view.
     * @param attachToParent Whether the inflated view is added to {@code parent}.
     * @return A new {@link CreditItemBinding} object for binding the inflated views.
     * @see #bind
     */
    @NonNull
    public static CreditItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; inflating with true would
        // return parent, and bind would then search parent and cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.holder_view_credit_item, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view to a new {@link CreditItemBinding} object.
     *
     * @param rootView The root view of the layout file corresponding to this binding.
     * @return A new {@link CreditItemBinding} object for binding the view.
     * @throws NullPointerException if a required view with an ID is missing from the
     *     provided root view.
     */
    @NonNull
    public static CreditItemBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        // The labeled block acts as a single exit: a break skips the remaining lookups and the
        // constructor, landing on the throw with missingId naming the view that failed.
        missingId: {
            missingId = "btnReset";
            // findViewById checks rootView itself and then its descendants, returning the first
            // match, so a repeated id binds the first view found.
            KrShapeButton btnReset = rootView.findViewById(R.id.btn_reset);
            if (btnReset == null) {
                break missingId;
            }

            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "lineDivider";
            // lineDivider is typed View, so any view kind under line_divider is accepted without a
            // cast error.
            View lineDivider = rootView.findViewById(R.id.line_divider);
            if (lineDivider == null) {
                break missingId;
            }

            missingId = "llCreditMain";
            LinearLayout llCreditMain = rootView.findViewById(R.id.ll_credit_main);
            if (llCreditMain == null) {
                break missingId;
            }

            missingId = "tvAuditIdentity";
            TextView tvAuditIdentity = rootView.findViewById(R.id.tv_audit_identity);
            if (tvAuditIdentity == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvDeclare";
            TextView tvDeclare = rootView.findViewById(R.id.tv_declare);
            if (tvDeclare == null) {
                break missingId;
            }

            missingId = "tvStatus";
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            missingId = "tvSubmitTime";
            TextView tvSubmitTime = rootView.findViewById(R.id.tv_submit_time);
            if (tvSubmitTime == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout; this happens only
            // after all nine children were found.
            return new CreditItemBinding((RelativeLayout) rootView, btnReset, ivLogo, lineDivider,
                    llCreditMain, tvAuditIdentity, tvContent, tvDeclare, tvStatus, tvSubmitTime);
        }
        // Reached only via break, so missingId is always one of the nine names above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
