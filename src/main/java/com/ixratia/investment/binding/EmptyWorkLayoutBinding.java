/*
 * Binds the layout_empty_work tree. inflate builds it from the layout and hands the root to bind.
 * bind finds four children by id and stores them, together with the LinearLayout root, in final
 * fields. Instances come only through bind, because the constructor is private. The first child
 * that cannot be found stops binding with a NullPointerException that names it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * ================================================ <p>
 * EmptyWorkLayoutBinding
 */

public final class EmptyWorkLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final TextView tvAddProject;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final FrameLayout retryContainer;

    private EmptyWorkLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llError, @NonNull TextView tvAddProject,
            @NonNull TextView tvError, @NonNull FrameLayout retryContainer) {
        this.rootView = rootView;
        this.llError = llError;
        this.tvAddProject = tvAddProject;
        this.tvError = tvError;
        this.retryContainer = retryContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes yield no LayoutParams. Whoever
        // adds the view must give it some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its LayoutParams type is used for the root. Attaching is
        // done separately below, which keeps the return value the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.layout_empty_work, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyWorkLayoutBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "llError";
            LinearLayout llError = rootView.findViewById(R.id.ll_error);
            if (llError == null) {
                break missingId;
            }

            missingId = "tvAddProject";
            TextView tvAddProject = rootView.findViewById(R.id.tv_add_project);
            if (tvAddProject == null) {
                break missingId;
            }

            missingId = "tvError";
            TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                break missingId;
            }

            // The name reported here is tvRetryContainer, after the id tv_retry_container, not the
            // field name retryContainer.
            missingId = "tvRetryContainer";
            FrameLayout retryContainer = rootView.findViewById(R.id.tv_retry_container);
            if (retryContainer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException after
            // every child lookup has succeeded.
            return new EmptyWorkLayoutBinding((LinearLayout) rootView, llError, tvAddProject,
                    tvError, retryContainer);
        }
        // Only one name is ever reported, taken in lookup order. llError is checked first, so a
        // tree with none of the four children reports llError.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
