/*
 * Binds the layout_me_search_msg_black layout, exposing four child views of a LinearLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind looks the children up by ID
 * in order and either throws naming the first absent one or builds the instance. Fields are final,
 * so a binding always reflects the views it was built with.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LayoutMeSearchMsgBlackBinding implements ViewBinding {

  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCutClient;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind creates instances, after all four lookups succeed.
   */
  private LayoutMeSearchMsgBlackBinding(@NonNull LinearLayout root, @NonNull ImageView ivCutClient,
      @NonNull LinearLayout llTopBar, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvSearch) {
    this.root = root;
    this.ivCutClient = ivCutClient;
    this.llTopBar = llTopBar;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMeSearchMsgBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeSearchMsgBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root while still taking layout params
    // from parent; addView then runs only for a true attachToParent with a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_search_msg_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_cut_client, ll_top_bar, rl_search, tv_search. For example, with
   * ll_top_bar missing, the message ends in llTopBar and the last two are never checked.
   */
  @NonNull
  public static LayoutMeSearchMsgBlackBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_cut_client;
      missingId = "ivCutClient";
      ImageView ivCutClient = rootView.findViewById(id);
      if (ivCutClient == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      missingId = "llTopBar";
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rl_search;
      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root of another type fails at this cast.
      return new LayoutMeSearchMsgBlackBinding((LinearLayout) rootView, ivCutClient, llTopBar,
          rlSearch, tvSearch);
    }
    // Reached only by a break, with missingId naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
