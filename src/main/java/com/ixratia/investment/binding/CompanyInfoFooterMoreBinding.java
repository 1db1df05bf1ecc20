/*
 * Wraps the view_company_info_footer_more layout, rooted at a RelativeLayout, in typed fields.
 * inflate builds the tree, and bind finds five children by ID, returning a binding only when all
 * are present and throwing otherwise. One child is held only as a plain View.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class CompanyInfoFooterMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final MaterialProgressBar loadProgress;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MediumBoldTextView moreText;

  @NonNull
  public final View lineView;

  private CompanyInfoFooterMoreBinding(@NonNull RelativeLayout root, @NonNull ImageView moreIcon,
      @NonNull MaterialProgressBar loadProgress, @NonNull RelativeLayout contentLayout,
      @NonNull MediumBoldTextView moreText, @NonNull View lineView) {
    this.root = root;
    this.moreIcon = moreIcon;
    this.loadProgress = loadProgress;
    this.contentLayout = contentLayout;
    this.moreText = moreText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompanyInfoFooterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoFooterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_company_info_footer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoFooterMoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      // Field names here differ from the IDs: moreIcon comes from R.id.iv_more. The failure text
      // uses the ID's camel-case form, ivMore, as do the other checks, so search the layout by
      // that name when this throws.
      ImageView moreIcon = rootView.findViewById(R.id.iv_more);
      if (moreIcon == null) {
        id = "ivMore";
        break missingId;
      }
      MaterialProgressBar loadProgress = rootView.findViewById(R.id.load_dialog_progress);
      if (loadProgress == null) {
        id = "loadDialogProgress";
        break missingId;
      }
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        id = "rlContent";
        break missingId;
      }
      MediumBoldTextView moreText = rootView.findViewById(R.id.tv_more);
      if (moreText == null) {
        id = "tvMore";
        break missingId;
      }
      // Typed as View, so a view of any class with this ID satisfies the lookup; only its absence
      // fails.
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        id = "viewLine";
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CompanyInfoFooterMoreBinding((RelativeLayout) rootView, moreIcon, loadProgress,
          contentLayout, moreText, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
