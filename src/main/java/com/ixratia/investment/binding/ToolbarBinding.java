/*
 * Binds the include_toolbar layout, whose root is an androidx Toolbar, to a holder exposing a
 * RelativeLayout, a Toolbar, two ImageViews and a MediumBoldTextView, built either by inflating
 * that layout or by binding an existing Toolbar view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar root;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backClose;

    @NonNull
    public final RelativeLayout tools;

    /**
     * Looked up with findViewById, which also matches rootView itself, so if the root carries the
     * toolbar id this field and root are the same object; otherwise it is a nested Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MediumBoldTextView title;

    /**
     * The constructor takes tools and toolbar before back, unlike the field order; back and
     * backClose are both ImageViews, so swapping them in bind would compile and silently swap the
     * fields.
     */
    private ToolbarBinding(@NonNull Toolbar root, @NonNull RelativeLayout tools,
            @NonNull Toolbar toolbar, @NonNull ImageView back, @NonNull ImageView backClose,
            @NonNull MediumBoldTextView title) {
        this.root = root;
        this.back = back;
        this.backClose = backClose;
        this.tools = tools;
        this.toolbar = toolbar;
        this.title = title;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated Toolbar so the cast in bind
        // holds; addView attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.include_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "rlTools";
            RelativeLayout tools = rootView.findViewById(R.id.rl_tools);
            if (tools == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "toolbarBack";
            ImageView back = rootView.findViewById(R.id.toolbar_back);
            if (back == null) {
                break missingId;
            }

            missingId = "toolbarBackClose";
            ImageView backClose = rootView.findViewById(R.id.toolbar_back_close);
            if (backClose == null) {
                break missingId;
            }

            missingId = "toolbarTitle";
            MediumBoldTextView title = rootView.findViewById(R.id.toolbar_title);
            if (title == null) {
                break missingId;
            }

            // A rootView that is not a Toolbar fails this cast with ClassCastException, after all
            // five lookups have passed.
            return new ToolbarBinding((Toolbar) rootView, tools, toolbar, back, backClose, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
