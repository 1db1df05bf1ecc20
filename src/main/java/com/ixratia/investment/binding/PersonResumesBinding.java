/*
 * Binds fragment_person_resumes, a LinearLayout root with six TextViews. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves each TextView by id in the alphabetical
 * order of the fields and calls the private constructor only once all six are non-null; otherwise
 * it throws a NullPointerException naming the first missing one.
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

/**
 * View binding for R.layout.fragment_person_resumes.
 */
public final class PersonResumesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Every view parameter is a TextView, so the argument order at the end of bind alone decides
     * which view lands in which field; a swap, for example of tvStartTime and tvEndTime, compiles
     * without complaint.
     */
    private PersonResumesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
            @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvPosition,
            @NonNull TextView tvSave, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvSave = tvSave;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonResumesBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and remains unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonResumesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive the root's layout params; the addView below does the
        // attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_person_resumes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonResumesBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // Because the lookups stop at the first null, a layout lacking both tv_name and tv_save
        // yields a message ending in tvName; tvSave is reported only after tv_name is restored.
        missingView: {
            missingId = "tvDelete";
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingView;
            }

            missingId = "tvEndTime";
            TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
            if (tvEndTime == null) {
                break missingView;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingView;
            }

            missingId = "tvPosition";
            TextView tvPosition = rootView.findViewById(R.id.tv_position);
            if (tvPosition == null) {
                break missingView;
            }

            missingId = "tvSave";
            TextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingView;
            }

            missingId = "tvStartTime";
            TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
            if (tvStartTime == null) {
                break missingView;
            }

            // The root is cast to LinearLayout, so a root of any other class throws a
            // ClassCastException here.
            return new PersonResumesBinding((LinearLayout) rootView, tvDelete, tvEndTime, tvName,
                    tvPosition, tvSave, tvStartTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
