/*
 * Wraps the dialog_recommend_unlike layout, whose one required child is the rvUnlike list under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which finds the list and
 * builds the holder, or throws if the list is absent.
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

public final class DialogRecommendUnlikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUnlike;

  private DialogRecommendUnlikeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUnlike) {
    this.rootView = rootView;
    this.rvUnlike = rvUnlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendUnlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendUnlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view, which bind needs for
    // its cast. Attaching, when asked, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recommend_unlike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendUnlikeBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // A missing list produces "Missing required view with ID: rvUnlike", which is the field
      // name, not the resource name rv_unlike.
      RecyclerView rvUnlike = rootView.findViewById(R.id.rv_unlike);
      if (rvUnlike == null) {
        id = "rvUnlike";
        break missingId;
      }
      return new DialogRecommendUnlikeBinding((LinearLayout) rootView, rvUnlike);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
