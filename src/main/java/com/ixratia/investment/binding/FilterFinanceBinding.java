/*
 * Binds the filter_finance layout: a grid, a title, and cancel and confirm texts under a top-level
 * LinearLayout. inflate inflates the layout without attaching, adds it to the parent only on
 * request, then calls bind. bind resolves the four views by ID in order and either constructs the
 * binding or throws NullPointerException naming the first missing ID.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FilterFinanceBinding implements ViewBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final GridView gridView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so a binding exists only when bind found all four views; the parameter order
     * differs from the field declaration order.
     */
    private FilterFinanceBinding(@NonNull LinearLayout root, @NonNull GridView gridView,
        @NonNull TextView toolbarTitle, @NonNull TextView cancel, @NonNull TextView confirm) {
        this.root = root;
        this.gridView = gridView;
        this.toolbarTitle = toolbarTitle;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFinanceBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own top view; a true
        // attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.filter_finance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFinanceBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        String missingId;
        // Lookups run gridView, toolbarTitle, tvCancel, tvConfirm. For example, if toolbar_title
        // and tv_confirm are both missing, only toolbarTitle is reported.
        missing: {
            missingId = "gridView";
            GridView gridView = rootView.findViewById(R.id.gridView);
            if (gridView == null) {
                break missing;
            }

            missingId = "toolbarTitle";
            TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missing;
            }

            missingId = "tvCancel";
            TextView cancel = rootView.findViewById(R.id.tv_cancel);
            if (cancel == null) {
                break missing;
            }

            missingId = "tvConfirm";
            TextView confirm = rootView.findViewById(R.id.tv_confirm);
            if (confirm == null) {
                break missing;
            }

            // The cast requires the layout's top view to be a LinearLayout, or ClassCastException
            // is thrown after all four lookups succeed.
            return new FilterFinanceBinding((LinearLayout) rootView, gridView, toolbarTitle, cancel,
                    confirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
