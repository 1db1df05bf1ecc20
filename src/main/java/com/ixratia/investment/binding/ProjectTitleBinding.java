/*
 * Binds an inflated layout with a RelativeLayout root to seven children, three ImageViews and four
 * TextViews, held in final public fields. Inflation goes through bind, which looks up the ids in a
 * fixed order. It stops at the first id not found and names it in a NullPointerException, so only
 * a complete set of views produces a binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * The three ImageViews come first and the four TextViews after, in the same order as the
   * lookups; swapping two arguments of the same type still compiles but crosses the fields.
   */
  private ProjectTitleBinding(@NonNull RelativeLayout root, @NonNull ImageView bottomLine,
      @NonNull ImageView topLine, @NonNull ImageView updateIcon, @NonNull TextView centerText,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.updateIcon = updateIcon;
    this.centerText = centerText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; the addView branch needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_project_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectTitleBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String name;
    missingId: {
      // Field names drop the iv_ and tv_ prefixes of their ids, but messages use the name derived
      // from the id, such as ivBottomLine for the bottomLine field.
      id = R.id.iv_bottom_line;
      name = "ivBottomLine";
      ImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      name = "ivTopLine";
      ImageView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.iv_update_icon;
      name = "ivUpdateIcon";
      ImageView updateIcon = rootView.findViewById(id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.tv_center;
      name = "tvCenter";
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      name = "tvLeft";
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      name = "tvRight";
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new ProjectTitleBinding((RelativeLayout) rootView, bottomLine, topLine, updateIcon,
          centerText, leftText, rightText, titleText);
    }
    // With tv_left missing, name is tvLeft when the break happens, and tv_right and tv_title are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
