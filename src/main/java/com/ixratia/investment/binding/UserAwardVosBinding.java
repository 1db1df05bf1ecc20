/*
 * Binds the fragment_user_award_vos layout, a LinearLayout root, to five TextViews. inflate
 * creates the tree and passes it to bind. bind looks up each child by ID in order and calls the
 * private constructor only when all are found. The first absent view stops the process with a
 * NullPointerException naming its field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UserAwardVosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAwardName;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, after five successful lookups. Every parameter after the root is a
     * TextView, so argument order alone decides which view each field receives.
     */
    private UserAwardVosBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAwardName,
            @NonNull TextView tvDelete, @NonNull TextView tvSave, @NonNull TextView tvSource,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvAwardName = tvAwardName;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAwardVosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAwardVosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters; the explicit addView below attaches the view
        // when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_award_vos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAwardVosBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, used in the error message.
        String missingId;
        // A null lookup breaks out with missingId naming that field. The return at the end of the
        // block means the throw runs only after a break.
        missingId: {
            missingId = "tvAwardName";
            // The generic result is cast to TextView at this assignment, so a view of another
            // class under this ID throws ClassCastException here.
            TextView tvAwardName = rootView.findViewById(R.id.tv_award_name);
            if (tvAwardName == null) {
                break missingId;
            }

            missingId = "tvDelete";
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            missingId = "tvSave";
            TextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            missingId = "tvSource";
            TextView tvSource = rootView.findViewById(R.id.tv_source);
            if (tvSource == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked and fails with ClassCastException for any
            // other root class.
            return new UserAwardVosBinding((LinearLayout) rootView, tvAwardName, tvDelete, tvSave, tvSource,
                    tvTime);
        }
        // If tv_save and tv_time are both absent, tvSave is checked first and the message reads
        // "Missing required view with ID: tvSave".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
