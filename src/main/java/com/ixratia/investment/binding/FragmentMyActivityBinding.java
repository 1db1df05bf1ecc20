/*
 * Binds the fragment_my_activity layout, whose LinearLayout root has a RecyclerView, a
 * SwipeRefreshLayout and an empty-state view under the ID ll_empty. inflate creates the view tree
 * and passes it to bind. bind finds the three children by ID and wraps the ll_empty view in its
 * own nested binding. A missing child stops binding with a NullPointerException that names it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentMyActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A nested binding built from the ll_empty view, rather than the raw view, so callers reach
     * that section's children through its fields.
     */
    @NonNull
    public final LayoutEmptyItemHolderBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMyActivityBinding(@NonNull LinearLayout root,
                                      @NonNull LayoutEmptyItemHolderBinding emptyState,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false, so the addView call below is the only step that attaches the
        // root. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyActivityBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            id = "llEmpty";
            // Typed as a plain View because it is only passed on to the nested binding.
            View emptyState = rootView.findViewById(R.id.ll_empty);
            if (emptyState == null) {
                break missingId;
            }
            // Built before the later lookups run, so this nested binding is created even when
            // recyclerView or swipeRefreshLayout turns out to be missing and the method throws.
            LayoutEmptyItemHolderBinding binding_emptyState = LayoutEmptyItemHolderBinding.bind(emptyState);

            id = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; none of the lookups above check its
            // class.
            return new FragmentMyActivityBinding((LinearLayout) rootView, binding_emptyState, recyclerView,
                    swipeRefreshLayout);
        }
        // id holds the name of the first missing view, for example recyclerView when that is the
        // lookup that broke out.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
