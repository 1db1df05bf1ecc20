/*
 * Wraps the view_project_company_stockright layout: a LinearLayout root holding a WebView, two
 * ImageViews and two TextViews. inflate builds the tree and hands it to bind. bind resolves the
 * five children in declaration order, throwing at the first absent one, so every field of a
 * constructed binding is non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewProjectCompanyStockrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this WebView reference; nothing here configures it or loads content
   * into it.
   */
  @NonNull
  public final WebView bridgeWebview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final TextView tvEquityCorrect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with views in the order of its lookups.
   */
  private ViewProjectCompanyStockrightBinding(@NonNull LinearLayout rootView,
      @NonNull WebView bridgeWebview, @NonNull ImageView ivMore, @NonNull ImageView ivTopLine,
      @NonNull TextView tvEquityCorrect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bridgeWebview = bridgeWebview;
    this.ivMore = ivMore;
    this.ivTopLine = ivTopLine;
    this.tvEquityCorrect = tvEquityCorrect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectCompanyStockrightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectCompanyStockrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below, while a non-null
    // parent still supplies layout params. attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_project_company_stockright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectCompanyStockrightBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "bridgeWebview";
      // bridge_webview is checked first. If both it and iv_more are absent, the message names only
      // bridgeWebview, because later lookups never run.
      WebView bridgeWebview = rootView.findViewById(R.id.bridge_webview);
      if (bridgeWebview == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivTopLine";
      ImageView ivTopLine = rootView.findViewById(R.id.iv_top_line);
      if (ivTopLine == null) {
        break missingId;
      }

      missingId = "tvEquityCorrect";
      TextView tvEquityCorrect = rootView.findViewById(R.id.tv_equity_correct);
      if (tvEquityCorrect == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Searches only rootView's tree, so the same tv_title id in other layouts does not matter
      // unless such a layout is nested inside this root.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // after all five lookups pass.
      return new ViewProjectCompanyStockrightBinding((LinearLayout) rootView, bridgeWebview, ivMore,
          ivTopLine, tvEquityCorrect, tvTitle);
    }
    // Example: a tree missing only tv_equity_correct reports "Missing required view with ID:
    // tvEquityCorrect", and tv_title is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
