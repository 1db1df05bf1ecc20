/*
 * Holds typed references to the sixteen named views of the dialog_bottom_share_layout share sheet,
 * together with its top-level LinearLayout. Both inflate overloads inflate the layout and end in
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each view by
 * resource ID in a fixed order. It then either builds the binding through the private constructor
 * or throws NullPointerException naming the first ID it could not find, so no instance ever holds
 * a missing view.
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

public final class BottomShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView copyLink;
    @NonNull
    public final TextView friendHub;
    @NonNull
    public final TextView generatePoster;
    @NonNull
    public final View lineCenter;
    @NonNull
    public final LinearLayout othersBtn;
    @NonNull
    public final TextView report;
    /**
     * Found through ll_root_view inside the tree. It is distinct from the private root field,
     * which holds the view passed to bind and is what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView service;
    @NonNull
    public final LinearLayout shareRoot;
    @NonNull
    public final TextView shareTitleDesc;
    @NonNull
    public final TextView shield;
    @NonNull
    public final TextView warehouse;
    @NonNull
    public final TextView wechat;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores
     * references and checks nothing itself.
     */
    private BottomShareBinding(@NonNull LinearLayout root, @NonNull View lineCenter,
        @NonNull LinearLayout container, @NonNull LinearLayout othersBtn,
        @NonNull LinearLayout rootView, @NonNull LinearLayout shareRoot,
        @NonNull TextView cancel, @NonNull TextView copyLink, @NonNull TextView friendHub,
        @NonNull TextView generatePoster, @NonNull TextView report, @NonNull TextView save,
        @NonNull TextView service, @NonNull TextView shareTitleDesc, @NonNull TextView shield,
        @NonNull TextView warehouse, @NonNull TextView wechat) {
        this.root = root;
        this.lineCenter = lineCenter;
        this.container = container;
        this.othersBtn = othersBtn;
        this.rootView = rootView;
        this.shareRoot = shareRoot;
        this.cancel = cancel;
        this.copyLink = copyLink;
        this.friendHub = friendHub;
        this.generatePoster = generatePoster;
        this.report = report;
        this.save = save;
        this.service = service;
        this.shareTitleDesc = shareTitleDesc;
        this.shield = shield;
        this.warehouse = warehouse;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomShareBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and attaching
        // is done by addView below, so that inflate returns the layout's own top view instead of
        // the parent.
        View root = inflater.inflate(R.layout.dialog_bottom_share_layout, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException; with false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomShareBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        String missingId;
        // A failed lookup breaks out of this labeled block to the throw below, so missingId then
        // names the first absent view in this order. For example, if only tv_save is absent, the
        // message ends in tvSave and the later lookups are never run.
        missing: {
            missingId = "ivLineCenter";
            // findViewById searches rootView itself and its descendants, and returns null when the
            // ID is absent.
            View lineCenter = rootView.findViewById(R.id.iv_line_center);
            if (lineCenter == null) {
                break missing;
            }

            missingId = "llContainer";
            LinearLayout container = rootView.findViewById(R.id.ll_container);
            if (container == null) {
                break missing;
            }

            missingId = "llOthersBtn";
            LinearLayout othersBtn = rootView.findViewById(R.id.ll_others_btn);
            if (othersBtn == null) {
                break missing;
            }

            missingId = "llRootView";
            // Named rootViewLayout because the parameter already takes the name rootView; it
            // becomes the public rootView field.
            LinearLayout rootViewLayout = rootView.findViewById(R.id.ll_root_view);
            if (rootViewLayout == null) {
                break missing;
            }

            missingId = "llShareRoot";
            LinearLayout shareRoot = rootView.findViewById(R.id.ll_share_root);
            if (shareRoot == null) {
                break missing;
            }

            missingId = "tvCancel";
            TextView cancel = rootView.findViewById(R.id.tv_cancel);
            if (cancel == null) {
                break missing;
            }

            missingId = "tvCopyLink";
            TextView copyLink = rootView.findViewById(R.id.tv_copy_link);
            if (copyLink == null) {
                break missing;
            }

            missingId = "tvFriendHub";
            TextView friendHub = rootView.findViewById(R.id.tv_friend_hub);
            if (friendHub == null) {
                break missing;
            }

            missingId = "tvGeneratePoster";
            TextView generatePoster = rootView.findViewById(R.id.tv_generate_poster);
            if (generatePoster == null) {
                break missing;
            }

            missingId = "tvReport";
            TextView report = rootView.findViewById(R.id.tv_report);
            if (report == null) {
                break missing;
            }

            missingId = "tvSave";
            TextView save = rootView.findViewById(R.id.tv_save);
            if (save == null) {
                break missing;
            }

            missingId = "tvService";
            TextView service = rootView.findViewById(R.id.tv_service);
            if (service == null) {
                break missing;
            }

            missingId = "tvShareTitleDesc";
            TextView shareTitleDesc = rootView.findViewById(R.id.tv_share_title_desc);
            if (shareTitleDesc == null) {
                break missing;
            }

            missingId = "tvShield";
            TextView shield = rootView.findViewById(R.id.tv_shield);
            if (shield == null) {
                break missing;
            }

            missingId = "tvWarehouse";
            TextView warehouse = rootView.findViewById(R.id.tv_warehouse);
            if (warehouse == null) {
                break missing;
            }

            missingId = "tvWechat";
            TextView wechat = rootView.findViewById(R.id.tv_wechat);
            if (wechat == null) {
                break missing;
            }

            // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
            // The arguments must line up with the constructor's parameter order, which differs
            // from the field declaration order.
            return new BottomShareBinding((LinearLayout) rootView, lineCenter, container,
                    othersBtn, rootViewLayout, shareRoot, cancel, copyLink, friendHub, generatePoster,
                    report, save, service, shareTitleDesc, shield, warehouse, wechat);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
