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
 * Holds a typed reference to each view with an ID in activity_search_top_introduce: 54 references
 * plus the root. All of them are resolved once, in bind, so every public field is non-null for the
 * life of the instance.
 */
public final class SearchTopIntroduceBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot(). That is the same view object
     * that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dayUnit;

    @NonNull
    public final FrameLayout flDynamicArea;

    @NonNull
    public final FrameLayout flHeaderCard;

    @NonNull
    public final FrameLayout flParent;

    @NonNull
    public final ImageView ivIntroduce;

    @NonNull
    public final CompanyAvatar ivLogo;

    @NonNull
    public final VideoView ivVideo;

    @NonNull
    public final ImageView ivVideoShadow;

    /**
     * This is a nested binding for an included layout, not a View. The included views are reached
     * through its fields, and the include's own root view through layoutLine.getRoot().
     */
    @NonNull
    public final DividerLineMarginBinding layoutLine;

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

    @NonNull
    public final MaterialProgressBar loadingProgress;

    @NonNull
    public final NestedScrollView parentScrollView;

    @NonNull
    public final RadioButton rbBook;

    @NonNull
    public final RadioButton rbNow;

    @NonNull
    public final RelativeLayout rlMainContent;

    @NonNull
    public final RelativeLayout rlSelectDate;

    @NonNull
    public final RelativeLayout rlTitleBarRoot;

    @NonNull
    public final RelativeLayout rlVideoParent;

    /**
     * Declared as plain View, with no cast in bind, so a view of any class carrying this ID
     * satisfies the lookup.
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

    @NonNull
    public final MediumBoldNumberTextView tvDay;

    @NonNull
    public final TextView tvDayPrice;

    @NonNull
    public final MediumBoldNumberTextView tvMoney;

    @NonNull
    public final TextView tvMoneyCurrency;

    @NonNull
    public final TextView tvMoneyDiscount;

    @NonNull
    public final MediumBoldNumberTextView tvPrice;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvProjectContainer;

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

    @NonNull
    public final MediumBoldTextView tvUse;

    /**
     * Plain View like vPic2 and vPic3, so the layout may use any view class under these IDs.
     */
    @NonNull
    public final View vPic1;

    @NonNull
    public final View vPic2;

    @NonNull
    public final View vPic3;

    /**
     * Private, so bind is the only way to build an instance. Arguments are matched by position
     * only. Twenty TextView parameters sit side by side, so swapping two of them still compiles
     * and silently binds fields to the wrong views. Keep this list, the field assignments below
     * and the argument list in bind in the same order.
     */
    private SearchTopIntroduceBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
            @NonNull ImageView imageView, @NonNull CompanyAvatar companyAvatar, @NonNull VideoView videoView,
            @NonNull ImageView imageView2, @NonNull DividerLineMarginBinding dividerLineMarginBinding,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
            @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
            @NonNull MaterialProgressBar materialProgressBar, @NonNull NestedScrollView nestedScrollView,
            @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull View view, @NonNull ImageView imageView3,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull MediumBoldNumberTextView mediumBoldNumberTextView, @NonNull TextView textView5,
            @NonNull MediumBoldNumberTextView mediumBoldNumberTextView2, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull MediumBoldNumberTextView mediumBoldNumberTextView3, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
            @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
            @NonNull MediumBoldTextView mediumBoldTextView, @NonNull View view2,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = relativeLayout;
        this.dayUnit = textView;
        this.flDynamicArea = frameLayout;
        this.flHeaderCard = frameLayout2;
        this.flParent = frameLayout3;
        this.ivIntroduce = imageView;
        this.ivLogo = companyAvatar;
        this.ivVideo = videoView;
        this.ivVideoShadow = imageView2;
        this.layoutLine = dividerLineMarginBinding;
        this.llBottomContainer = linearLayout;
        this.llContent = linearLayout2;
        this.llPrice = linearLayout3;
        this.llProject = linearLayout4;
        this.llScroll = linearLayout5;
        this.llScrollToUse = linearLayout6;
        this.llServiceDes = linearLayout7;
        this.llTitle = linearLayout8;
        this.llToUse = linearLayout9;
        this.loadingProgress = materialProgressBar;
        this.parentScrollView = nestedScrollView;
        this.rbBook = radioButton;
        this.rbNow = radioButton2;
        this.rlMainContent = relativeLayout2;
        this.rlSelectDate = relativeLayout3;
        this.rlTitleBarRoot = relativeLayout4;
        this.rlVideoParent = relativeLayout5;
        this.statusBar = view;
        this.toolbarClose = imageView3;
        this.toolbarTitle = textView2;
        this.tvAmountContainer = textView3;
        this.tvBackground = textView4;
        this.tvDay = mediumBoldNumberTextView;
        this.tvDayPrice = textView5;
        this.tvMoney = mediumBoldNumberTextView2;
        this.tvMoneyCurrency = textView6;
        this.tvMoneyDiscount = textView7;
        this.tvPrice = mediumBoldNumberTextView3;
        this.tvProject = textView8;
        this.tvProjectContainer = textView9;
        this.tvScrollSurplusNum = textView10;
        this.tvSelectDate = textView11;
        this.tvSelectTime = textView12;
        this.tvServiceSubTitle = textView13;
        this.tvServiceTitle = textView14;
        this.tvSurplusNum = textView15;
        this.tvToBuy = textView16;
        this.tvTop = textView17;
        this.tvTrack = textView18;
        this.tvTrackContainer = textView19;
        this.tvUnitContainer = textView20;
        this.tvUse = mediumBoldTextView;
        this.vPic1 = view2;
        this.vPic2 = view3;
        this.vPic3 = view4;
    }

    /**
     * Looks up every required child of the given view and fails on the first one that is absent.
     * The view must be the inflated root of activity_search_top_introduce, or at least a
     * RelativeLayout containing all these IDs. Lookups run in a fixed order, and that order
     * decides which name is reported when several views are missing. findViewById also searches
     * the view itself and returns the first match it meets in the tree. If an ID occurs more than
     * once, for example inside an included layout, the first occurrence is the one bound.
     */
    @NonNull
    public static SearchTopIntroduceBinding bind(@NonNull View view) {
        // Records the field name of the first missing view. It is assigned on every failure path
        // and read only by the throw at the end. The success path returns before it is ever read.
        String str;
        // Each lookup is cast to the field's declared class. A view that exists but has a
        // different class ends in ClassCastException here, not the missing-view exception.
        TextView textView = view.findViewById(R.id.day_unit);
        if (textView != null) {
            FrameLayout frameLayout = view.findViewById(R.id.fl_dynamic_area);
            if (frameLayout != null) {
                FrameLayout frameLayout2 = view.findViewById(R.id.fl_header_card);
                if (frameLayout2 != null) {
                    FrameLayout frameLayout3 = view.findViewById(R.id.fl_parent);
                    if (frameLayout3 != null) {
                        ImageView imageView = view.findViewById(R.id.iv_introduce);
                        if (imageView != null) {
                            // The element in the layout must be CompanyAvatar or a subclass of it
                            // for this cast to succeed.
                            CompanyAvatar companyAvatar = view.findViewById(R.id.iv_logo);
                            if (companyAvatar != null) {
                                // The element under iv_video must be a VideoView or a subclass;
                                // any other view class fails the cast.
                                VideoView videoView = view.findViewById(R.id.iv_video);
                                if (videoView != null) {
                                    ImageView imageView2 = view.findViewById(R.id.iv_video_shadow);
                                    if (imageView2 != null) {
                                        // Only the include's root ID is checked here. Its inner
                                        // views are resolved by DividerLineMarginBinding.bind on
                                        // the next line.
                                        View layoutLineView = view.findViewById(R.id.layout_line);
                                        if (layoutLineView != null) {
                                            // This nested bind runs before ll_bottom_container and
                                            // every later view are looked up. Anything it throws
                                            // surfaces ahead of those checks.
                                            DividerLineMarginBinding layoutLineBinding = DividerLineMarginBinding.bind(layoutLineView);
                                            LinearLayout linearLayout = view.findViewById(R.id.ll_bottom_container);
                                            if (linearLayout != null) {
                                                LinearLayout linearLayout2 = view.findViewById(R.id.ll_content);
                                                if (linearLayout2 != null) {
                                                    LinearLayout linearLayout3 = view.findViewById(R.id.ll_price);
                                                    if (linearLayout3 != null) {
                                                        LinearLayout linearLayout4 = view.findViewById(R.id.ll_project);
                                                        if (linearLayout4 != null) {
                                                            LinearLayout linearLayout5 = view.findViewById(R.id.ll_scroll);
                                                            if (linearLayout5 != null) {
                                                                LinearLayout linearLayout6 = view.findViewById(R.id.ll_scroll_to_use);
                                                                if (linearLayout6 != null) {
                                                                    LinearLayout linearLayout7 = view.findViewById(R.id.ll_service_des);
                                                                    if (linearLayout7 != null) {
                                                                        LinearLayout linearLayout8 = view.findViewById(R.id.ll_title);
                                                                        if (linearLayout8 != null) {
                                                                            LinearLayout linearLayout9 = view.findViewById(R.id.ll_to_use);
                                                                            if (linearLayout9 != null) {
                                                                                MaterialProgressBar materialProgressBar = view.findViewById(R.id.loading_progress);
                                                                                if (materialProgressBar != null) {
                                                                                    // This resource ID is written in camelCase, unlike
                                                                                    // its neighbours. The layout must declare exactly
                                                                                    // parentScrollView.
                                                                                    NestedScrollView nestedScrollView = view.findViewById(R.id.parentScrollView);
                                                                                    if (nestedScrollView != null) {
                                                                                        RadioButton radioButton = view.findViewById(R.id.rb_book);
                                                                                        if (radioButton != null) {
                                                                                            RadioButton radioButton2 = view.findViewById(R.id.rb_now);
                                                                                            if (radioButton2 != null) {
                                                                                                RelativeLayout relativeLayout = view.findViewById(R.id.rl_main_content);
                                                                                                if (relativeLayout != null) {
                                                                                                    // Resource ID names are case-sensitive, and this one
                                                                                                    // has an upper-case D. The layout must declare
                                                                                                    // rl_select_Date spelled exactly the same way.
                                                                                                    RelativeLayout relativeLayout2 = view.findViewById(R.id.rl_select_Date);
                                                                                                    if (relativeLayout2 != null) {
                                                                                                        RelativeLayout relativeLayout3 = view.findViewById(R.id.rl_title_bar_root);
                                                                                                        if (relativeLayout3 != null) {
                                                                                                            RelativeLayout relativeLayout4 = view.findViewById(R.id.rl_video_parent);
                                                                                                            if (relativeLayout4 != null) {
                                                                                                                // No cast is applied, so only presence is checked.
                                                                                                                View statusBarView = view.findViewById(R.id.status_bar);
                                                                                                                if (statusBarView != null) {
                                                                                                                    ImageView imageView3 = view.findViewById(R.id.toolbar_close);
                                                                                                                    if (imageView3 != null) {
                                                                                                                        TextView textView2 = view.findViewById(R.id.toolbar_title);
                                                                                                                        if (textView2 != null) {
                                                                                                                            TextView textView3 = view.findViewById(R.id.tv_amount_container);
                                                                                                                            if (textView3 != null) {
                                                                                                                                TextView textView4 = view.findViewById(R.id.tv_background);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    // The layout must declare MediumBoldNumberTextView,
                                                                                                                                    // or a subclass, under tv_day. The same applies to
                                                                                                                                    // tv_money and tv_price below.
                                                                                                                                    MediumBoldNumberTextView mediumBoldNumberTextView = view.findViewById(R.id.tv_day);
                                                                                                                                    if (mediumBoldNumberTextView != null) {
                                                                                                                                        TextView textView5 = view.findViewById(R.id.tv_day_price);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            MediumBoldNumberTextView mediumBoldNumberTextView2 = view.findViewById(R.id.tv_money);
                                                                                                                                            if (mediumBoldNumberTextView2 != null) {
                                                                                                                                                TextView textView6 = view.findViewById(R.id.tv_money_currency);
                                                                                                                                                if (textView6 != null) {
                                                                                                                                                    TextView textView7 = view.findViewById(R.id.tv_money_discount);
                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                        MediumBoldNumberTextView mediumBoldNumberTextView3 = view.findViewById(R.id.tv_price);
                                                                                                                                                        if (mediumBoldNumberTextView3 != null) {
                                                                                                                                                            TextView textView8 = view.findViewById(R.id.tv_project);
                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                TextView textView9 = view.findViewById(R.id.tv_project_container);
                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                    TextView textView10 = view.findViewById(R.id.tv_scroll_surplus_num);
                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                        TextView textView11 = view.findViewById(R.id.tv_select_date);
                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                            TextView textView12 = view.findViewById(R.id.tv_select_time);
                                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                                TextView textView13 = view.findViewById(R.id.tv_service_sub_title);
                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                    TextView textView14 = view.findViewById(R.id.tv_service_title);
                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                        TextView textView15 = view.findViewById(R.id.tv_surplus_num);
                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                            TextView textView16 = view.findViewById(R.id.tv_to_buy);
                                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                                TextView textView17 = view.findViewById(R.id.tv_top);
                                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                                    TextView textView18 = view.findViewById(R.id.tv_track);
                                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                                        TextView textView19 = view.findViewById(R.id.tv_track_container);
                                                                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                                                                            TextView textView20 = view.findViewById(R.id.tv_unit_container);
                                                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                                                // The element under tv_use must be a
                                                                                                                                                                                                                // MediumBoldTextView or a subclass; a plain TextView
                                                                                                                                                                                                                // fails this cast.
                                                                                                                                                                                                                MediumBoldTextView mediumBoldTextView = view.findViewById(R.id.tv_use);
                                                                                                                                                                                                                if (mediumBoldTextView != null) {
                                                                                                                                                                                                                    View picView1 = view.findViewById(R.id.v_pic1);
                                                                                                                                                                                                                    if (picView1 != null) {
                                                                                                                                                                                                                        View picView2 = view.findViewById(R.id.v_pic2);
                                                                                                                                                                                                                        if (picView2 != null) {
                                                                                                                                                                                                                            View picView3 = view.findViewById(R.id.v_pic3);
                                                                                                                                                                                                                            if (picView3 != null) {
                                                                                                                                                                                                                                // The root is cast to RelativeLayout only after all
                                                                                                                                                                                                                                // children have been found. A root of another class
                                                                                                                                                                                                                                // therefore throws ClassCastException, not the
                                                                                                                                                                                                                                // missing-view exception. The argument order must
                                                                                                                                                                                                                                // match the constructor's parameter order one for
                                                                                                                                                                                                                                // one.
                                                                                                                                                                                                                                return new SearchTopIntroduceBinding((RelativeLayout) view, textView, frameLayout, frameLayout2, frameLayout3, imageView, companyAvatar, videoView, imageView2, layoutLineBinding, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, materialProgressBar, nestedScrollView, radioButton, radioButton2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, statusBarView, imageView3, textView2, textView3, textView4, mediumBoldNumberTextView, textView5, mediumBoldNumberTextView2, textView6, textView7, mediumBoldNumberTextView3, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, mediumBoldTextView, picView1, picView2, picView3);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Each else branch stores the field name, not the
                                                                                                                                                                                                                            // resource ID. A missing rl_select_Date, for
                                                                                                                                                                                                                            // instance, is reported as rlSelectDate.
                                                                                                                                                                                                                            str = "vPic3";
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            str = "vPic2";
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        str = "vPic1";
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    str = "tvUse";
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                str = "tvUnitContainer";
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            str = "tvTrackContainer";
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        str = "tvTrack";
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    str = "tvTop";
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                str = "tvToBuy";
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            str = "tvSurplusNum";
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        str = "tvServiceTitle";
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    str = "tvServiceSubTitle";
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                str = "tvSelectTime";
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            str = "tvSelectDate";
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        str = "tvScrollSurplusNum";
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    str = "tvProjectContainer";
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                str = "tvProject";
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            str = "tvPrice";
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        str = "tvMoneyDiscount";
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    str = "tvMoneyCurrency";
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                str = "tvMoney";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            str = "tvDayPrice";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        str = "tvDay";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    str = "tvBackground";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                str = "tvAmountContainer";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            str = "toolbarTitle";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        str = "toolbarClose";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    str = "statusBar";
                                                                                                                }
                                                                                                            } else {
                                                                                                                str = "rlVideoParent";
                                                                                                            }
                                                                                                        } else {
                                                                                                            str = "rlTitleBarRoot";
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = "rlSelectDate";
                                                                                                    }
                                                                                                } else {
                                                                                                    str = "rlMainContent";
                                                                                                }
                                                                                            } else {
                                                                                                str = "rbNow";
                                                                                            }
                                                                                        } else {
                                                                                            str = "rbBook";
                                                                                        }
                                                                                    } else {
                                                                                        str = "parentScrollView";
                                                                                    }
                                                                                } else {
                                                                                    str = "loadingProgress";
                                                                                }
                                                                            } else {
                                                                                str = "llToUse";
                                                                            }
                                                                        } else {
                                                                            str = "llTitle";
                                                                        }
                                                                    } else {
                                                                        str = "llServiceDes";
                                                                    }
                                                                } else {
                                                                    str = "llScrollToUse";
                                                                }
                                                            } else {
                                                                str = "llScroll";
                                                            }
                                                        } else {
                                                            str = "llProject";
                                                        }
                                                    } else {
                                                        str = "llPrice";
                                                    }
                                                } else {
                                                    str = "llContent";
                                                }
                                            } else {
                                                str = "llBottomContainer";
                                            }
                                        } else {
                                            // Reached only when the include's root ID is absent.
                                            // DividerLineMarginBinding.bind never runs in that
                                            // case.
                                            str = "layoutLine";
                                        }
                                    } else {
                                        str = "ivVideoShadow";
                                    }
                                } else {
                                    str = "ivVideo";
                                }
                            } else {
                                str = "ivLogo";
                            }
                        } else {
                            str = "ivIntroduce";
                        }
                    } else {
                        str = "flParent";
                    }
                } else {
                    str = "flHeaderCard";
                }
            } else {
                str = "flDynamicArea";
            }
        } else {
            // The first lookup has failed, so no other view was checked and none of the remaining
            // IDs are known to be present or absent.
            str = "dayUnit";
        }
        // Fails fast instead of returning a partly bound object. With tv_day missing, for example,
        // the message reads "Missing required view with ID: tvDay". Only the first missing view is
        // named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static SearchTopIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams during
        // inflation. The caller must set params or rely on defaults of whatever container it later
        // adds the root to.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchTopIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams of the parent's type from
        // the root's layout_* attributes. attachToRoot stays false so that the inflater returns
        // the layout root itself, not the parent. Attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.activity_search_top_introduce, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // The view is attached before bind runs. If bind then throws, the root stays added to
            // the parent.
            viewGroup.addView(root);
        }
        // Binding runs on the freshly inflated root. A layout lacking any required ID fails here
        // with the name of the first one missing.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, which is the layout root, not the rlMainContent child.
        return this.rootView;
    }
}
