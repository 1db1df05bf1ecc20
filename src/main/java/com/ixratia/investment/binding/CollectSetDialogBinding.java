/*
 * Binds the collect-set dialog layout to its confirm button, project RecyclerView and two text
 * views under a LinearLayout root. inflate creates the tree from
 * R.layout.dialog_collect_set_layout and passes it to bind. bind finds the four children by ID,
 * throws naming the first missing one, and otherwise builds the binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CollectSetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnConfirm;

    /**
     * Only the view is bound; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvProjects;

    @NonNull
    public final TextView tvCreateSet;

    @NonNull
    public final TextView tvTitle;

    private CollectSetDialogBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
            @NonNull RecyclerView rvProjects, @NonNull TextView tvCreateSet,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.rvProjects = rvProjects;
        this.tvCreateSet = tvCreateSet;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CollectSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectSetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the dialog root that bind expects.
        // With attachToParent true the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.dialog_collect_set_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectSetDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "btnConfirm";
            Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
            if (btnConfirm == null) {
                break missingId;
            }

            missingId = "rvProjects";
            RecyclerView rvProjects = rootView.findViewById(R.id.rv_projects);
            if (rvProjects == null) {
                break missingId;
            }

            missingId = "tvCreateSet";
            TextView tvCreateSet = rootView.findViewById(R.id.tv_create_set);
            if (tvCreateSet == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // R.id.tv_title is also looked up in IndustryEditBinding as a MediumBoldTextView; here
            // it is bound as a TextView, and each binding checks only against its own layout.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new CollectSetDialogBinding((LinearLayout) rootView, btnConfirm, rvProjects,
                    tvCreateSet, tvTitle);
        }
        // With btn_confirm absent, the message is "Missing required view with ID: btnConfirm", and
        // none of the later lookups run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
