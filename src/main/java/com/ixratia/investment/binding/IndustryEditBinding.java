/*
 * Binds the industry-edit activity layout, R.layout.activity_industry_edit, to twenty-eight typed
 * child views under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * looks up every ID in field-name order and throws NullPointerException naming the first one that
 * is absent. Otherwise it casts the root and calls the private constructor. Every child is
 * required, so any layout variant passed to bind must contain all twenty-eight IDs with compatible
 * view classes.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class IndustryEditBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings, so
     * getRoot returns that type.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * AppCompatCheckedTextView holds a checked state; bind only requires that the view under
     * check_collect is this class or a subclass.
     */
    @NonNull
    public final AppCompatCheckedTextView checkCollect;

    /**
     * A child found under R.id.container. findViewById also matches the view it is called on, so
     * if the root itself carried this ID, this field and the root would be the same view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout flPrimaryLabel;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivEmptyLogo;

    @NonNull
    public final ImageView ivIcon;

    /**
     * GifImageView comes from the android-gif-drawable library; bind only checks the view's class
     * and loads no image.
     */
    @NonNull
    public final GifImageView ivLoading;

    @NonNull
    public final LinearLayout liSearch;

    @NonNull
    public final LinearLayout liTag;

    @NonNull
    public final LinearLayout llEmptyLayout;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlLoadStatus;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final ImageView toolbarClose;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvErrorNoNet;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final MediumBoldTextView tvSelectTagName;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final MediumBoldTextView tvTitle;

    @NonNull
    public final View viewTopLine;

    /**
     * Arguments come in the same alphabetical order that bind uses for lookups. Seven of them are
     * TextView and four are RelativeLayout, so swapping two of the same type still compiles but
     * binds the wrong views.
     */
    private IndustryEditBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatCheckedTextView checkCollect, @NonNull RelativeLayout container,
            @NonNull FrameLayout flPrimaryLabel, @NonNull FrameLayout flTitle,
            @NonNull ImageView ivEmptyLogo, @NonNull ImageView ivIcon,
            @NonNull GifImageView ivLoading, @NonNull LinearLayout liSearch,
            @NonNull LinearLayout liTag, @NonNull LinearLayout llEmptyLayout,
            @NonNull LinearLayout llError, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlLoadStatus,
            @NonNull RelativeLayout rlSearch, @NonNull NestedScrollView scrollview,
            @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
            @NonNull TextView tvCommit, @NonNull TextView tvCount, @NonNull TextView tvEmpty,
            @NonNull TextView tvError, @NonNull TextView tvErrorNoNet, @NonNull TextView tvSearch,
            @NonNull MediumBoldTextView tvSelectTagName, @NonNull TextView tvText,
            @NonNull MediumBoldTextView tvTitle, @NonNull View viewTopLine) {
        this.root = root;
        this.checkCollect = checkCollect;
        this.container = container;
        this.flPrimaryLabel = flPrimaryLabel;
        this.flTitle = flTitle;
        this.ivEmptyLogo = ivEmptyLogo;
        this.ivIcon = ivIcon;
        this.ivLoading = ivLoading;
        this.liSearch = liSearch;
        this.liTag = liTag;
        this.llEmptyLayout = llEmptyLayout;
        this.llError = llError;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.rlLoadStatus = rlLoadStatus;
        this.rlSearch = rlSearch;
        this.scrollview = scrollview;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.tvCommit = tvCommit;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
        this.tvError = tvError;
        this.tvErrorNoNet = tvErrorNoNet;
        this.tvSearch = tvSearch;
        this.tvSelectTagName = tvSelectTagName;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IndustryEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; the caller must add it to a window
        // or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // that parent and returns the root itself for bind. With attachToParent true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_industry_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndustryEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "checkCollect";
            // This is the first of twenty-eight lookups. Since the order follows field order, the
            // reported name is the earliest missing one; with iv_icon and tv_title both absent,
            // ivIcon is reported.
            AppCompatCheckedTextView checkCollect = rootView.findViewById(R.id.check_collect);
            if (checkCollect == null) {
                break missingId;
            }

            missingId = "container";
            // The same ID is expected to be a LinearLayout in ActivitySearchProjectBinding. The required
            // class comes from this layout alone.
            RelativeLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            missingId = "flPrimaryLabel";
            FrameLayout flPrimaryLabel = rootView.findViewById(R.id.fl_primary_label);
            if (flPrimaryLabel == null) {
                break missingId;
            }

            missingId = "flTitle";
            FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
            if (flTitle == null) {
                break missingId;
            }

            missingId = "ivEmptyLogo";
            ImageView ivEmptyLogo = rootView.findViewById(R.id.iv_empty_logo);
            if (ivEmptyLogo == null) {
                break missingId;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "ivLoading";
            // A plain ImageView under iv_loading fails on this assignment with ClassCastException
            // rather than reaching the missing-view path, because the field must be a
            // GifImageView.
            GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
            if (ivLoading == null) {
                break missingId;
            }

            missingId = "liSearch";
            LinearLayout liSearch = rootView.findViewById(R.id.li_search);
            if (liSearch == null) {
                break missingId;
            }

            missingId = "liTag";
            LinearLayout liTag = rootView.findViewById(R.id.li_tag);
            if (liTag == null) {
                break missingId;
            }

            missingId = "llEmptyLayout";
            LinearLayout llEmptyLayout = rootView.findViewById(R.id.ll_empty_layout);
            if (llEmptyLayout == null) {
                break missingId;
            }

            missingId = "llError";
            LinearLayout llError = rootView.findViewById(R.id.ll_error);
            if (llError == null) {
                break missingId;
            }

            missingId = "recyclerView";
            // This ID is already camel case, so the field name equals it. Snake-case IDs are
            // converted instead, for example rl_load_status to rlLoadStatus.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "rlBottom";
            RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
            if (rlBottom == null) {
                break missingId;
            }

            missingId = "rlLoadStatus";
            RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
            if (rlLoadStatus == null) {
                break missingId;
            }

            missingId = "rlSearch";
            RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
            if (rlSearch == null) {
                break missingId;
            }

            missingId = "scrollview";
            // NestedScrollView from AndroidX core is the class required for R.id.scrollview in
            // this layout.
            NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
            if (scrollview == null) {
                break missingId;
            }

            missingId = "toolbarBack";
            ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
            if (toolbarBack == null) {
                break missingId;
            }

            missingId = "toolbarClose";
            ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
            if (toolbarClose == null) {
                break missingId;
            }

            missingId = "tvCommit";
            TextView tvCommit = rootView.findViewById(R.id.tv_commit);
            if (tvCommit == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvEmpty";
            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            if (tvEmpty == null) {
                break missingId;
            }

            missingId = "tvError";
            TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                break missingId;
            }

            missingId = "tvErrorNoNet";
            TextView tvErrorNoNet = rootView.findViewById(R.id.tv_error_no_net);
            if (tvErrorNoNet == null) {
                break missingId;
            }

            missingId = "tvSearch";
            TextView tvSearch = rootView.findViewById(R.id.tv_search);
            if (tvSearch == null) {
                break missingId;
            }

            missingId = "tvSelectTagName";
            // MediumBoldTextView is an app widget, so a view of another class under
            // tv_select_tag_name throws ClassCastException on this assignment.
            MediumBoldTextView tvSelectTagName = rootView.findViewById(R.id.tv_select_tag_name);
            if (tvSelectTagName == null) {
                break missingId;
            }

            missingId = "tvText";
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // Here tv_title must be a MediumBoldTextView, while CollectSetDialogBinding binds the
            // same ID as a TextView; each check applies only to its own layout.
            MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "viewTopLine";
            // This is the last lookup; it is typed as plain View, so any view class under
            // view_top_line passes.
            View viewTopLine = rootView.findViewById(R.id.view_top_line);
            if (viewTopLine == null) {
                break missingId;
            }

            // Reached only with all twenty-eight children found; the root cast to RelativeLayout
            // is the final check and throws ClassCastException for any other root class.
            return new IndustryEditBinding((RelativeLayout) rootView, checkCollect, container,
                    flPrimaryLabel, flTitle, ivEmptyLogo, ivIcon, ivLoading, liSearch, liTag,
                    llEmptyLayout, llError, recyclerView, rlBottom, rlLoadStatus, rlSearch,
                    scrollview, toolbarBack, toolbarClose, tvCommit, tvCount, tvEmpty, tvError,
                    tvErrorNoNet, tvSearch, tvSelectTagName, tvText, tvTitle, viewTopLine);
        }
        // For example, a tree lacking tv_error_no_net but holding every ID before it gives
        // "Missing required view with ID: tvErrorNoNet".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
