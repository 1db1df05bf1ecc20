/*
 * Binds the fragment_search_industry_layout tree, whose LinearLayout root contains a toolbar, an
 * EditText, an ImageView, a cancel TextView, a MaterialProgressBar, a RecyclerView, a
 * SwipeRefreshLayout and a second LinearLayout. Both inflate methods end in bind. bind resolves
 * the eight views by ID in the order the fields are declared. It either returns a binding with
 * every field set or throws a NullPointerException that names the first absent ID. Callers then
 * reach the views through the public final fields and the top view through getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentSearchIndustryLayoutBinding implements ViewBinding {
    /**
     * Top view of the layout, set from the view passed to bind by a cast, so it must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Separate from root: this one is found by the ID container, while root is the view bind
     * receives.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivClear;

    /**
     * A progress bar from the me.zhanghai materialprogressbar library. The lookup result is
     * assigned to that type, so the layout must use that class under pb_load.
     */
    @NonNull
    public final MaterialProgressBar pbLoad;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private FragmentSearchIndustryLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
                                                @NonNull EditText editText, @NonNull ImageView ivClear,
                                                @NonNull MaterialProgressBar pbLoad,
                                                @NonNull RecyclerView recyclerView,
                                                @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                                @NonNull Toolbar toolbar, @NonNull TextView tvCancel) {
        this.root = root;
        this.container = container;
        this.editText = editText;
        this.ivClear = ivClear;
        this.pbLoad = pbLoad;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchIndustryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchIndustryLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching happens only through addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_industry_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchIndustryLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception can name the view whose lookup failed.
        String id;
        // Any failed lookup breaks to the throw after this block, so the later views are never
        // looked up. For example, a missing iv_clear leaves id as ivClear and skips pbLoad through
        // tvCancel.
        missingId: {
            id = "container";
            LinearLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            id = "editText";
            // findViewById also matches rootView itself, not only its descendants, and casts to
            // EditText on assignment.
            EditText editText = rootView.findViewById(R.id.editText);
            if (editText == null) {
                break missingId;
            }

            id = "ivClear";
            ImageView ivClear = rootView.findViewById(R.id.iv_clear);
            if (ivClear == null) {
                break missingId;
            }

            id = "pbLoad";
            MaterialProgressBar pbLoad = rootView.findViewById(R.id.pb_load);
            if (pbLoad == null) {
                break missingId;
            }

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

            id = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast is the only check on rootView's own class.
            return new FragmentSearchIndustryLayoutBinding((LinearLayout) rootView, container, editText, ivClear,
                    pbLoad, recyclerView, swipeRefreshLayout, toolbar, tvCancel);
        }
        // Reached only through a break, so id always names a view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
