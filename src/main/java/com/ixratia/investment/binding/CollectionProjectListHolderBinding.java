/*
 * Binds the project list item layout to typed final fields. Its RelativeLayout root holds a
 * header, a content area, a logo avatar, a flow layout of tags, a divider and three text views.
 * inflate builds the view tree and passes its root to bind. bind makes nine findViewById lookups
 * in a fixed order and constructs the binding only once all nine succeed, so a caller never
 * receives a half-filled binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class CollectionProjectListHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final RelativeLayout projectItemRootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView projectDescribe;

  @NonNull
  public final TextView projectHighlights;

  @NonNull
  public final MediumBoldTextView projectName;

  private CollectionProjectListHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout tagsLayout, @NonNull CompanyAvatar logo, @NonNull View lineDivider,
      @NonNull RelativeLayout projectItemRootView, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView projectDescribe,
      @NonNull TextView projectHighlights, @NonNull MediumBoldTextView projectName) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.logo = logo;
    this.lineDivider = lineDivider;
    this.projectItemRootView = projectItemRootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.projectDescribe = projectDescribe;
    this.projectHighlights = projectHighlights;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionProjectListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionProjectListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView leaves the add step to this
    // method; the parent still supplies layout params. Calling with a null parent and true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_collection_project_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionProjectListHolderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Each label set here is the camel-cased resource id, not the field name, so an error naming
      // flTags refers to the tagsLayout field and ivLogo refers to logo.
      missingId = "flTags";
      FlowLayout tagsLayout = rootView.findViewById(R.id.fl_tags);
      if (tagsLayout == null) {
        break missingId;
      }

      missingId = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "lineDivider";
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      missingId = "projectItemRootView";
      // findViewById also tests the view it is called on, so if the root carries
      // project_item_root_view, this field and rootView are the same object.
      RelativeLayout projectItemRootView = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRootView == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout headerLayout = rootView.findViewById(R.id.rl_header);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "tvProjectDescribe";
      TextView projectDescribe = rootView.findViewById(R.id.tv_project_describe);
      if (projectDescribe == null) {
        break missingId;
      }

      missingId = "tvProjectHighlights";
      TextView projectHighlights = rootView.findViewById(R.id.tv_project_highlights);
      if (projectHighlights == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      MediumBoldTextView projectName = rootView.findViewById(R.id.tv_project_name);
      if (projectName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast requires the layout's top
      // element to be a RelativeLayout; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new CollectionProjectListHolderBinding((RelativeLayout) rootView, tagsLayout, logo,
          lineDivider, projectItemRootView, contentLayout, headerLayout, projectDescribe,
          projectHighlights, projectName);
    }
    // Control lands here only through a break, so missingId is the label of the first lookup that
    // failed. For example, if rl_content and tv_project_name are both absent, the message ends
    // with rlContent, because lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
