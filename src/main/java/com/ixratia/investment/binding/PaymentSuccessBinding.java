/*
 * Holds direct references to fourteen child views of the activity_payment_success layout plus its
 * RelativeLayout root. inflate builds the tree and passes the root to bind, which finds each view
 * by resource id in a fixed order. bind either returns a binding in which every view is non-null
 * or throws a NullPointerException naming the first view it could not find. Nothing is stored
 * apart from these final view references.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * A view binding class for the layout: <b>activity_payment_success.xml</b>.
 */
public final class PaymentSuccessBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot and set from the view given to bind.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView payTypeImage;

    @NonNull
    public final CompanyAvatar logoAvatar;

    /**
     * Found by id under the root and held as a LinearLayout, so it is never the same object as
     * root, which must be a RelativeLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout searchTopRootLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBackBlack;

    @NonNull
    public final MediumBoldTextView toolbarTitleBlack;

    @NonNull
    public final TextView effectProjectText;

    @NonNull
    public final TextView effectTimeEndText;

    @NonNull
    public final TextView effectTimeStartText;

    @NonNull
    public final TextView payContentText;

    @NonNull
    public final MediumBoldTextView useButton;

    /**
     * Private, so only bind creates instances, and only after all fourteen lookups have succeeded.
     */
    private PaymentSuccessBinding(@NonNull RelativeLayout root, @NonNull ImageView payTypeImage,
            @NonNull CompanyAvatar logoAvatar, @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout searchTopRootLayout, @NonNull NestedScrollView nestedScrollView,
            @NonNull RelativeLayout toolbarLayout, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarBackBlack, @NonNull MediumBoldTextView toolbarTitleBlack,
            @NonNull TextView effectProjectText, @NonNull TextView effectTimeEndText,
            @NonNull TextView effectTimeStartText, @NonNull TextView payContentText,
            @NonNull MediumBoldTextView useButton) {
        this.root = root;
        this.payTypeImage = payTypeImage;
        this.logoAvatar = logoAvatar;
        this.rootLayout = rootLayout;
        this.searchTopRootLayout = searchTopRootLayout;
        this.nestedScrollView = nestedScrollView;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.toolbarBackBlack = toolbarBackBlack;
        this.toolbarTitleBlack = toolbarTitleBlack;
        this.effectProjectText = effectProjectText;
        this.effectTimeEndText = effectTimeEndText;
        this.effectTimeStartText = effectTimeStartText;
        this.payContentText = payContentText;
        this.useButton = useButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Each view's name is assigned just before its lookup, and a null result breaks to the throw.
     * For example, if tv_effect_time_end is absent, the first ten lookups succeed and the message
     * reads "Missing required view with ID: tvEffectTimeEnd".
     */
    @NonNull
    public static PaymentSuccessBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup, so the exception names the first missing one.
        String missingId;
        missingId: {
            missingId = "imagePayType";
            ImageView payTypeImage = rootView.findViewById(R.id.image_pay_type);
            if (payTypeImage == null) {
                break missingId;
            }

            missingId = "ivLogo";
            // Cast to CompanyAvatar through the generic findViewById, so a view of another class
            // under iv_logo throws ClassCastException instead of the missing-view message.
            CompanyAvatar logoAvatar = rootView.findViewById(R.id.iv_logo);
            if (logoAvatar == null) {
                break missingId;
            }

            missingId = "llRoot";
            LinearLayout rootLayout = rootView.findViewById(R.id.ll_root);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "llSearchTopRoot";
            LinearLayout searchTopRootLayout = rootView.findViewById(R.id.ll_search_top_root);
            if (searchTopRootLayout == null) {
                break missingId;
            }

            missingId = "nestedScroll";
            NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll);
            if (nestedScrollView == null) {
                break missingId;
            }

            missingId = "rlToolbar";
            RelativeLayout toolbarLayout = rootView.findViewById(R.id.rl_toolbar);
            if (toolbarLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "toolbarBackBlack";
            ImageView toolbarBackBlack = rootView.findViewById(R.id.toolbar_back_black);
            if (toolbarBackBlack == null) {
                break missingId;
            }

            missingId = "toolbarTitleBlack";
            MediumBoldTextView toolbarTitleBlack = rootView.findViewById(R.id.toolbar_title_black);
            if (toolbarTitleBlack == null) {
                break missingId;
            }

            missingId = "tvEffectProject";
            TextView effectProjectText = rootView.findViewById(R.id.tv_effect_project);
            if (effectProjectText == null) {
                break missingId;
            }

            missingId = "tvEffectTimeEnd";
            TextView effectTimeEndText = rootView.findViewById(R.id.tv_effect_time_end);
            if (effectTimeEndText == null) {
                break missingId;
            }

            missingId = "tvEffectTimeStart";
            TextView effectTimeStartText = rootView.findViewById(R.id.tv_effect_time_start);
            if (effectTimeStartText == null) {
                break missingId;
            }

            missingId = "tvPayContent";
            // Held as a plain TextView here, while ConfirmPaymentBinding holds tv_pay_content as a
            // MediumBoldTextView; each binding's declared type must match the view in its own
            // layout, or the cast fails.
            TextView payContentText = rootView.findViewById(R.id.tv_pay_content);
            if (payContentText == null) {
                break missingId;
            }

            missingId = "tvUseButton";
            // Despite its field name, this view is held as a MediumBoldTextView.
            MediumBoldTextView useButton = rootView.findViewById(R.id.tv_use_button);
            if (useButton == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of the layout. The arguments are
            // positional and several share a type, so reordering them would still compile but bind
            // the wrong views.
            return new PaymentSuccessBinding((RelativeLayout) rootView, payTypeImage, logoAvatar,
                    rootLayout, searchTopRootLayout, nestedScrollView, toolbarLayout, toolbar,
                    toolbarBackBlack, toolbarTitleBlack, effectProjectText, effectTimeEndText,
                    effectTimeStartText, payContentText, useButton);
        }
        // Reached only through a break, with missingId naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent; the optional attach follows, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
