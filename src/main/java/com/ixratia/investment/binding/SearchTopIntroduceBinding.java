/*
 * Gives typed, non-null access to the views of a RelativeLayout-rooted screen layout, including a
 * divider held as its own nested binding object. inflate creates the tree without attaching it,
 * optionally adds it to a parent, then passes the root to bind. bind looks each child up by
 * resource id, one after another in a fixed order, and constructs the object only when all lookups
 * succeed. The first absent id stops the chain and raises a NullPointerException naming the Java
 * field. Once built, no field changes, and getRoot returns the same root view that bind received.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldNumberTextView;
import com.ixratia.investment.widget.MediumBoldTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 * Every reference points into the one view tree passed to bind, and all fields are final, so none
 * is reassigned afterwards.
 */
public final class SearchTopIntroduceBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to RelativeLayout, and the object getRoot hands out.
     * Callers that add this screen to a container must use it rather than any child field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * dayUnit is looked up first in bind. When the layout has no day_unit view, the failure
     * message names dayUnit no matter what else is absent.
     */
    @NonNull
    public final TextView dayUnit;

    /**
     * flDynamicArea, flHeaderCard and flParent are all typed FrameLayout, so the layout must keep
     * FrameLayout or a subclass at these ids. Views added to them at runtime follow FrameLayout
     * stacking, with later children drawn over earlier ones.
     */
    @NonNull
    public final FrameLayout flDynamicArea;

    @NonNull
    public final FrameLayout flHeaderCard;

    @NonNull
    public final FrameLayout flParent;

    @NonNull
    public final ImageView ivIntroduce;

    /**
     * Declared as CompanyAvatar, so the layout must put that widget class or a subclass at
     * iv_logo. The generic findViewById result is checked when it is assigned in bind. A plain
     * ImageView there throws ClassCastException, not the absent-view exception.
     */
    @NonNull
    public final CompanyAvatar ivLogo;

    /**
     * Typed as VideoView, so the layout must declare a VideoView or subclass at iv_video for bind
     * to succeed. Callers get VideoView methods on it without casting.
     */
    @NonNull
    public final VideoView ivVideo;

    @NonNull
    public final ImageView ivVideoShadow;

    /**
     * This holds a nested binding object, not a view. It is created in bind from the view found at
     * layout_line. bind reports the name layoutLine only when the layout_line view itself is
     * absent.
     */
    @NonNull
    public final DividerLineMarginBinding layoutLine;

    /**
     * The ll fields are all LinearLayout references. Changing any of those elements in the layout
     * to another ViewGroup class breaks the typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout llBottomContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llProject;

    @NonNull
    public final LinearLayout llScroll;

    @NonNull
    public final LinearLayout llScrollToUse;

    @NonNull
    public final LinearLayout llServiceDes;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llToUse;

    /**
     * Typed as the MaterialProgressBar library class, so the layout must use that class at
     * loading_progress. A framework ProgressBar there would fail the typed assignment in bind.
     */
    @NonNull
    public final MaterialProgressBar loadingProgress;

    /**
     * NestedScrollView from androidx.core. The layout must declare that class or a subclass at
     * this id.
     */
    @NonNull
    public final NestedScrollView parentScrollView;

    /**
     * rbBook and rbNow are found as two separate RadioButton lookups, and bind checks rbBook
     * before rbNow.
     */
    @NonNull
    public final RadioButton rbBook;

    @NonNull
    public final RadioButton rbNow;

    /**
     * The four rl fields must be RelativeLayouts in the layout. Children placed in them at runtime
     * can therefore take RelativeLayout.LayoutParams rules.
     */
    @NonNull
    public final RelativeLayout rlMainContent;

    @NonNull
    public final RelativeLayout rlSelectDate;

    @NonNull
    public final RelativeLayout rlTitleBarRoot;

    @NonNull
    public final RelativeLayout rlVideoParent;

    /**
     * Typed as plain View, so any widget class at status_bar passes bind. Only its absence can
     * fail, and that case is reported as statusBar.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView toolbarClose;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvAmountContainer;

    @NonNull
    public final TextView tvBackground;

    /**
     * tvDay, tvMoney and tvPrice are the three MediumBoldNumberTextView fields. Turning any of
     * those elements into a plain TextView in the layout makes bind throw ClassCastException at
     * the typed assignment.
     */
    @NonNull
    public final MediumBoldNumberTextView tvDay;

    @NonNull
    public final TextView tvDayPrice;

    @NonNull
    public final MediumBoldNumberTextView tvMoney;

    @NonNull
    public final TextView tvMoneyCurrency;

    /**
     * tvMoneyDiscount, like most of the tv fields, is a plain TextView. Any TextView subclass at
     * its id passes the typed assignment in bind.
     */
    @NonNull
    public final TextView tvMoneyDiscount;

    @NonNull
    public final MediumBoldNumberTextView tvPrice;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvProjectContainer;

    /**
     * tvScrollSurplusNum and tvSurplusNum are bound to two distinct ids. A layout that keeps only
     * one of them still fails bind.
     */
    @NonNull
    public final TextView tvScrollSurplusNum;

    @NonNull
    public final TextView tvSelectDate;

    @NonNull
    public final TextView tvSelectTime;

    @NonNull
    public final TextView tvServiceSubTitle;

    @NonNull
    public final TextView tvServiceTitle;

    @NonNull
    public final TextView tvSurplusNum;

    @NonNull
    public final TextView tvToBuy;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvTrack;

    @NonNull
    public final TextView tvTrackContainer;

    @NonNull
    public final TextView tvUnitContainer;

    /**
     * tvUse is a MediumBoldTextView, a different custom class from the number variant used by
     * tvDay, tvMoney and tvPrice. The layout must provide this exact class or a subclass at
     * tv_use.
     */
    @NonNull
    public final MediumBoldTextView tvUse;

    /**
     * vPic1, vPic2 and vPic3 are plain Views checked last in bind. An absent v_pic view is
     * reported only when every earlier id was found.
     */
    @NonNull
    public final View vPic1;

    @NonNull
    public final View vPic2;

    @NonNull
    public final View vPic3;

    /**
     * Private constructor whose parameter order is the field declaration order, and the long call
     * in bind must list its arguments in that same order. Many parameters share the TextView type,
     * so swapping two of them still compiles and silently wires a field to the wrong view.
     */
    private SearchTopIntroduceBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayUnit,
            @NonNull FrameLayout flDynamicArea, @NonNull FrameLayout flHeaderCard, @NonNull FrameLayout flParent,
            @NonNull ImageView ivIntroduce, @NonNull CompanyAvatar ivLogo, @NonNull VideoView ivVideo,
            @NonNull ImageView ivVideoShadow, @NonNull DividerLineMarginBinding layoutLine,
            @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llProject, @NonNull LinearLayout llScroll, @NonNull LinearLayout llScrollToUse,
            @NonNull LinearLayout llServiceDes, @NonNull LinearLayout llTitle, @NonNull LinearLayout llToUse,
            @NonNull MaterialProgressBar loadingProgress, @NonNull NestedScrollView parentScrollView,
            @NonNull RadioButton rbBook, @NonNull RadioButton rbNow, @NonNull RelativeLayout rlMainContent,
            @NonNull RelativeLayout rlSelectDate, @NonNull RelativeLayout rlTitleBarRoot,
            @NonNull RelativeLayout rlVideoParent, @NonNull View statusBar, @NonNull ImageView toolbarClose,
            @NonNull TextView toolbarTitle, @NonNull TextView tvAmountContainer, @NonNull TextView tvBackground,
            @NonNull MediumBoldNumberTextView tvDay, @NonNull TextView tvDayPrice,
            @NonNull MediumBoldNumberTextView tvMoney, @NonNull TextView tvMoneyCurrency, @NonNull TextView tvMoneyDiscount,
            @NonNull MediumBoldNumberTextView tvPrice, @NonNull TextView tvProject,
            @NonNull TextView tvProjectContainer, @NonNull TextView tvScrollSurplusNum, @NonNull TextView tvSelectDate,
            @NonNull TextView tvSelectTime, @NonNull TextView tvServiceSubTitle, @NonNull TextView tvServiceTitle,
            @NonNull TextView tvSurplusNum, @NonNull TextView tvToBuy, @NonNull TextView tvTop,
            @NonNull TextView tvTrack, @NonNull TextView tvTrackContainer, @NonNull TextView tvUnitContainer,
            @NonNull MediumBoldTextView tvUse, @NonNull View vPic1,
            @NonNull View vPic2, @NonNull View vPic3) {
        // Plain copies with no checks of their own. Non-null values are guaranteed by bind's
        // lookup chain before this constructor is reached.
        this.rootView = rootView;
        this.dayUnit = dayUnit;
        this.flDynamicArea = flDynamicArea;
        this.flHeaderCard = flHeaderCard;
        this.flParent = flParent;
        this.ivIntroduce = ivIntroduce;
        this.ivLogo = ivLogo;
        this.ivVideo = ivVideo;
        this.ivVideoShadow = ivVideoShadow;
        // Stores the nested binding object built in bind, not the layout_line view that was looked
        // up.
        this.layoutLine = layoutLine;
        this.llBottomContainer = llBottomContainer;
        this.llContent = llContent;
        this.llPrice = llPrice;
        this.llProject = llProject;
        this.llScroll = llScroll;
        this.llScrollToUse = llScrollToUse;
        this.llServiceDes = llServiceDes;
        this.llTitle = llTitle;
        this.llToUse = llToUse;
        this.loadingProgress = loadingProgress;
        this.parentScrollView = parentScrollView;
        this.rbBook = rbBook;
        this.rbNow = rbNow;
        this.rlMainContent = rlMainContent;
        this.rlSelectDate = rlSelectDate;
        this.rlTitleBarRoot = rlTitleBarRoot;
        this.rlVideoParent = rlVideoParent;
        // Receives bind's local statusBarView; the local and the field differ only in name.
        this.statusBar = statusBar;
        this.toolbarClose = toolbarClose;
        this.toolbarTitle = toolbarTitle;
        this.tvAmountContainer = tvAmountContainer;
        this.tvBackground = tvBackground;
        this.tvDay = tvDay;
        this.tvDayPrice = tvDayPrice;
        this.tvMoney = tvMoney;
        this.tvMoneyCurrency = tvMoneyCurrency;
        this.tvMoneyDiscount = tvMoneyDiscount;
        this.tvPrice = tvPrice;
        this.tvProject = tvProject;
        this.tvProjectContainer = tvProjectContainer;
        this.tvScrollSurplusNum = tvScrollSurplusNum;
        this.tvSelectDate = tvSelectDate;
        this.tvSelectTime = tvSelectTime;
        this.tvServiceSubTitle = tvServiceSubTitle;
        this.tvServiceTitle = tvServiceTitle;
        this.tvSurplusNum = tvSurplusNum;
        this.tvToBuy = tvToBuy;
        this.tvTop = tvTop;
        this.tvTrack = tvTrack;
        this.tvTrackContainer = tvTrackContainer;
        this.tvUnitContainer = tvUnitContainer;
        this.tvUse = tvUse;
        // vPic1 to vPic3 come from bind's locals picView1 to picView3. Searching bind for the
        // field names finds only the error strings.
        this.vPic1 = vPic1;
        this.vPic2 = vPic2;
        this.vPic3 = vPic3;
    }

    /**
     * Resolves each child of view by id in one nested chain. Each successful lookup opens the next
     * if, the innermost branch builds the object, and each else records the name of the view that
     * was null. Lookups search view and its whole subtree.
     */
    @NonNull
    public static SearchTopIntroduceBinding bind(@NonNull View view) {
        // Declared without a value. Java's definite-assignment check forces every path that
        // reaches the throw to have set it. Adding a lookup therefore needs both its if and an
        // else that assigns the field name, or the class no longer compiles.
        String missingId;
        // Each assignment to a typed local checks the found view's class. A view of the wrong
        // class at an existing id throws ClassCastException here instead of being reported as
        // absent.
        TextView dayUnit = view.findViewById(R.id.day_unit);
        if (dayUnit != null) {
            FrameLayout flDynamicArea = view.findViewById(R.id.fl_dynamic_area);
            if (flDynamicArea != null) {
                // The order of these lookups decides which name appears in the error. For example,
                // with fl_header_card and tv_top both absent, the message ends in flHeaderCard,
                // because the chain stops at the first null and never reaches tv_top.
                FrameLayout flHeaderCard = view.findViewById(R.id.fl_header_card);
                if (flHeaderCard != null) {
                    FrameLayout flParent = view.findViewById(R.id.fl_parent);
                    if (flParent != null) {
                        ImageView ivIntroduce = view.findViewById(R.id.iv_introduce);
                        if (ivIntroduce != null) {
                            CompanyAvatar ivLogo = view.findViewById(R.id.iv_logo);
                            if (ivLogo != null) {
                                VideoView ivVideo = view.findViewById(R.id.iv_video);
                                if (ivVideo != null) {
                                    ImageView ivVideoShadow = view.findViewById(R.id.iv_video_shadow);
                                    if (ivVideoShadow != null) {
                                        // Only the existence of the layout_line view is checked at
                                        // this point. It is found as a plain View and handed to
                                        // the nested binding below.
                                        View layoutLineView = view.findViewById(R.id.layout_line);
                                        if (layoutLineView != null) {
                                            // This runs before the remaining lookups. Any
                                            // exception thrown while building the nested binding
                                            // propagates before an absent-view error for later ids
                                            // such as ll_bottom_container.
                                            DividerLineMarginBinding layoutLineBinding = DividerLineMarginBinding.bind(layoutLineView);
                                            LinearLayout llBottomContainer = view.findViewById(R.id.ll_bottom_container);
                                            if (llBottomContainer != null) {
                                                LinearLayout llContent = view.findViewById(R.id.ll_content);
                                                if (llContent != null) {
                                                    LinearLayout llPrice = view.findViewById(R.id.ll_price);
                                                    if (llPrice != null) {
                                                        LinearLayout llProject = view.findViewById(R.id.ll_project);
                                                        if (llProject != null) {
                                                            // ll_scroll and ll_scroll_to_use are separate ids
                                                            // that must both exist, and ll_scroll is checked
                                                            // first.
                                                            LinearLayout llScroll = view.findViewById(R.id.ll_scroll);
                                                            if (llScroll != null) {
                                                                LinearLayout llScrollToUse = view.findViewById(R.id.ll_scroll_to_use);
                                                                if (llScrollToUse != null) {
                                                                    LinearLayout llServiceDes = view.findViewById(R.id.ll_service_des);
                                                                    if (llServiceDes != null) {
                                                                        LinearLayout llTitle = view.findViewById(R.id.ll_title);
                                                                        if (llTitle != null) {
                                                                            LinearLayout llToUse = view.findViewById(R.id.ll_to_use);
                                                                            if (llToUse != null) {
                                                                                MaterialProgressBar loadingProgress = view.findViewById(R.id.loading_progress);
                                                                                if (loadingProgress != null) {
                                                                                    // This resource id is camelCase while its neighbours
                                                                                    // use underscores. The lookup must use exactly the
                                                                                    // resource name the layout declares, so renaming the
                                                                                    // id in the layout means changing this reference to
                                                                                    // match.
                                                                                    NestedScrollView parentScrollView = view.findViewById(R.id.parentScrollView);
                                                                                    if (parentScrollView != null) {
                                                                                        RadioButton rbBook = view.findViewById(R.id.rb_book);
                                                                                        if (rbBook != null) {
                                                                                            RadioButton rbNow = view.findViewById(R.id.rb_now);
                                                                                            if (rbNow != null) {
                                                                                                RelativeLayout rlMainContent = view.findViewById(R.id.rl_main_content);
                                                                                                if (rlMainContent != null) {
                                                                                                    // The resource id here is rl_select_Date with a
                                                                                                    // capital D, while the later tv_select_date is
                                                                                                    // lowercase. The two are distinct identifiers, and
                                                                                                    // the layout must spell each exactly as referenced.
                                                                                                    RelativeLayout rlSelectDate = view.findViewById(R.id.rl_select_Date);
                                                                                                    if (rlSelectDate != null) {
                                                                                                        RelativeLayout rlTitleBarRoot = view.findViewById(R.id.rl_title_bar_root);
                                                                                                        if (rlTitleBarRoot != null) {
                                                                                                            RelativeLayout rlVideoParent = view.findViewById(R.id.rl_video_parent);
                                                                                                            if (rlVideoParent != null) {
                                                                                                                // The local is named statusBarView, while the field
                                                                                                                // and the error string use statusBar.
                                                                                                                View statusBarView = view.findViewById(R.id.status_bar);
                                                                                                                if (statusBarView != null) {
                                                                                                                    ImageView toolbarClose = view.findViewById(R.id.toolbar_close);
                                                                                                                    if (toolbarClose != null) {
                                                                                                                        TextView toolbarTitle = view.findViewById(R.id.toolbar_title);
                                                                                                                        if (toolbarTitle != null) {
                                                                                                                            TextView tvAmountContainer = view.findViewById(R.id.tv_amount_container);
                                                                                                                            if (tvAmountContainer != null) {
                                                                                                                                TextView tvBackground = view.findViewById(R.id.tv_background);
                                                                                                                                if (tvBackground != null) {
                                                                                                                                    MediumBoldNumberTextView tvDay = view.findViewById(R.id.tv_day);
                                                                                                                                    if (tvDay != null) {
                                                                                                                                        TextView tvDayPrice = view.findViewById(R.id.tv_day_price);
                                                                                                                                        if (tvDayPrice != null) {
                                                                                                                                            MediumBoldNumberTextView tvMoney = view.findViewById(R.id.tv_money);
                                                                                                                                            if (tvMoney != null) {
                                                                                                                                                TextView tvMoneyCurrency = view.findViewById(R.id.tv_money_currency);
                                                                                                                                                if (tvMoneyCurrency != null) {
                                                                                                                                                    TextView tvMoneyDiscount = view.findViewById(R.id.tv_money_discount);
                                                                                                                                                    if (tvMoneyDiscount != null) {
                                                                                                                                                        MediumBoldNumberTextView tvPrice = view.findViewById(R.id.tv_price);
                                                                                                                                                        if (tvPrice != null) {
                                                                                                                                                            TextView tvProject = view.findViewById(R.id.tv_project);
                                                                                                                                                            if (tvProject != null) {
                                                                                                                                                                TextView tvProjectContainer = view.findViewById(R.id.tv_project_container);
                                                                                                                                                                if (tvProjectContainer != null) {
                                                                                                                                                                    // tv_scroll_surplus_num is checked here and
                                                                                                                                                                    // tv_surplus_num much later. A layout lacking both
                                                                                                                                                                    // reports tvScrollSurplusNum.
                                                                                                                                                                    TextView tvScrollSurplusNum = view.findViewById(R.id.tv_scroll_surplus_num);
                                                                                                                                                                    if (tvScrollSurplusNum != null) {
                                                                                                                                                                        TextView tvSelectDate = view.findViewById(R.id.tv_select_date);
                                                                                                                                                                        if (tvSelectDate != null) {
                                                                                                                                                                            TextView tvSelectTime = view.findViewById(R.id.tv_select_time);
                                                                                                                                                                            if (tvSelectTime != null) {
                                                                                                                                                                                TextView tvServiceSubTitle = view.findViewById(R.id.tv_service_sub_title);
                                                                                                                                                                                if (tvServiceSubTitle != null) {
                                                                                                                                                                                    TextView tvServiceTitle = view.findViewById(R.id.tv_service_title);
                                                                                                                                                                                    if (tvServiceTitle != null) {
                                                                                                                                                                                        TextView tvSurplusNum = view.findViewById(R.id.tv_surplus_num);
                                                                                                                                                                                        if (tvSurplusNum != null) {
                                                                                                                                                                                            TextView tvToBuy = view.findViewById(R.id.tv_to_buy);
                                                                                                                                                                                            if (tvToBuy != null) {
                                                                                                                                                                                                TextView tvTop = view.findViewById(R.id.tv_top);
                                                                                                                                                                                                if (tvTop != null) {
                                                                                                                                                                                                    TextView tvTrack = view.findViewById(R.id.tv_track);
                                                                                                                                                                                                    if (tvTrack != null) {
                                                                                                                                                                                                        TextView tvTrackContainer = view.findViewById(R.id.tv_track_container);
                                                                                                                                                                                                        if (tvTrackContainer != null) {
                                                                                                                                                                                                            TextView tvUnitContainer = view.findViewById(R.id.tv_unit_container);
                                                                                                                                                                                                            if (tvUnitContainer != null) {
                                                                                                                                                                                                                MediumBoldTextView tvUse = view.findViewById(R.id.tv_use);
                                                                                                                                                                                                                if (tvUse != null) {
                                                                                                                                                                                                                    // The pic views are the last three lookups. Their
                                                                                                                                                                                                                    // locals are picView1 to picView3, but the error
                                                                                                                                                                                                                    // names use the field names vPic1 to vPic3.
                                                                                                                                                                                                                    View picView1 = view.findViewById(R.id.v_pic1);
                                                                                                                                                                                                                    if (picView1 != null) {
                                                                                                                                                                                                                        View picView2 = view.findViewById(R.id.v_pic2);
                                                                                                                                                                                                                        if (picView2 != null) {
                                                                                                                                                                                                                            View picView3 = view.findViewById(R.id.v_pic3);
                                                                                                                                                                                                                            if (picView3 != null) {
                                                                                                                                                                                                                                // Reached only when every lookup succeeded. The cast
                                                                                                                                                                                                                                // to RelativeLayout happens here, last, so a root of
                                                                                                                                                                                                                                // another class throws ClassCastException only after
                                                                                                                                                                                                                                // all children were found. The arguments must follow
                                                                                                                                                                                                                                // the constructor's parameter order.
                                                                                                                                                                                                                                return new SearchTopIntroduceBinding((RelativeLayout) view, dayUnit, flDynamicArea, flHeaderCard, flParent, ivIntroduce, ivLogo, ivVideo, ivVideoShadow, layoutLineBinding, llBottomContainer, llContent, llPrice, llProject, llScroll, llScrollToUse, llServiceDes, llTitle, llToUse, loadingProgress, parentScrollView, rbBook, rbNow, rlMainContent, rlSelectDate, rlTitleBarRoot, rlVideoParent, statusBarView, toolbarClose, toolbarTitle, tvAmountContainer, tvBackground, tvDay, tvDayPrice, tvMoney, tvMoneyCurrency, tvMoneyDiscount, tvPrice, tvProject, tvProjectContainer, tvScrollSurplusNum, tvSelectDate, tvSelectTime, tvServiceSubTitle, tvServiceTitle, tvSurplusNum, tvToBuy, tvTop, tvTrack, tvTrackContainer, tvUnitContainer, tvUse, picView1, picView2, picView3);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // The else branches unwind in reverse lookup order,
                                                                                                                                                                                                                            // and each pairs with the if at the same depth
                                                                                                                                                                                                                            // above. Moving a lookup means moving its else
                                                                                                                                                                                                                            // branch to the matching depth, or the wrong name
                                                                                                                                                                                                                            // gets reported.
                                                                                                                                                                                                                            missingId = "vPic3";
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            missingId = "vPic2";
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        missingId = "vPic1";
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    missingId = "tvUse";
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = "tvUnitContainer";
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            missingId = "tvTrackContainer";
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = "tvTrack";
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = "tvTop";
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = "tvToBuy";
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = "tvSurplusNum";
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = "tvServiceTitle";
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = "tvServiceSubTitle";
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = "tvSelectTime";
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = "tvSelectDate";
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = "tvScrollSurplusNum";
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = "tvProjectContainer";
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = "tvProject";
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = "tvPrice";
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = "tvMoneyDiscount";
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = "tvMoneyCurrency";
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = "tvMoney";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = "tvDayPrice";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = "tvDay";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = "tvBackground";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = "tvAmountContainer";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = "toolbarTitle";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = "toolbarClose";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // statusBar is reported here, at the depth of the
                                                                                                                    // statusBarView lookup.
                                                                                                                    missingId = "statusBar";
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = "rlVideoParent";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "rlTitleBarRoot";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "rlSelectDate";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "rlMainContent";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "rbNow";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "rbBook";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "parentScrollView";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "loadingProgress";
                                                                                }
                                                                            } else {
                                                                                missingId = "llToUse";
                                                                            }
                                                                        } else {
                                                                            missingId = "llTitle";
                                                                        }
                                                                    } else {
                                                                        missingId = "llServiceDes";
                                                                    }
                                                                } else {
                                                                    missingId = "llScrollToUse";
                                                                }
                                                            } else {
                                                                missingId = "llScroll";
                                                            }
                                                        } else {
                                                            missingId = "llProject";
                                                        }
                                                    } else {
                                                        missingId = "llPrice";
                                                    }
                                                } else {
                                                    missingId = "llContent";
                                                }
                                            } else {
                                                missingId = "llBottomContainer";
                                            }
                                        } else {
                                            // Reported only when the layout_line view itself is
                                            // absent. A failure inside the nested binding's own
                                            // bind propagates as thrown and is not turned into
                                            // this name.
                                            missingId = "layoutLine";
                                        }
                                    } else {
                                        missingId = "ivVideoShadow";
                                    }
                                } else {
                                    missingId = "ivVideo";
                                }
                            } else {
                                missingId = "ivLogo";
                            }
                        } else {
                            missingId = "ivIntroduce";
                        }
                    } else {
                        missingId = "flParent";
                    }
                } else {
                    missingId = "flHeaderCard";
                }
            } else {
                missingId = "flDynamicArea";
            }
        } else {
            // Outermost else. day_unit is checked first, so a root with no children at all reports
            // dayUnit.
            missingId = "dayUnit";
        }
        // Single exit for every failure. The message is the fixed prefix plus a field name, for
        // example "Missing required view with ID: tvPrice", which names the Java field rather than
        // the resource id tv_price.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience overload for building the screen without a parent.
     */
    @NonNull
    public static SearchTopIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root element's layout_ attributes produce no LayoutParams. A
        // container that later adds the root without explicit params applies its own defaults.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false.
     */
    @NonNull
    public static SearchTopIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout's own root, which bind
        // requires. The parent, when given, only supplies LayoutParams for that root. Passing true
        // would return the parent instead, and bind would then run its lookups and cast against
        // the wrong view.
        View root = layoutInflater.inflate(R.layout.activity_search_top_introduce, viewGroup, false);
        if (attachToParent) {
            // Manual attach after inflation. With attachToParent true and a null viewGroup, this
            // throws NullPointerException before bind runs.
            viewGroup.addView(root);
        }
        // When attaching, bind runs after addView. A bind failure therefore leaves the root
        // already inside viewGroup with no binding returned.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root RelativeLayout captured in bind, the object to add to or remove from a
        // container.
        return this.rootView;
    }
}
