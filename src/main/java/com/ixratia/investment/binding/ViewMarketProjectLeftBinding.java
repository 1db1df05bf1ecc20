/*
 * Binds the view_market_project_left layout, whose root is a RelativeLayout, to six views found by
 * ID. inflate builds the tree and hands its root to bind. bind collects the views in a fixed order
 * and returns a binding only if all six exist; otherwise it throws, naming the first missing
 * field. Fields are final and public and set once in the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewMarketProjectLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a RelativeLayout container, not text, so its content is reached through its own
   * children.
   */
  @NonNull
  public final RelativeLayout companyName;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  private ViewMarketProjectLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout companyName, @NonNull ImageView ivEmpty, @NonNull ImageView ivLine,
      @NonNull RelativeLayout rlCompany, @NonNull TextView tvName, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.ivEmpty = ivEmpty;
    this.ivLine = ivLine;
    this.rlCompany = rlCompany;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketProjectLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketProjectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent only supplies layout params. The explicit addView
    // throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_market_project_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketProjectLeftBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // missingId is set to each field name just before its lookup. A break leaves it naming the
    // view that was absent, and later lookups are skipped.
    missingId: {
      missingId = "companyName";
      RelativeLayout companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "rlCompany";
      RelativeLayout rlCompany = rootView.findViewById(R.id.rl_company);
      if (rlCompany == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. A root of another type fails this cast
      // with a ClassCastException.
      return new ViewMarketProjectLeftBinding((RelativeLayout) rootView, companyName, ivEmpty,
          ivLine, rlCompany, tvName, tvNo);
    }
    // For example, a layout missing both iv_line and tv_no throws "Missing required view with ID:
    // ivLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
