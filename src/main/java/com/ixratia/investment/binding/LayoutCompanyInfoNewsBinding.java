/*
 * Binds the layout_company_info_news layout, whose root must be a LinearLayout, to one typed field
 * for the child LinearLayout with ID ll_news. inflate builds the view tree and hands its root to
 * bind, which throws NullPointerException naming llNews if that view is missing, and otherwise
 * wraps the root and the child in a new instance.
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

public final class LayoutCompanyInfoNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNews;

  private LayoutCompanyInfoNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNews) {
    this.rootView = rootView;
    this.llNews = llNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_company_info_news, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyInfoNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "llNews";
      LinearLayout llNews = rootView.findViewById(R.id.ll_news);
      if (llNews == null) {
        break missingId;
      }

      // Apart from a missing ll_news, the only failure is a root that is not a LinearLayout, which
      // throws ClassCastException on this cast.
      return new LayoutCompanyInfoNewsBinding((LinearLayout) rootView, llNews);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
