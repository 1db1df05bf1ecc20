/*
 * Gives typed access to the views of the activity_apply_name layout, so callers do not have to
 * look views up by id each time. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id and stops at the first one that is missing. When
 * all are found it returns an immutable instance, and getRoot on that instance hands back the
 * outer LinearLayout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ApplyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView allAgree;

  private ApplyNameBinding(@NonNull LinearLayout root, @NonNull ImageView back,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView allAgree) {
    this.root = root;
    this.back = back;
    this.list = list;
    this.refresh = refresh;
    this.allAgree = allAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApplyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root rather than the
    // parent. Attaching is done by hand afterwards, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the exception message.
    String missingId;
    missingId: {
      missingId = "imgApplyNameBack";
      // findViewById searches the root and every descendant. The order of these checks decides the
      // reported name: if both back and list are absent, the message names imgApplyNameBack.
      ImageView back = rootView.findViewById(R.id.img_apply_name_back);
      if (back == null) {
        break missingId;
      }

      missingId = "rvApplyName";
      RecyclerView list = rootView.findViewById(R.id.rv_apply_name);
      if (list == null) {
        break missingId;
      }

      missingId = "srlApplyName";
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.srl_apply_name);
      if (refresh == null) {
        break missingId;
      }

      missingId = "tvApplyNameAllAgree";
      TextView allAgree = rootView.findViewById(R.id.tv_apply_name_all_agree);
      if (allAgree == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ApplyNameBinding((LinearLayout) rootView, back, list, refresh, allAgree);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
