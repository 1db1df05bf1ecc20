/*
 * Binds layout_error_page: a LinearLayout root with an image, two nested LinearLayouts and a
 * TextView, all required. inflate builds the tree and bind resolves each id in turn, constructing
 * the binding only when every one is present. Otherwise it throws naming the first absent id. The
 * instance only holds references, so its fields stay valid as long as the inflated tree is used.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for {@code layout_error_page}.
 **/

public final class LayoutErrorPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView errorBackImage;

    @NonNull
    public final LinearLayout errorLayout;

    /**
     * Distinct from rootView unless the root itself carries ll_error_root, since findViewById
     * checks the root as well.
     */
    @NonNull
    public final LinearLayout errorRootLayout;

    @NonNull
    public final TextView errorInfoText;

    /**
     * errorLayout and errorRootLayout are both LinearLayout, so the call in bind must keep them in
     * this order.
     */
    private LayoutErrorPageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView errorBackImage, @NonNull LinearLayout errorLayout,
            @NonNull LinearLayout errorRootLayout, @NonNull TextView errorInfoText) {
        this.rootView = rootView;
        this.errorBackImage = errorBackImage;
        this.errorLayout = errorLayout;
        this.errorRootLayout = errorRootLayout;
        this.errorInfoText = errorInfoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachment is done below by hand.
        View root = inflater.inflate(R.layout.layout_error_page, parent, false);
        if (attachToParent) {
            // Adding precedes binding, so the root is already in parent when bind runs, and
            // remains there if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorPageBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_error_back;
            missingName = "ivErrorBack";
            // The cast to ImageView happens at this assignment, so a different widget under
            // iv_error_back throws ClassCastException.
            ImageView errorBackImage = rootView.findViewById(id);
            if (errorBackImage == null) {
                break missingId;
            }

            id = R.id.ll_error_layout;
            missingName = "llErrorLayout";
            LinearLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.ll_error_root;
            missingName = "llErrorRoot";
            LinearLayout errorRootLayout = rootView.findViewById(id);
            if (errorRootLayout == null) {
                break missingId;
            }

            id = R.id.tv_error_info;
            missingName = "tvErrorInfo";
            TextView errorInfoText = rootView.findViewById(id);
            if (errorInfoText == null) {
                break missingId;
            }

            // Needs a LinearLayout root for the cast to hold.
            return new LayoutErrorPageBinding((LinearLayout) rootView, errorBackImage, errorLayout,
                    errorRootLayout, errorInfoText);
        }
        // Example: if iv_error_back and ll_error_layout resolve but ll_error_root does not, the
        // message ends in llErrorRoot and tv_error_info is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
