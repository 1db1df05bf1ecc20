/*
 * Binds the org_prompt_pop layout, a RelativeLayout root with a cancel image, two triangle images,
 * a content RelativeLayout and title and content text views. Callers inflate through either
 * overload or bind an existing root; bind resolves the six views in a fixed order and returns a
 * binding only when all are present, else throws a NullPointerException naming the first absent
 * one.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class OrgPromptPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivTriangleRight;

  /**
   * Found by rl_content inside the layout; getRoot returns the outer root instead.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private OrgPromptPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivTriangle, @NonNull ImageView ivTriangleRight,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivTriangle = ivTriangle;
    this.ivTriangleRight = ivTriangleRight;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgPromptPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgPromptPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not added to parent by this call; only the addView below does that, so
    // the returned binding's root is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.org_prompt_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgPromptPopBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "ivTriangle";
      ImageView ivTriangle = rootView.findViewById(R.id.iv_triangle);
      if (ivTriangle == null) {
        break missingId;
      }

      missingId = "ivTriangleRight";
      ImageView ivTriangleRight = rootView.findViewById(R.id.iv_triangle_right);
      if (ivTriangleRight == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      // Order matters for the message: with tv_content and tv_title both absent, missingId is
      // still tvContent when the break runs, so that name is reported.
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's RelativeLayout cast is checked only here, after every lookup succeeds, so a
      // wrong root type surfaces as a ClassCastException rather than a missing-view message.
      return new OrgPromptPopBinding((RelativeLayout) rootView, ivCancel, ivTriangle,
          ivTriangleRight, rlContent, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
