/*
 * Binds the select popup layout: a LinearLayout root containing a RecyclerView for the choices and
 * a title TextView. inflate creates the tree and bind resolves both children by id. If either is
 * absent, bind throws with the missing id's label, so both fields on a returned instance are
 * non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CommonSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView title;

  private CommonSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectList, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectList = selectList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true, the separate
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectPopBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "selectRecyclerView";
      // The recycler view is looked up first, so if both views are missing the error names
      // selectRecyclerView, not tvTitle.
      RecyclerView selectList = rootView.findViewById(R.id.select_recyclerView);
      if (selectList == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CommonSelectPopBinding((LinearLayout) rootView, selectList, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
