/*
 * Holds direct references to the views of the activity_account_info_investor layout so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind. bind looks up
 * seventeen child views by ID in a fixed order and throws on the first one it cannot find, so a
 * binding that is constructed has every field set. getRoot then returns the LinearLayout at the
 * top of the layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class AccountInfoInvestorBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot. bind obtains it by casting the view it
     * was given, so that view must itself be a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Filled from the view with ID imageView, not from an ID that matches this field's name, so
     * when it is missing the error message names imageView rather than avatar.
     */
    @NonNull
    public final CompanyAvatar avatar;

    @NonNull
    public final RelativeLayout mineInfoIcon;

    @NonNull
    public final TextView mineInfoLocation;

    @NonNull
    public final RelativeLayout mineInfoLocationRl;

    @NonNull
    public final TextView mineInfoName;

    @NonNull
    public final RelativeLayout mineInfoNameRl;

    @NonNull
    public final TextView mineInfoOrg;

    @NonNull
    public final TextView mineInfoOrgJobs;

    @NonNull
    public final RelativeLayout mineInfoOrgJobsRl;

    @NonNull
    public final RelativeLayout mineInfoOrgRl;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTitleBarRoot;

    /**
     * The androidx appcompat Toolbar class, so the layout must use that class under the toolbar ID
     * or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarClose;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvAtCompany;

    @NonNull
    public final TextView tvToolbarRightBtn;

    /**
     * Reached only from bind after every lookup has succeeded, which is why each argument can be
     * marked non-null. Arguments follow the order of the fields, so adding a view means changing
     * this signature and the call in bind together.
     */
    private AccountInfoInvestorBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar avatar,
                                       @NonNull RelativeLayout mineInfoIcon, @NonNull TextView mineInfoLocation,
                                       @NonNull RelativeLayout mineInfoLocationRl, @NonNull TextView mineInfoName,
                                       @NonNull RelativeLayout mineInfoNameRl, @NonNull TextView mineInfoOrg,
                                       @NonNull TextView mineInfoOrgJobs, @NonNull RelativeLayout mineInfoOrgJobsRl,
                                       @NonNull RelativeLayout mineInfoOrgRl, @NonNull RelativeLayout rlTitle,
                                       @NonNull RelativeLayout rlTitleBarRoot, @NonNull Toolbar toolbar,
                                       @NonNull ImageView toolbarClose, @NonNull TextView toolbarTitle,
                                       @NonNull TextView tvAtCompany, @NonNull TextView tvToolbarRightBtn) {
        this.root = root;
        this.avatar = avatar;
        this.mineInfoIcon = mineInfoIcon;
        this.mineInfoLocation = mineInfoLocation;
        this.mineInfoLocationRl = mineInfoLocationRl;
        this.mineInfoName = mineInfoName;
        this.mineInfoNameRl = mineInfoNameRl;
        this.mineInfoOrg = mineInfoOrg;
        this.mineInfoOrgJobs = mineInfoOrgJobs;
        this.mineInfoOrgJobsRl = mineInfoOrgJobsRl;
        this.mineInfoOrgRl = mineInfoOrgRl;
        this.rlTitle = rlTitle;
        this.rlTitleBarRoot = rlTitleBarRoot;
        this.toolbar = toolbar;
        this.toolbarClose = toolbarClose;
        this.toolbarTitle = toolbarTitle;
        this.tvAtCompany = tvAtCompany;
        this.tvToolbarRightBtn = tvToolbarRightBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the new root gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static AccountInfoInvestorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountInfoInvestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is passed as false so the parent only supplies layout parameters. Attaching
        // happens afterwards through addView, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_info_investor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the new root whether or not it was attached, so the returned fields are
        // the same either way.
        return bind(root);
    }

    @NonNull
    public static AccountInfoInvestorBinding bind(@NonNull View rootView) {
        // Set to the name of each view just before it is looked up, so after a break it names the
        // first view that was not found.
        String id;
        // A labelled block: each failed lookup breaks out to the throw below, and only a complete
        // set of views reaches the return inside it. For example, if mine_info_location is absent,
        // id holds mineInfoLocation when the break happens, and the message ends with
        // mineInfoLocation.
        missingId: {
            id = "imageView";
            // findViewById searches rootView and its descendants. The result is cast to the
            // declared type on assignment, so a view of another class under this ID throws
            // ClassCastException instead of giving null.
            CompanyAvatar avatar = rootView.findViewById(R.id.imageView);
            if (avatar == null) {
                break missingId;
            }

            id = "mineInfoIcon";
            RelativeLayout mineInfoIcon = rootView.findViewById(R.id.mine_info_icon);
            if (mineInfoIcon == null) {
                break missingId;
            }

            id = "mineInfoLocation";
            TextView mineInfoLocation = rootView.findViewById(R.id.mine_info_location);
            if (mineInfoLocation == null) {
                break missingId;
            }

            id = "mineInfoLocationRl";
            RelativeLayout mineInfoLocationRl = rootView.findViewById(R.id.mine_info_location_rl);
            if (mineInfoLocationRl == null) {
                break missingId;
            }

            id = "mineInfoName";
            TextView mineInfoName = rootView.findViewById(R.id.mine_info_name);
            if (mineInfoName == null) {
                break missingId;
            }

            id = "mineInfoNameRl";
            RelativeLayout mineInfoNameRl = rootView.findViewById(R.id.mine_info_name_rl);
            if (mineInfoNameRl == null) {
                break missingId;
            }

            id = "mineInfoOrg";
            TextView mineInfoOrg = rootView.findViewById(R.id.mine_info_org);
            if (mineInfoOrg == null) {
                break missingId;
            }

            id = "mineInfoOrgJobs";
            TextView mineInfoOrgJobs = rootView.findViewById(R.id.mine_info_org_jobs);
            if (mineInfoOrgJobs == null) {
                break missingId;
            }

            id = "mineInfoOrgJobsRl";
            RelativeLayout mineInfoOrgJobsRl = rootView.findViewById(R.id.mine_info_org_jobs_rl);
            if (mineInfoOrgJobsRl == null) {
                break missingId;
            }

            id = "mineInfoOrgRl";
            RelativeLayout mineInfoOrgRl = rootView.findViewById(R.id.mine_info_org_rl);
            if (mineInfoOrgRl == null) {
                break missingId;
            }

            id = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            id = "rlTitleBarRoot";
            RelativeLayout rlTitleBarRoot = rootView.findViewById(R.id.rl_title_bar_root);
            if (rlTitleBarRoot == null) {
                break missingId;
            }

            id = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = "toolbarClose";
            ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
            if (toolbarClose == null) {
                break missingId;
            }

            id = "toolbarTitle";
            TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = "tvAtCompany";
            TextView tvAtCompany = rootView.findViewById(R.id.tv_at_company);
            if (tvAtCompany == null) {
                break missingId;
            }

            id = "tvToolbarRightBtn";
            TextView tvToolbarRightBtn = rootView.findViewById(R.id.tv_toolbar_right_btn);
            if (tvToolbarRightBtn == null) {
                break missingId;
            }

            // The lookups above check only IDs, not rootView's class, so this cast is the step
            // that requires the root to be a LinearLayout.
            return new AccountInfoInvestorBinding((LinearLayout) rootView, avatar, mineInfoIcon, mineInfoLocation,
                    mineInfoLocationRl, mineInfoName, mineInfoNameRl, mineInfoOrg, mineInfoOrgJobs, mineInfoOrgJobsRl,
                    mineInfoOrgRl, rlTitle, rlTitleBarRoot, toolbar, toolbarClose, toolbarTitle, tvAtCompany,
                    tvToolbarRightBtn);
        }
        // Reached only through a break, so id always holds the name of a view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
