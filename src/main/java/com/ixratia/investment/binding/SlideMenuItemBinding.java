/*
 * Exposes the views of a slide menu list item, rooted at a LinearLayout, as final fields: two
 * LinearLayouts and three TextViews. Both inflate overloads end in bind, which can also wrap a
 * root that was inflated elsewhere. bind checks each child ID in a fixed order and constructs the
 * object only when all five resolve. If any is missing, it throws and names the first missing
 * field.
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

public final class SlideMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout slideRootView;

  @NonNull
  public final TextView tvHotChangePercent;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvTitle;

  private SlideMenuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout slideRootView, @NonNull TextView tvHotChangePercent,
      @NonNull TextView tvHotValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.slideRootView = slideRootView;
    this.tvHotChangePercent = tvHotChangePercent;
    this.tvHotValue = tvHotValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false takes layout params from parent without adding
    // the view; addView below adds it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_field_slide_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMenuItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_item_layout;
      LinearLayout llItemLayout = rootView.findViewById(id);
      if (llItemLayout == null) {
        missingName = "llItemLayout";
        break missingId;
      }

      // findViewById also matches the view it is called on, so if the root itself carries
      // slide_root_view, slideRootView is the same object as rootView.
      id = R.id.slide_root_view;
      LinearLayout slideRootView = rootView.findViewById(id);
      if (slideRootView == null) {
        missingName = "slideRootView";
        break missingId;
      }

      id = R.id.tv_hot_change_percent;
      TextView tvHotChangePercent = rootView.findViewById(id);
      if (tvHotChangePercent == null) {
        missingName = "tvHotChangePercent";
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = rootView.findViewById(id);
      if (tvHotValue == null) {
        missingName = "tvHotValue";
        break missingId;
      }

      // For example, a root holding every ID except tv_title passes four lookups and throws with a
      // message ending in tvTitle, so the constructor is never reached.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      return new SlideMenuItemBinding((LinearLayout) rootView, llItemLayout, slideRootView,
          tvHotChangePercent, tvHotValue, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
