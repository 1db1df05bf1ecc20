/*
 * Binds the holder_tab_my_project layout, whose LinearLayout root holds a CompanyAvatar, four
 * nested LinearLayouts and four text views, all kept in final fields. inflate builds the tree and
 * optionally attaches it before calling bind. bind resolves the nine children in a fixed order and
 * throws on the first id it cannot find. Only after all nine are found does it cast the root and
 * build the binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class MyProjectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CompanyAvatar, so the view at iv_avatar must be that class or a subclass; a plain
   * ImageView there throws ClassCastException inside bind.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * parentLayout is the child found by ll_parent, not the root; the root stays private and is
   * reached through getRoot.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout updateProjectLayout;

  @NonNull
  public final TextView bpText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView updateText;

  private MyProjectTabBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout updateProjectLayout,
      @NonNull TextView bpText, @NonNull TextView editText,
      @NonNull TextView projectNameText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.editLayout = editLayout;
    this.parentLayout = parentLayout;
    this.updateProjectLayout = updateProjectLayout;
    this.bpText = bpText;
    this.editText = editText;
    this.projectNameText = projectNameText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes are not turned into layout params
   * when it is inflated.
   */
  @NonNull
  public static MyProjectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProjectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_tab_my_project, parent, false);
    // A true flag requires a non-null parent, because the view is added here by addView and not by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProjectTabBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    // Each of the nine lookups either stores a local or records the missing id and breaks out.
    // With ll_edit and tv_update both absent, llEdit is reported.
    missingId: {
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        id = "ivAvatar";
        break missingId;
      }
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
      if (contentLayout == null) {
        id = "llContent";
        break missingId;
      }
      LinearLayout editLayout = rootView.findViewById(R.id.ll_edit);
      if (editLayout == null) {
        id = "llEdit";
        break missingId;
      }
      LinearLayout parentLayout = rootView.findViewById(R.id.ll_parent);
      if (parentLayout == null) {
        id = "llParent";
        break missingId;
      }
      LinearLayout updateProjectLayout = rootView.findViewById(R.id.ll_update_project);
      if (updateProjectLayout == null) {
        id = "llUpdateProject";
        break missingId;
      }
      TextView bpText = rootView.findViewById(R.id.tv_bp);
      if (bpText == null) {
        id = "tvBp";
        break missingId;
      }
      TextView editText = rootView.findViewById(R.id.tv_edit);
      if (editText == null) {
        id = "tvEdit";
        break missingId;
      }
      TextView projectNameText = rootView.findViewById(R.id.tv_project_name);
      if (projectNameText == null) {
        id = "tvProjectName";
        break missingId;
      }
      TextView updateText = rootView.findViewById(R.id.tv_update);
      if (updateText == null) {
        id = "tvUpdate";
        break missingId;
      }
      // Reached only when all nine locals are non-null, which backs the @NonNull on every field.
      return new MyProjectTabBinding((LinearLayout) rootView, avatar, contentLayout, editLayout,
          parentLayout, updateProjectLayout, bpText, editText, projectNameText, updateText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
