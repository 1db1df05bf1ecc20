/*
 * Binds the activity_search_tags layout, whose root LinearLayout holds a progress bar, a search
 * key input, a swipe-refresh container, a recycler view and an empty-result layout. Both inflate
 * overloads end in bind. bind resolves the five views by id in a fixed order. It either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SearchKeyInputView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivitySearchTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under the search_emtpy_ll id, so the layout file and the failure message use that
   * spelling rather than this field's name.
   */
  @NonNull
  public final LinearLayout searchEmptyLayout;

  @NonNull
  public final SearchKeyInputView searchKeyInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySearchTagsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchEmptyLayout, @NonNull SearchKeyInputView searchKeyInput,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchEmptyLayout = searchEmptyLayout;
    this.searchKeyInput = searchKeyInput;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root that bind expects; if attaching was asked
    // for, addView does it on the next lines.
    View root = inflater.inflate(R.layout.activity_search_tags, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "progress";
      MaterialProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The reported name follows the id, not the field: if search_emtpy_ll is absent, the message
      // ends in searchEmtpyLl.
      missingId = "searchEmtpyLl";
      LinearLayout searchEmptyLayout = rootView.findViewById(R.id.search_emtpy_ll);
      if (searchEmptyLayout == null) {
        break missingId;
      }

      missingId = "searchKeyInput";
      SearchKeyInputView searchKeyInput = rootView.findViewById(R.id.search_key_input);
      if (searchKeyInput == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // By this point all five lookups have succeeded; the cast still requires rootView to be the
      // layout's LinearLayout root.
      return new ActivitySearchTagsBinding((LinearLayout) rootView, progress, recyclerView,
          searchEmptyLayout, searchKeyInput, swipeRefreshLayout);
    }
    // Only a break reaches this line, so missingId always holds the name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
