/*
 * Binds the popup_project_info layout, a RelativeLayout root with three image views, a content
 * container and two text views. inflate inflates the layout, optionally attaches it, and passes
 * the root to bind. bind finds all six children by ID in declaration order and builds the binding
 * only if none is missing. Otherwise it throws with the field name of the first view not found.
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

public final class ProjectInfoPopupBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iconTriangle and iconTriangleDown are separate required views. Both must exist in the layout
   * even if only one is shown at a time.
   */
  @NonNull
  public final ImageView iconTriangle;

  @NonNull
  public final ImageView iconTriangleDown;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private, so instances exist only after bind has checked all six children.
   */
  private ProjectInfoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconTriangle, @NonNull ImageView iconTriangleDown,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llContent,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.iconTriangle = iconTriangle;
    this.iconTriangleDown = iconTriangleDown;
    this.ivCancel = ivCancel;
    this.llContent = llContent;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. Attaching is done by hand below, so the same bind
    // call serves both cases.
    View root = inflater.inflate(R.layout.popup_project_info, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoPopupBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Lookups go iconTriangle, iconTriangleDown, ivCancel, llContent, tvNoticeContent,
    // tvNoticeTitle. If iv_cancel and tv_notice_title are both missing, the message names
    // "ivCancel" and the three later lookups never run.
    missingId: {
      missingId = "iconTriangle";
      ImageView iconTriangle = rootView.findViewById(R.id.icon_triangle);
      if (iconTriangle == null) {
        break missingId;
      }

      missingId = "iconTriangleDown";
      ImageView iconTriangleDown = rootView.findViewById(R.id.icon_triangle_down);
      if (iconTriangleDown == null) {
        break missingId;
      }

      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvNoticeContent";
      TextView tvNoticeContent = rootView.findViewById(R.id.tv_notice_content);
      if (tvNoticeContent == null) {
        break missingId;
      }

      missingId = "tvNoticeTitle";
      TextView tvNoticeTitle = rootView.findViewById(R.id.tv_notice_title);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root is another class.
      return new ProjectInfoPopupBinding((RelativeLayout) rootView, iconTriangle,
          iconTriangleDown, ivCancel, llContent, tvNoticeContent, tvNoticeTitle);
    }
    // Only a break reaches this line, so missingId always holds the failing field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
