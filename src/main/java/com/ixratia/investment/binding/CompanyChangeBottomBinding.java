/*
 * Wraps one inflated layout as a ViewBinding that exposes its root LinearLayout and a required
 * title TextView. Both inflate overloads end in bind, which looks up the child once, throws if it
 * is absent, and otherwise calls the private constructor, so every instance holds non-null
 * references fixed at creation.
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

public final class CompanyChangeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private CompanyChangeBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyChangeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyChangeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so the inflater uses the parent's layout
    // params without adding the view, and the addView below does the attaching. If attachToParent
    // is true with a null parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.view_company_change_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyChangeBottomBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup so the exception can report it.
    String missingId;
    missingId: {
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CompanyChangeBottomBinding((LinearLayout) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
