/*
 * Holds typed references to seven views of a LinearLayout-rooted search screen: an EditText, two
 * ImageViews, a MaterialProgressBar, a RecyclerView, a Toolbar and a TextView. The inflate
 * overloads inflate the layout resource and pass its root to bind. bind resolves each view by ID
 * in field order and either calls the private constructor or throws naming the first ID it could
 * not find. The binding attaches no listeners or adapters; callers wire the views after obtaining
 * it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class SearchProjectsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MaterialProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvProjects;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with all seven views already checked.
   */
  private SearchProjectsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull MaterialProgressBar pbLoad,
      @NonNull RecyclerView rvProjects, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.pbLoad = pbLoad;
    this.rvProjects = rvProjects;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, so bind always receives the newly inflated root.
    View root = inflater.inflate(R.layout.activity_search_projects, parent, false);
    // attachToParent true requires a non-null parent; otherwise a NullPointerException is thrown
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all its descendants; a view of the wrong class under an
   * expected ID throws ClassCastException at the typed assignment.
   */
  @NonNull
  public static SearchProjectsBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its name.
    String id;
    missingId: {
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        id = "editText";
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = "ivBack";
        break missingId;
      }

      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        id = "ivClear";
        break missingId;
      }

      // Example: with pb_load missing, three lookups succeed, the message ends in pbLoad, and
      // rv_projects is never searched.
      MaterialProgressBar pbLoad = rootView.findViewById(R.id.pb_load);
      if (pbLoad == null) {
        id = "pbLoad";
        break missingId;
      }

      RecyclerView rvProjects = rootView.findViewById(R.id.rv_projects);
      if (rvProjects == null) {
        id = "rvProjects";
        break missingId;
      }

      // Where several views share this ID, the first one findViewById's traversal reaches is
      // bound.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = "toolbar";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; any other class throws ClassCastException.
      return new SearchProjectsBinding((LinearLayout) rootView, editText, ivBack, ivClear, pbLoad,
          rvProjects, toolbar, tvTitle);
    }
    // Only reachable through a break, so id has always been set.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
