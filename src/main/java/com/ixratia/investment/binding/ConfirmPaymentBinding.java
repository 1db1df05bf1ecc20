/*
 * Holds direct references to the views of the activity_confirm_payment layout so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which finds fifteen child views by resource id and stores them with the root in final
 * fields. A missing view stops bind with a NullPointerException naming it, so a returned binding
 * holds only non-null views. The layout's top view must be a RelativeLayout, because bind casts
 * the root to that type.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * A view binding class for the layout: <b>activity_confirm_payment.xml</b>.
 */
public final class ConfirmPaymentBinding implements ViewBinding {
    /**
     * Outermost view of the layout, the same object that was passed to bind; callers reach it only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Each public field holds a view found under the root by the resource id used in bind, and is
     * final, so a binding always refers to the one tree it was built from.
     */
    @NonNull
    public final ImageView payTypeImage;

    @NonNull
    public final RelativeLayout deductionLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBackBlack;

    @NonNull
    public final MediumBoldTextView toolbarTitleBlack;

    @NonNull
    public final TextView needPayText;

    @NonNull
    public final TextView payAmountText;

    @NonNull
    public final MediumBoldTextView payConfirmText;

    @NonNull
    public final MediumBoldTextView payContentText;

    @NonNull
    public final TextView payDeductionText;

    @NonNull
    public final TextView paymentInstructionText;

    @NonNull
    public final TextView userCoinRemainText;

    @NonNull
    public final TextView whaleCoinDiscountText;

    private ConfirmPaymentBinding(@NonNull RelativeLayout root,
            @NonNull ImageView payTypeImage, @NonNull RelativeLayout deductionLayout,
            @NonNull RelativeLayout toolbarLayout, @NonNull NestedScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackBlack,
            @NonNull MediumBoldTextView toolbarTitleBlack, @NonNull TextView needPayText,
            @NonNull TextView payAmountText, @NonNull MediumBoldTextView payConfirmText,
            @NonNull MediumBoldTextView payContentText, @NonNull TextView payDeductionText,
            @NonNull TextView paymentInstructionText, @NonNull TextView userCoinRemainText,
            @NonNull TextView whaleCoinDiscountText) {
        this.root = root;
        this.payTypeImage = payTypeImage;
        this.deductionLayout = deductionLayout;
        this.toolbarLayout = toolbarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarBackBlack = toolbarBackBlack;
        this.toolbarTitleBlack = toolbarTitleBlack;
        this.needPayText = needPayText;
        this.payAmountText = payAmountText;
        this.payConfirmText = payConfirmText;
        this.payContentText = payContentText;
        this.payDeductionText = payDeductionText;
        this.paymentInstructionText = paymentInstructionText;
        this.userCoinRemainText = userCoinRemainText;
        this.whaleCoinDiscountText = whaleCoinDiscountText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Looks up the views in a fixed order through findViewById, which searches rootView and its
     * descendants. A failed check breaks out of the labeled block and skips the return, so control
     * reaches the throw with missingId holding the name just assigned. For example, if
     * tv_pay_amount is absent, the first eight lookups succeed, missingId becomes "tvPayAmount",
     * and the message reads "Missing required view with ID: tvPayAmount".
     */
    @NonNull
    public static ConfirmPaymentBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup, so the exception names the first missing one.
        String missingId;
        missingId: {
            // The message uses these strings, not the field names: payTypeImage is reported as
            // "imagePayType", and renaming the field or id leaves this string unchanged unless it
            // is edited too.
            missingId = "imagePayType";
            // The generic result of findViewById is cast to the declared type, so a view of
            // another class under this id throws ClassCastException rather than the missing-view
            // message.
            ImageView payTypeImage = rootView.findViewById(R.id.image_pay_type);
            if (payTypeImage == null) {
                break missingId;
            }

            missingId = "rlDeduction";
            RelativeLayout deductionLayout = rootView.findViewById(R.id.rl_deduction);
            if (deductionLayout == null) {
                break missingId;
            }

            missingId = "rlToolbar";
            RelativeLayout toolbarLayout = rootView.findViewById(R.id.rl_toolbar);
            if (toolbarLayout == null) {
                break missingId;
            }

            missingId = "scrollview";
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollview);
            if (scrollView == null) {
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

            missingId = "tvNeedPay";
            TextView needPayText = rootView.findViewById(R.id.tv_need_pay);
            if (needPayText == null) {
                break missingId;
            }

            missingId = "tvPayAmount";
            TextView payAmountText = rootView.findViewById(R.id.tv_pay_amount);
            if (payAmountText == null) {
                break missingId;
            }

            missingId = "tvPayConfirm";
            MediumBoldTextView payConfirmText = rootView.findViewById(R.id.tv_pay_confirm);
            if (payConfirmText == null) {
                break missingId;
            }

            missingId = "tvPayContent";
            MediumBoldTextView payContentText = rootView.findViewById(R.id.tv_pay_content);
            if (payContentText == null) {
                break missingId;
            }

            missingId = "tvPayDeduction";
            TextView payDeductionText = rootView.findViewById(R.id.tv_pay_deduction);
            if (payDeductionText == null) {
                break missingId;
            }

            missingId = "tvPaymentInstruction";
            TextView paymentInstructionText = rootView.findViewById(R.id.tv_payment_instruction);
            if (paymentInstructionText == null) {
                break missingId;
            }

            missingId = "tvUserCoinRemain";
            TextView userCoinRemainText = rootView.findViewById(R.id.tv_user_coin_remain);
            if (userCoinRemainText == null) {
                break missingId;
            }

            missingId = "tvWhaleCoinDiscount";
            TextView whaleCoinDiscountText = rootView.findViewById(R.id.tv_whale_coin_discount);
            if (whaleCoinDiscountText == null) {
                break missingId;
            }

            // The arguments are positional and several share the TextView type, so swapping two of
            // them would still compile but bind the wrong views.
            return new ConfirmPaymentBinding((RelativeLayout) rootView, payTypeImage,
                    deductionLayout, toolbarLayout, scrollView, toolbar, toolbarBackBlack,
                    toolbarTitleBlack, needPayText, payAmountText, payConfirmText, payContentText,
                    payDeductionText, paymentInstructionText, userCoinRemainText,
                    whaleCoinDiscountText);
        }
        // Reached only through a break; views already found are discarded and no binding is
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true inflate returns the parent instead
        // of the inflated view, and bind needs the layout's own root. The parent still turns the
        // root's layout attributes into layout parameters suited to it.
        View root = inflater.inflate(R.layout.activity_confirm_payment, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
