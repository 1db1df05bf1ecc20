/*
 * Binds a swipe-menu list item whose root is a SwipeMenuLayout holding a content view and a menu
 * view, each wrapped by its own binding class. bind resolves the content and menu containers,
 * hands each to that class's bind method, then looks up the SwipeMenuLayout by id. The nested
 * bindings give typed access to the views inside both panes.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.swipemenu.SwipeMenuLayout;

public final class PersonalProjectsMenuItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CompanyInfoBinding content;

  @NonNull
  public final ProjectsFocusItemBinding menu;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  private PersonalProjectsMenuItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CompanyInfoBinding content, @NonNull ProjectsFocusItemBinding menu,
      @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.content = content;
    this.menu = menu;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalProjectsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalProjectsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_projects_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalProjectsMenuItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "smContentView";
      View smContentView = rootView.findViewById(R.id.smContentView);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so any exception it raises
      // surfaces before the menu view is searched.
      CompanyInfoBinding content = CompanyInfoBinding.bind(smContentView);

      missingId = "smMenuView";
      View smMenuView = rootView.findViewById(R.id.smMenuView);
      if (smMenuView == null) {
        break missingId;
      }
      ProjectsFocusItemBinding menu = ProjectsFocusItemBinding.bind(smMenuView);

      // findViewById also matches the root itself, so if the root carries this id, swipeMenuLayout
      // and getRoot() return the same view.
      missingId = "swipeMenuLayout";
      SwipeMenuLayout swipeMenuLayout = rootView.findViewById(R.id.swipeMenuLayout);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, or this cast throws ClassCastException.
      return new PersonalProjectsMenuItemBinding((SwipeMenuLayout) rootView, content, menu,
          swipeMenuLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
