/*
 * Gives typed access to thirteen child views of a live comment item whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind is also the entry point when the
 * root view already exists. bind resolves each child by ID in field order and aborts with a
 * NullPointerException naming the first one absent, so a built binding always has all thirteen
 * fields set. The fields are final and are assigned once, in the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class LiveCommentItemBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which is typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The layout must put a CompanyAvatar under iv_avatar, or the typed lookup in bind throws
     * ClassCastException instead of returning null.
     */
    @NonNull
    public final CompanyAvatar ivAvatar;

    @NonNull
    public final LinearLayout llOperate;

    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final RelativeLayout rlBasic;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvInwall;

    @NonNull
    public final MediumBoldTextView tvName;

    @NonNull
    public final TextView tvNameLine;

    @NonNull
    public final TextView tvOrgname;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvReplayClip;

    /**
     * Private so that bind is the only way to build an instance, and only after every lookup has
     * returned a view.
     */
    private LiveCommentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CompanyAvatar ivAvatar, @NonNull LinearLayout llOperate,
            @NonNull LinearLayout llPosition, @NonNull RelativeLayout rlBasic,
            @NonNull RelativeLayout rlComment, @NonNull TextView tvContent,
            @NonNull TextView tvDelete, @NonNull TextView tvInwall,
            @NonNull MediumBoldTextView tvName, @NonNull TextView tvNameLine,
            @NonNull TextView tvOrgname, @NonNull TextView tvPosition,
            @NonNull TextView tvReplayClip) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llOperate = llOperate;
        this.llPosition = llPosition;
        this.rlBasic = rlBasic;
        this.rlComment = rlComment;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvInwall = tvInwall;
        this.tvName = tvName;
        this.tvNameLine = tvNameLine;
        this.tvOrgname = tvOrgname;
        this.tvPosition = tvPosition;
        this.tvReplayClip = tvReplayClip;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its layout params, with attachToRoot false; addView
        // below attaches the view when asked, and with attachToParent true a null parent fails
        // there.
        View root = inflater.inflate(R.layout.item_live_commment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so the reported name is the earliest missing field, not every
     * missing one. With both tv_delete and tv_position absent, six lookups pass and the message
     * ends in tvDelete.
     */
    @NonNull
    public static LiveCommentItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its name.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_avatar;
            CompanyAvatar ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                missingName = "ivAvatar";
                break missingId;
            }

            id = R.id.ll_operate;
            LinearLayout llOperate = rootView.findViewById(id);
            if (llOperate == null) {
                missingName = "llOperate";
                break missingId;
            }

            id = R.id.ll_position;
            LinearLayout llPosition = rootView.findViewById(id);
            if (llPosition == null) {
                missingName = "llPosition";
                break missingId;
            }

            id = R.id.rl_basic;
            RelativeLayout rlBasic = rootView.findViewById(id);
            if (rlBasic == null) {
                missingName = "rlBasic";
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = rootView.findViewById(id);
            if (rlComment == null) {
                missingName = "rlComment";
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                missingName = "tvContent";
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                missingName = "tvDelete";
                break missingId;
            }

            id = R.id.tv_inwall;
            TextView tvInwall = rootView.findViewById(id);
            if (tvInwall == null) {
                missingName = "tvInwall";
                break missingId;
            }

            id = R.id.tv_name;
            // tvName is typed as MediumBoldTextView, unlike the plain TextView fields around it,
            // so the layout must declare that class under tv_name.
            MediumBoldTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                missingName = "tvName";
                break missingId;
            }

            id = R.id.tv_name_line;
            TextView tvNameLine = rootView.findViewById(id);
            if (tvNameLine == null) {
                missingName = "tvNameLine";
                break missingId;
            }

            id = R.id.tv_orgname;
            TextView tvOrgname = rootView.findViewById(id);
            if (tvOrgname == null) {
                missingName = "tvOrgname";
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                missingName = "tvPosition";
                break missingId;
            }

            id = R.id.tv_replay_clip;
            TextView tvReplayClip = rootView.findViewById(id);
            if (tvReplayClip == null) {
                missingName = "tvReplayClip";
                break missingId;
            }

            // Every lookup has passed by this point; the cast still throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new LiveCommentItemBinding((RelativeLayout) rootView, ivAvatar, llOperate,
                    llPosition, rlBasic, rlComment, tvContent, tvDelete, tvInwall, tvName,
                    tvNameLine, tvOrgname, tvPosition, tvReplayClip);
        }
        // Reachable only by a break, which sets missingName first; the message holds the field
        // name rather than the resource ID stored in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
