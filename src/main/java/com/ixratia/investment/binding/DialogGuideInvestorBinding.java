/*
 * Binds the dialog_guide_investor layout along the same path: inflate creates the tree, bind
 * fetches five children by id, and the private constructor stores them with the FrameLayout root.
 * Two fields are typed as MediumBoldTextView, so bt_join_investor and tv_title must be that class
 * in the layout, or the assignment from findViewById throws ClassCastException.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class DialogGuideInvestorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumBoldTextView btJoinInvestor;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogGuideInvestorBinding(@NonNull FrameLayout rootView,
      @NonNull MediumBoldTextView btJoinInvestor, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvText, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btJoinInvestor = btJoinInvestor;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; addView below attaches it only on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_guide_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideInvestorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "btJoinInvestor";
      MediumBoldTextView btJoinInvestor = rootView.findViewById(R.id.bt_join_investor);
      if (btJoinInvestor == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new DialogGuideInvestorBinding((FrameLayout) rootView, btJoinInvestor, ivBg, ivClose,
          tvText, tvTitle);
    }
    // Only a break gets here, so missingId names the first absent view, for example "ivClose" when
    // iv_close is not in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
