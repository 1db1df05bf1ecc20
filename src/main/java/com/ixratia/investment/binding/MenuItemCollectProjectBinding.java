/*
 * Wraps an inflated swipe-menu row so callers reach its parts through typed fields instead of
 * repeated lookups. Both inflate overloads produce the root view and hand it to bind. bind finds
 * the content and menu child views and wraps each in its own nested binding, then finds the swipe
 * layout. The first absent view aborts with a NullPointerException naming it, and the root must be
 * a SwipeMenuLayout because bind casts it.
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

public final class MenuItemCollectProjectBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CollectionProjectListHolderBinding content;

  @NonNull
  public final MenuItemDeleteBinding menu;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  private MenuItemCollectProjectBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CollectionProjectListHolderBinding content, @NonNull MenuItemDeleteBinding menu,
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
  public static MenuItemCollectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemCollectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so the root gets layout
    // parameters built from it. Attaching is done by hand below, so a true flag with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.menu_item_collect_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemCollectProjectBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      View smContentView = rootView.findViewById(R.id.smContentView);
      if (smContentView == null) {
        id = "smContentView";
        break missingId;
      }
      // The nested bind runs before the menu lookup, so a view missing inside the content layout
      // is reported by that nested binding before smMenuView is checked.
      CollectionProjectListHolderBinding content = CollectionProjectListHolderBinding.bind(smContentView);
      View smMenuView = rootView.findViewById(R.id.smMenuView);
      if (smMenuView == null) {
        id = "smMenuView";
        break missingId;
      }
      MenuItemDeleteBinding menu = MenuItemDeleteBinding.bind(smMenuView);
      // findViewById also tests the view it is called on, so if the root carries this id the field
      // refers to the root itself.
      SwipeMenuLayout swipeMenuLayout = rootView.findViewById(R.id.swipeMenuLayout);
      if (swipeMenuLayout == null) {
        id = "swipeMenuLayout";
        break missingId;
      }
      return new MenuItemCollectProjectBinding((SwipeMenuLayout) rootView, content, menu,
          swipeMenuLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
