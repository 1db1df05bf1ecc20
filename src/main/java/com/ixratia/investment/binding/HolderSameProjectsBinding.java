/*
 * Binds holder_same_projects, whose root is a RelativeLayout with a CompanyAvatar, a nested
 * RelativeLayout and three TextViews found by ID. Both inflate methods route to bind. bind looks
 * up the five views in order and builds the binding only after all five are found. Otherwise it
 * throws a NullPointerException naming the first missing ID. Callers use the public fields to fill
 * the views and getRoot to reach the top view.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class HolderSameProjectsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Assigned from findViewById as a CompanyAvatar, a class of this app's widget package. A plain
     * image view under iv_avatar would throw ClassCastException during bind.
     */
    @NonNull
    public final CompanyAvatar ivAvatar;

    /**
     * A RelativeLayout under the ID rl_feed_project, separate from root, which is the view bind
     * receives.
     */
    @NonNull
    public final RelativeLayout rlFeedProject;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private HolderSameProjectsBinding(@NonNull RelativeLayout root, @NonNull CompanyAvatar ivAvatar,
                                      @NonNull RelativeLayout rlFeedProject, @NonNull TextView tvBrief,
                                      @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.rlFeedProject = rlFeedProject;
        this.tvBrief = tvBrief;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolderSameProjectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSameProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false, so the root is attached only by the addView below, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.holder_same_projects, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSameProjectsBinding bind(@NonNull View rootView) {
        String id;
        // Labelled block: any failed lookup skips the remaining ones and the constructor call, and
        // goes to the throw.
        missingId: {
            id = "ivAvatar";
            CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = "rlFeedProject";
            RelativeLayout rlFeedProject = rootView.findViewById(R.id.rl_feed_project);
            if (rlFeedProject == null) {
                break missingId;
            }

            id = "tvBrief";
            TextView tvBrief = rootView.findViewById(R.id.tv_brief);
            if (tvBrief == null) {
                break missingId;
            }

            id = "tvName";
            // The IDs tv_name and tv_num also appear in the org manage fund holder; the search
            // covers only this rootView's tree.
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = "tvNum";
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new HolderSameProjectsBinding((RelativeLayout) rootView, ivAvatar, rlFeedProject, tvBrief, tvName,
                    tvNum);
        }
        // For example, if only tv_brief is absent, the message ends with tvBrief.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
