/*
 * Binds the view_item_recent_dispose layout, a LinearLayout whose subtree holds two CompanyAvatar
 * views, two inner LinearLayouts, two MediumBoldTextView views and two TextViews. The two inflate
 * overloads produce the tree and pass it to bind. bind resolves the eight children by ID in a
 * fixed order and builds a holder of final references. The holder keeps no other state beyond the
 * root returned by getRoot.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * Only bind can create an instance, so every instance holds eight children that were actually
 * found under its root.
 */
public final class ViewItemRecentDisposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar caDisposeInvestor;

  @NonNull
  public final CompanyAvatar caDisposeProject;

  @NonNull
  public final LinearLayout llDisposeInvestor;

  @NonNull
  public final LinearLayout llDisposeProject;

  @NonNull
  public final MediumBoldTextView mtvDisposeInvestor;

  @NonNull
  public final MediumBoldTextView mtvDisposeProject;

  @NonNull
  public final TextView tvDisposeOrg;

  @NonNull
  public final TextView tvDisposeTurns;

  /**
   * Stores the already checked views without validating them; bind is its only caller.
   */
  private ViewItemRecentDisposeBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyAvatar caDisposeInvestor, @NonNull CompanyAvatar caDisposeProject,
      @NonNull LinearLayout llDisposeInvestor, @NonNull LinearLayout llDisposeProject,
      @NonNull MediumBoldTextView mtvDisposeInvestor,
      @NonNull MediumBoldTextView mtvDisposeProject, @NonNull TextView tvDisposeOrg,
      @NonNull TextView tvDisposeTurns) {
    this.rootView = rootView;
    this.caDisposeInvestor = caDisposeInvestor;
    this.caDisposeProject = caDisposeProject;
    this.llDisposeInvestor = llDisposeInvestor;
    this.llDisposeProject = llDisposeProject;
    this.mtvDisposeInvestor = mtvDisposeInvestor;
    this.mtvDisposeProject = mtvDisposeProject;
    this.tvDisposeOrg = tvDisposeOrg;
    this.tvDisposeTurns = tvDisposeTurns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRecentDisposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRecentDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the layout's root attributes become LayoutParams, and
    // it returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_item_recent_dispose, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all eight IDs; findViewById searches rootView
   * itself and all of its descendants.
   */
  @NonNull
  public static ViewItemRecentDisposeBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its field name.
    String name;
    missingId: {
      name = "caDisposeInvestor";
      // The found view is cast to the declared type on assignment, so a view under this ID that is
      // not a CompanyAvatar throws ClassCastException instead of being reported as missing.
      CompanyAvatar caDisposeInvestor = rootView.findViewById(R.id.ca_dispose_investor);
      if (caDisposeInvestor == null) {
        break missingId;
      }

      name = "caDisposeProject";
      CompanyAvatar caDisposeProject = rootView.findViewById(R.id.ca_dispose_project);
      if (caDisposeProject == null) {
        break missingId;
      }

      name = "llDisposeInvestor";
      LinearLayout llDisposeInvestor = rootView.findViewById(R.id.ll_dispose_investor);
      if (llDisposeInvestor == null) {
        break missingId;
      }

      name = "llDisposeProject";
      LinearLayout llDisposeProject = rootView.findViewById(R.id.ll_dispose_project);
      if (llDisposeProject == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both mtv_dispose_investor and tv_dispose_org are
      // missing, the exception names mtvDisposeInvestor and the second absence goes unreported.
      name = "mtvDisposeInvestor";
      MediumBoldTextView mtvDisposeInvestor = rootView.findViewById(R.id.mtv_dispose_investor);
      if (mtvDisposeInvestor == null) {
        break missingId;
      }

      name = "mtvDisposeProject";
      MediumBoldTextView mtvDisposeProject = rootView.findViewById(R.id.mtv_dispose_project);
      if (mtvDisposeProject == null) {
        break missingId;
      }

      name = "tvDisposeOrg";
      TextView tvDisposeOrg = rootView.findViewById(R.id.tv_dispose_org);
      if (tvDisposeOrg == null) {
        break missingId;
      }

      name = "tvDisposeTurns";
      TextView tvDisposeTurns = rootView.findViewById(R.id.tv_dispose_turns);
      if (tvDisposeTurns == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ViewItemRecentDisposeBinding((LinearLayout) rootView, caDisposeInvestor,
          caDisposeProject, llDisposeInvestor, llDisposeProject, mtvDisposeInvestor,
          mtvDisposeProject, tvDisposeOrg, tvDisposeTurns);
    }
    // The text ends with the field name held in name, for example Missing required view with ID:
    // tvDisposeTurns.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
