/*
 * Holds typed references to the views of the item_project_set_layout row, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes the new
 * root to bind. bind looks up each of the twelve child views by id in a fixed order and passes
 * them to the private constructor. If any lookup returns null, bind throws instead of building a
 * partial object, so every public field of a returned instance is non-null.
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

public final class ItemProjectSetBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which satisfies the
   * ViewBinding contract with the more specific LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final ImageView resourceLogo;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout playOrStopLayout;

  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView playOrStopText;

  @NonNull
  public final TextView projectBelong;

  @NonNull
  public final TextView projectDescribe;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectSetBp;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemProjectSetBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar logo,
      @NonNull ImageView resourceLogo, @NonNull View lineDivider, @NonNull LinearLayout header,
      @NonNull LinearLayout playOrStopLayout, @NonNull LinearLayout itemRootView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView playOrStopText,
      @NonNull TextView projectBelong, @NonNull TextView projectDescribe,
      @NonNull TextView projectName, @NonNull TextView projectSetBp) {
    this.rootView = rootView;
    this.logo = logo;
    this.resourceLogo = resourceLogo;
    this.lineDivider = lineDivider;
    this.header = header;
    this.playOrStopLayout = playOrStopLayout;
    this.itemRootView = itemRootView;
    this.headerLayout = headerLayout;
    this.playOrStopText = playOrStopText;
    this.projectBelong = projectBelong;
    this.projectDescribe = projectDescribe;
    this.projectName = projectName;
    this.projectSetBp = projectSetBp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so use the
    // three-argument overload when the row's root size attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attachment happens by hand below; the parent is
    // still given so the inflater can build layout params that match it.
    View root = inflater.inflate(R.layout.item_project_set_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSetBinding bind(@NonNull View rootView) {
    // id and missingName are set before each lookup, so that when a lookup fails and the block is
    // left, missingName still names the view that was not found.
    int id;
    String missingName;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // throw; passing every check returns from inside the block instead.
    missingId: {
      id = R.id.iv_logo;
      missingName = "ivLogo";
      // findViewById searches rootView and all its descendants, so ids nested at any depth are
      // found.
      CompanyAvatar logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_resource_logo;
      missingName = "ivResourceLogo";
      ImageView resourceLogo = rootView.findViewById(id);
      if (resourceLogo == null) {
        break missingId;
      }

      id = R.id.line_divider;
      missingName = "lineDivider";
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missingName = "llHeader";
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_play_or_stop;
      missingName = "llPlayOrStop";
      LinearLayout playOrStopLayout = rootView.findViewById(id);
      if (playOrStopLayout == null) {
        break missingId;
      }

      id = R.id.project_set_item_root_view;
      missingName = "projectSetItemRootView";
      LinearLayout itemRootView = rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      missingName = "rlHeader";
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_play_or_stop;
      missingName = "tvPlayOrStop";
      TextView playOrStopText = rootView.findViewById(id);
      if (playOrStopText == null) {
        break missingId;
      }

      id = R.id.tv_project_belong;
      missingName = "tvProjectBelong";
      TextView projectBelong = rootView.findViewById(id);
      if (projectBelong == null) {
        break missingId;
      }

      id = R.id.tv_project_describe;
      missingName = "tvProjectDescribe";
      TextView projectDescribe = rootView.findViewById(id);
      if (projectDescribe == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      missingName = "tvProjectName";
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.tv_project_set_bp;
      missingName = "tvProjectSetBp";
      TextView projectSetBp = rootView.findViewById(id);
      if (projectSetBp == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemProjectSetBinding((LinearLayout) rootView, logo, resourceLogo, lineDivider,
          header, playOrStopLayout, itemRootView, headerLayout, playOrStopText, projectBelong,
          projectDescribe, projectName, projectSetBp);
    }
    // Reached only on a failed lookup. For example, if tv_project_name is absent but all earlier
    // ids exist, the message ends in tvProjectName. Checking stops at the first miss, so only one
    // missing view is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
