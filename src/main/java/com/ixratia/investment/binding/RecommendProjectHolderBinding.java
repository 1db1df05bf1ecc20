/*
 * Binds the item_recommend_project_holder layout, whose root is a CusHorizontalScrollView. inflate
 * builds the tree, and bind looks up a second CusHorizontalScrollView and a LinearLayout by ID. It
 * stores both with the root in final fields and throws if either is missing.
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
import com.ixratia.investment.widget.CusHorizontalScrollView;

public final class RecommendProjectHolderBinding implements ViewBinding {

  @NonNull
  private final CusHorizontalScrollView rootView;

  @NonNull
  public final CusHorizontalScrollView chcvContent;

  @NonNull
  public final LinearLayout llContent;

  private RecommendProjectHolderBinding(@NonNull CusHorizontalScrollView rootView,
      @NonNull CusHorizontalScrollView chcvContent, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.chcvContent = chcvContent;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public CusHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendProjectHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendProjectHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so parent must be non-null when
    // attachToParent is true. Passing it here still gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.item_recommend_project_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendProjectHolderBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingId;
    // chcvContent is searched before llContent. A null result breaks at once, so only the first
    // absent one is reported.
    missingId: {
      missingId = "chcvContent";
      CusHorizontalScrollView chcvContent =
          rootView.findViewById(R.id.chcv_content);
      if (chcvContent == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the top element is a
      // CusHorizontalScrollView.
      return new RecommendProjectHolderBinding((CusHorizontalScrollView) rootView, chcvContent,
          llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
