/*
 * Binds the general dialog layout, whose root is a LinearLayout, to nine child views covering an
 * icon, a title, a message, a sub-message, two Buttons, two LinearLayout containers and a plain
 * View. Both inflate paths end in bind. bind looks up every child by ID and builds the binding
 * only when none is missing, so code using the fields never has to null-check them.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 通用弹框
 */
public final class GeneralDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWindowTip;

    @NonNull
    public final LinearLayout llButton;

    /**
     * Held as a LinearLayout, so callers can add their own child views to it. bind itself only
     * checks that it exists.
     */
    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSubMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as the base View type, so any view class placed under view_line satisfies bind.
     * Every other field requires the matching class or a subclass.
     */
    @NonNull
    public final View viewLine;

    private GeneralDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWindowTip,
            @NonNull LinearLayout llButton, @NonNull LinearLayout llCustom, @NonNull Button tvCancel,
            @NonNull Button tvConfirm, @NonNull TextView tvMessage, @NonNull TextView tvSubMessage,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivWindowTip = ivWindowTip;
        this.llButton = llButton;
        this.llCustom = llCustom;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvSubMessage = tvSubMessage;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container. The dialog root then has no parent-derived layout params until
     * something adds it.
     */
    @NonNull
    public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never delegated to the inflater, so the result is always the dialog root
        // itself. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_general_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralDialogBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception.
        String missingName;
        // Checks run from ivWindowTip to viewLine, and the first null breaks out with its field
        // name kept. If only tv_confirm were absent, the message would end in tvConfirm, and the
        // views after it would not be searched.
        missingId: {
            missingName = "ivWindowTip";
            ImageView ivWindowTip = rootView.findViewById(R.id.iv_window_tip);
            if (ivWindowTip == null) {
                break missingId;
            }

            missingName = "llButton";
            LinearLayout llButton = rootView.findViewById(R.id.ll_button);
            if (llButton == null) {
                break missingId;
            }

            missingName = "llCustom";
            LinearLayout llCustom = rootView.findViewById(R.id.ll_custom);
            if (llCustom == null) {
                break missingId;
            }

            missingName = "tvCancel";
            // The cast to Button happens on assignment, so a view under tv_cancel that is not a
            // Button throws ClassCastException here instead of being reported as missing.
            Button tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingName = "tvConfirm";
            Button tvConfirm = rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            missingName = "tvMessage";
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            missingName = "tvSubMessage";
            TextView tvSubMessage = rootView.findViewById(R.id.tv_sub_message);
            if (tvSubMessage == null) {
                break missingId;
            }

            missingName = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingName = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only once all nine views are present, and the root must be a LinearLayout for
            // the cast to succeed.
            return new GeneralDialogBinding((LinearLayout) rootView, ivWindowTip, llButton, llCustom, tvCancel, tvConfirm, tvMessage, tvSubMessage, tvTitle, viewLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
