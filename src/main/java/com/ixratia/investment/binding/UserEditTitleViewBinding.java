/*
 * Wraps the item_user_edit_title_view layout. inflate builds the tree and passes its
 * RelativeLayout root to bind. bind finds two text views by id and stores them in public final
 * fields. It throws a NullPointerException naming the first view it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * ================================================ <p>
 * UserEditTitleViewBinding
 */

public final class UserEditTitleViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MediumBoldTextView tvEditTitle;

    @NonNull
    public final TextView tvUserEdit;

    private UserEditTitleViewBinding(@NonNull RelativeLayout rootView,
            @NonNull MediumBoldTextView tvEditTitle, @NonNull TextView tvUserEdit) {
        this.rootView = rootView;
        this.tvEditTitle = tvEditTitle;
        this.tvUserEdit = tvUserEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEditTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped and the view comes back
        // without LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root, not the parent. A non-null
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_user_edit_title_view, parent, false);
        // When true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditTitleViewBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "tvEditTitle";
            // The assignment casts to MediumBoldTextView, so another view class at tv_edit_title
            // throws ClassCastException rather than being reported as missing.
            MediumBoldTextView tvEditTitle = rootView.findViewById(R.id.tv_edit_title);
            if (tvEditTitle == null) {
                break missingId;
            }

            missingId = "tvUserEdit";
            TextView tvUserEdit = rootView.findViewById(R.id.tv_user_edit);
            if (tvUserEdit == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; any other root
            // throws ClassCastException.
            return new UserEditTitleViewBinding((RelativeLayout) rootView, tvEditTitle, tvUserEdit);
        }
        // Reached only by a break. If both views are absent, tvEditTitle is reported, because it
        // is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
