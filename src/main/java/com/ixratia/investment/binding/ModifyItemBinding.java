/*
 * Binds the activity_modify_item layout's root LinearLayout and three required children to final
 * fields, failing with a NullPointerException that names the first missing child.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ModifyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    private ModifyItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull EditText etName, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etName = etName;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout's own root, not parent, reaches bind; parent
        // only shapes its LayoutParams. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_modify_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        // Lookups run btnSave, etName, ivBack in that order. A missing btn_save is the one
        // reported even when the other two are also absent, because the block breaks at the first
        // null.
        missingId: {
            missingId = "btnSave";
            Button btnSave = rootView.findViewById(R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            missingId = "etName";
            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout. Any other root type raises
            // ClassCastException rather than the missing-view error.
            return new ModifyItemBinding((LinearLayout) rootView, btnSave, etName, ivBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
