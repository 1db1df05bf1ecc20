/*
 * Binds fragment_list_layout, a LinearLayout holding a RecyclerView and a
 * CustomSwipeRefreshLayout, to typed fields. inflate inflates it unattached, optionally adds it to
 * the given parent, and calls bind. bind finds both views by ID and either builds the binding or
 * throws NullPointerException naming the one it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout root;

    private ListLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView list,
        @NonNull CustomSwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's top view; a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        String missingId;
        // rv_list is checked before swipeRefreshLayout, so when both are absent the message ends
        // in rvList; the cast below needs a LinearLayout top view.
        missing: {
            missingId = "rvList";
            RecyclerView list = rootView.findViewById(R.id.rv_list);
            if (list == null) {
                break missing;
            }

            missingId = "swipeRefreshLayout";
            // The view under this ID must be a CustomSwipeRefreshLayout or a subclass, or the
            // assignment throws ClassCastException.
            CustomSwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (refreshLayout == null) {
                break missing;
            }

            return new ListLayoutBinding((LinearLayout) rootView, list, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
