/*
 * Binds the holder_live_avatar_item layout to a holder carrying its LinearLayout root and a single
 * CompanyAvatar found under img_avatar_item.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class LiveAvatarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CompanyAvatar avatar;

    private LiveAvatarItemBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar avatar) {
        this.root = root;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LiveAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_live_avatar_item, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAvatarItemBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "imgAvatarItem";
            // The lookup result is typed as CompanyAvatar, so a view of another class under this
            // id fails with ClassCastException rather than the missing-view exception below.
            CompanyAvatar avatar = rootView.findViewById(R.id.img_avatar_item);
            if (avatar == null) {
                break missingId;
            }

            return new LiveAvatarItemBinding((LinearLayout) rootView, avatar);
        }
        // Reached only when img_avatar_item is absent, giving "Missing required view with ID:
        // imgAvatarItem".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
