/*
 * Binds the fragment_industry_projects layout, a LinearLayout root holding one VHTableView.
 * inflate builds the layout and delegates to bind. bind returns a binding only if vht_table is
 * found; otherwise it throws naming vhtTable.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.table.VHTableView;

public final class IndustryProjectsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; the root stays private behind getRoot.
   */
  @NonNull
  public final VHTableView vhTable;

  private IndustryProjectsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull VHTableView vhTable) {
    this.rootView = rootView;
    this.vhTable = vhTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built without attaching, so the parent, if any, contributes only layout parameters.
    View root = inflater.inflate(R.layout.fragment_industry_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryProjectsFragmentBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      // The reported name is recorded before the lookup, so the throw below can name it.
      missingId = "vhtTable";
      VHTableView vhTable = rootView.findViewById(R.id.vht_table);
      if (vhTable == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new IndustryProjectsFragmentBinding((LinearLayout) rootView, vhTable);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
