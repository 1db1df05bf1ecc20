/*
 * Inflates or wraps the fragment_select_company layout and exposes its LinearLayout root plus
 * fourteen child views, including an androidx Toolbar and the project's FlowLayout and
 * CustomSwipeRefreshLayout widgets. Both inflate overloads end in bind, which resolves each child
 * in field order and throws NullPointerException naming the first one it cannot find. The private
 * constructor is reached only from bind, so an instance carries non-null references, captured once
 * and never refreshed.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.FlowLayout;

public final class SelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDone;

  @NonNull
  public final EditText etTitleSearch;

  @NonNull
  public final FlowLayout flData;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as RelativeLayout, so the view with id ll_search must be a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RelativeLayout rlHadSelectData;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must use the
   * androidx class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitleUp;

  private SelectCompanyBinding(@NonNull LinearLayout rootView, @NonNull Button btDone,
      @NonNull EditText etTitleSearch, @NonNull FlowLayout flData, @NonNull ImageView ivClear,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull RelativeLayout llSearch,
      @NonNull RelativeLayout rlHadSelectData, @NonNull RelativeLayout rlSelectAll,
      @NonNull RecyclerView rvHeader, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitleUp) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.etTitleSearch = etTitleSearch;
    this.flData = flData;
    this.ivClear = ivClear;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlHadSelectData = rlHadSelectData;
    this.rlSelectAll = rlSelectAll;
    this.rvHeader = rvHeader;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitleUp = toolbarTitleUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; parent only supplies
    // layout params unless attachToParent asks for addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    // Fourteen lookups, each setting id first; if et_title_search and fl_data are both missing,
    // the thrown message ends in "etTitleSearch" because it is checked earlier.
    missingId: {
      id = "btDone";
      Button btDone = rootView.findViewById(R.id.bt_done);
      if (btDone == null) {
        break missingId;
      }

      id = "etTitleSearch";
      EditText etTitleSearch = rootView.findViewById(R.id.et_title_search);
      if (etTitleSearch == null) {
        break missingId;
      }

      id = "flData";
      // FlowLayout and CustomSwipeRefreshLayout come from com.ixratia.investment.widget; the
      // layout must declare these classes or subclasses for the implicit casts to succeed.
      FlowLayout flData = rootView.findViewById(R.id.fl_data);
      if (flData == null) {
        break missingId;
      }

      id = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = "llSearch";
      RelativeLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = "rlHadSelectData";
      RelativeLayout rlHadSelectData = rootView.findViewById(R.id.rl_had_select_data);
      if (rlHadSelectData == null) {
        break missingId;
      }

      id = "rlSelectAll";
      RelativeLayout rlSelectAll = rootView.findViewById(R.id.rl_select_all);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = "rvHeader";
      RecyclerView rvHeader = rootView.findViewById(R.id.rv_header);
      if (rvHeader == null) {
        break missingId;
      }

      id = "swipeRefresh";
      CustomSwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = "toolbar";
      // R.id.toolbar is resolved from rootView down, so a view with this id outside this layout's
      // hierarchy is not found.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      id = "toolbarTitleUp";
      TextView toolbarTitleUp = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitleUp == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after the lookups, so a non-LinearLayout root with
      // each child present still fails, with ClassCastException.
      return new SelectCompanyBinding((LinearLayout) rootView, btDone, etTitleSearch, flData,
          ivClear, ivMore, ivSearch, llSearch, rlHadSelectData, rlSelectAll, rvHeader, swipeRefresh,
          toolbar, toolbarBack, toolbarTitleUp);
    }
    // Reached only via break; the NullPointerException carries the field name, not the resource
    // id, so a missing toolbar_title_up reports toolbarTitleUp.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
