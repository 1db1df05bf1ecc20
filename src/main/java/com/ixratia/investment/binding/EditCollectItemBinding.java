/*
 * Wraps the item_edit_collect layout. The inflate methods build the view tree and pass its root to
 * bind. bind looks up five child views by id and keeps them, with the RelativeLayout root, in
 * final fields. The constructor is private, so every instance is made by bind and has all five
 * views set. If any lookup fails, no object is made and a NullPointerException names the first
 * view not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class EditCollectItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemRootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    private EditCollectItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemRootView, @NonNull ImageView ivDelete,
            @NonNull ImageView ivEdit, @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemRootView = itemRootView;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes in the XML are dropped and the caller must supply LayoutParams when
        // adding the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditCollectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent is used only to turn the root's
        // layout_ attributes into LayoutParams. With true, inflate would return parent rather than
        // the new root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.item_edit_collect, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so a parent is
        // required whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditCollectItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "itemRootView";
            RelativeLayout itemRootView = rootView.findViewById(R.id.item_root_view);
            if (itemRootView == null) {
                break missingId;
            }

            missingId = "ivDelete";
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "ivEdit";
            ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
            if (ivEdit == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind gets a root that is not a RelativeLayout,
            // even when all five children are found.
            return new EditCollectItemBinding((RelativeLayout) rootView, itemRootView, ivDelete,
                    ivEdit, tvCount, tvName);
        }
        // Reached only through a break, so missingId holds the last name assigned, which is the
        // first view not found. For example, a tree lacking both iv_edit and tv_name reports
        // ivEdit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
