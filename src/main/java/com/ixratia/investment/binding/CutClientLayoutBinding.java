/*
 * Binds a dialog layout whose root is a LinearLayout, exposing three LinearLayout children found
 * by ID. Both inflate overloads inflate the layout resource without attaching it, add it to a
 * parent only on request, and hand it to bind. bind looks the children up in order, stops at the
 * first null and throws a NullPointerException naming it. On success it wraps the root and the
 * three children in a new instance. Each field is final and non-null once construction succeeds.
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

public final class CutClientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClientEntrepreneur;

  @NonNull
  public final LinearLayout llClientInvestor;

  @NonNull
  public final LinearLayout llContent;

  private CutClientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClientEntrepreneur, @NonNull LinearLayout llClientInvestor,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llClientEntrepreneur = llClientEntrepreneur;
    this.llClientInvestor = llClientInvestor;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutClientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cut_client_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutClientLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this labeled block is the only way to reach the throw below; each lookup
    // first records its name in missingId so the message shows which ID failed.
    missingId: {
      id = R.id.ll_client_entrepreneur;
      missingId = "llClientEntrepreneur";
      LinearLayout llClientEntrepreneur = rootView.findViewById(id);
      if (llClientEntrepreneur == null) {
        break missingId;
      }

      id = R.id.ll_client_investor;
      missingId = "llClientInvestor";
      LinearLayout llClientInvestor = rootView.findViewById(id);
      if (llClientInvestor == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CutClientLayoutBinding((LinearLayout) rootView, llClientEntrepreneur,
          llClientInvestor, llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
