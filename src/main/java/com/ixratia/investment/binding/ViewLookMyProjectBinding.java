/*
 * Gives typed access to ten views of the holder_view_look_my_project layout, rooted at a
 * RelativeLayout. inflate builds the tree from that resource and passes its root to bind, or a
 * caller hands bind a tree it already holds. bind finds each view by ID in field order and throws
 * a NullPointerException naming the first one absent. Otherwise it passes all ten with the root to
 * the private constructor, whose final fields keep them.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ViewLookMyProjectBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind means the root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar headerImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView communicateText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyPositionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments are positional and six are TextViews, so exchanging two of them compiles but binds a
   * field to the wrong view.
   */
  private ViewLookMyProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar headerImage, @NonNull ImageView lineImage,
      @NonNull LinearLayout nameLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView communicateText, @NonNull TextView companyNameText,
      @NonNull TextView companyPositionText, @NonNull TextView nameText,
      @NonNull TextView projectNameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.lineImage = lineImage;
    this.nameLayout = nameLayout;
    this.contentLayout = contentLayout;
    this.communicateText = communicateText;
    this.companyNameText = companyNameText;
    this.companyPositionText = companyPositionText;
    this.nameText = nameText;
    this.projectNameText = projectNameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLookMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build params from and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLookMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; adding waits for the next step,
    // which runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_view_look_my_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLookMyProjectBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // Each null result breaks to the throw and skips the remaining lookups; if iv_line and tv_time
    // were both absent, the search stops at iv_line and the message ends in ivLine.
    missingId: {
      missingId = "ivHeaderImg";
      // The result is assigned as CompanyAvatar, so another view class under iv_header_img fails
      // with ClassCastException before the null check.
      CompanyAvatar headerImage = rootView.findViewById(R.id.iv_header_img);
      if (headerImage == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView lineImage = rootView.findViewById(R.id.iv_line);
      if (lineImage == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout nameLayout = rootView.findViewById(R.id.ll_name);
      if (nameLayout == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "tvCommunicate";
      TextView communicateText = rootView.findViewById(R.id.tv_communicate);
      if (communicateText == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView companyNameText = rootView.findViewById(R.id.tv_company_name);
      if (companyNameText == null) {
        break missingId;
      }

      missingId = "tvCompanyPosition";
      TextView companyPositionText = rootView.findViewById(R.id.tv_company_position);
      if (companyPositionText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView projectNameText = rootView.findViewById(R.id.tv_project_name);
      if (projectNameText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, the same order as the lookups
      // above.
      return new ViewLookMyProjectBinding((RelativeLayout) rootView, headerImage, lineImage,
          nameLayout, contentLayout, communicateText, companyNameText, companyPositionText,
          nameText, projectNameText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
