/*
 * Gives typed access to the layout_me_my_project tree. Its LinearLayout root holds a frame header,
 * an add icon, a RecyclerView, a relative top bar, a MediumBoldTextView title, two text views and
 * a line view. The inflate overloads build the tree and pass its root to bind, which finds the
 * eight children by id in order and stores them through the private constructor. A missing child
 * stops bind with a NullPointerException naming it, so any instance that exists has all fields
 * set.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class LayoutMeMyProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headMineLayout;

  @NonNull
  public final ImageView addIcon;

  /**
   * This binding only locates the list; nothing here configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout lookProjectsTopLayout;

  /**
   * Typed as MediumBoldTextView, so the view found under tv_my_project_title must be that class; a
   * plain TextView with this id would throw a ClassCastException when assigned in bind.
   */
  @NonNull
  public final MediumBoldTextView myProjectTitle;

  @NonNull
  public final TextView noProjectTopText;

  @NonNull
  public final TextView projectAllText;

  @NonNull
  public final View lineView;

  /**
   * Private; reached only from bind once all eight lookups have succeeded.
   */
  private LayoutMeMyProjectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headMineLayout, @NonNull ImageView addIcon,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout lookProjectsTopLayout,
      @NonNull MediumBoldTextView myProjectTitle, @NonNull TextView noProjectTopText,
      @NonNull TextView projectAllText, @NonNull View lineView) {
    this.rootView = rootView;
    this.headMineLayout = headMineLayout;
    this.addIcon = addIcon;
    this.recyclerView = recyclerView;
    this.lookProjectsTopLayout = lookProjectsTopLayout;
    this.myProjectTitle = myProjectTitle;
    this.noProjectTopText = noProjectTopText;
    this.projectAllText = projectAllText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent-derived layout params; the caller decides where
    // and how to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked; parent must be non-null in
    // that case, or addView throws.
    View root = inflater.inflate(R.layout.layout_me_my_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeMyProjectBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in the order listed; the first null breaks out with id and missingName still
    // describing that view.
    missingId: {
      id = R.id.head_mine_layout;
      missingName = "headMineLayout";
      FrameLayout headMineLayout = rootView.findViewById(id);
      if (headMineLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      missingName = "ivAdd";
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.me_recyclerView;
      missingName = "meRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_look_my_projects_top;
      missingName = "rlLookMyProjectsTop";
      RelativeLayout lookProjectsTopLayout = rootView.findViewById(id);
      if (lookProjectsTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_project_title;
      missingName = "tvMyProjectTitle";
      MediumBoldTextView myProjectTitle = rootView.findViewById(id);
      if (myProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_project_top;
      missingName = "tvNoProjectTop";
      TextView noProjectTopText = rootView.findViewById(id);
      if (noProjectTopText == null) {
        break missingId;
      }

      id = R.id.tv_project_all;
      missingName = "tvProjectAll";
      TextView projectAllText = rootView.findViewById(id);
      if (projectAllText == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingName = "vLine";
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; any other root type throws a ClassCastException
      // here.
      return new LayoutMeMyProjectBinding((LinearLayout) rootView, headMineLayout, addIcon,
          recyclerView, lookProjectsTopLayout, myProjectTitle, noProjectTopText, projectAllText,
          lineView);
    }
    // For instance, a layout lacking v_line but holding the other seven ids passes seven lookups
    // and yields a message ending in vLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
