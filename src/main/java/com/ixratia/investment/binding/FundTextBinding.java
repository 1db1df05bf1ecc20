/*
 * Binds the holder_fund_text layout, a RelativeLayout root, to its single TextView. inflate
 * creates the tree and bind looks up the child, throwing if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FundTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvText;

    private FundTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FundTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; attachment, when asked for, happens through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_fund_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundTextBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block. The missing name is a literal, so a
        // layout without tv_text yields "Missing required view with ID: tvText".
        TextView tvText = rootView.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvText"));
        }

        // The root is cast to RelativeLayout unchecked, so a different root class throws
        // ClassCastException here.
        return new FundTextBinding((RelativeLayout) rootView, tvText);
    }
}
