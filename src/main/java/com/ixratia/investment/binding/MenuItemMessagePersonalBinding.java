/*
 * Exposes a swipeable message row through typed fields: its content area, its delete menu and the
 * swipe container. Both inflate variants load the layout and hand the root to bind. bind looks up
 * each required child in turn, wraps the content and menu subtrees in their own bindings, and
 * builds the instance only if every lookup succeeds.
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

public final class MenuItemMessagePersonalBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout root;

  @NonNull
  public final MessageOfficialItemBinding content;

  @NonNull
  public final MenuItemDeleteBinding menu;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  private MenuItemMessagePersonalBinding(@NonNull SwipeMenuLayout root,
      @NonNull MessageOfficialItemBinding content, @NonNull MenuItemDeleteBinding menu,
      @NonNull SwipeMenuLayout swipeLayout) {
    this.root = root;
    this.content = content;
    this.menu = menu;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static MenuItemMessagePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMessagePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // and still return the root itself, which bind needs; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_item_message_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMessagePersonalBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the lookup in progress, so breaking out of this block reports only the first
    // absent child, e.g. no smMenuView gives "Missing required view with ID: smMenuView".
    missingId: {
      missingId = "smContentView";
      View content = rootView.findViewById(R.id.smContentView);
      if (content == null) {
        break missingId;
      }
      MessageOfficialItemBinding binding_content = MessageOfficialItemBinding.bind(content);

      missingId = "smMenuView";
      View menu = rootView.findViewById(R.id.smMenuView);
      if (menu == null) {
        break missingId;
      }
      MenuItemDeleteBinding binding_menu = MenuItemDeleteBinding.bind(menu);

      missingId = "swipeMenuLayout";
      SwipeMenuLayout swipeLayout = rootView.findViewById(R.id.swipeMenuLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, or this cast throws ClassCastException.
      return new MenuItemMessagePersonalBinding((SwipeMenuLayout) rootView, binding_content, binding_menu, swipeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
