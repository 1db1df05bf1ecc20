/*
 * Binds the fragment_bp_out_box layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a ShadowLayout and a text view. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. bind resolves the four views
 * by id in order and stops at the first one that is missing.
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

public final class BpOutBoxBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout slMsgMore;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMsgMore;

  private BpOutBoxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout slMsgMore, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvMsgMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.slMsgMore = slMsgMore;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMsgMore = tvMsgMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpOutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpOutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_bp_out_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpOutBoxBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any failed lookup sets missingId and breaks here, so the throw below is the only way out of
    // the method without a binding.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.sl_msg_more;
      ShadowLayout slMsgMore = rootView.findViewById(id);
      if (slMsgMore == null) {
        missingId = "slMsgMore";
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // The last check; when sl_msg_more is also absent, that earlier failure is the one reported.
      id = R.id.tv_msg_more;
      TextView tvMsgMore = rootView.findViewById(id);
      if (tvMsgMore == null) {
        missingId = "tvMsgMore";
        break missingId;
      }

      // The cast requires the inflated or given root to be a LinearLayout.
      return new BpOutBoxBinding((LinearLayout) rootView, recyclerView, slMsgMore,
          smartRefreshLayout, tvMsgMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
