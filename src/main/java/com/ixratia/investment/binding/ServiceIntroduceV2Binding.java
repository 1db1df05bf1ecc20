/*
 * Gives typed access to every ID'd view of the activity_service_introduce_v2 layout, whose root is
 * a RelativeLayout. inflate inflates the layout, optionally attaches it, and hands the root to
 * bind. bind runs one findViewById per child in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. Otherwise it passes all the references to
 * the private constructor, which only stores them. The layout_line child is wrapped in its own
 * nested DividerLineMarginLeftBinding rather than kept as a plain View, so its children are
 * reached through that object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldNumberTextView;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.ixratia.investment.widget.marquee.MarqueeView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Instances exist only through bind, so every public field is set once and is never null after
 * construction. The object holds view references and no other state.
 */
public final class ServiceIntroduceV2Binding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so callers get the typed RelativeLayout root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final FrameLayout dynamicArea;

    @NonNull
    public final FrameLayout headerCard;

    /**
     * This is the fl_parent FrameLayout inside the layout. It is unrelated to the ViewGroup parent
     * argument of inflate.
     */
    @NonNull
    public final FrameLayout parent;

    @NonNull
    public final FrameLayout videoArea;

    @NonNull
    public final ImageView headerBg;

    @NonNull
    public final ImageView introduce;

    @NonNull
    public final VideoView video;

    @NonNull
    public final ImageView videoShadow;

    /**
     * This holds a nested binding instead of a View, because bind wraps the layout_line child with
     * DividerLineMarginLeftBinding.bind.
     */
    @NonNull
    public final DividerLineMarginLeftBinding layoutLine;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout day1;

    @NonNull
    public final LinearLayout day30;

    @NonNull
    public final LinearLayout day7;

    @NonNull
    public final LinearLayout price;

    @NonNull
    public final LinearLayout scroll;

    @NonNull
    public final LinearLayout scrollToUse;

    @NonNull
    public final LinearLayout selectProject;

    @NonNull
    public final LinearLayout serviceDes;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final LinearLayout toUse;

    @NonNull
    public final MaterialProgressBar loadingProgress;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final NestedScrollView parentScrollView;

    @NonNull
    public final RadioButton bookRadio;

    @NonNull
    public final RadioButton nowRadio;

    @NonNull
    public final RelativeLayout selectDateLayout;

    @NonNull
    public final RelativeLayout titleBarRoot;

    @NonNull
    public final RelativeLayout videoParent;

    @NonNull
    public final RecyclerView servicePriceList;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView toolbarClose;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView background;

    @NonNull
    public final TextView day1Text;

    @NonNull
    public final TextView day30Text;

    @NonNull
    public final TextView day7Text;

    @NonNull
    public final TextView dayLabel;

    @NonNull
    public final TextView discount1;

    @NonNull
    public final TextView discount30;

    @NonNull
    public final TextView discount7;

    /**
     * The declared type is the project's MediumBoldNumberTextView, so the tv_price element in the
     * layout must be of that class.
     */
    @NonNull
    public final MediumBoldNumberTextView priceText;

    @NonNull
    public final TextView scrollSurplusNum;

    @NonNull
    public final TextView selectDateText;

    @NonNull
    public final TextView serviceSubTitle;

    @NonNull
    public final TextView serviceTitle;

    @NonNull
    public final TextView surplusNum;

    @NonNull
    public final TextView toBuy;

    @NonNull
    public final TextView top;

    @NonNull
    public final TextView unitContainer;

    @NonNull
    public final MediumBoldTextView useText;

    /**
     * The parameters are matched positionally by the single call in bind. Many of them share a
     * type; for example, 17 are TextView or subclasses. Swapping two of them at the call site
     * would still compile but would bind the wrong views to the fields.
     */
    private ServiceIntroduceV2Binding(@NonNull RelativeLayout rootView,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull FrameLayout dynamicArea,
            @NonNull FrameLayout headerCard,
            @NonNull FrameLayout parent,
            @NonNull FrameLayout videoArea,
            @NonNull ImageView headerBg,
            @NonNull ImageView introduce,
            @NonNull VideoView video,
            @NonNull ImageView videoShadow,
            @NonNull DividerLineMarginLeftBinding layoutLine,
            @NonNull LinearLayout bottomContainer,
            @NonNull LinearLayout content,
            @NonNull LinearLayout day1,
            @NonNull LinearLayout day30,
            @NonNull LinearLayout day7,
            @NonNull LinearLayout price,
            @NonNull LinearLayout scroll,
            @NonNull LinearLayout scrollToUse,
            @NonNull LinearLayout selectProject,
            @NonNull LinearLayout serviceDes,
            @NonNull LinearLayout title,
            @NonNull LinearLayout toUse,
            @NonNull MaterialProgressBar loadingProgress,
            @NonNull MarqueeView marqueeView,
            @NonNull NestedScrollView parentScrollView,
            @NonNull RadioButton bookRadio,
            @NonNull RadioButton nowRadio,
            @NonNull RelativeLayout selectDateLayout,
            @NonNull RelativeLayout titleBarRoot,
            @NonNull RelativeLayout videoParent,
            @NonNull RecyclerView servicePriceList,
            @NonNull View statusBar,
            @NonNull ImageView toolbarClose,
            @NonNull TextView toolbarTitle,
            @NonNull TextView background,
            @NonNull TextView day1Text,
            @NonNull TextView day30Text,
            @NonNull TextView day7Text,
            @NonNull TextView dayLabel,
            @NonNull TextView discount1,
            @NonNull TextView discount30,
            @NonNull TextView discount7,
            @NonNull MediumBoldNumberTextView priceText,
            @NonNull TextView scrollSurplusNum,
            @NonNull TextView selectDateText,
            @NonNull TextView serviceSubTitle,
            @NonNull TextView serviceTitle,
            @NonNull TextView surplusNum,
            @NonNull TextView toBuy,
            @NonNull TextView top,
            @NonNull TextView unitContainer,
            @NonNull MediumBoldTextView useText) {
        // Only references are stored; no view is changed. The order of these assignments has no
        // effect.
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.dynamicArea = dynamicArea;
        this.headerCard = headerCard;
        this.parent = parent;
        this.videoArea = videoArea;
        this.headerBg = headerBg;
        this.introduce = introduce;
        this.video = video;
        this.videoShadow = videoShadow;
        this.layoutLine = layoutLine;
        this.bottomContainer = bottomContainer;
        this.content = content;
        this.day1 = day1;
        this.day30 = day30;
        this.day7 = day7;
        this.price = price;
        this.scroll = scroll;
        this.scrollToUse = scrollToUse;
        this.selectProject = selectProject;
        this.serviceDes = serviceDes;
        this.title = title;
        this.toUse = toUse;
        this.loadingProgress = loadingProgress;
        this.marqueeView = marqueeView;
        this.parentScrollView = parentScrollView;
        this.bookRadio = bookRadio;
        this.nowRadio = nowRadio;
        this.selectDateLayout = selectDateLayout;
        this.titleBarRoot = titleBarRoot;
        this.videoParent = videoParent;
        this.servicePriceList = servicePriceList;
        this.statusBar = statusBar;
        this.toolbarClose = toolbarClose;
        this.toolbarTitle = toolbarTitle;
        this.background = background;
        this.day1Text = day1Text;
        this.day30Text = day30Text;
        this.day7Text = day7Text;
        this.dayLabel = dayLabel;
        this.discount1 = discount1;
        this.discount30 = discount30;
        this.discount7 = discount7;
        this.priceText = priceText;
        this.scrollSurplusNum = scrollSurplusNum;
        this.selectDateText = selectDateText;
        this.serviceSubTitle = serviceSubTitle;
        this.serviceTitle = serviceTitle;
        this.surplusNum = surplusNum;
        this.toBuy = toBuy;
        this.top = top;
        this.unitContainer = unitContainer;
        this.useText = useText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type is narrowed to RelativeLayout from the interface's View, so callers can
        // use it without a cast.
        return rootView;
    }

    @NonNull
    public static ServiceIntroduceV2Binding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and no attachment, so the inflated tree has no parent.
        // Layout params from a parent are not applied during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceIntroduceV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. The attach step is
        // left to the flag below.
        View root = inflater.inflate(R.layout.activity_service_introduce_v2, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned object refers to the same root that
        // was added to parent.
        return bind(root);
    }

    @NonNull
    public static ServiceIntroduceV2Binding bind(@NonNull View rootView) {
        // id holds the resource ID of the lookup in progress. missingId is assigned only on a
        // failure path, right before the break.
        int id;
        String missingId;
        // Every failed check breaks out of this labeled block. That jumps past the return to the
        // throw at the end, so only a complete set of views ever reaches the constructor.
        missingId: {
            // Lookups run in resource-name order. When several views are absent, only the first
            // one in this sequence is reported.
            id = R.id.divider1;
            // findViewById searches rootView and all of its descendants. The first match wins if
            // an ID appears more than once.
            View divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                missingId = "divider1";
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                missingId = "divider2";
                break missingId;
            }

            // Error names come from the resource ID in camel case, not from the field name. For
            // example, fl_dynamic_area becomes "flDynamicArea", while the field is called
            // dynamicArea.
            id = R.id.fl_dynamic_area;
            FrameLayout dynamicArea = rootView.findViewById(id);
            if (dynamicArea == null) {
                missingId = "flDynamicArea";
                break missingId;
            }

            id = R.id.fl_header_card;
            FrameLayout headerCard = rootView.findViewById(id);
            if (headerCard == null) {
                missingId = "flHeaderCard";
                break missingId;
            }

            id = R.id.fl_parent;
            FrameLayout parent = rootView.findViewById(id);
            if (parent == null) {
                missingId = "flParent";
                break missingId;
            }

            id = R.id.fl_video_area;
            FrameLayout videoArea = rootView.findViewById(id);
            if (videoArea == null) {
                missingId = "flVideoArea";
                break missingId;
            }

            id = R.id.iv_header_bg;
            ImageView headerBg = rootView.findViewById(id);
            if (headerBg == null) {
                missingId = "ivHeaderBg";
                break missingId;
            }

            id = R.id.iv_introduce;
            ImageView introduce = rootView.findViewById(id);
            if (introduce == null) {
                missingId = "ivIntroduce";
                break missingId;
            }

            // The assignment casts the result to VideoView, so a layout element with this ID of
            // another class throws ClassCastException rather than the missing-view error.
            id = R.id.iv_video;
            VideoView video = rootView.findViewById(id);
            if (video == null) {
                missingId = "ivVideo";
                break missingId;
            }

            id = R.id.iv_video_shadow;
            ImageView videoShadow = rootView.findViewById(id);
            if (videoShadow == null) {
                missingId = "ivVideoShadow";
                break missingId;
            }

            // This child is first found as a plain View, so a missing layout_line gives the usual
            // "layoutLine" message.
            id = R.id.layout_line;
            View layoutLine = rootView.findViewById(id);
            if (layoutLine == null) {
                missingId = "layoutLine";
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind never receives null.
            // The resulting binding is stored in place of the raw view.
            DividerLineMarginLeftBinding binding_layoutLine = DividerLineMarginLeftBinding.bind(layoutLine);

            id = R.id.ll_bottom_container;
            LinearLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                missingId = "llBottomContainer";
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                missingId = "llContent";
                break missingId;
            }

            id = R.id.ll_day_1;
            LinearLayout day1 = rootView.findViewById(id);
            if (day1 == null) {
                missingId = "llDay1";
                break missingId;
            }

            // Because the order is by name, ll_day_30 is checked before ll_day_7. If both are
            // absent, the exception names "llDay30".
            id = R.id.ll_day_30;
            LinearLayout day30 = rootView.findViewById(id);
            if (day30 == null) {
                missingId = "llDay30";
                break missingId;
            }

            id = R.id.ll_day_7;
            LinearLayout day7 = rootView.findViewById(id);
            if (day7 == null) {
                missingId = "llDay7";
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout price = rootView.findViewById(id);
            if (price == null) {
                missingId = "llPrice";
                break missingId;
            }

            id = R.id.ll_scroll;
            LinearLayout scroll = rootView.findViewById(id);
            if (scroll == null) {
                missingId = "llScroll";
                break missingId;
            }

            id = R.id.ll_scroll_to_use;
            LinearLayout scrollToUse = rootView.findViewById(id);
            if (scrollToUse == null) {
                missingId = "llScrollToUse";
                break missingId;
            }

            id = R.id.ll_select_project;
            LinearLayout selectProject = rootView.findViewById(id);
            if (selectProject == null) {
                missingId = "llSelectProject";
                break missingId;
            }

            id = R.id.ll_service_des;
            LinearLayout serviceDes = rootView.findViewById(id);
            if (serviceDes == null) {
                missingId = "llServiceDes";
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout title = rootView.findViewById(id);
            if (title == null) {
                missingId = "llTitle";
                break missingId;
            }

            id = R.id.ll_to_use;
            LinearLayout toUse = rootView.findViewById(id);
            if (toUse == null) {
                missingId = "llToUse";
                break missingId;
            }

            // MaterialProgressBar comes from the me.zhanghai materialprogressbar library, so the
            // layout must declare that widget class for this cast to succeed.
            id = R.id.loading_progress;
            MaterialProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                missingId = "loadingProgress";
                break missingId;
            }

            // This resource ID is already camel case, so the reported name is the same as the ID.
            id = R.id.marqueeView;
            MarqueeView marqueeView = rootView.findViewById(id);
            if (marqueeView == null) {
                missingId = "marqueeView";
                break missingId;
            }

            id = R.id.parentScrollView;
            NestedScrollView parentScrollView = rootView.findViewById(id);
            if (parentScrollView == null) {
                missingId = "parentScrollView";
                break missingId;
            }

            id = R.id.rb_book;
            RadioButton bookRadio = rootView.findViewById(id);
            if (bookRadio == null) {
                missingId = "rbBook";
                break missingId;
            }

            id = R.id.rb_now;
            RadioButton nowRadio = rootView.findViewById(id);
            if (nowRadio == null) {
                missingId = "rbNow";
                break missingId;
            }

            // The resource ID mixes cases (rl_select_Date). The reported name is "rlSelectDate",
            // and this lookup must use the exact spelling in R.
            id = R.id.rl_select_Date;
            RelativeLayout selectDateLayout = rootView.findViewById(id);
            if (selectDateLayout == null) {
                missingId = "rlSelectDate";
                break missingId;
            }

            id = R.id.rl_title_bar_root;
            RelativeLayout titleBarRoot = rootView.findViewById(id);
            if (titleBarRoot == null) {
                missingId = "rlTitleBarRoot";
                break missingId;
            }

            id = R.id.rl_video_parent;
            RelativeLayout videoParent = rootView.findViewById(id);
            if (videoParent == null) {
                missingId = "rlVideoParent";
                break missingId;
            }

            id = R.id.rv_service_price;
            RecyclerView servicePriceList = rootView.findViewById(id);
            if (servicePriceList == null) {
                missingId = "rvServicePrice";
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                missingId = "statusBar";
                break missingId;
            }

            id = R.id.toolbar_close;
            ImageView toolbarClose = rootView.findViewById(id);
            if (toolbarClose == null) {
                missingId = "toolbarClose";
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                missingId = "toolbarTitle";
                break missingId;
            }

            id = R.id.tv_background;
            TextView background = rootView.findViewById(id);
            if (background == null) {
                missingId = "tvBackground";
                break missingId;
            }

            // The ll_day_* containers each have a matching tv_day_* text view. The text views are
            // checked in the same 1, 30, 7 order.
            id = R.id.tv_day_1;
            TextView day1Text = rootView.findViewById(id);
            if (day1Text == null) {
                missingId = "tvDay1";
                break missingId;
            }

            id = R.id.tv_day_30;
            TextView day30Text = rootView.findViewById(id);
            if (day30Text == null) {
                missingId = "tvDay30";
                break missingId;
            }

            id = R.id.tv_day_7;
            TextView day7Text = rootView.findViewById(id);
            if (day7Text == null) {
                missingId = "tvDay7";
                break missingId;
            }

            id = R.id.tv_day_label;
            TextView dayLabel = rootView.findViewById(id);
            if (dayLabel == null) {
                missingId = "tvDayLabel";
                break missingId;
            }

            id = R.id.tv_discount_1;
            TextView discount1 = rootView.findViewById(id);
            if (discount1 == null) {
                missingId = "tvDiscount1";
                break missingId;
            }

            id = R.id.tv_discount_30;
            TextView discount30 = rootView.findViewById(id);
            if (discount30 == null) {
                missingId = "tvDiscount30";
                break missingId;
            }

            id = R.id.tv_discount_7;
            TextView discount7 = rootView.findViewById(id);
            if (discount7 == null) {
                missingId = "tvDiscount7";
                break missingId;
            }

            // Like the other custom widgets, this is looked up by the project class, so the
            // element's class in the layout must match.
            id = R.id.tv_price;
            MediumBoldNumberTextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                missingId = "tvPrice";
                break missingId;
            }

            id = R.id.tv_scroll_surplus_num;
            TextView scrollSurplusNum = rootView.findViewById(id);
            if (scrollSurplusNum == null) {
                missingId = "tvScrollSurplusNum";
                break missingId;
            }

            id = R.id.tv_select_date;
            TextView selectDateText = rootView.findViewById(id);
            if (selectDateText == null) {
                missingId = "tvSelectDate";
                break missingId;
            }

            id = R.id.tv_service_sub_title;
            TextView serviceSubTitle = rootView.findViewById(id);
            if (serviceSubTitle == null) {
                missingId = "tvServiceSubTitle";
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView serviceTitle = rootView.findViewById(id);
            if (serviceTitle == null) {
                missingId = "tvServiceTitle";
                break missingId;
            }

            id = R.id.tv_surplus_num;
            TextView surplusNum = rootView.findViewById(id);
            if (surplusNum == null) {
                missingId = "tvSurplusNum";
                break missingId;
            }

            id = R.id.tv_to_buy;
            TextView toBuy = rootView.findViewById(id);
            if (toBuy == null) {
                missingId = "tvToBuy";
                break missingId;
            }

            id = R.id.tv_top;
            TextView top = rootView.findViewById(id);
            if (top == null) {
                missingId = "tvTop";
                break missingId;
            }

            id = R.id.tv_unit_container;
            TextView unitContainer = rootView.findViewById(id);
            if (unitContainer == null) {
                missingId = "tvUnitContainer";
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all 54 children,
            // including the nested divider binding, were found.
            id = R.id.tv_use;
            MediumBoldTextView useText = rootView.findViewById(id);
            if (useText == null) {
                missingId = "tvUse";
                break missingId;
            }

            // The arguments follow the constructor's parameter order. The cast requires the root
            // of this tree to be a RelativeLayout, or a ClassCastException is thrown.
            return new ServiceIntroduceV2Binding((RelativeLayout) rootView, divider1, divider2,
                    dynamicArea, headerCard, parent, videoArea, headerBg, introduce, video,
                    videoShadow, binding_layoutLine, bottomContainer, content, day1, day30, day7,
                    price, scroll, scrollToUse, selectProject, serviceDes, title, toUse,
                    loadingProgress, marqueeView, parentScrollView, bookRadio, nowRadio,
                    selectDateLayout, titleBarRoot, videoParent, servicePriceList, statusBar,
                    toolbarClose, toolbarTitle, background, day1Text, day30Text, day7Text, dayLabel,
                    discount1, discount30, discount7, priceText, scrollSurplusNum, selectDateText,
                    serviceSubTitle, serviceTitle, surplusNum, toBuy, top, unitContainer, useText);
        }
        // This is reached only through a break. For example, an absent tv_use produces the message
        // "Missing required view with ID: tvUse".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
