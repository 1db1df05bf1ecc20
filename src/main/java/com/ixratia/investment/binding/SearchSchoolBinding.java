/*
 * Binds the school search screen, a LinearLayout root, to typed fields for a search box, project
 * logo and name, a school RecyclerView, a content frame, a nested RelativeLayout and several text
 * views. The inflate overloads inflate the layout and call bind, which resolves ten IDs in order.
 * It returns an instance only when all of them exist, and otherwise names the first absent one in
 * a NullPointerException.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class SearchSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView projectLogo;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Distinct from root: root is the layout's top LinearLayout, while this field holds the view
   * with ID new_school_root_view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView newSchoolText;

  @NonNull
  public final TextView tipText;

  private SearchSchoolBinding(@NonNull LinearLayout root, @NonNull ImageView projectLogo,
      @NonNull EditText searchEdit, @NonNull FrameLayout contentLayout,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView schoolList,
      @NonNull TextView cancelText, @NonNull TextView deleteText, @NonNull TextView projectNameText,
      @NonNull TextView newSchoolText, @NonNull TextView tipText) {
    this.root = root;
    this.projectLogo = projectLogo;
    this.searchEdit = searchEdit;
    this.contentLayout = contentLayout;
    this.rootView = rootView;
    this.schoolList = schoolList;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.projectNameText = projectNameText;
    this.newSchoolText = newSchoolText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_school, parent, false);
    // Adding needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSchoolBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    // missingId holds the camel-case name, not the resource ID, so the message reads, for example,
    // newSchoolRootView for new_school_root_view.
    missingId: {
      missingId = "caProjectLogo";
      ImageView projectLogo = rootView.findViewById(R.id.ca_project_logo);
      if (projectLogo == null) {
        break missingId;
      }

      missingId = "editSearch";
      // Typed as EditText; a view of another class under edit_search throws ClassCastException on
      // this assignment.
      EditText searchEdit = rootView.findViewById(R.id.edit_search);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "flContent";
      FrameLayout contentLayout = rootView.findViewById(R.id.fl_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "newSchoolRootView";
      // The trailing underscore keeps this local apart from the rootView parameter, which the
      // remaining lookups and the final cast still need.
      RelativeLayout rootView_ = rootView.findViewById(R.id.new_school_root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvSchool";
      RecyclerView schoolList = rootView.findViewById(R.id.rv_school);
      if (schoolList == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // tv_cancel is an ID name other bindings in this package also look up, but this search
      // covers only the tree under rootView.
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView deleteText = rootView.findViewById(R.id.tv_delete);
      if (deleteText == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView projectNameText = rootView.findViewById(R.id.tv_project_name);
      if (projectNameText == null) {
        break missingId;
      }

      missingId = "tvSchoolNew";
      TextView newSchoolText = rootView.findViewById(R.id.tv_school_new);
      if (newSchoolText == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tipText = rootView.findViewById(R.id.tv_tip);
      if (tipText == null) {
        break missingId;
      }

      // The parameter becomes root through the LinearLayout cast, while rootView_ fills the
      // rootView field.
      return new SearchSchoolBinding((LinearLayout) rootView, projectLogo, searchEdit,
          contentLayout, rootView_, schoolList, cancelText, deleteText, projectNameText,
          newSchoolText, tipText);
    }
    // Example: if tv_delete is absent, the message ends in tvDelete and the last three text views
    // are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
