/*
 * Binds the holder_project_info_item layout, rooted at a LinearLayout, to seventeen typed child
 * references: two ImageViews, a CompanyAvatar, a FlowLayout, a divider, six containers and seven
 * text views. inflate builds the tree and passes its root to bind, and bind can also be called on
 * a tree inflated another way. bind looks up each ID in declaration order and throws a
 * NullPointerException naming the first one it cannot find, so an instance exists only with every
 * reference non-null. All references are final and set once in the private constructor.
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

public final class ProjectInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLine;

  /**
   * The lookup's implicit cast requires iv_logo to be declared in the layout as a CompanyAvatar or
   * a subclass.
   */
  @NonNull
  public final CompanyAvatar ivLogo;

  /**
   * The same cast rule applies to li_tags and the FlowLayout class.
   */
  @NonNull
  public final FlowLayout liTags;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llFinancing;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlProjectInfo;

  @NonNull
  public final LinearLayout rootProjectInfo;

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

  private ProjectInfoItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivLine,
      @NonNull CompanyAvatar ivLogo, @NonNull FlowLayout liTags, @NonNull View lineDivider,
      @NonNull LinearLayout llFinancing, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llTag, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlProjectInfo, @NonNull LinearLayout rootProjectInfo,
      @NonNull TextView tvBpIdentify, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvFinancing, @NonNull TextView tvNeedPhase,
      @NonNull TextView tvProjectDescribe, @NonNull TextView tvProjectHighlights,
      @NonNull TextView tvProjectName) {
    this.root = root;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.liTags = liTags;
    this.lineDivider = lineDivider;
    this.llFinancing = llFinancing;
    this.llHeader = llHeader;
    this.llTag = llTag;
    this.rlHeader = rlHeader;
    this.rlProjectInfo = rlProjectInfo;
    this.rootProjectInfo = rootProjectInfo;
    this.tvBpIdentify = tvBpIdentify;
    this.tvDetailInfo = tvDetailInfo;
    this.tvFinancing = tvFinancing;
    this.tvNeedPhase = tvNeedPhase;
    this.tvProjectDescribe = tvProjectDescribe;
    this.tvProjectHighlights = tvProjectHighlights;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, so the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type. It still returns the root view itself, which bind needs for its LinearLayout
    // cast.
    View root = inflater.inflate(R.layout.holder_project_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoItemBinding bind(@NonNull View rootView) {
    int id;
    String missing;
    // Every step assigns id and missing before calling findViewById, so a break leaves them
    // describing the failing lookup. An absent tv_need_phase, for example, is detected only after
    // the thirteen lookups before it succeed, and the message then ends with tvNeedPhase.
    missingId: {
      id = R.id.iv_line;
      missing = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      missing = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.li_tags;
      missing = "liTags";
      FlowLayout liTags = rootView.findViewById(id);
      if (liTags == null) {
        break missingId;
      }

      // A plain View lookup accepts any view type at line_divider, so only its presence is
      // checked.
      id = R.id.line_divider;
      missing = "lineDivider";
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_financing;
      missing = "llFinancing";
      LinearLayout llFinancing = rootView.findViewById(id);
      if (llFinancing == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missing = "llHeader";
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      missing = "llTag";
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_header;
      missing = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_project_info;
      missing = "rlProjectInfo";
      RelativeLayout rlProjectInfo = rootView.findViewById(id);
      if (rlProjectInfo == null) {
        break missingId;
      }

      // findViewById also tests the root itself, so this may return root.
      id = R.id.root_project_info;
      missing = "rootProjectInfo";
      LinearLayout rootProjectInfo = rootView.findViewById(id);
      if (rootProjectInfo == null) {
        break missingId;
      }

      id = R.id.tv_bp_identify;
      missing = "tvBpIdentify";
      TextView tvBpIdentify = rootView.findViewById(id);
      if (tvBpIdentify == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      missing = "tvDetailInfo";
      TextView tvDetailInfo = rootView.findViewById(id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_financing;
      missing = "tvFinancing";
      TextView tvFinancing = rootView.findViewById(id);
      if (tvFinancing == null) {
        break missingId;
      }

      id = R.id.tv_need_phase;
      missing = "tvNeedPhase";
      TextView tvNeedPhase = rootView.findViewById(id);
      if (tvNeedPhase == null) {
        break missingId;
      }

      id = R.id.tv_project_describe;
      missing = "tvProjectDescribe";
      TextView tvProjectDescribe = rootView.findViewById(id);
      if (tvProjectDescribe == null) {
        break missingId;
      }

      id = R.id.tv_project_highlights;
      missing = "tvProjectHighlights";
      TextView tvProjectHighlights = rootView.findViewById(id);
      if (tvProjectHighlights == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      missing = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so a
      // reordering here would still compile.
      return new ProjectInfoItemBinding((LinearLayout) rootView, ivLine, ivLogo, liTags,
          lineDivider, llFinancing, llHeader, llTag, rlHeader, rlProjectInfo, rootProjectInfo,
          tvBpIdentify, tvDetailInfo, tvFinancing, tvNeedPhase, tvProjectDescribe,
          tvProjectHighlights, tvProjectName);
    }
    // Reached only through a break. The message carries the field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
