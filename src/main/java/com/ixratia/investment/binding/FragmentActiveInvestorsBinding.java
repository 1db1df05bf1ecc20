/*
 * Binds the fragment_active_investors layout, whose root is a LinearLayout, to typed fields for an
 * EditText, an ImageView, a RecyclerView, a SwipeRefreshLayout and a TextView. Inflation goes
 * through inflate, which may add the root to a parent, and then through bind, which looks up all
 * five IDs and throws if any is absent. The resulting object keeps no state beyond these final
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentActiveInvestorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  private FragmentActiveInvestorsBinding(@NonNull LinearLayout root, @NonNull EditText editText,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSearch) {
    this.root = root;
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentActiveInvestorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for when no parent is available; the view comes back unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveInvestorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_investors, parent, false);
    // Attaching happens only after inflation with attachToRoot false, so the root view, not the
    // parent, is what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveInvestorsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // The labeled block acts as an early exit: any null lookup jumps past the return to the throw
    // and carries the name of the view that failed, for example swipeRefreshLayout when only that
    // view is absent from the tree.
    missingId: {
      id = R.id.edit_text;
      missingId = "editText";
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // All five views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentActiveInvestorsBinding((LinearLayout) rootView, editText, ivDelete,
          recyclerView, swipeRefreshLayout, tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
