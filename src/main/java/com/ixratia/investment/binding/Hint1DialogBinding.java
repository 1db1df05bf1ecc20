/*
 * Binds the dialog_hint1_activity layout, whose top-level view is a FrameLayout holding a content
 * frame, a hint text, two item texts and an ok text. The inflate overloads inflate the layout and
 * end in bind. bind finds the five views by ID in a fixed order and either builds the binding or
 * throws NullPointerException with the first missing ID.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class Hint1DialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final TextView hintInfo;
    @NonNull
    public final TextView item1;
    @NonNull
    public final TextView item2;
    @NonNull
    public final TextView ok;
    /**
     * Unlike the other fields, this is the view passed to bind, cast to FrameLayout, and it is
     * reachable only through getRoot.
     */
    @NonNull
    private final FrameLayout root;

    private Hint1DialogBinding(@NonNull FrameLayout root, @NonNull FrameLayout content,
        @NonNull TextView hintInfo, @NonNull TextView item1, @NonNull TextView item2,
        @NonNull TextView ok) {
        this.root = root;
        this.content = content;
        this.hintInfo = hintInfo;
        this.item1 = item1;
        this.item2 = item2;
        this.ok = ok;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static Hint1DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Hint1DialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated unattached so inflate returns this layout's own top view; attaching happens in
        // the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_hint1_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Hint1DialogBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        String missingId;
        missing: {
            missingId = "rlContent";
            // The result is assigned to FrameLayout, so the view with this ID must be a
            // FrameLayout or a subclass; otherwise a ClassCastException is thrown here.
            FrameLayout content = rootView.findViewById(R.id.rl_content);
            if (content == null) {
                break missing;
            }

            missingId = "tvHintInfo";
            TextView hintInfo = rootView.findViewById(R.id.tv_hint_info);
            if (hintInfo == null) {
                break missing;
            }

            missingId = "tvItem1";
            // tv_item_1 and tv_item_2 are checked in that order, so when both are missing the
            // message reports tvItem1.
            TextView item1 = rootView.findViewById(R.id.tv_item_1);
            if (item1 == null) {
                break missing;
            }

            missingId = "tvItem2";
            TextView item2 = rootView.findViewById(R.id.tv_item_2);
            if (item2 == null) {
                break missing;
            }

            missingId = "tvOk";
            TextView ok = rootView.findViewById(R.id.tv_ok);
            if (ok == null) {
                break missing;
            }

            // The cast requires the top view to be a FrameLayout, or ClassCastException follows.
            return new Hint1DialogBinding((FrameLayout) rootView, content, hintInfo, item1, item2,
                    ok);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
