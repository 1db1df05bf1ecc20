/*
 * Wraps one table row in typed fields: a RelativeLayout row holding a first-column layout and a
 * horizontally scrollable data group. Both inflate variants load vhtable_item_listview and pass
 * its root to bind. bind looks up the four children in order and constructs the binding only if
 * none is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.table.HListViewScrollView;

public final class VhtableItemListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HListViewScrollView dataGroupScroll;

  @NonNull
  public final LinearLayout dataGroupLayout;

  @NonNull
  public final LinearLayout firstColumnLayout;

  @NonNull
  public final RelativeLayout rowLayout;

  private VhtableItemListviewBinding(@NonNull RelativeLayout root,
      @NonNull HListViewScrollView dataGroupScroll, @NonNull LinearLayout dataGroupLayout,
      @NonNull LinearLayout firstColumnLayout, @NonNull RelativeLayout rowLayout) {
    this.root = root;
    this.dataGroupScroll = dataGroupScroll;
    this.dataGroupLayout = dataGroupLayout;
    this.firstColumnLayout = firstColumnLayout;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VhtableItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhtableItemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the inflated root, while false keeps that root as the
    // value returned to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vhtable_item_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhtableItemListviewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a null result breaks to the throw naming that child,
    // e.g. an absent ll_firstcolumn reports llFirstcolumn; views found earlier are discarded.
    missingId: {
      missingId = "chsDatagroup";
      HListViewScrollView dataGroupScroll = rootView.findViewById(R.id.chs_datagroup);
      if (dataGroupScroll == null) {
        break missingId;
      }

      missingId = "llDatagroup";
      LinearLayout dataGroupLayout = rootView.findViewById(R.id.ll_datagroup);
      if (dataGroupLayout == null) {
        break missingId;
      }

      missingId = "llFirstcolumn";
      LinearLayout firstColumnLayout = rootView.findViewById(R.id.ll_firstcolumn);
      if (firstColumnLayout == null) {
        break missingId;
      }

      missingId = "rowHlistview";
      RelativeLayout rowLayout = rootView.findViewById(R.id.row_hlistview);
      if (rowLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; rowLayout may be
      // the root itself, since findViewById also checks the view it is called on.
      return new VhtableItemListviewBinding((RelativeLayout) rootView, dataGroupScroll,
          dataGroupLayout, firstColumnLayout, rowLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
