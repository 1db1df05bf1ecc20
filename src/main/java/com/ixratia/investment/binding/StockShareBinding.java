/*
 * Gives typed access to the view_stock_share layout: a LinearLayout root with two nested
 * LinearLayouts and a TextView. inflate creates the tree, and bind resolves ll_share_content,
 * ll_stock_share and tv_title_value in that order. The binding is built only when all three exist.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class StockShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * shareContent and stockShare share the LinearLayout type, so only their ids keep them apart;
   * passing them to the constructor in the wrong order would compile.
   */
  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final LinearLayout stockShare;

  @NonNull
  public final TextView titleValue;

  private StockShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareContent,
      @NonNull LinearLayout stockShare, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.shareContent = shareContent;
    this.stockShare = stockShare;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent is used only to build layout params; the following addView
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stock_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockShareBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "llShareContent";
      LinearLayout shareContent = rootView.findViewById(R.id.ll_share_content);
      if (shareContent == null) {
        break missingId;
      }

      missingId = "llStockShare";
      LinearLayout stockShare = rootView.findViewById(R.id.ll_stock_share);
      if (stockShare == null) {
        break missingId;
      }

      missingId = "tvTitleValue";
      TextView titleValue = rootView.findViewById(R.id.tv_title_value);
      if (titleValue == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; otherwise ClassCastException is thrown, after
      // all three lookups have succeeded.
      return new StockShareBinding((LinearLayout) rootView, shareContent, stockShare, titleValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
