/*
 * Wraps the `LinearLayout` root of `R.layout.pop_my_exposure` without binding any child views, so
 * the only typed access it gives is through `getRoot`. `inflate` builds the layout and delegates
 * to `bind`, which checks only that a root was given.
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

public final class MyExposurePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MyExposurePopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyExposurePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyExposurePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is false, so the inflated `LinearLayout` itself is returned, and
        // attaching happens only on request.
        View root = inflater.inflate(R.layout.pop_my_exposure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyExposurePopBinding bind(@NonNull View rootView) {
        // With no children to look up, the one check is for a null root, and the message is just
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a `LinearLayout`, or the cast throws `ClassCastException`.
        return new MyExposurePopBinding((LinearLayout) rootView);
    }
}
