/*
 * Binds the activity_follow_dynamic layout to four typed child views plus its LinearLayout root.
 * inflate builds the tree and forwards the root to bind. bind looks up the children in field order
 * and either builds the binding or throws a NullPointerException naming the first one that is
 * absent.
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

public final class ActivityFollowDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDynamicBack;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SwipeRefreshLayout srlDynamic;

  @NonNull
  public final TextView tvTitleDesc;

  private ActivityFollowDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDynamicBack, @NonNull RecyclerView rvDynamic,
      @NonNull SwipeRefreshLayout srlDynamic, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.imgDynamicBack = imgDynamicBack;
    this.rvDynamic = rvDynamic;
    this.srlDynamic = srlDynamic;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind casts, while still giving it parent's layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_follow_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "imgDynamicBack";
      ImageView imgDynamicBack = rootView.findViewById(R.id.img_dynamic_back);
      if (imgDynamicBack == null) {
        break missingId;
      }

      missingId = "rvDynamic";
      RecyclerView rvDynamic = rootView.findViewById(R.id.rv_dynamic);
      if (rvDynamic == null) {
        break missingId;
      }

      missingId = "srlDynamic";
      // The lookup casts to the inferred type, so this ID must carry a SwipeRefreshLayout or a
      // subclass; any other class throws ClassCastException.
      SwipeRefreshLayout srlDynamic = rootView.findViewById(R.id.srl_dynamic);
      if (srlDynamic == null) {
        break missingId;
      }

      missingId = "tvTitleDesc";
      TextView tvTitleDesc = rootView.findViewById(R.id.tv_title_desc);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // The cast only passes when the layout's root element is a LinearLayout.
      return new ActivityFollowDynamicBinding((LinearLayout) rootView, imgDynamicBack, rvDynamic,
          srlDynamic, tvTitleDesc);
    }
    // Reached only by a break, for example with missingId "rvDynamic" when no view has that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
