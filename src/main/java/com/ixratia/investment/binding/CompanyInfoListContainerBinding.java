/*
 * Inflates layout_company_info_list_container and binds three parts of it under a LinearLayout
 * root. One part is a nested binding: the view found under line_bottom_view is passed to
 * LineProjectCardBottomBinding.bind, so callers reach the included bottom section through that
 * binding's own fields. The other two are a LinearLayout and a RecyclerView. bind checks all three
 * and only then calls the private constructor, so each public field is non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CompanyInfoListContainerBinding implements ViewBinding {
  /**
   * Holds a nested binding rather than a raw view; it wraps the view found under line_bottom_view.
   */
  @NonNull public final LineProjectCardBottomBinding lineBottomView;

  @NonNull public final LinearLayout llListParent;

  @NonNull public final RecyclerView rcList;

  private CompanyInfoListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LineProjectCardBottomBinding lineBottomView,
      @NonNull LinearLayout llListParent, @NonNull RecyclerView rcList) {
    this.root = rootView;
    this.lineBottomView = lineBottomView;
    this.llListParent = llListParent;
    this.rcList = rcList;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public static CompanyInfoListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_company_info_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoListContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "lineBottomView";
      // Looked up as a plain View because only the nested bind needs it. The nested binding is
      // built before llListParent and rcList are checked, so if either of those is missing it is
      // discarded and the exception names that field instead.
      View lineBottomView = rootView.findViewById(R.id.line_bottom_view);
      if (lineBottomView == null) {
        break missingId;
      }
      LineProjectCardBottomBinding binding_lineBottomView = LineProjectCardBottomBinding.bind(lineBottomView);

      missingId = "llListParent";
      LinearLayout llListParent = rootView.findViewById(R.id.ll_list_parent);
      if (llListParent == null) {
        break missingId;
      }

      missingId = "rcList";
      RecyclerView rcList = rootView.findViewById(R.id.rc_list);
      if (rcList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new CompanyInfoListContainerBinding((LinearLayout) rootView, binding_lineBottomView,
          llListParent, rcList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
