/*
 * Holds typed references to the views of the activity_fund_detail layout, so callers read fields
 * instead of repeating id lookups. Either inflate method builds the view tree from the layout and
 * passes its root to bind. A caller that already has the tree can call bind directly. bind looks
 * up 33 child views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor, and all references are final, so an instance cannot be pointed at other views
 * later.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrShapeButton;

import pl.droidsonroids.gif.GifImageView;

public final class FundDetailActivityBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the outer layout only through getRoot. bind fills it with its
     * own argument, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is typed to match its layout element. Because findViewById is generic, the
     * assignment in bind casts, so an element of another class fails with ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final KrShapeButton btnContact;

    @NonNull
    public final ImageView ivBack;

    /**
     * GifImageView comes from the pl.droidsonroids.gif library, so the iv_loading element must be
     * of that class or a subclass.
     */
    @NonNull
    public final GifImageView ivLoading;

    @NonNull
    public final LinearLayout llDirection;

    @NonNull
    public final LinearLayout llHeaderContainer;

    @NonNull
    public final RelativeLayout rlLoadStatus;

    @NonNull
    public final RelativeLayout rlManager;

    /**
     * Filled from R.id.root_view. When that view is absent, bind's error message names it
     * "rootView", not "root".
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final NestedScrollView scrollviewMain;

    /**
     * This is the androidx.appcompat Toolbar, so the layout's toolbar element must be that class,
     * not the framework android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCollapse;

    @NonNull
    public final TextView tvCostRatio;

    @NonNull
    public final TextView tvCostRatioLabel;

    @NonNull
    public final TextView tvDeadline;

    @NonNull
    public final TextView tvDistrict;

    @NonNull
    public final TextView tvFinishMoney;

    @NonNull
    public final TextView tvFundName;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvIntroduceLabel;

    @NonNull
    public final TextView tvLimitCombo;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvPhase;

    @NonNull
    public final TextView tvPhaseTitle;

    @NonNull
    public final TextView tvProblems;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvRecordLabel;

    @NonNull
    public final TextView tvTags;

    @NonNull
    public final TextView tvTagsTitle;

    @NonNull
    public final TextView tvTargetMoney;

    @NonNull
    public final TextView tvTargets;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrusteeship;

    @NonNull
    public final TextView tvType;

    /**
     * Argument order must match the call in bind(). outerRoot becomes the outer root, while the parameter
     * named rootView is the inner root_view child. Swapping them still compiles because both are
     * RelativeLayout, but getRoot() would then return the wrong view.
     */
    private FundDetailActivityBinding(@NonNull RelativeLayout outerRoot, @NonNull KrShapeButton btnContact,
            @NonNull ImageView ivBack, @NonNull GifImageView ivLoading,
            @NonNull LinearLayout llDirection, @NonNull LinearLayout llHeaderContainer,
            @NonNull RelativeLayout rlLoadStatus, @NonNull RelativeLayout rlManager,
            @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollviewMain,
            @NonNull Toolbar toolbar, @NonNull TextView tvCollapse, @NonNull TextView tvCostRatio,
            @NonNull TextView tvCostRatioLabel, @NonNull TextView tvDeadline,
            @NonNull TextView tvDistrict, @NonNull TextView tvFinishMoney,
            @NonNull TextView tvFundName, @NonNull TextView tvIntroduce,
            @NonNull TextView tvIntroduceLabel, @NonNull TextView tvLimitCombo,
            @NonNull TextView tvManager, @NonNull TextView tvPhase, @NonNull TextView tvPhaseTitle,
            @NonNull TextView tvProblems, @NonNull TextView tvProfit,
            @NonNull TextView tvRecordLabel, @NonNull TextView tvTags,
            @NonNull TextView tvTagsTitle, @NonNull TextView tvTargetMoney,
            @NonNull TextView tvTargets, @NonNull TextView tvTitle,
            @NonNull TextView tvTrusteeship, @NonNull TextView tvType) {
        // The first argument is bind's own parameter, so getRoot hands back exactly the view that
        // was bound.
        this.rootView = outerRoot;
        this.btnContact = btnContact;
        this.ivBack = ivBack;
        this.ivLoading = ivLoading;
        this.llDirection = llDirection;
        this.llHeaderContainer = llHeaderContainer;
        this.rlLoadStatus = rlLoadStatus;
        this.rlManager = rlManager;
        // Stores the inner root_view child, not the outer root assigned from outerRoot above.
        this.root = rootView;
        this.scrollviewMain = scrollviewMain;
        this.toolbar = toolbar;
        this.tvCollapse = tvCollapse;
        this.tvCostRatio = tvCostRatio;
        this.tvCostRatioLabel = tvCostRatioLabel;
        this.tvDeadline = tvDeadline;
        this.tvDistrict = tvDistrict;
        this.tvFinishMoney = tvFinishMoney;
        this.tvFundName = tvFundName;
        this.tvIntroduce = tvIntroduce;
        this.tvIntroduceLabel = tvIntroduceLabel;
        this.tvLimitCombo = tvLimitCombo;
        this.tvManager = tvManager;
        this.tvPhase = tvPhase;
        this.tvPhaseTitle = tvPhaseTitle;
        this.tvProblems = tvProblems;
        this.tvProfit = tvProfit;
        this.tvRecordLabel = tvRecordLabel;
        this.tvTags = tvTags;
        this.tvTagsTitle = tvTagsTitle;
        this.tvTargetMoney = tvTargetMoney;
        this.tvTargets = tvTargets;
        this.tvTitle = tvTitle;
        this.tvTrusteeship = tvTrusteeship;
        this.tvType = tvType;
    }

    /**
     * Meets the ViewBinding contract by returning the outer RelativeLayout passed to bind, never
     * the inner root field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater does not turn the
     * root's layout width and height attributes into LayoutParams.
     */
    @NonNull
    public static FundDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is then called
     * directly.
     */
    @NonNull
    public static FundDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching, so the returned View is the layout's own
        // root and not parent. parent is still given so the inflater can build LayoutParams that
        // suit it.
        View root = inflater.inflate(R.layout.activity_fund_detail, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root as the value handed to bind. If the inflater did
            // the attach itself, it would return the parent instead.
            parent.addView(root);
        }
        // bind throws here if the freshly inflated layout lacks any required id.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only on views built by inflate.
     * rootView must itself be a RelativeLayout, because it is cast for the constructor.
     */
    @NonNull
    public static FundDetailActivityBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        // The labeled block serves as an early exit. Each failed lookup breaks out past the return
        // and lands on the throw, with missingId set to that view's name. Completing every lookup
        // returns from inside the block, so the throw runs only on failure.
        missingId: {
            missingId = "btnContact";
            // findViewById checks rootView itself and then its descendants, returning the first
            // match in traversal order. If the layout repeats an id, only one of those views is
            // bound.
            KrShapeButton btnContact = rootView.findViewById(R.id.btn_contact);
            if (btnContact == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "ivLoading";
            GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
            if (ivLoading == null) {
                break missingId;
            }

            missingId = "llDirection";
            LinearLayout llDirection = rootView.findViewById(R.id.ll_direction);
            if (llDirection == null) {
                break missingId;
            }

            missingId = "llHeaderContainer";
            LinearLayout llHeaderContainer = rootView.findViewById(R.id.ll_header_container);
            if (llHeaderContainer == null) {
                break missingId;
            }

            missingId = "rlLoadStatus";
            RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
            if (rlLoadStatus == null) {
                break missingId;
            }

            missingId = "rlManager";
            RelativeLayout rlManager = rootView.findViewById(R.id.rl_manager);
            if (rlManager == null) {
                break missingId;
            }

            // The reported name is "rootView", although the field it fills is named root.
            missingId = "rootView";
            // The local is named rootView2 because the parameter already uses the name rootView.
            RelativeLayout rootView2 = rootView.findViewById(R.id.root_view);
            if (rootView2 == null) {
                break missingId;
            }

            missingId = "scrollviewMain";
            NestedScrollView scrollviewMain = rootView.findViewById(R.id.scrollview_main);
            if (scrollviewMain == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvCollapse";
            TextView tvCollapse = rootView.findViewById(R.id.tv_collapse);
            if (tvCollapse == null) {
                break missingId;
            }

            missingId = "tvCostRatio";
            TextView tvCostRatio = rootView.findViewById(R.id.tv_cost_ratio);
            if (tvCostRatio == null) {
                break missingId;
            }

            missingId = "tvCostRatioLabel";
            TextView tvCostRatioLabel = rootView.findViewById(R.id.tv_cost_ratio_label);
            if (tvCostRatioLabel == null) {
                break missingId;
            }

            missingId = "tvDeadline";
            TextView tvDeadline = rootView.findViewById(R.id.tv_deadline);
            if (tvDeadline == null) {
                break missingId;
            }

            missingId = "tvDistrict";
            TextView tvDistrict = rootView.findViewById(R.id.tv_district);
            if (tvDistrict == null) {
                break missingId;
            }

            missingId = "tvFinishMoney";
            TextView tvFinishMoney = rootView.findViewById(R.id.tv_finish_money);
            if (tvFinishMoney == null) {
                break missingId;
            }

            missingId = "tvFundName";
            TextView tvFundName = rootView.findViewById(R.id.tv_fund_name);
            if (tvFundName == null) {
                break missingId;
            }

            missingId = "tvIntroduce";
            TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
            if (tvIntroduce == null) {
                break missingId;
            }

            missingId = "tvIntroduceLabel";
            TextView tvIntroduceLabel = rootView.findViewById(R.id.tv_introduce_label);
            if (tvIntroduceLabel == null) {
                break missingId;
            }

            missingId = "tvLimitCombo";
            TextView tvLimitCombo = rootView.findViewById(R.id.tv_limit_combo);
            if (tvLimitCombo == null) {
                break missingId;
            }

            missingId = "tvManager";
            TextView tvManager = rootView.findViewById(R.id.tv_manager);
            if (tvManager == null) {
                break missingId;
            }

            missingId = "tvPhase";
            TextView tvPhase = rootView.findViewById(R.id.tv_phase);
            if (tvPhase == null) {
                break missingId;
            }

            missingId = "tvPhaseTitle";
            TextView tvPhaseTitle = rootView.findViewById(R.id.tv_phase_title);
            if (tvPhaseTitle == null) {
                break missingId;
            }

            missingId = "tvProblems";
            TextView tvProblems = rootView.findViewById(R.id.tv_problems);
            if (tvProblems == null) {
                break missingId;
            }

            missingId = "tvProfit";
            TextView tvProfit = rootView.findViewById(R.id.tv_profit);
            if (tvProfit == null) {
                break missingId;
            }

            missingId = "tvRecordLabel";
            TextView tvRecordLabel = rootView.findViewById(R.id.tv_record_label);
            if (tvRecordLabel == null) {
                break missingId;
            }

            missingId = "tvTags";
            TextView tvTags = rootView.findViewById(R.id.tv_tags);
            if (tvTags == null) {
                break missingId;
            }

            missingId = "tvTagsTitle";
            TextView tvTagsTitle = rootView.findViewById(R.id.tv_tags_title);
            if (tvTagsTitle == null) {
                break missingId;
            }

            missingId = "tvTargetMoney";
            TextView tvTargetMoney = rootView.findViewById(R.id.tv_target_money);
            if (tvTargetMoney == null) {
                break missingId;
            }

            missingId = "tvTargets";
            TextView tvTargets = rootView.findViewById(R.id.tv_targets);
            if (tvTargets == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTrusteeship";
            TextView tvTrusteeship = rootView.findViewById(R.id.tv_trusteeship);
            if (tvTrusteeship == null) {
                break missingId;
            }

            missingId = "tvType";
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Neighbours share types (two
            // LinearLayouts, three inner RelativeLayouts and 23 TextViews), so a swap would
            // compile and quietly bind fields to the wrong views.
            return new FundDetailActivityBinding((RelativeLayout) rootView, btnContact, ivBack, ivLoading,
                    llDirection, llHeaderContainer, rlLoadStatus, rlManager, rootView2,
                    scrollviewMain, toolbar, tvCollapse, tvCostRatio, tvCostRatioLabel, tvDeadline,
                    tvDistrict, tvFinishMoney, tvFundName, tvIntroduce, tvIntroduceLabel, tvLimitCombo,
                    tvManager, tvPhase, tvPhaseTitle, tvProblems, tvProfit, tvRecordLabel, tvTags,
                    tvTagsTitle, tvTargetMoney, tvTargets, tvTitle, tvTrusteeship, tvType);
        }
        // Example: if every id is present except tv_deadline, the lookups succeed through
        // tvCostRatioLabel and missingId becomes "tvDeadline". The break lands here and the
        // message reads "Missing required view with ID: tvDeadline". Views after it are never
        // searched, and the name given is the camelCase field name, not the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
