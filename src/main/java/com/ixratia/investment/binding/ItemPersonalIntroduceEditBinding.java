/*
 * Binds item_personal_introduce_edit, exposing its single required TextView under a LinearLayout
 * root. inflate builds the tree and bind looks up tv_personal_introduce, building an instance or
 * throwing when the id is absent.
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

/**
 * View binding for {@code item_personal_introduce_edit}.
 **/

public final class ItemPersonalIntroduceEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child exposed. Other views in the layout, if any, are reached through getRoot().
     */
    @NonNull
    public final TextView introduceText;

    private ItemPersonalIntroduceEditBinding(@NonNull LinearLayout rootView,
            @NonNull TextView introduceText) {
        this.rootView = rootView;
        this.introduceText = introduceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalIntroduceEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's own layout attributes are not turned into layout params and it
        // starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalIntroduceEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is handled by the flag below.
        View root = inflater.inflate(R.layout.item_personal_introduce_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalIntroduceEditBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.tv_personal_introduce;
            missingName = "tvPersonalIntroduce";
            // A match on rootView itself is accepted too, since findViewById checks the starting
            // view.
            TextView introduceText = rootView.findViewById(id);
            if (introduceText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or a ClassCastException is thrown.
            return new ItemPersonalIntroduceEditBinding((LinearLayout) rootView, introduceText);
        }
        // Only one lookup exists, so the message always ends in tvPersonalIntroduce.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
