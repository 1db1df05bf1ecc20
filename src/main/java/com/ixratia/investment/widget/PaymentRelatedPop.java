/*
 * A centred popup that shows an optional icon, title, loading animation, two text blocks and up to
 * two buttons, all taken from constructor arguments, usually collected through the nested Builder.
 * The constructors only store these values and set up the window. The library later calls
 * onViewCreated, which binds the layout and fills it from the stored fields. Each button runs its
 * caller-supplied listener, then dismisses the popup. onDestroy stops the loading animation before
 * the popup is torn down.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.binding.PayRelatedPopupBinding;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

public class PaymentRelatedPop extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private Fragment fragment;

    private boolean showTopImage;

    private String title;
    private boolean showLoadingView;
    private String confirmText;
    private String topContent;

    /**
     * -1 means "keep the gravity from the layout". Any other value is passed unchanged to
     * setGravity on the top text, for example Gravity.CENTER.
     */
    private int topContentGravity = -1;
    private String cancelText;
    private String bottomContent;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    /**
     * Stays null until onViewCreated runs, which is why onDestroy checks it before touching the
     * loading view.
     */
    PayRelatedPopupBinding binding;

    public PaymentRelatedPop(Context context, boolean showTopImage, String title, boolean showLoadingView,
                              String topContent, int topContentGravity, String bottomContent, String confirmText,
                              String cancelText,  View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        // Only the field matching the chosen constructor is stored, so here fragment stays null,
        // and in the other constructor context does.
        super(context);
        this.context = context;

        this.showTopImage = showTopImage;
        this.title = title;
        this.showLoadingView = showLoadingView;
        this.topContent = topContent;
        this.topContentGravity = topContentGravity;
        this.bottomContent = bottomContent;
        this.confirmText = confirmText;
        this.cancelText = cancelText;

        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;

        setContentView(R.layout.pop_payment_related);
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        setPopupGravity(Gravity.CENTER);
        // A touch outside the popup does not close it, so it closes through its buttons or a
        // dismiss call made elsewhere.
        setOutSideDismiss(false);
    }

    public PaymentRelatedPop(Fragment fragment, boolean showTopImage, String title, boolean showLoadingView,
                              String topContent, int topContentGravity, String bottomContent, String confirmText,
                              String cancelText,  View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        // Attaches the popup to a fragment instead of a context. Every other setting matches the
        // context constructor.
        super(fragment);
        this.fragment = fragment;

        this.showTopImage = showTopImage;
        this.title = title;
        this.showLoadingView = showLoadingView;
        this.topContent = topContent;
        this.topContentGravity = topContentGravity;
        this.bottomContent = bottomContent;
        this.confirmText = confirmText;
        this.cancelText = cancelText;

        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;

        setContentView(R.layout.pop_payment_related);
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // The binding must exist before populateViews reads its child views, so the order of these
        // two calls matters.
        binding = PayRelatedPopupBinding.bind(contentView);
        populateViews();
    }

    /**
     * Each part is only ever switched to VISIBLE here and never hidden. So an omitted title, icon,
     * text or single button keeps whatever visibility the layout gives it. Null and empty strings
     * are treated alike by TextUtils.isEmpty.
     */
    private void populateViews() {
        if (showTopImage) binding.topIcon.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            binding.heading.setText(title);
            binding.heading.setVisibility(View.VISIBLE);
        }
        if (showLoadingView) {
            binding.loading.setAnimation("loading.json");
            binding.loading.setVisibility(View.VISIBLE);
            binding.loading.playAnimation();
        }
        if (!TextUtils.isEmpty(topContent)) {
            binding.topContent.setText(topContent);
            binding.topContent.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bottomContent)) {
            binding.bottomContent.setText(bottomContent);
            binding.bottomContent.setVisibility(View.VISIBLE);
        }
        // When both text blocks are shown, the top block gets 12dp above and 8dp below, which
        // spaces it from the bottom block. With only one block, its layout margins are left
        // unchanged.
        if (!TextUtils.isEmpty(topContent) && !TextUtils.isEmpty(bottomContent)) {
            ViewUtils.setMargins(binding.topContent, 0, ViewUtils.dp(12), 0, ViewUtils.dp(8), -1, -1);
        }
        if (topContentGravity != -1) binding.topContent.setGravity(topContentGravity);
        if(!TextUtils.isEmpty(cancelText)){
            binding.cancel.setText(cancelText);
            binding.cancel.setVisibility(View.VISIBLE);
            // The caller's listener runs first, while the popup is still showing, and then the
            // popup dismisses itself. If the listener throws, the dismiss and the tracking call
            // after it are skipped. A null listener still dismisses.
            binding.cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirm.setText(confirmText);
            binding.confirm.setVisibility(View.VISIBLE);
            binding.confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // With neither button text set, the whole button bar and its divider are removed with
        // GONE, so they take no space. With one text set, the other button's visibility comes from
        // the layout.
        if(TextUtils.isEmpty(cancelText) && TextUtils.isEmpty(confirmText)) {
            binding.bottomButton.setVisibility(View.GONE);
            binding.dividerHorizon.setVisibility(View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        // Stops the looping animation and drops its listeners before the base class destroys the
        // popup. If the view was never created, binding is null and this step is skipped.
        if (binding != null && binding.loading != null) {
            binding.loading.cancelAnimation();
            binding.loading.removeAllAnimatorListeners();
        }
        super.onDestroy();
    }

    /**
     * Collects the same values the constructors take, with defaults of false, null, and -1 for the
     * gravity. Each setter returns the builder so calls can be chained.
     */
    public static class Builder {
        private Context context;
        private Fragment fragment;

        private boolean showTopImage;

        private String title;
        private boolean showLoadingView;
        private String confirmText;
        private String topContent;

        private int topContentGravity = -1;
        private String cancelText;
        private String bottomContent;

        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;

        /**
         * Uses only the context field. buildOnFragment uses only the fragment field. Whichever of
         * the two was not set is passed to the popup as null.
         */
        public PaymentRelatedPop build() {
            return new PaymentRelatedPop(context, showTopImage, title, showLoadingView, topContent,
                     topContentGravity, bottomContent, confirmText, cancelText, cancelListener, confirmListener);
        }

        public PaymentRelatedPop buildOnFragment() {
            return new PaymentRelatedPop(fragment, showTopImage, title, showLoadingView, topContent,
                     topContentGravity, bottomContent, confirmText, cancelText, cancelListener, confirmListener);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder showTopImage(boolean showTopImage) {
            this.showTopImage = showTopImage;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder showLoadingView(boolean showLoadingView) {
            this.showLoadingView = showLoadingView;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setTopContentGravity(int topContentGravity) {
            this.topContentGravity = topContentGravity;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setCancelOnClickListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmOnClickListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }
    }
}
