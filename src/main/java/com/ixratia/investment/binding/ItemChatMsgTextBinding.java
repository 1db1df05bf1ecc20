/*
 * Binds item_chat_msg_text, giving typed access to its one KrTextView under a LinearLayout root.
 * inflate creates the tree and bind looks up the single id, returning an instance or throwing when
 * it is absent.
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
import com.ixratia.investment.widget.KrTextView;

/**
 * View binding for {@code item_chat_msg_text}.
 **/

public final class ItemChatMsgTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as KrTextView rather than TextView, so callers reach that widget's own members
     * directly.
     */
    @NonNull
    public final KrTextView textContent;

    private ItemChatMsgTextBinding(@NonNull LinearLayout rootView,
            @NonNull KrTextView textContent) {
        this.rootView = rootView;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding it to the parent is done separately
        // below.
        View root = inflater.inflate(R.layout.item_chat_msg_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMsgTextBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.tv_text_content;
            missingName = "tvTextContent";
            // The lookup result is cast to KrTextView at this assignment, so a plain TextView
            // under tv_text_content throws ClassCastException.
            KrTextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            return new ItemChatMsgTextBinding((LinearLayout) rootView, textContent);
        }
        // With one lookup, this message can only end in tvTextContent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
