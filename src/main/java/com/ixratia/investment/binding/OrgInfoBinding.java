/*
 * Collects seventeen required child views of an inflated layout into final fields after checking
 * that each exists. These include an app bar, a collapsing toolbar, a toolbar, a content frame and
 * several text and image views. inflate builds the tree and passes its root to bind. bind looks
 * the views up one by one in field order, nesting each lookup inside the previous success, and
 * calls the private constructor only when every lookup succeeded. The first absent view stops the
 * chain and is named in a NullPointerException. The binding keeps no state besides these
 * references.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * fragment_org_info 布局的 ViewBinding
 */
public final class OrgInfoBinding implements ViewBinding {

    /**
     * Cast from bind's argument, so a root that is not a RelativeLayout makes bind throw
     * ClassCastException before the binding is built.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared with the Material AppBarLayout class, so the view with this id must be that class
     * or a subclass.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Typed as TextView whatever its name, so only TextView members are available through it
     * without a cast.
     */
    @NonNull
    public final TextView btnPushFinance;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RelativeLayout rlCreate;
    @NonNull
    public final RelativeLayout rlFinanceLayout;
    @NonNull
    public final RelativeLayout rlToolbar;
    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar. A layout using the platform
     * class under this id fails the lookup's cast.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBackDark;
    @NonNull
    public final ImageView toolbarCloseDark;
    @NonNull
    public final TextView toolbarFeedbackDark;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvQuestions;

    /**
     * Private and positional, with six TextView parameters in a row at the end. Swapping two
     * same-typed arguments in bind still compiles but binds the wrong view, so parameter, field
     * and argument orders must change together.
     */
    private OrgInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView btnPushFinance,
                           @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull FrameLayout flContent, @NonNull ImageView ivBg,
                           @NonNull RelativeLayout rlCreate, @NonNull RelativeLayout rlFinanceLayout, @NonNull RelativeLayout rlToolbar,
                           @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackDark, @NonNull ImageView toolbarCloseDark,
                           @NonNull TextView toolbarFeedbackDark, @NonNull TextView toolbarTitle, @NonNull TextView tvCreate,
                           @NonNull TextView tvHeight, @NonNull TextView tvHint, @NonNull TextView tvQuestions) {
        // Views are stored as found, so changes made through these fields act on the live tree.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnPushFinance = btnPushFinance;
        this.collapseToolbar = collapseToolbar;
        this.flContent = flContent;
        this.ivBg = ivBg;
        this.rlCreate = rlCreate;
        this.rlFinanceLayout = rlFinanceLayout;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.toolbarBackDark = toolbarBackDark;
        this.toolbarCloseDark = toolbarCloseDark;
        this.toolbarFeedbackDark = toolbarFeedbackDark;
        this.toolbarTitle = toolbarTitle;
        this.tvCreate = tvCreate;
        this.tvHeight = tvHeight;
        this.tvHint = tvHint;
        this.tvQuestions = tvQuestions;
    }

    /**
     * Narrows ViewBinding's View return type, so callers get the RelativeLayout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrgInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the XML root's layout attributes cannot become layout params, so the
        // returned tree carries none until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. False makes the inflater return the inflated
        // view itself. Attaching, when asked for, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_org_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgInfoBinding bind(@NonNull View rootView) {
        // Names the first view not found. It is set on exactly one failure branch and read only by
        // the throw.
        String missingId;
        // findViewById searches rootView and all its descendants, so these views can sit at any
        // nesting depth.
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            TextView btnPushFinance = rootView.findViewById(R.id.btn_push_finance);
            if (btnPushFinance != null) {
                CollapsingToolbarLayout collapseToolbar = rootView.findViewById(R.id.collapse_toolbar);
                if (collapseToolbar != null) {
                    FrameLayout flContent = rootView.findViewById(R.id.fl_content);
                    if (flContent != null) {
                        ImageView ivBg = rootView.findViewById(R.id.iv_bg);
                        if (ivBg != null) {
                            RelativeLayout rlCreate = rootView.findViewById(R.id.rl_create);
                            if (rlCreate != null) {
                                RelativeLayout rlFinanceLayout = rootView.findViewById(R.id.rl_finance_layout);
                                if (rlFinanceLayout != null) {
                                    RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
                                    if (rlToolbar != null) {
                                        // The generic findViewById casts at this assignment. A
                                        // view with id toolbar but another class throws
                                        // ClassCastException here rather than reaching the
                                        // missing-view exception.
                                        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
                                        if (toolbar != null) {
                                            ImageView toolbarBackDark = rootView.findViewById(R.id.toolbar_back_dark);
                                            if (toolbarBackDark != null) {
                                                ImageView toolbarCloseDark = rootView.findViewById(R.id.toolbar_close_dark);
                                                if (toolbarCloseDark != null) {
                                                    TextView toolbarFeedbackDark = rootView.findViewById(R.id.toolbar_feedback_dark);
                                                    if (toolbarFeedbackDark != null) {
                                                        TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
                                                        if (toolbarTitle != null) {
                                                            TextView tvCreate = rootView.findViewById(R.id.tv_create);
                                                            if (tvCreate != null) {
                                                                TextView tvHeight = rootView.findViewById(R.id.tv_height);
                                                                if (tvHeight != null) {
                                                                    TextView tvHint = rootView.findViewById(R.id.tv_hint);
                                                                    if (tvHint != null) {
                                                                        TextView tvQuestions = rootView.findViewById(R.id.tv_questions);
                                                                        if (tvQuestions != null) {
                                                                            // Reached only with all seventeen lookups non-null,
                                                                            // which is what lets every field be marked NonNull.
                                                                            return new OrgInfoBinding((RelativeLayout) rootView, appBarLayout, btnPushFinance,
                                                                                    collapseToolbar, flContent, ivBg,
                                                                                    rlCreate, rlFinanceLayout, rlToolbar,
                                                                                    toolbar, toolbarBackDark, toolbarCloseDark,
                                                                                    toolbarFeedbackDark, toolbarTitle, tvCreate,
                                                                                    tvHeight, tvHint, tvQuestions);
                                                                        }
                                                                        // Worked case: sixteen lookups succeeded and
                                                                        // tv_questions is missing, so the message reads
                                                                        // "Missing required view with ID: tvQuestions".
                                                                        missingId = "tvQuestions";
                                                                    } else {
                                                                        missingId = "tvHint";
                                                                    }
                                                                } else {
                                                                    missingId = "tvHeight";
                                                                }
                                                            } else {
                                                                missingId = "tvCreate";
                                                            }
                                                        } else {
                                                            missingId = "toolbarTitle";
                                                        }
                                                    } else {
                                                        // Reported names are field names: a missing
                                                        // toolbar_feedback_dark is reported as
                                                        // "toolbarFeedbackDark".
                                                        missingId = "toolbarFeedbackDark";
                                                    }
                                                } else {
                                                    missingId = "toolbarCloseDark";
                                                }
                                            } else {
                                                missingId = "toolbarBackDark";
                                            }
                                        } else {
                                            missingId = "toolbar";
                                        }
                                    } else {
                                        missingId = "rlToolbar";
                                    }
                                } else {
                                    missingId = "rlFinanceLayout";
                                }
                            } else {
                                // When several views are absent, only the earliest in lookup order
                                // is named. With rl_create and tv_create both missing, this
                                // reports rlCreate and never searches for tv_create.
                                missingId = "rlCreate";
                            }
                        } else {
                            missingId = "ivBg";
                        }
                    } else {
                        missingId = "flContent";
                    }
                } else {
                    missingId = "collapseToolbar";
                }
            } else {
                missingId = "btnPushFinance";
            }
        } else {
            // The first lookup failed, so nothing else was searched.
            missingId = "appBarLayout";
        }
        // Shared exit for all seventeen failure branches.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
