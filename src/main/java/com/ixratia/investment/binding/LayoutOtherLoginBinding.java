/*
 * Binds layout_other_login, exposing an ImageView and a LinearLayout from under a RelativeLayout
 * root. Both inflate overloads hand the inflated tree to bind. bind looks up iv_wechat_login then
 * ll_others_login, returning a binding when both exist and throwing with the missing id's label
 * otherwise.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for {@code layout_other_login}.
 **/

public final class LayoutOtherLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under iv_wechat_login. The lookup casts it to ImageView, so another widget class there
     * fails.
     */
    @NonNull
    public final ImageView wechatLoginImage;

    /**
     * A nested container unless the root itself has ll_others_login, since the lookup includes the
     * root.
     */
    @NonNull
    public final LinearLayout othersLoginLayout;

    private LayoutOtherLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView wechatLoginImage, @NonNull LinearLayout othersLoginLayout) {
        this.rootView = rootView;
        this.wechatLoginImage = wechatLoginImage;
        this.othersLoginLayout = othersLoginLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root starts unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params; attaching is left to the flag check below.
        View root = inflater.inflate(R.layout.layout_other_login, parent, false);
        if (attachToParent) {
            // Runs before the lookups, so the root is already a child of parent when bind starts.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherLoginBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_wechat_login;
            missingName = "ivWechatLogin";
            ImageView wechatLoginImage = rootView.findViewById(id);
            if (wechatLoginImage == null) {
                break missingId;
            }

            id = R.id.ll_others_login;
            missingName = "llOthersLogin";
            LinearLayout othersLoginLayout = rootView.findViewById(id);
            if (othersLoginLayout == null) {
                break missingId;
            }

            // Reached after both lookups succeed; the root must also be a RelativeLayout for this
            // cast.
            return new LayoutOtherLoginBinding((RelativeLayout) rootView, wechatLoginImage,
                    othersLoginLayout);
        }
        // If iv_wechat_login is absent the message ends in ivWechatLogin and ll_others_login is
        // not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
