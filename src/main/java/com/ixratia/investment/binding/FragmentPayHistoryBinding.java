/*
 * Binds the fragment_pay_history layout, whose root is a RelativeLayout, to sixteen typed child
 * references. These are an ImageView, six LinearLayouts, two RecyclerViews, a SwipeRefreshLayout,
 * an androidx Toolbar and five TextViews. inflate creates the view tree and forwards it to bind,
 * which resolves each child by resource ID in a fixed order. bind then passes the results to the
 * private constructor, which stores them in public final fields. Any lookup that returns null
 * aborts the whole bind with a NullPointerException naming that field, so a caller either gets a
 * complete binding or none.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentPayHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCountContent;

    @NonNull
    public final LinearLayout llCountRoot;

    @NonNull
    public final LinearLayout llFilterStatus;

    @NonNull
    public final LinearLayout llFilterTransaction;

    @NonNull
    public final LinearLayout llFilterTypes;

    @NonNull
    public final RecyclerView recyclerCount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarFrameTitleBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTemplate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Reached only from bind after all sixteen lookups have returned non-null views. The argument
     * order must match the order bind passes them, because several neighbouring parameters share a
     * type and a swap would still compile.
     */
    private FragmentPayHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                               @NonNull LinearLayout llCountContent, @NonNull LinearLayout llCountRoot,
                               @NonNull LinearLayout llFilterStatus, @NonNull LinearLayout llFilterTransaction,
                               @NonNull LinearLayout llFilterTypes, @NonNull RecyclerView recyclerCount,
                               @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
                               @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarFrameTitleBar,
                               @NonNull TextView tvCount, @NonNull TextView tvStatus, @NonNull TextView tvTemplate,
                               @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llCountContent = llCountContent;
        this.llCountRoot = llCountRoot;
        this.llFilterStatus = llFilterStatus;
        this.llFilterTransaction = llFilterTransaction;
        this.llFilterTypes = llFilterTypes;
        this.recyclerCount = recyclerCount;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarFrameTitleBar = toolbarFrameTitleBar;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.tvTemplate = tvTemplate;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Returns the RelativeLayout root as its concrete type, so callers can add rules or children
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and with no parent, so any layout parameters on the XML root are not
     * turned into real parameters until some container adds the view.
     */
    @NonNull
    public static FragmentPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the third argument stays false so
        // attachment happens through the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_pay_history, parent, false);
        // A true flag with a null parent fails at parent.addView, so callers that attach must
        // supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayHistoryBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, used in the error message.
        String missingId;
        // The labeled block lets each failed lookup jump straight to the single throw after it,
        // carrying the name set just before that lookup. The return inside the block skips the
        // throw when every view is found.
        missingId: {
            missingId = "ivBack";
            // Each findViewById result is cast to the declared local type at assignment. A view of
            // the wrong class under an ID throws ClassCastException at that point, not the
            // missing-view error.
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "llCountContent";
            LinearLayout llCountContent = rootView.findViewById(R.id.ll_count_content);
            if (llCountContent == null) {
                break missingId;
            }

            missingId = "llCountRoot";
            LinearLayout llCountRoot = rootView.findViewById(R.id.ll_count_root);
            if (llCountRoot == null) {
                break missingId;
            }

            missingId = "llFilterStatus";
            LinearLayout llFilterStatus = rootView.findViewById(R.id.ll_filter_status);
            if (llFilterStatus == null) {
                break missingId;
            }

            missingId = "llFilterTransaction";
            LinearLayout llFilterTransaction = rootView.findViewById(R.id.ll_filter_transaction);
            if (llFilterTransaction == null) {
                break missingId;
            }

            missingId = "llFilterTypes";
            LinearLayout llFilterTypes = rootView.findViewById(R.id.ll_filter_types);
            if (llFilterTypes == null) {
                break missingId;
            }

            missingId = "recyclerCount";
            RecyclerView recyclerCount = rootView.findViewById(R.id.recycler_count);
            if (recyclerCount == null) {
                break missingId;
            }

            missingId = "recyclerView";
            // Unlike most IDs here, this resource name is already camel case, so the field name
            // reported on failure matches the resource name exactly.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            // The declared type is the androidx appcompat Toolbar. A view of any other Toolbar
            // class under this ID fails the cast at this assignment.
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "toolbarFrameTitleBar";
            // The resource name mixes an underscore with camel case, while the reported field name
            // is the fully camel-cased toolbarFrameTitleBar.
            LinearLayout toolbarFrameTitleBar = rootView.findViewById(R.id.toolbar_frameTitleBar);
            if (toolbarFrameTitleBar == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvStatus";
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            missingId = "tvTemplate";
            TextView tvTemplate = rootView.findViewById(R.id.tv_template);
            if (tvTemplate == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvType";
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without a type check, so a layout with another
            // root class throws ClassCastException here after all children were found.
            return new FragmentPayHistoryBinding((RelativeLayout) rootView, ivBack, llCountContent, llCountRoot,
                    llFilterStatus, llFilterTransaction, llFilterTypes, recyclerCount, recyclerView,
                    swipeRefreshLayout, toolbar, toolbarFrameTitleBar, tvCount, tvStatus, tvTemplate, tvTitle, tvType);
        }
        // If only tv_type is absent, all fifteen earlier lookups succeed first and the message
        // reads "Missing required view with ID: tvType". If several views are absent, only the
        // earliest in the sequence above is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
