/*
 * Gives typed access to the seven views of the fragment_pro_set_list resource, whose root must be
 * a RelativeLayout. inflate creates the tree and delegates to bind. bind resolves each view by ID
 * in a fixed order, stops at the first missing one, and otherwise constructs a holder whose fields
 * never change. getRoot returns the RelativeLayout rather than a plain View.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProSetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivE5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContentManager;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvText;

  private ProSetListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivE5,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContentManager,
      @NonNull RelativeLayout rlManager, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFinish, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivE5 = ivE5;
    this.recyclerView = recyclerView;
    this.rlContentManager = rlContentManager;
    this.rlManager = rlManager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFinish = tvFinish;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. With attach false, the returned
    // view is the inflated root that bind expects, and the addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pro_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSetListBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup records its field name in missingId before it runs, so a break reports exactly
    // the view that failed. For example, a layout missing only tv_finish throws "Missing required
    // view with ID: tvFinish", and tv_text is never searched.
    missingId: {
      missingId = "ivE5";
      ImageView ivE5 = rootView.findViewById(R.id.iv_e5);
      if (ivE5 == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlContentManager";
      RelativeLayout rlContentManager = rootView.findViewById(R.id.rl_content_manager);
      if (rlContentManager == null) {
        break missingId;
      }

      missingId = "rlManager";
      RelativeLayout rlManager = rootView.findViewById(R.id.rl_manager);
      if (rlManager == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // The view with this ID must be a SwipeRefreshLayout, otherwise the assignment from the
      // generic findViewById throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvFinish";
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Unlike most layouts that use a LinearLayout root, this one casts to RelativeLayout, so a
      // root of any other type fails here.
      return new ProSetListBinding((RelativeLayout) rootView, ivE5, recyclerView, rlContentManager,
          rlManager, swipeRefreshLayout, tvFinish, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
