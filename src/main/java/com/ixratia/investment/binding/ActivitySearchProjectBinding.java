/*
 * Binds the search-project activity layout to typed fields for its eight child views. inflate
 * builds the view tree from R.layout.activity_search_project and passes it to bind, or a caller
 * can run bind on a tree it already has. bind looks up each child by resource ID and throws at the
 * first one it cannot find. Otherwise it casts the root to LinearLayout and builds the binding.
 * Each field is final and set once, so the binding keeps the same view instances for its whole
 * life.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivitySearchProjectBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ListView listView;

    @NonNull
    public final MaterialProgressBar pbLoad;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCancel;

    private ActivitySearchProjectBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
            @NonNull EditText editText, @NonNull FrameLayout flContainer, @NonNull ImageView ivClear,
            @NonNull ListView listView, @NonNull MaterialProgressBar pbLoad,
            @NonNull Toolbar toolbar, @NonNull TextView tvCancel) {
        this.root = root;
        this.container = container;
        this.editText = editText;
        this.flContainer = flContainer;
        this.ivClear = ivClear;
        this.listView = listView;
        this.pbLoad = pbLoad;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a container and comes back detached, so the caller
        // must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params but
        // returns the layout root itself, which bind needs. The addView below then attaches only
        // on request. With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_search_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchProjectBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "container";
            // Lookups run in field-name order, so only the first missing view is reported. If
            // fl_container and tv_cancel are both absent, the message ends with flContainer. A
            // view found under an ID but of another class fails on the assignment with
            // ClassCastException instead.
            LinearLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            missingId = "editText";
            EditText editText = rootView.findViewById(R.id.editText);
            if (editText == null) {
                break missingId;
            }

            missingId = "flContainer";
            FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
            if (flContainer == null) {
                break missingId;
            }

            missingId = "ivClear";
            ImageView ivClear = rootView.findViewById(R.id.iv_clear);
            if (ivClear == null) {
                break missingId;
            }

            missingId = "listView";
            ListView listView = rootView.findViewById(R.id.listView);
            if (listView == null) {
                break missingId;
            }

            missingId = "pbLoad";
            MaterialProgressBar pbLoad = rootView.findViewById(R.id.pb_load);
            if (pbLoad == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivitySearchProjectBinding((LinearLayout) rootView, container, editText,
                    flContainer, ivClear, listView, pbLoad, toolbar, tvCancel);
        }
        // The message names the field, not the resource, so a missing R.id.fl_container is
        // reported as flContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
