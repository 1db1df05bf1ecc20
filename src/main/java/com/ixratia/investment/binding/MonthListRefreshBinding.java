/*
 * Binds the fragment_month_list_refresh layout: a RelativeLayout root holding a month header, a
 * total-count row with its text, and a RecyclerView alongside a SwipeRefreshLayout. Both inflate
 * overloads create the view unattached, add it to a parent only when asked, then hand it to bind.
 * bind resolves the five children by id in a fixed order and fails fast on the first one it cannot
 * find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 项目 单月份列表  其中包括swipeRefreshLayout 和 RecyclerView
 */
public final class MonthListRefreshBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast means the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The "Totle" spelling matches the id ll_totle_count_projects, which is the id looked up for
   * this field.
   */
  @NonNull
  public final LinearLayout llTotleCountProjects;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMonthHeader;

  @NonNull
  public final TextView tvTotleCountProjects;

  private MonthListRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTotleCountProjects, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMonthHeader,
      @NonNull TextView tvTotleCountProjects) {
    this.rootView = rootView;
    this.llTotleCountProjects = llTotleCountProjects;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMonthHeader = tvMonthHeader;
    this.tvTotleCountProjects = tvTotleCountProjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; with true it would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_month_list_refresh, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthListRefreshBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks out; only a complete set of views
    // reaches the return inside this block.
    missingId: {
      id = R.id.ll_totle_count_projects;
      LinearLayout llTotleCountProjects = rootView.findViewById(id);
      if (llTotleCountProjects == null) {
        missingId = "llTotleCountProjects";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      id = R.id.tv_month_header;
      TextView tvMonthHeader = rootView.findViewById(id);
      if (tvMonthHeader == null) {
        missingId = "tvMonthHeader";
        break missingId;
      }

      id = R.id.tv_totle_count_projects;
      TextView tvTotleCountProjects = rootView.findViewById(id);
      if (tvTotleCountProjects == null) {
        // Reported under the field name "tvTotleCountProjects", not the id
        // tv_totle_count_projects.
        missingId = "tvTotleCountProjects";
        break missingId;
      }

      // The cast fails with a ClassCastException if the root passed to bind is not a
      // RelativeLayout.
      return new MonthListRefreshBinding((RelativeLayout) rootView, llTotleCountProjects,
          recyclerView, swipeRefreshLayout, tvMonthHeader, tvTotleCountProjects);
    }
    // Lists only the first missing view in check order; with both recyclerView and
    // swipeRefreshLayout absent, "recyclerView" is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
