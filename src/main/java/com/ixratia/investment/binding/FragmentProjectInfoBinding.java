/*
 * Binds the fragment_project_info layout to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds twelve child views by resource ID in a fixed order and
 * passes them to the private constructor. If any is absent, bind throws a NullPointerException
 * naming the first missing ID, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentProjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView stageIcon;

  /**
   * Typed LinearLayout, while searchLayout below is a RelativeLayout. Each field's type is fixed
   * by the cast-free assignment in bind, so it must match the widget declared in the layout.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView domain;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView stage;

  /**
   * Private; instances come only from bind, after all lookups have succeeded.
   */
  private FragmentProjectInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull ImageView fieldIcon, @NonNull ImageView filter, @NonNull ImageView icon,
      @NonNull ImageView stageIcon, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView domain, @NonNull TextView search,
      @NonNull TextView stage) {
    this.rootView = rootView;
    this.clear = clear;
    this.fieldIcon = fieldIcon;
    this.filter = filter;
    this.icon = icon;
    this.stageIcon = stageIcon;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.swipeRefresh = swipeRefresh;
    this.domain = domain;
    this.search = search;
    this.stage = stage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root, not the parent. A
    // requested attach is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingId;
    // Example: if iv_icon is absent, the clear, fieldIcon and filter lookups pass, missingId is
    // "ivIcon" at the break, and the eight later views are not looked up.
    missingId: {
      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.iv_field_icon;
      missingId = "ivFieldIcon";
      // findViewById returns the first match in the tree, so an ID reused inside the layout binds
      // whichever matching view is found first.
      ImageView fieldIcon = rootView.findViewById(id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      missingId = "ivFilter";
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_stage_icon;
      missingId = "ivStageIcon";
      ImageView stageIcon = rootView.findViewById(id);
      if (stageIcon == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      missingId = "llFilter";
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      missingId = "rlSearch";
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The field name differs from the ID: a missing view here is reported as
      // "swipeRefreshLayout", not "swipeRefresh".
      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      missingId = "tvDomain";
      TextView domain = rootView.findViewById(id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      missingId = "tvStage";
      TextView stage = rootView.findViewById(id);
      if (stage == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentProjectInfoBinding((LinearLayout) rootView, clear, fieldIcon, filter,
          icon, stageIcon, filterLayout, recyclerView, searchLayout, swipeRefresh, domain, search,
          stage);
    }
    // Only a break reaches this line. The name reported is the camel-cased resource ID, so a
    // missing searchLayout reads "rlSearch" and a missing stage reads "tvStage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
