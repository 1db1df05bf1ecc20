/*
 * Inflates or wraps the fragment_industry_atlas layout and exposes fifteen child views plus the
 * RelativeLayout root as final fields. Both inflate overloads delegate to bind, which resolves the
 * children one by one in a fixed order and stops at the first that is missing. The private
 * constructor only stores what bind found, so an instance exists only after each lookup has
 * succeeded, and its fields need no null checks. References are captured once, so views added or
 * replaced in the hierarchy later are not reflected.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public final class IndustryAtlasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flPrimaryLabel;

  @NonNull
  public final ImageView ivEmptyLogo;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library; the view with id iv_loading must be
   * that type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorNoNet;

  @NonNull
  public final TextView tvSelectTagName;

  @NonNull
  public final TextView tvSelectTagProjectNum;

  /**
   * Declared as plain View, so any view class with id view_top_line satisfies bind.
   */
  @NonNull
  public final View viewTopLine;

  private IndustryAtlasBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout flPrimaryLabel, @NonNull ImageView ivEmptyLogo,
      @NonNull GifImageView ivLoading, @NonNull LinearLayout llEmptyLayout,
      @NonNull LinearLayout llError, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLoadStatus, @NonNull RecyclerView tagRecyclerView,
      @NonNull TextView tvEmpty, @NonNull TextView tvError, @NonNull TextView tvErrorNoNet,
      @NonNull TextView tvSelectTagName, @NonNull TextView tvSelectTagProjectNum,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.container = container;
    this.flPrimaryLabel = flPrimaryLabel;
    this.ivEmptyLogo = ivEmptyLogo;
    this.ivLoading = ivLoading;
    this.llEmptyLayout = llEmptyLayout;
    this.llError = llError;
    this.recyclerView = recyclerView;
    this.rlLoadStatus = rlLoadStatus;
    this.tagRecyclerView = tagRecyclerView;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvErrorNoNet = tvErrorNoNet;
    this.tvSelectTagName = tvSelectTagName;
    this.tvSelectTagProjectNum = tvSelectTagProjectNum;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies layout params.
    // Attaching is done by addView so that bind still receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_industry_atlas, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryAtlasBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    // Each check below sets id before its lookup, so a break leaves id naming the view that was
    // not found; for example, if tv_empty and tv_error are both absent, tvEmpty is reported
    // because it is checked first.
    missingId: {
      id = "container";
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with this id but a different class raises ClassCastException instead of
      // reaching the null check.
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = "flPrimaryLabel";
      FrameLayout flPrimaryLabel = rootView.findViewById(R.id.fl_primary_label);
      if (flPrimaryLabel == null) {
        break missingId;
      }

      id = "ivEmptyLogo";
      ImageView ivEmptyLogo = rootView.findViewById(R.id.iv_empty_logo);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = "ivLoading";
      GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      id = "llEmptyLayout";
      LinearLayout llEmptyLayout = rootView.findViewById(R.id.ll_empty_layout);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = "llError";
      LinearLayout llError = rootView.findViewById(R.id.ll_error);
      if (llError == null) {
        break missingId;
      }

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "rlLoadStatus";
      RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
      if (rlLoadStatus == null) {
        break missingId;
      }

      id = "tagRecyclerView";
      RecyclerView tagRecyclerView = rootView.findViewById(R.id.tag_recyclerView);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = "tvError";
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = "tvErrorNoNet";
      TextView tvErrorNoNet = rootView.findViewById(R.id.tv_error_no_net);
      if (tvErrorNoNet == null) {
        break missingId;
      }

      id = "tvSelectTagName";
      TextView tvSelectTagName = rootView.findViewById(R.id.tv_select_tag_name);
      if (tvSelectTagName == null) {
        break missingId;
      }

      id = "tvSelectTagProjectNum";
      TextView tvSelectTagProjectNum = rootView.findViewById(R.id.tv_select_tag_project_num);
      if (tvSelectTagProjectNum == null) {
        break missingId;
      }

      id = "viewTopLine";
      View viewTopLine = rootView.findViewById(R.id.view_top_line);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new IndustryAtlasBinding((RelativeLayout) rootView, container, flPrimaryLabel,
          ivEmptyLogo, ivLoading, llEmptyLayout, llError, recyclerView, rlLoadStatus,
          tagRecyclerView, tvEmpty, tvError, tvErrorNoNet, tvSelectTagName,
          tvSelectTagProjectNum, viewTopLine);
    }
    // Reached only through break; the message uses the field name, not the resource name, so a
    // missing tag_recyclerView id yields "Missing required view with ID: tagRecyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
