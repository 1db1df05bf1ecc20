/*
 * Binds the seven views of the item_comment_review layout to typed fields under a RelativeLayout
 * root. These are an avatar, a header RelativeLayout and five text views, one of them a
 * MediumBoldTextView. inflate builds the tree, and bind resolves each id in a fixed order,
 * throwing with the name of the first view that is missing. Only a fully resolved tree reaches the
 * private constructor. getRoot returns the outer RelativeLayout that callers place in their
 * container.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ItemCommentReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivReviewAvatar;

  @NonNull
  public final RelativeLayout rlReviewHeader;

  @NonNull
  public final TextView tvReviewContent;

  /**
   * Declared as MediumBoldTextView, so the view under R.id.tv_review_name must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvReviewName;

  @NonNull
  public final TextView tvReviewPosition;

  @NonNull
  public final TextView tvReviewSelected;

  @NonNull
  public final TextView tvReviewTime;

  private ItemCommentReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivReviewAvatar, @NonNull RelativeLayout rlReviewHeader,
      @NonNull TextView tvReviewContent, @NonNull MediumBoldTextView tvReviewName,
      @NonNull TextView tvReviewPosition, @NonNull TextView tvReviewSelected,
      @NonNull TextView tvReviewTime) {
    this.rootView = rootView;
    this.ivReviewAvatar = ivReviewAvatar;
    this.rlReviewHeader = rlReviewHeader;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewName = tvReviewName;
    this.tvReviewPosition = tvReviewPosition;
    this.tvReviewSelected = tvReviewSelected;
    this.tvReviewTime = tvReviewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReviewBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the error.
    String missingId;
    // A null lookup breaks to the throw with missingId naming that view. For example, if the first
    // four views are found but R.id.tv_review_position is absent, the message ends in
    // "tvReviewPosition", and tvReviewSelected and tvReviewTime are never searched.
    missingId: {
      missingId = "ivReviewAvatar";
      CompanyAvatar ivReviewAvatar = rootView.findViewById(R.id.iv_review_avatar);
      if (ivReviewAvatar == null) {
        break missingId;
      }

      missingId = "rlReviewHeader";
      RelativeLayout rlReviewHeader = rootView.findViewById(R.id.rl_review_header);
      if (rlReviewHeader == null) {
        break missingId;
      }

      missingId = "tvReviewContent";
      TextView tvReviewContent = rootView.findViewById(R.id.tv_review_content);
      if (tvReviewContent == null) {
        break missingId;
      }

      missingId = "tvReviewName";
      MediumBoldTextView tvReviewName = rootView.findViewById(R.id.tv_review_name);
      if (tvReviewName == null) {
        break missingId;
      }

      missingId = "tvReviewPosition";
      TextView tvReviewPosition = rootView.findViewById(R.id.tv_review_position);
      if (tvReviewPosition == null) {
        break missingId;
      }

      missingId = "tvReviewSelected";
      TextView tvReviewSelected = rootView.findViewById(R.id.tv_review_selected);
      if (tvReviewSelected == null) {
        break missingId;
      }

      missingId = "tvReviewTime";
      TextView tvReviewTime = rootView.findViewById(R.id.tv_review_time);
      if (tvReviewTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new ItemCommentReviewBinding((RelativeLayout) rootView, ivReviewAvatar, rlReviewHeader,
          tvReviewContent, tvReviewName, tvReviewPosition, tvReviewSelected, tvReviewTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
