/*
 * Inflates or binds the view_cate layout and holds its RelativeLayout root together with the one
 * TextView found under ID cate_txt.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cateTxt;

  private ViewCateBinding(@NonNull RelativeLayout root, @NonNull TextView cateTxt) {
    this.root = root;
    this.cateTxt = cateTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root that bind
    // expects; attaching happens below only on request.
    View root = inflater.inflate(R.layout.view_cate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "cateTxt";
      TextView cateTxt = rootView.findViewById(R.id.cate_txt);
      if (cateTxt == null) {
        break missingId;
      }

      // Reached only when cate_txt was found; the cast needs the root to be a RelativeLayout.
      return new ViewCateBinding((RelativeLayout) rootView, cateTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
