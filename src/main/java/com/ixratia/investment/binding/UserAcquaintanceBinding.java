/*
 * Binds the holder_user_acquaintance layout with no child lookups at all. The binding carries only
 * its LinearLayout root, which inflate creates and bind wraps after a null check.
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

public final class UserAcquaintanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private UserAcquaintanceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAcquaintanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAcquaintanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters; when attachToParent is true, addView
        // attaches the view and requires parent to be non-null.
        View root = inflater.inflate(R.layout.holder_user_acquaintance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAcquaintanceBinding bind(@NonNull View rootView) {
        // With no children to resolve, a null root is the only case that fails. It reports the
        // message "rootView" instead of the missing-view text used elsewhere.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast to LinearLayout is unchecked and throws ClassCastException if the given view
        // has another class.
        return new UserAcquaintanceBinding((LinearLayout) rootView);
    }
}
