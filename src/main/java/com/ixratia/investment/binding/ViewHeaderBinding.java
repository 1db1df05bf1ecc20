/*
 * Wraps an inflated header layout, exposing three TextViews, an inner RelativeLayout, an
 * ImageView, a LinearLayout and a HorizontalScrollView as typed fields. Both inflate overloads end
 * in bind, which resolves the seven children by id in field order and throws a
 * NullPointerException naming the first absent one. Otherwise it casts the root to RelativeLayout
 * and hands all views to the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followTagSubscribe;

  /**
   * Looked up by R.id.headerView. Because findViewById also checks the root itself, this field
   * would be the root view if the root carried that id.
   */
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final HorizontalScrollView svTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ViewHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView followTagSubscribe,
      @NonNull RelativeLayout headerView, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llTagContainer, @NonNull HorizontalScrollView svTag,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.followTagSubscribe = followTagSubscribe;
    this.headerView = headerView;
    this.ivBackground = ivBackground;
    this.llTagContainer = llTagContainer;
    this.svTag = svTag;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind sees the layout's own root. A true attachToParent adds it
    // afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingName;
    // missingName is set before each lookup, so when llTagContainer and tvName are both absent the
    // error names llTagContainer, which is looked up first.
    missingId: {
      id = R.id.follow_tag_subscribe;
      missingName = "followTagSubscribe";
      TextView followTagSubscribe = rootView.findViewById(id);
      if (followTagSubscribe == null) {
        break missingId;
      }

      id = R.id.headerView;
      missingName = "headerView";
      RelativeLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      missingName = "ivBackground";
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      missingName = "llTagContainer";
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.sv_tag;
      missingName = "svTag";
      // A view with this id that is not a HorizontalScrollView throws ClassCastException here
      // instead of the missing-view error.
      HorizontalScrollView svTag = rootView.findViewById(id);
      if (svTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a wrong root class surfaces
      // as ClassCastException here.
      return new ViewHeaderBinding((RelativeLayout) rootView, followTagSubscribe, headerView,
          ivBackground, llTagContainer, svTag, tvContent, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
