/*
 * Exposes the eleven views of the fragment_observation layout, whose root is a LinearLayout, as
 * final fields of one object. inflate creates the layout and passes its root to bind. bind
 * searches each id in turn and stops at the first null; otherwise it builds the binding through
 * the private constructor. A missing id raises NullPointerException carrying the field name, and a
 * view of an unexpected class raises ClassCastException at its assignment.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;

public final class ObservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llBottomTools;

  /**
   * Typed to SwipeMenuRecyclerView, so R.id.recyclerView must be that class or a subclass.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * The androidx SwipeRefreshLayout under R.id.swipeRefreshLayout; this class only holds the
   * reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUnfocus;

  private ObservationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout container, @NonNull ImageView ivSet,
      @NonNull LinearLayout llBottomTools, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull RelativeLayout rlCount, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvFocusNum, @NonNull TextView tvRead,
      @NonNull TextView tvUnfocus) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.ivSet = ivSet;
    this.llBottomTools = llBottomTools;
    this.recyclerView = recyclerView;
    this.rlCount = rlCount;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDelete = tvDelete;
    this.tvFocusNum = tvFocusNum;
    this.tvRead = tvRead;
    this.tvUnfocus = tvUnfocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ObservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false, which is what
    // bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.fragment_observation, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is added before bind runs, so a bind failure leaves
      // the root already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Even the first lookup sets missingId before searching, so the throw below always has a
      // name; a missing checkbox gives "Missing required view with ID: checkbox".
      id = R.id.checkbox;
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container;
      missingId = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_set;
      missingId = "ivSet";
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tools;
      missingId = "llBottomTools";
      LinearLayout llBottomTools = rootView.findViewById(id);
      if (llBottomTools == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so this lookup does not depend on
      // how recyclerView is nested relative to swipeRefreshLayout.
      id = R.id.recyclerView;
      missingId = "recyclerView";
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_count;
      missingId = "rlCount";
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      missingId = "tvFocusNum";
      TextView tvFocusNum = rootView.findViewById(id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_read;
      missingId = "tvRead";
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_unfocus;
      missingId = "tvUnfocus";
      TextView tvUnfocus = rootView.findViewById(id);
      if (tvUnfocus == null) {
        break missingId;
      }

      // Reachable only after all eleven lookups returned non-null; the cast requires the
      // fragment_observation root to be a LinearLayout.
      return new ObservationBinding((LinearLayout) rootView, checkbox, container, ivSet,
          llBottomTools, recyclerView, rlCount, swipeRefreshLayout, tvDelete, tvFocusNum, tvRead,
          tvUnfocus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
