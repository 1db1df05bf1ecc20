/*
 * Binds one inflated financing-project list item, exposing sixteen typed child references and its
 * LinearLayout root. The inflate overloads delegate to bind, which resolves children in a fixed
 * order and stops at the first absent ID with a NullPointerException. The ll_financing child is an
 * included sub-layout. Bind hands it to MoneyBinding.bind and stores the resulting holder, so the
 * views inside that block are reached through llFinancing, not through fields here.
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
import com.ixratia.investment.widget.FlowLayout;

public final class ItemProjectListFinancingHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CompanyAvatar ivLogo;

  /**
   * FlowLayout is a project container. Bind only locates it and casts it, and adds no children.
   */
  @NonNull
  public final FlowLayout liTags;

  @NonNull
  public final View lineDivider;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. Its own fields give
   * access to the views inside the ll_financing block.
   */
  @NonNull
  public final MoneyBinding llFinancing;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTag;

  /**
   * This is a child found by ID, distinct from rootView, even though its name suggests a root.
   */
  @NonNull
  public final LinearLayout projectItemRootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlProjectItemRoot;

  @NonNull
  public final TextView tvBpIdentify;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvNeedPhase;

  @NonNull
  public final TextView tvProjectDescribe;

  @NonNull
  public final TextView tvProjectName;

  private ItemProjectListFinancingHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine, @NonNull CompanyAvatar ivLogo, @NonNull FlowLayout liTags,
      @NonNull View lineDivider, @NonNull MoneyBinding llFinancing,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTag,
      @NonNull LinearLayout projectItemRootView, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlProjectItemRoot, @NonNull TextView tvBpIdentify,
      @NonNull TextView tvDetailInfo, @NonNull TextView tvFinancing, @NonNull TextView tvNeedPhase,
      @NonNull TextView tvProjectDescribe, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.liTags = liTags;
    this.lineDivider = lineDivider;
    this.llFinancing = llFinancing;
    this.llHeader = llHeader;
    this.llTag = llTag;
    this.projectItemRootView = projectItemRootView;
    this.rlHeader = rlHeader;
    this.rlProjectItemRoot = rlProjectItemRoot;
    this.tvBpIdentify = tvBpIdentify;
    this.tvDetailInfo = tvDetailInfo;
    this.tvFinancing = tvFinancing;
    this.tvNeedPhase = tvNeedPhase;
    this.tvProjectDescribe = tvProjectDescribe;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not projectItemRootView.
    return rootView;
  }

  @NonNull
  public static ItemProjectListFinancingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectListFinancingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but does not attach to it. A true attachToParent then calls
    // addView on the parent, so it must not be null in that case.
    View root = inflater.inflate(R.layout.item_project_list_financing_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectListFinancingHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivLine";
      // Because the cast is implicit in the generic call, an ID that matches a non-ImageView
      // throws a ClassCastException here instead of yielding null.
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "liTags";
      FlowLayout liTags = rootView.findViewById(R.id.li_tags);
      if (liTags == null) {
        break missingId;
      }

      missingId = "lineDivider";
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      missingId = "llFinancing";
      // This is looked up as a plain View, because only its existence is checked here. Its type
      // and children are left to MoneyBinding.bind.
      View llFinancing = rootView.findViewById(R.id.ll_financing);
      if (llFinancing == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. If a later view is missing,
      // this binding is simply dropped when the throw below is reached.
      MoneyBinding binding_llFinancing = MoneyBinding.bind(llFinancing);

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "llTag";
      LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        break missingId;
      }

      missingId = "projectItemRootView";
      LinearLayout projectItemRootView = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRootView == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "rlProjectItemRoot";
      RelativeLayout rlProjectItemRoot = rootView.findViewById(R.id.rl_project_item_root);
      if (rlProjectItemRoot == null) {
        break missingId;
      }

      missingId = "tvBpIdentify";
      TextView tvBpIdentify = rootView.findViewById(R.id.tv_bp_identify);
      if (tvBpIdentify == null) {
        break missingId;
      }

      missingId = "tvDetailInfo";
      TextView tvDetailInfo = rootView.findViewById(R.id.tv_detail_info);
      if (tvDetailInfo == null) {
        break missingId;
      }

      missingId = "tvFinancing";
      TextView tvFinancing = rootView.findViewById(R.id.tv_financing);
      if (tvFinancing == null) {
        break missingId;
      }

      missingId = "tvNeedPhase";
      TextView tvNeedPhase = rootView.findViewById(R.id.tv_need_phase);
      if (tvNeedPhase == null) {
        break missingId;
      }

      missingId = "tvProjectDescribe";
      TextView tvProjectDescribe = rootView.findViewById(R.id.tv_project_describe);
      if (tvProjectDescribe == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      // The order must follow the constructor's parameters. Several adjacent parameters share a
      // type, such as four LinearLayouts and five TextViews, so a swap would compile and silently
      // misassign views.
      return new ItemProjectListFinancingHolderBinding((LinearLayout) rootView, ivLine, ivLogo,
          liTags, lineDivider, binding_llFinancing, llHeader, llTag, projectItemRootView, rlHeader,
          rlProjectItemRoot, tvBpIdentify, tvDetailInfo, tvFinancing, tvNeedPhase,
          tvProjectDescribe, tvProjectName);
    }
    // missingId names the field, not the resource ID. For example, a missing ll_tag is reported as
    // "llTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
