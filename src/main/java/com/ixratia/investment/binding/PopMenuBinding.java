/*
 * Binds a pop-up menu panel: a menu container LinearLayout, a cancel text, a title text and a
 * divider view below the title. inflate creates the layout and can attach it to a parent, then
 * passes it to bind. bind finds the four children in a fixed order and throws, naming the first
 * one that is absent.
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

public final class PopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the divider can be any view class in the layout and binds without a
   * cast.
   */
  @NonNull
  public final View viewTitleDivide;

  private PopMenuBinding(@NonNull LinearLayout root, @NonNull LinearLayout menuContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View viewTitleDivide) {
    this.root = root;
    this.menuContainer = menuContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewTitleDivide = viewTitleDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only through addView, after inflation, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    String missingId;
    // Lookup order decides the error: with both tv_cancel and view_title_divide missing, tvCancel
    // is reported.
    missingId: {
      missingId = "menuContainer";
      LinearLayout menuContainer = rootView.findViewById(R.id.menu_container);
      if (menuContainer == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewTitleDivide";
      View viewTitleDivide = rootView.findViewById(R.id.view_title_divide);
      if (viewTitleDivide == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new PopMenuBinding((LinearLayout) rootView, menuContainer, tvCancel, tvTitle,
          viewTitleDivide);
    }
    // Only a break reaches this line, so missingId names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
