/*
 * Gives typed access to the views of the activity_active_org layout. The inflate methods build the
 * view tree from that layout resource and pass its root to bind. Callers that already have a tree
 * can call bind directly. bind looks up eleven required children by id and wraps them with the
 * root in an immutable holder. If any child is missing, no binding is produced and bind throws a
 * NullPointerException naming the first missing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityActiveOrgBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts its argument to LinearLayout, so a tree
   * with another root type fails with a ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor and is non-null in any binding bind
   * returns, because bind checks every lookup before constructing.
   */
  @NonNull
  public final ImageView activeIcon;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout filterArea;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final TextView fieldText;

  private ActivityActiveOrgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activeIcon,
      @NonNull ImageView fieldIcon,
      @NonNull ImageView filterIcon,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout filterArea,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle,
      @NonNull TextView activeText,
      @NonNull TextView fieldText) {
    this.rootView = rootView;
    this.activeIcon = activeIcon;
    this.fieldIcon = fieldIcon;
    this.filterIcon = filterIcon;
    this.recyclerView = recyclerView;
    this.filterArea = filterArea;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.activeText = activeText;
    this.fieldText = fieldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityActiveOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done by
    // hand below so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_active_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in a fixed order and stops at the first one
   * not found, so at most one missing view is reported even when several are absent.
   */
  @NonNull
  public static ActivityActiveOrgBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    // A break out of this labeled block skips the constructor and falls through to the throw,
    // carrying the name set last.
    missingId: {
      id = R.id.iv_active_icon;
      missingId = "ivActiveIcon";
      ImageView activeIcon = rootView.findViewById(id);
      if (activeIcon == null) {
        break missingId;
      }

      id = R.id.iv_field_icon;
      missingId = "ivFieldIcon";
      ImageView fieldIcon = rootView.findViewById(id);
      if (fieldIcon == null) {
        break missingId;
      }

      // Example: if iv_filter is absent, the first two lookups succeed, this one breaks, and the
      // message reads "Missing required view with ID: ivFilter"; it carries this string, not the
      // field name filterIcon.
      id = R.id.iv_filter;
      missingId = "ivFilter";
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_filter_area;
      missingId = "rlFilterArea";
      RelativeLayout filterArea = rootView.findViewById(id);
      if (filterArea == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_active;
      missingId = "tvActive";
      TextView activeText = rootView.findViewById(id);
      if (activeText == null) {
        break missingId;
      }

      id = R.id.tv_field;
      missingId = "tvField";
      TextView fieldText = rootView.findViewById(id);
      if (fieldText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ActivityActiveOrgBinding((LinearLayout) rootView, activeIcon, fieldIcon,
          filterIcon, recyclerView, filterArea, swipeRefreshLayout, toolbar, toolbarBack,
          toolbarTitle, activeText, fieldText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
