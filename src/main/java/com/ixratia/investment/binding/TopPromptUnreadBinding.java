/*
 * Binds the holder_top_prompt_unread layout, whose LinearLayout root holds a LinearLayout under
 * ll_text and a TextView under tv_text, into a holder created by inflating that layout or by
 * binding an existing view.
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

public final class TopPromptUnreadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * textLayout and text are each found from rootView on their own; the code does not require
     * text to sit inside textLayout.
     */
    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView text;

    private TopPromptUnreadBinding(@NonNull LinearLayout root, @NonNull LinearLayout textLayout,
            @NonNull TextView text) {
        this.root = root;
        this.textLayout = textLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopPromptUnreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopPromptUnreadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root, letting bind cast it; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.holder_top_prompt_unread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopPromptUnreadBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "llText";
            LinearLayout textLayout = rootView.findViewById(R.id.ll_text);
            if (textLayout == null) {
                break missingId;
            }

            missingId = "tvText";
            TextView text = rootView.findViewById(R.id.tv_text);
            if (text == null) {
                break missingId;
            }

            return new TopPromptUnreadBinding((LinearLayout) rootView, textLayout, text);
        }
        // If ll_text is missing, the message names "llText" and tv_text is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
