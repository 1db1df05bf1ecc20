/*
 * Collects fifteen views of org_header_fragment_layout_new under a FrameLayout root, including a
 * CompanyAvatar, four RelativeLayout containers and several text views. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves each id in declaration order and
 * constructs the holder only when all are found; otherwise it throws, naming the first absent
 * view. The fields are final and public, so callers read views directly, and the holder carries no
 * other state.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * The constructor is private and reached only from bind after all fifteen null checks pass, so no
 * field can be null.
 */
public final class OrgHeaderFragmentLayoutNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * findViewById checks the root before its children, so headerRootView is the same object as
     * rootView when the top FrameLayout has the header_root_view id.
     */
    @NonNull
    public final FrameLayout headerRootView;

    /**
     * The element with id iv_avatar must be a CompanyAvatar or a subclass, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final CompanyAvatar ivAvatar;

    @NonNull
    public final RelativeLayout llMainContainer;

    @NonNull
    public final LinearLayout llManageMoney;

    @NonNull
    public final LinearLayout llWeixin;

    @NonNull
    public final RelativeLayout rlBgContent;

    @NonNull
    public final RelativeLayout rlCenterContent;

    @NonNull
    public final RelativeLayout rlWeb;

    @NonNull
    public final TextView tvManageCapitalCn;

    @NonNull
    public final TextView tvManageText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWeb;

    @NonNull
    public final TextView tvWebUrl;

    @NonNull
    public final TextView tvWeixin;

    @NonNull
    public final TextView tvWeixinText;

    private OrgHeaderFragmentLayoutNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headerRootView,
            @NonNull CompanyAvatar ivAvatar, @NonNull RelativeLayout llMainContainer,
            @NonNull LinearLayout llManageMoney, @NonNull LinearLayout llWeixin,
            @NonNull RelativeLayout rlBgContent, @NonNull RelativeLayout rlCenterContent,
            @NonNull RelativeLayout rlWeb, @NonNull TextView tvManageCapitalCn,
            @NonNull TextView tvManageText, @NonNull TextView tvName, @NonNull TextView tvWeb,
            @NonNull TextView tvWebUrl, @NonNull TextView tvWeixin, @NonNull TextView tvWeixinText) {
        this.rootView = rootView;
        this.headerRootView = headerRootView;
        this.ivAvatar = ivAvatar;
        this.llMainContainer = llMainContainer;
        this.llManageMoney = llManageMoney;
        this.llWeixin = llWeixin;
        this.rlBgContent = rlBgContent;
        this.rlCenterContent = rlCenterContent;
        this.rlWeb = rlWeb;
        this.tvManageCapitalCn = tvManageCapitalCn;
        this.tvManageText = tvManageText;
        this.tvName = tvName;
        this.tvWeb = tvWeb;
        this.tvWebUrl = tvWebUrl;
        this.tvWeixin = tvWeixin;
        this.tvWeixinText = tvWeixinText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrgHeaderFragmentLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgHeaderFragmentLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout params and attached only by the
        // explicit addView. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.org_header_fragment_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgHeaderFragmentLayoutNewBinding bind(@NonNull View rootView) {
        // Name of the view checked last; reported if it is missing
        String idName;
        // Every failed lookup jumps straight to the throw after this block, and idName already
        // holds that view's field name. Example: if everything up to rl_web exists but
        // tv_manageCapitalCn does not, the ninth check breaks with idName "tvManageCapitalCn", and
        // the remaining six lookups are skipped.
        missingId: {
            idName = "headerRootView";
            FrameLayout headerRootView = rootView.findViewById(R.id.header_root_view);
            if (headerRootView == null) {
                break missingId;
            }

            idName = "ivAvatar";
            CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            idName = "llMainContainer";
            RelativeLayout llMainContainer = rootView.findViewById(R.id.ll_main_container);
            if (llMainContainer == null) {
                break missingId;
            }

            idName = "llManageMoney";
            LinearLayout llManageMoney = rootView.findViewById(R.id.ll_manage_money);
            if (llManageMoney == null) {
                break missingId;
            }

            idName = "llWeixin";
            LinearLayout llWeixin = rootView.findViewById(R.id.ll_weixin);
            if (llWeixin == null) {
                break missingId;
            }

            idName = "rlBgContent";
            RelativeLayout rlBgContent = rootView.findViewById(R.id.rl_bg_content);
            if (rlBgContent == null) {
                break missingId;
            }

            idName = "rlCenterContent";
            RelativeLayout rlCenterContent = rootView.findViewById(R.id.rl_center_content);
            if (rlCenterContent == null) {
                break missingId;
            }

            idName = "rlWeb";
            RelativeLayout rlWeb = rootView.findViewById(R.id.rl_web);
            if (rlWeb == null) {
                break missingId;
            }

            idName = "tvManageCapitalCn";
            // Unlike the other ids here, this one is in mixed case. The R.id constant must match
            // the layout's id spelling exactly, or the lookup returns null.
            TextView tvManageCapitalCn = rootView.findViewById(R.id.tv_manageCapitalCn);
            if (tvManageCapitalCn == null) {
                break missingId;
            }

            idName = "tvManageText";
            TextView tvManageText = rootView.findViewById(R.id.tv_manage_text);
            if (tvManageText == null) {
                break missingId;
            }

            idName = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            idName = "tvWeb";
            TextView tvWeb = rootView.findViewById(R.id.tv_web);
            if (tvWeb == null) {
                break missingId;
            }

            idName = "tvWebUrl";
            TextView tvWebUrl = rootView.findViewById(R.id.tv_web_url);
            if (tvWebUrl == null) {
                break missingId;
            }

            idName = "tvWeixin";
            TextView tvWeixin = rootView.findViewById(R.id.tv_weixin);
            if (tvWeixin == null) {
                break missingId;
            }

            idName = "tvWeixinText";
            TextView tvWeixinText = rootView.findViewById(R.id.tv_weixin_text);
            if (tvWeixinText == null) {
                break missingId;
            }

            // Arguments are positional, and eight of them are TextViews. Swapping two TextView
            // arguments would still compile but would bind the wrong views.
            return new OrgHeaderFragmentLayoutNewBinding((FrameLayout) rootView, headerRootView, ivAvatar,
                    llMainContainer, llManageMoney, llWeixin, rlBgContent, rlCenterContent, rlWeb,
                    tvManageCapitalCn, tvManageText, tvName, tvWeb, tvWebUrl, tvWeixin,
                    tvWeixinText);
        }
        // The message is the fixed prefix plus the field name; for example, a missing tv_web gives
        // "Missing required view with ID: tvWeb".
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
