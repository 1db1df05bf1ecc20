/*
 * Binds the activity_search_collect_project layout, a LinearLayout root holding a search EditText,
 * a project-count row with its number text, cancel and delete texts, and a RecyclerView inside a
 * SmartRefreshLayout. Callers get an instance either from inflate, which builds the tree and then
 * calls bind, or by handing an already inflated root to bind. bind resolves the seven children by
 * id and returns an object only when all are present; otherwise it throws, naming the first one
 * that is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCollectProjectBinding implements ViewBinding {
  /**
   * The LinearLayout the layout inflates to; getRoot hands it to whoever places it in a window or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llProjectNum;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNum;

  private ActivitySearchCollectProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull LinearLayout llProjectNum,
      @NonNull RecyclerView rvProject, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.llProjectNum = llProjectNum;
    this.rvProject = rvProject;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivitySearchCollectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCollectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, never by the inflater, so the view passed to bind
    // is always the layout root rather than the parent. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_collect_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCollectProjectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The search order decides which name is reported. If both tv_cancel and tv_num were absent,
    // the message names tvCancel, because the block breaks at the first null.
    missingId: {
      id = R.id.edit_search;
      missingId = "editSearch";
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_project_num;
      missingId = "llProjectNum";
      LinearLayout llProjectNum = rootView.findViewById(id);
      if (llProjectNum == null) {
        break missingId;
      }

      id = R.id.rv_project;
      missingId = "rvProject";
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the passed view is the LinearLayout root of this layout; a root of any
      // other type throws ClassCastException.
      return new ActivitySearchCollectProjectBinding((LinearLayout) rootView, editSearch,
          llProjectNum, rvProject, smartRefreshLayout, tvCancel, tvDelete, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
