/*
 * Holds typed references to a LinearLayout-rooted dialog layout with four TextViews and two nested
 * LinearLayouts. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first absent field. getRoot returns the
 * LinearLayout the tree was bound from.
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

public final class DialogCopyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView chatBeback;

    @NonNull
    public final TextView chatCopy;

    @NonNull
    public final TextView chatReport;

    @NonNull
    public final LinearLayout dialogContentLl;

    @NonNull
    public final LinearLayout dialogLl;

    private DialogCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView chatBeback,
            @NonNull TextView chatCopy, @NonNull TextView chatReport, @NonNull LinearLayout dialogContentLl,
            @NonNull LinearLayout dialogLl) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.chatBeback = chatBeback;
        this.chatCopy = chatCopy;
        this.chatReport = chatReport;
        this.dialogContentLl = dialogContentLl;
        this.dialogLl = dialogLl;
    }

    @NonNull
    public static DialogCopyBinding bind(@NonNull View view) {
        // This is set on exactly one failure branch before the throw. The lookup order is cancel,
        // chatBeback, chatCopy, chatReport, dialogContentLl, dialogLl, and it decides which name
        // is reported. For example, with both chat_copy and dialog_ll absent the message ends in
        // chatCopy, because the chain stops at the first null.
        String missingId;
        TextView cancel = view.findViewById(R.id.cancel);
        if (cancel != null) {
            TextView chatBeback = view.findViewById(R.id.chat_beback);
            if (chatBeback != null) {
                TextView chatCopy = view.findViewById(R.id.chat_copy);
                if (chatCopy != null) {
                    TextView chatReport = view.findViewById(R.id.chat_report);
                    if (chatReport != null) {
                        LinearLayout dialogContentLl = view.findViewById(R.id.dialog_content_ll);
                        if (dialogContentLl != null) {
                            LinearLayout dialogLl = view.findViewById(R.id.dialog_ll);
                            if (dialogLl != null) {
                                // The root cast runs only after every lookup succeeds. A root that
                                // is not a LinearLayout therefore throws ClassCastException rather
                                // than the NullPointerException below.
                                return new DialogCopyBinding((LinearLayout) view, cancel, chatBeback, chatCopy, chatReport, dialogContentLl, dialogLl);
                            }
                            missingId = "dialogLl";
                        } else {
                            missingId = "dialogContentLl";
                        }
                    } else {
                        missingId = "chatReport";
                    }
                } else {
                    missingId = "chatCopy";
                }
            } else {
                missingId = "chatBeback";
            }
        } else {
            missingId = "cancel";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCopyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCopyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here so the call returns the layout root, which bind needs. The
        // parent, when given, only supplies LayoutParams, and attaching is then done by hand. With
        // attachToParent true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.dialog_copy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
