/*
 * Gives typed access to the logo image, the inner `RelativeLayout` and the message text of the
 * empty-list layout. `inflate` builds `R.layout.layout_empty_list` and hands the result to `bind`.
 * `bind` resolves each child by ID and throws on the first one that is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class EmptyListBinding implements ViewBinding {
    /**
     * This root is the view passed to `bind`. The `rlEmpty` field, by contrast, comes from a
     * separate lookup by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmptyLogo;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvEmpty;

    private EmptyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmptyLogo,
        @NonNull RelativeLayout rlEmpty, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmptyLogo = ivEmptyLogo;
        this.rlEmpty = rlEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no parent layout params and is attached to
        // nothing, so the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_list, parent, false);
        // `parent.addView` is only reached when `attachToParent` is true, and then `parent` must
        // not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so a break reports the first missing one.
        String missingId;
        // Lookups run in the order logo, inner layout, text. If both the logo and the text are
        // missing, the message names only `ivEmptyLogo`, because the block exits at the first
        // `break`.
        missingId: {
            missingId = "ivEmptyLogo";
            ImageView ivEmptyLogo = rootView.findViewById(R.id.iv_empty_logo);
            if (ivEmptyLogo == null) {
                break missingId;
            }

            missingId = "rlEmpty";
            RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
            if (rlEmpty == null) {
                break missingId;
            }

            missingId = "tvEmpty";
            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root must be a `RelativeLayout`; otherwise the cast throws `ClassCastException`
            // before any binding is returned.
            return new EmptyListBinding((RelativeLayout) rootView, ivEmptyLogo, rlEmpty, tvEmpty);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
