/*
 * Inflates item_highlight_project_select and binds seven of its views under a RelativeLayout root,
 * including two custom widgets, CompanyAvatar and MediumBoldTextView. Either inflate overload
 * leads to bind. bind resolves each ID in field order and calls the private constructor only once
 * all seven are found, so every public field is non-null. A missing ID raises NullPointerException
 * naming the field, and a view of the wrong class raises ClassCastException at its lookup.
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
import com.ixratia.investment.widget.MediumBoldTextView;

/** 亮点项目选择器 */
public final class HighlightProjectSelectBinding implements ViewBinding {
  /**
   * The view under ca_project_logo must be a CompanyAvatar, because the typed assignment in bind
   * casts it.
   */
  @NonNull public final CompanyAvatar caProjectLogo;

  @NonNull public final ImageView ivSelect;

  @NonNull public final LinearLayout llTopContent;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries
   * rl_project_highlight_root, this field and getRoot refer to the same RelativeLayout.
   */
  @NonNull public final RelativeLayout rlProjectHighlightRoot;

  @NonNull public final TextView tvHighlightStatus;

  @NonNull public final TextView tvHighlightWord;

  @NonNull public final MediumBoldTextView tvProjectName;

  private HighlightProjectSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar caProjectLogo, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llTopContent, @NonNull RelativeLayout rlProjectHighlightRoot,
      @NonNull TextView tvHighlightStatus, @NonNull TextView tvHighlightWord,
      @NonNull MediumBoldTextView tvProjectName) {
    this.root = rootView;
    this.caProjectLogo = caProjectLogo;
    this.ivSelect = ivSelect;
    this.llTopContent = llTopContent;
    this.rlProjectHighlightRoot = rlProjectHighlightRoot;
    this.tvHighlightStatus = tvHighlightStatus;
    this.tvHighlightWord = tvHighlightWord;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.root;
  }

  /**
   * Final, assigned once in the constructor; it is the object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public static HighlightProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the view to bind; addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_highlight_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightProjectSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "caProjectLogo";
      // A plain ImageView under ca_project_logo would throw ClassCastException here instead of
      // taking the missing-view path.
      CompanyAvatar caProjectLogo = rootView.findViewById(R.id.ca_project_logo);
      if (caProjectLogo == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "llTopContent";
      LinearLayout llTopContent = rootView.findViewById(R.id.ll_top_content);
      if (llTopContent == null) {
        break missingId;
      }

      missingId = "rlProjectHighlightRoot";
      RelativeLayout rlProjectHighlightRoot = rootView.findViewById(R.id.rl_project_highlight_root);
      if (rlProjectHighlightRoot == null) {
        break missingId;
      }

      missingId = "tvHighlightStatus";
      TextView tvHighlightStatus = rootView.findViewById(R.id.tv_highlight_status);
      if (tvHighlightStatus == null) {
        break missingId;
      }

      missingId = "tvHighlightWord";
      TextView tvHighlightWord = rootView.findViewById(R.id.tv_highlight_word);
      if (tvHighlightWord == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      MediumBoldTextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a root of another type throws ClassCastException at
      // this cast.
      return new HighlightProjectSelectBinding((RelativeLayout) rootView, caProjectLogo, ivSelect,
          llTopContent, rlProjectHighlightRoot, tvHighlightStatus, tvHighlightWord, tvProjectName);
    }
    // Throwing here, rather than returning null, makes a layout that lacks a required ID fail when
    // it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
