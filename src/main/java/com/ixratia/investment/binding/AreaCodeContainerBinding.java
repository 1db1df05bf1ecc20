/*
 * Binds the activity_area_code_container layout to typed fields. inflate loads the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up five
 * child views by ID and stores them, with the root, in final fields. Callers either inflate
 * through this class or pass an already inflated root to bind. In both cases a missing child stops
 * construction with a NullPointerException naming that child, so a returned instance has every
 * field non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class AreaCodeContainerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts it to RelativeLayout, so
   * a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView toolbarBack;

  private AreaCodeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlParentContent, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.container = container;
    this.llContent = llContent;
    this.rlParentContent = rlParentContent;
    this.rlTitle = rlTitle;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCodeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent still
    // supply layout params while this method decides whether to attach. Passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_area_code_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCodeContainerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order, and the first absent ID breaks out of the labelled block, so
    // only that name is reported even if several are missing.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = rootView.findViewById(id);
      if (rlParentContent == null) {
        missingId = "rlParentContent";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        missingId = "toolbarBack";
        break missingId;
      }

      return new AreaCodeContainerBinding((RelativeLayout) rootView, container, llContent,
          rlParentContent, rlTitle, toolbarBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
