/*
 * Binds layout_me_toolbox, whose root is a LinearLayout, to five typed child fields. These are two
 * ImageViews, a nested RelativeLayout, a MediumBoldTextView and a plain View. inflate builds the
 * tree and passes its root to bind. bind looks the children up in a fixed order and returns a
 * complete binding, or throws a NullPointerException naming the first view it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class MeToolboxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolIcon;

  /**
   * Looked up by R.id.iv_next5. The field name differs from the ID, but errors report the ID-based
   * name "ivNext5".
   */
  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final RelativeLayout toolbox;

  /**
   * The view with R.id.tv_toolbox_title must be the project's MediumBoldTextView, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView title;

  /**
   * Plain View found by R.id.v_line, with only View methods available.
   */
  @NonNull
  public final View line;

  private MeToolboxLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolIcon,
      @NonNull ImageView nextIcon, @NonNull RelativeLayout toolbox,
      @NonNull MediumBoldTextView title, @NonNull View line) {
    this.rootView = rootView;
    this.toolIcon = toolIcon;
    this.nextIcon = nextIcon;
    this.toolbox = toolbox;
    this.title = title;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeToolboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeToolboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_me_toolbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeToolboxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // The order is iv_mytool, iv_next5, rl_my_toolbox, tv_toolbox_title, then v_line. If the last
    // two are both missing, the message ends in "tvToolboxTitle".
    missingId: {
      missingId = "ivMytool";
      ImageView toolIcon = rootView.findViewById(R.id.iv_mytool);
      if (toolIcon == null) {
        break missingId;
      }

      missingId = "ivNext5";
      ImageView nextIcon = rootView.findViewById(R.id.iv_next5);
      if (nextIcon == null) {
        break missingId;
      }

      missingId = "rlMyToolbox";
      RelativeLayout toolbox = rootView.findViewById(R.id.rl_my_toolbox);
      if (toolbox == null) {
        break missingId;
      }

      missingId = "tvToolboxTitle";
      MediumBoldTextView title = rootView.findViewById(R.id.tv_toolbox_title);
      if (title == null) {
        break missingId;
      }

      missingId = "vLine";
      View line = rootView.findViewById(R.id.v_line);
      if (line == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new MeToolboxLayoutBinding((LinearLayout) rootView, toolIcon, nextIcon, toolbox,
          title, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
