/*
 * Holds typed references to the twenty-four child views of the item_project_list_set_holder layout
 * plus its LinearLayout root. Either inflate overload builds the tree from that resource and
 * passes the root to bind. bind resolves each child by id one after another and throws as soon as
 * one is missing; only then does it call the private constructor, so every field of a returned
 * binding is non-null. The class sets no text, state or visibility itself; it only locates the
 * views for the code that holds the binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ItemProjectListSetHolderBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with its LinearLayout type and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatCheckBox, so the layout must put that class or a subclass at cb_checked
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox cbChecked;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivStick;

  /**
   * A plain View, so any widget class the layout declares at line_divider is accepted.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llFinancing;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHighlights;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout projectItemRootView;

  @NonNull
  public final RelativeLayout rlChecked;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlProjectItemRootMain;

  @NonNull
  public final TextView tvBp;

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
  public final TextView tvProjectHighlights;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and all twenty-four children in declaration order. It is private and does no
   * checks, so the non-null guarantee on its arguments comes entirely from bind.
   */
  private ItemProjectListSetHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbChecked, @NonNull ImageView ivLine,
      @NonNull CompanyAvatar ivLogo, @NonNull ImageView ivMove, @NonNull ImageView ivStick,
      @NonNull View lineDivider, @NonNull LinearLayout llFinancing,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHighlights,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTag,
      @NonNull LinearLayout projectItemRootView, @NonNull RelativeLayout rlChecked,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlProjectItemRootMain,
      @NonNull TextView tvBp, @NonNull TextView tvBpIdentify, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvFinancing, @NonNull TextView tvNeedPhase,
      @NonNull TextView tvProjectDescribe, @NonNull TextView tvProjectHighlights,
      @NonNull TextView tvProjectName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.ivMove = ivMove;
    this.ivStick = ivStick;
    this.lineDivider = lineDivider;
    this.llFinancing = llFinancing;
    this.llHeader = llHeader;
    this.llHighlights = llHighlights;
    this.llSort = llSort;
    this.llTag = llTag;
    this.projectItemRootView = projectItemRootView;
    this.rlChecked = rlChecked;
    this.rlHeader = rlHeader;
    this.rlProjectItemRootMain = rlProjectItemRootMain;
    this.tvBp = tvBp;
    this.tvBpIdentify = tvBpIdentify;
    this.tvDetailInfo = tvDetailInfo;
    this.tvFinancing = tvFinancing;
    this.tvNeedPhase = tvNeedPhase;
    this.tvProjectDescribe = tvProjectDescribe;
    this.tvProjectHighlights = tvProjectHighlights;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectListSetHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no parent-specific params, and the
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectListSetHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout-params type here; attachToRoot stays false so the
    // returned view is the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_project_list_set_holder, parent, false);
    // Attaching with a null parent fails at addView, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup then fails, the exception is thrown with the
    // root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemProjectListSetHolderBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the name of the first missing view in missingId.
    String missingId;
    missingId: {
      missingId = "cbChecked";
      // Lookups run in the order the fields are declared, so when several ids are absent, the
      // exception names the earliest one in this sequence.
      AppCompatCheckBox cbChecked = rootView.findViewById(R.id.cb_checked);
      if (cbChecked == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivLogo";
      // Cast to CompanyAvatar on assignment; an iv_logo of another class throws ClassCastException
      // rather than reaching the missing-view message.
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "ivMove";
      ImageView ivMove = rootView.findViewById(R.id.iv_move);
      if (ivMove == null) {
        break missingId;
      }

      missingId = "ivStick";
      ImageView ivStick = rootView.findViewById(R.id.iv_stick);
      if (ivStick == null) {
        break missingId;
      }

      missingId = "lineDivider";
      // As a plain View this lookup can only fail by absence.
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      missingId = "llFinancing";
      LinearLayout llFinancing = rootView.findViewById(R.id.ll_financing);
      if (llFinancing == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "llHighlights";
      LinearLayout llHighlights = rootView.findViewById(R.id.ll_highlights);
      if (llHighlights == null) {
        break missingId;
      }

      missingId = "llSort";
      LinearLayout llSort = rootView.findViewById(R.id.ll_sort);
      if (llSort == null) {
        break missingId;
      }

      missingId = "llTag";
      LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        break missingId;
      }

      missingId = "projectItemRootView";
      // findViewById also checks the view it is called on, so this id may match the root itself or
      // any descendant.
      LinearLayout projectItemRootView = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRootView == null) {
        break missingId;
      }

      missingId = "rlChecked";
      RelativeLayout rlChecked = rootView.findViewById(R.id.rl_checked);
      if (rlChecked == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "rlProjectItemRootMain";
      // Each container lookup searches the whole tree under the root, so nesting depth in the
      // layout does not affect whether it is found.
      RelativeLayout rlProjectItemRootMain = rootView.findViewById(R.id.rl_project_item_root_main);
      if (rlProjectItemRootMain == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView tvBp = rootView.findViewById(R.id.tv_bp);
      if (tvBp == null) {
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

      missingId = "tvProjectHighlights";
      TextView tvProjectHighlights = rootView.findViewById(R.id.tv_project_highlights);
      if (tvProjectHighlights == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root class throws
      // ClassCastException after all twenty-four lookups have succeeded.
      return new ItemProjectListSetHolderBinding((LinearLayout) rootView, cbChecked, ivLine, ivLogo,
          ivMove, ivStick, lineDivider, llFinancing, llHeader, llHighlights, llSort, llTag,
          projectItemRootView, rlChecked, rlHeader, rlProjectItemRootMain, tvBp, tvBpIdentify,
          tvDetailInfo, tvFinancing, tvNeedPhase, tvProjectDescribe, tvProjectHighlights,
          tvProjectName, tvTime);
    }
    // Example: if every view through tvFinancing is found but tv_need_phase is missing, nineteen
    // lookups have succeeded and missingId holds "tvNeedPhase". The four views after it are never
    // searched for, and the message reads "Missing required view with ID: tvNeedPhase".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
