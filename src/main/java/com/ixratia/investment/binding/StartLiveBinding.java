/*
 * Holds typed references to the fifteen views of the activity_start_live layout: a publish button,
 * two edit fields, layout containers, a toolbar with its back icon and title, and several text
 * views. The inflate overloads create the tree and pass it to bind. bind resolves every id in
 * field order and builds the instance only if all are found. Besides root, the binding also keeps
 * a separate rootView field for the view with id root_view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 发起直播
 */

public final class StartLiveBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout and returned by getRoot. It is distinct from
     * the public rootView field below.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button publishButton;

    @NonNull
    public final EditText liveDesEdit;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final LinearLayout publishLayout;

    @NonNull
    public final RelativeLayout guestLayout;

    /**
     * The view found under root_view. If the top element itself carries that id, findViewById
     * returns it and this field equals root. Otherwise it is a nested RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The appcompat Toolbar type. A platform Toolbar under this id would fail the assignment's
     * cast.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBack;

    /**
     * Looked up by toolbar_title_up, not by a plain toolbar title id.
     */
    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView desCountText;

    @NonNull
    public final TextView guestText;

    @NonNull
    public final TextView guestCountText;

    @NonNull
    public final TextView managerText;

    private StartLiveBinding(@NonNull RelativeLayout root, @NonNull Button publishButton,
                             @NonNull EditText liveDesEdit, @NonNull EditText titleEdit,
                             @NonNull LinearLayout publishLayout,
                             @NonNull RelativeLayout guestLayout, @NonNull RelativeLayout rootView,
                             @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
                             @NonNull TextView toolbarTitle, @NonNull TextView dateText,
                             @NonNull TextView desCountText, @NonNull TextView guestText,
                             @NonNull TextView guestCountText, @NonNull TextView managerText) {
        this.root = root;
        this.publishButton = publishButton;
        this.liveDesEdit = liveDesEdit;
        this.titleEdit = titleEdit;
        this.publishLayout = publishLayout;
        this.guestLayout = guestLayout;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.dateText = dateText;
        this.desCountText = desCountText;
        this.guestText = guestText;
        this.guestCountText = guestCountText;
        this.managerText = managerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static StartLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartLiveBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. parent only shapes layout params. When
        // attachToParent is true, the root is added by hand, and a null parent would throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_start_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartLiveBinding bind(@NonNull View rootView) {
        // A missing view is reported by the name of its binding field.
        String missingId;
        // Each lookup stores its name first, so breaking from this block hands the earliest
        // missing name to the throw. For example, if tv_date is absent, the nine lookups before it
        // succeed, missingId is "tvDate", and the last four are never run.
        missingId:
        {
            missingId = "btPublish";
            // findViewById casts to the target type. A view under bt_publish that is not a Button
            // throws ClassCastException here rather than reaching the null check.
            Button publishButton = rootView.findViewById(R.id.bt_publish);
            if (publishButton == null) {
                break missingId;
            }

            missingId = "etLiveDes";
            EditText liveDesEdit = rootView.findViewById(R.id.et_live_des);
            if (liveDesEdit == null) {
                break missingId;
            }

            missingId = "etTitle";
            EditText titleEdit = rootView.findViewById(R.id.et_title);
            if (titleEdit == null) {
                break missingId;
            }

            missingId = "llPublish";
            LinearLayout publishLayout = rootView.findViewById(R.id.ll_publish);
            if (publishLayout == null) {
                break missingId;
            }

            missingId = "rlGuest";
            RelativeLayout guestLayout = rootView.findViewById(R.id.rl_guest);
            if (guestLayout == null) {
                break missingId;
            }

            missingId = "rootView";
            // Named rootView2 because the parameter rootView is still needed for the remaining
            // lookups and the final cast.
            RelativeLayout rootView2 = rootView.findViewById(R.id.root_view);
            if (rootView2 == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "toolbarBack";
            ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
            if (toolbarBack == null) {
                break missingId;
            }

            missingId = "toolbarTitleUp";
            TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title_up);
            if (toolbarTitle == null) {
                break missingId;
            }

            missingId = "tvDate";
            // The remaining lookups follow the same pattern. Each one only records its name and
            // stops the chain on null.
            TextView dateText = rootView.findViewById(R.id.tv_date);
            if (dateText == null) {
                break missingId;
            }

            missingId = "tvDesCount";
            TextView desCountText = rootView.findViewById(R.id.tv_des_count);
            if (desCountText == null) {
                break missingId;
            }

            missingId = "tvGuest";
            TextView guestText = rootView.findViewById(R.id.tv_guest);
            if (guestText == null) {
                break missingId;
            }

            missingId = "tvGuestCount";
            TextView guestCountText = rootView.findViewById(R.id.tv_guest_count);
            if (guestCountText == null) {
                break missingId;
            }

            missingId = "tvManager";
            TextView managerText = rootView.findViewById(R.id.tv_manager);
            if (managerText == null) {
                break missingId;
            }

            // Reached only when all fourteen child lookups succeeded. Note the argument order: the
            // cast parameter becomes root, and rootView2 becomes the rootView field.
            return new StartLiveBinding((RelativeLayout) rootView, publishButton, liveDesEdit,
                    titleEdit, publishLayout, guestLayout, rootView2, toolbar, toolbarBack,
                    toolbarTitle, dateText, desCountText, guestText, guestCountText, managerText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
