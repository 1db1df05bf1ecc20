/*
 * Binds pop_payment_related, whose root is a LinearLayout, to nine typed child fields. These
 * include a Lottie LottieAnimationView, two MediumBoldTextViews, three TextViews, an ImageView, a
 * nested LinearLayout and a plain View. inflate builds the view tree and passes its root to bind.
 * bind resolves each ID in a fixed order and returns the binding only when every view is found.
 * Otherwise it throws NullPointerException naming the first missing one. Several field names
 * differ from their IDs, and error messages use the ID-based names.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class PayRelatedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayout bottomButton;

  /**
   * A LottieAnimationView from the Lottie library, found by R.id.lottie_loading. It must be of
   * that type, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView bottomContent;

  /**
   * Found by R.id.tv_pay_cancel and reported as "tvPayCancel" if missing.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final MediumBoldTextView confirm;

  /**
   * Found by R.id.tv_title, so a missing view is reported as "tvTitle" rather than by this field's
   * name.
   */
  @NonNull
  public final MediumBoldTextView heading;

  @NonNull
  public final TextView topContent;

  /**
   * Plain View found by R.id.view_divide_horizon. Its error name is "viewDivideHorizon".
   */
  @NonNull
  public final View dividerHorizon;

  /**
   * Private, so only bind creates instances, after checking all nine children are non-null.
   */
  private PayRelatedPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView topIcon,
      @NonNull LinearLayout bottomButton, @NonNull LottieAnimationView loading,
      @NonNull TextView bottomContent, @NonNull TextView cancel,
      @NonNull MediumBoldTextView confirm, @NonNull MediumBoldTextView heading,
      @NonNull TextView topContent, @NonNull View dividerHorizon) {
    this.rootView = rootView;
    this.topIcon = topIcon;
    this.bottomButton = bottomButton;
    this.loading = loading;
    this.bottomContent = bottomContent;
    this.cancel = cancel;
    this.confirm = confirm;
    this.heading = heading;
    this.topContent = topContent;
    this.dividerHorizon = dividerHorizon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRelatedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRelatedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_payment_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRelatedPopupBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // Lookups follow constructor-parameter order. If both tv_pay_confirm and tv_title are missing,
    // only the first is reported, giving a message ending in "tvPayConfirm".
    missingId: {
      missingId = "ivTop";
      ImageView topIcon = rootView.findViewById(R.id.iv_top);
      if (topIcon == null) {
        break missingId;
      }

      missingId = "llBottomButton";
      LinearLayout bottomButton = rootView.findViewById(R.id.ll_bottom_button);
      if (bottomButton == null) {
        break missingId;
      }

      missingId = "lottieLoading";
      LottieAnimationView loading = rootView.findViewById(R.id.lottie_loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "tvBottomContent";
      TextView bottomContent = rootView.findViewById(R.id.tv_bottom_content);
      if (bottomContent == null) {
        break missingId;
      }

      missingId = "tvPayCancel";
      TextView cancel = rootView.findViewById(R.id.tv_pay_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "tvPayConfirm";
      // The view with R.id.tv_pay_confirm must be a MediumBoldTextView, or assignment throws
      // ClassCastException before the null check.
      MediumBoldTextView confirm = rootView.findViewById(R.id.tv_pay_confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView heading = rootView.findViewById(R.id.tv_title);
      if (heading == null) {
        break missingId;
      }

      missingId = "tvTopContent";
      TextView topContent = rootView.findViewById(R.id.tv_top_content);
      if (topContent == null) {
        break missingId;
      }

      missingId = "viewDivideHorizon";
      View dividerHorizon = rootView.findViewById(R.id.view_divide_horizon);
      if (dividerHorizon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails with ClassCastException.
      return new PayRelatedPopupBinding((LinearLayout) rootView, topIcon, bottomButton, loading,
          bottomContent, cancel, confirm, heading, topContent, dividerHorizon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
