/*
 * Binds eleven views of `R.layout.item_toolbox_service`, including a `CountdownView` from the
 * `cn.iwgang.countdownview` library and two `MediumBoldTextView`s, under a `RelativeLayout` root.
 * `inflate` builds the layout and hands it to `bind`. `bind` resolves each child by ID in
 * declaration order and builds the binding only when all of them are found. Each field's declared
 * class is also a requirement on the widget at that ID.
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
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ToolboxServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The countdown widget is held with its library type, so its methods can be called on this
     * field without a cast.
     */
    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llCountdownView;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * This is a lookup by ID, not the root. If the layout's root itself carries this ID, the two
     * refer to the same view, because `findViewById` checks the view it is called on before its
     * children.
     */
    @NonNull
    public final RelativeLayout membersItemRootView;

    @NonNull
    public final TextView tvCountdownTime;

    /**
     * Both `tvOperate` and `tvServiceName` are typed as `MediumBoldTextView`, so a plain
     * `TextView` at either ID fails during `bind`.
     */
    @NonNull
    public final MediumBoldTextView tvOperate;

    @NonNull
    public final MediumBoldTextView tvServiceName;

    @NonNull
    public final TextView tvServiceStatus;

    @NonNull
    public final TextView tvUseDate;

    @NonNull
    public final TextView tvUseProject;

    /**
     * Only `bind` reaches this constructor, and only once all eleven lookups have succeeded.
     */
    private ToolboxServiceBinding(@NonNull RelativeLayout rootView,
        @NonNull CountdownView countdownView, @NonNull ImageView ivLogo,
        @NonNull LinearLayout llCountdownView, @NonNull LinearLayout llHeader,
        @NonNull RelativeLayout membersItemRootView, @NonNull TextView tvCountdownTime,
        @NonNull MediumBoldTextView tvOperate, @NonNull MediumBoldTextView tvServiceName,
        @NonNull TextView tvServiceStatus, @NonNull TextView tvUseDate,
        @NonNull TextView tvUseProject) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.ivLogo = ivLogo;
        this.llCountdownView = llCountdownView;
        this.llHeader = llHeader;
        this.membersItemRootView = membersItemRootView;
        this.tvCountdownTime = tvCountdownTime;
        this.tvOperate = tvOperate;
        this.tvServiceName = tvServiceName;
        this.tvServiceStatus = tvServiceStatus;
        this.tvUseDate = tvUseDate;
        this.tvUseProject = tvUseProject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolboxServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root lacks container layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolboxServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is false, so the returned view is the inflated `RelativeLayout` and not
        // `parent`.
        View root = inflater.inflate(R.layout.item_toolbox_service, parent, false);
        // `parent` must be non-null when `attachToParent` is true, because `addView` is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolboxServiceBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so a break reports the first missing one.
        String missingId;
        // Eleven lookups run top to bottom. A layout missing both `llHeader` and `tvUseDate`
        // reports "llHeader", the fourth lookup, and the seven after it are never made.
        missingId: {
            missingId = "countdownView";
            // The resource IDs here mix cases, for example `countdownView` and `ll_countdownView`.
            // They must match the IDs declared in the layout exactly.
            CountdownView countdownView = rootView.findViewById(R.id.countdownView);
            if (countdownView == null) {
                break missingId;
            }

            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "llCountdownView";
            // `llCountdownView` is a separate view from `countdownView` above. Each has its own ID
            // and its own check.
            LinearLayout llCountdownView = rootView.findViewById(R.id.ll_countdownView);
            if (llCountdownView == null) {
                break missingId;
            }

            missingId = "llHeader";
            LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
            if (llHeader == null) {
                break missingId;
            }

            missingId = "membersItemRootView";
            RelativeLayout membersItemRootView = rootView.findViewById(R.id.members_item_root_view);
            if (membersItemRootView == null) {
                break missingId;
            }

            missingId = "tvCountdownTime";
            TextView tvCountdownTime = rootView.findViewById(R.id.tv_countdownTime);
            if (tvCountdownTime == null) {
                break missingId;
            }

            missingId = "tvOperate";
            MediumBoldTextView tvOperate = rootView.findViewById(R.id.tv_operate);
            if (tvOperate == null) {
                break missingId;
            }

            missingId = "tvServiceName";
            MediumBoldTextView tvServiceName = rootView.findViewById(R.id.tv_service_name);
            if (tvServiceName == null) {
                break missingId;
            }

            missingId = "tvServiceStatus";
            TextView tvServiceStatus = rootView.findViewById(R.id.tv_service_status);
            if (tvServiceStatus == null) {
                break missingId;
            }

            missingId = "tvUseDate";
            TextView tvUseDate = rootView.findViewById(R.id.tv_use_date);
            if (tvUseDate == null) {
                break missingId;
            }

            missingId = "tvUseProject";
            TextView tvUseProject = rootView.findViewById(R.id.tv_use_project);
            if (tvUseProject == null) {
                break missingId;
            }

            // The cast needs the layout's top-level view to be a `RelativeLayout`; any other type
            // throws `ClassCastException` here.
            return new ToolboxServiceBinding((RelativeLayout) rootView, countdownView, ivLogo,
                llCountdownView, llHeader, membersItemRootView, tvCountdownTime, tvOperate,
                tvServiceName, tvServiceStatus, tvUseDate, tvUseProject);
        }
        // `missingId` holds the name of the first lookup that returned null. For example, a
        // missing project text gives "Missing required view with ID: tvUseProject".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
