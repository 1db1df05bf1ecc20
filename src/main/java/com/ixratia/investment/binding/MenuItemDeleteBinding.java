/*
 * Binds the menu_item_delete layout, a LinearLayout root with three text views used as buttons.
 * inflate creates the view tree and passes it to bind. bind finds the three views by ID in a fixed
 * order and returns the binding, or throws with the first missing field name.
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

/**
 * 删除菜单的布局.
 */
public final class MenuItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btReport;

  @NonNull
  public final TextView btTop;

  /**
   * Private. The only caller is bind, after all three lookups have succeeded.
   */
  private MenuItemDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView btDelete,
      @NonNull TextView btReport, @NonNull TextView btTop) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btReport = btReport;
    this.btTop = btTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_delete, parent, false);
    // Requires a non-null parent when true. The inflater was told not to attach, so without this
    // call the view would stay detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemDeleteBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Lookup order is btDelete, btReport, btTop. For example, if only bt_report is missing,
    // btDelete is found first and the exception then names "btReport".
    missingId: {
      missingId = "btDelete";
      TextView btDelete = rootView.findViewById(R.id.bt_delete);
      if (btDelete == null) {
        break missingId;
      }

      missingId = "btReport";
      TextView btReport = rootView.findViewById(R.id.bt_report);
      if (btReport == null) {
        break missingId;
      }

      missingId = "btTop";
      TextView btTop = rootView.findViewById(R.id.bt_top);
      if (btTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new MenuItemDeleteBinding((LinearLayout) rootView, btDelete, btReport, btTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
