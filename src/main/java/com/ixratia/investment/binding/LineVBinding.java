/*
 * Wraps view_line_v, a layout whose root is an ImageView. inflate delegates to bind, which checks
 * that the view_line_v id resolves before building the holder.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LineVBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView viewLineV;

    private LineVBinding(@NonNull ImageView rootView, @NonNull ImageView viewLineV) {
        this.rootView = rootView;
        this.viewLineV = viewLineV;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LineVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_line_v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineVBinding bind(@NonNull View rootView) {
        // An ImageView has no children, so findViewById can only return the root itself. The
        // lookup succeeds only when the root has the view_line_v id, and then viewLineV and
        // rootView are the same object.
        ImageView viewLineV = rootView.findViewById(R.id.view_line_v);
        if (viewLineV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewLineV"));
        }

        return new LineVBinding((ImageView) rootView, viewLineV);
    }
}
