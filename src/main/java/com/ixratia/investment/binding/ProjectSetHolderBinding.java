/*
 * Binds the item_project_set_holder layout: bind looks up eight children of the root LinearLayout
 * by id, in a fixed order, and passes them to the private constructor only when every lookup
 * succeeds. The first missing view stops the lookup and is named in a NullPointerException, so a
 * returned instance always has all fields non-null. Both inflate overloads inflate the layout and
 * hand its root to bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectSetHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Found by id line_divider, so a missing view is reported as lineDivider, not divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Distinct from rootView: this holds the view carrying id project_set_root_view, while getRoot
   * returns the inflated root.
   */
  @NonNull
  public final LinearLayout projectSetRootView;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView projectNumText;

  /**
   * Private; only bind creates instances, after all eight checks pass.
   */
  private ProjectSetHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImage, @NonNull ImageView editImage,
      @NonNull ImageView rightImage, @NonNull View divider,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout projectSetRootView,
      @NonNull TextView projectNameText, @NonNull TextView projectNumText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.rightImage = rightImage;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.projectSetRootView = projectSetRootView;
    this.projectNameText = projectNameText;
    this.projectNumText = projectNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSetHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ProjectSetHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_project_set_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSetHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break reports the first absent view;
    // for example, with iv_delete and iv_edit found but iv_right missing, missingId is "ivRight".
    missingId: {
      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      missingId = "ivEdit";
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.line_divider;
      missingId = "lineDivider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.project_set_root_view;
      missingId = "projectSetRootView";
      LinearLayout projectSetRootView = rootView.findViewById(id);
      if (projectSetRootView == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      missingId = "tvProjectName";
      TextView projectNameText = rootView.findViewById(id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.tv_project_num;
      missingId = "tvProjectNum";
      TextView projectNumText = rootView.findViewById(id);
      if (projectNumText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ProjectSetHolderBinding((LinearLayout) rootView, deleteImage, editImage, rightImage,
          divider, contentLayout, projectSetRootView, projectNameText, projectNumText);
    }
    // Reachable only through a break, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
