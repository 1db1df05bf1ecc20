/*
 * Binds the fragment_project_set_list layout: a LinearLayout root with a title text, a
 * RecyclerView, a bottom LinearLayout and a plain View named handUpTopView. Inflation leaves the
 * view unattached until the optional addView, and bind then resolves the four children by id in
 * order. The binding exists only when all four are found; otherwise an exception names the first
 * missing one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 项目集列表
 */
public final class ProjectSetListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts it, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View handUpTopView;

  @NonNull
  public final LinearLayout llBottomBalance;

  @NonNull
  public final RecyclerView projectSetRecyclerView;

  @NonNull
  public final TextView tvProjectSetTitle;

  private ProjectSetListBinding(@NonNull LinearLayout rootView, @NonNull View handUpTopView,
      @NonNull LinearLayout llBottomBalance, @NonNull RecyclerView projectSetRecyclerView,
      @NonNull TextView tvProjectSetTitle) {
    this.rootView = rootView;
    this.handUpTopView = handUpTopView;
    this.llBottomBalance = llBottomBalance;
    this.projectSetRecyclerView = projectSetRecyclerView;
    this.tvProjectSetTitle = tvProjectSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind needs to search for the
    // children.
    View root = inflater.inflate(R.layout.fragment_project_set_list, parent, false);
    // A null parent together with true fails at addView, so callers must pass a parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSetListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out with the field's name; the return inside runs only after all four
    // succeed.
    missingId: {
      id = R.id.hand_up_top_view;
      View handUpTopView = rootView.findViewById(id);
      if (handUpTopView == null) {
        missingId = "handUpTopView";
        break missingId;
      }

      id = R.id.ll_bottom_balance;
      LinearLayout llBottomBalance = rootView.findViewById(id);
      if (llBottomBalance == null) {
        missingId = "llBottomBalance";
        break missingId;
      }

      id = R.id.project_set_recyclerView;
      RecyclerView projectSetRecyclerView = rootView.findViewById(id);
      if (projectSetRecyclerView == null) {
        // The message carries the field name, so R.id.project_set_recyclerView is reported as
        // "projectSetRecyclerView".
        missingId = "projectSetRecyclerView";
        break missingId;
      }

      id = R.id.tv_project_set_title;
      TextView tvProjectSetTitle = rootView.findViewById(id);
      if (tvProjectSetTitle == null) {
        missingId = "tvProjectSetTitle";
        break missingId;
      }

      return new ProjectSetListBinding((LinearLayout) rootView, handUpTopView, llBottomBalance,
          projectSetRecyclerView, tvProjectSetTitle);
    }
    // Only the first missing view in check order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
