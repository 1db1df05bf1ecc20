/*
 * Exposes the fragment_bp_in_box layout as typed references: a LinearLayout root, a RecyclerView,
 * a SmartRefreshLayout, and a ShadowLayout with a text view. The inflate overloads create the tree
 * and pass it to bind. bind looks up the four children in declaration order, builds the binding
 * only if all exist, and otherwise throws with the first missing name.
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
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBpInBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under sl_in_msg_more; a failure names it slInMsgMore.
   */
  @NonNull
  public final ShadowLayout shadowMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under tv_in_msg_more; a failure names it tvInMsgMore.
   */
  @NonNull
  public final TextView moreText;

  private FragmentBpInBoxBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shadowMore, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView moreText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.shadowMore = shadowMore;
    this.refreshLayout = refreshLayout;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBpInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root has no parent layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root, not the parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_bp_in_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpInBoxBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is named in the exception.
    String missingId;
    // A break leaves this labeled block with missingId still holding the name just assigned. That
    // skips the return and falls through to the throw, so the throw runs only on a failed lookup.
    missingId: {
      missingId = "recyclerView";
      // findViewById searches only rootView and its descendants, so the same R.id used in other
      // layouts does not clash.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "slInMsgMore";
      ShadowLayout shadowMore = rootView.findViewById(R.id.sl_in_msg_more);
      if (shadowMore == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvInMsgMore";
      TextView moreText = rootView.findViewById(R.id.tv_in_msg_more);
      if (moreText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type fails here with
      // a ClassCastException.
      return new FragmentBpInBoxBinding((LinearLayout) rootView, recyclerView, shadowMore,
          refreshLayout, moreText);
    }
    // If recyclerView and sl_in_msg_more resolve but smartRefreshLayout does not, the message is
    // "Missing required view with ID: smartRefreshLayout", and tv_in_msg_more is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
