/*
 * Binds the activity_bridge_webview layout: a LinearLayout root holding a toolbar, a swipe-refresh
 * container, a LocalBridgeWebView and an included card section. bind locates each child by ID in a
 * fixed order, wraps the included card view in its own CardCompanyBinding, and throws with the
 * name of the first view it cannot find. Both inflate overloads end in bind, so every entry point
 * yields a binding whose eight children have all been found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public final class BridgeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalBridgeWebView bridgeWebview;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View. It is built
   * from the view found at R.id.card_view.
   */
  @NonNull
  public final CardCompanyBinding cardView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final SwipeRefreshLayout srlBridgeWebview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView webMore;

  private BridgeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LocalBridgeWebView bridgeWebview, @NonNull CardCompanyBinding cardView,
      @NonNull RelativeLayout contentRl, @NonNull SwipeRefreshLayout srlBridgeWebview,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull ImageView webMore) {
    this.rootView = rootView;
    this.bridgeWebview = bridgeWebview;
    this.cardView = cardView;
    this.contentRl = contentRl;
    this.srlBridgeWebview = srlBridgeWebview;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.webMore = webMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout's IDs and its LinearLayout root match the lookups and the cast in bind.
    View root = inflater.inflate(R.layout.activity_bridge_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridgeWebviewBinding bind(@NonNull View rootView) {
    // Each lookup notes its view name so that a missing view can be reported by name.
    String missingName;
    missingId: {
      missingName = "bridgeWebview";
      LocalBridgeWebView bridgeWebview = rootView.findViewById(R.id.bridge_webview);
      if (bridgeWebview == null) {
        break missingId;
      }

      missingName = "cardView";
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the binding built next.
      View cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }
      // The nested bind runs before contentRl and the later lookups. Whatever it does with the
      // card view has already happened if a later view then turns out to be missing and this
      // method throws.
      CardCompanyBinding cardView_binding = CardCompanyBinding.bind(cardView);

      missingName = "contentRl";
      RelativeLayout contentRl = rootView.findViewById(R.id.content_rl);
      if (contentRl == null) {
        break missingId;
      }

      missingName = "srlBridgeWebview";
      SwipeRefreshLayout srlBridgeWebview = rootView.findViewById(R.id.srl_bridge_webview);
      if (srlBridgeWebview == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingName = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingName = "webMore";
      ImageView webMore = rootView.findViewById(R.id.web_more);
      if (webMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches the declared type of rootView and of
      // getRoot.
      return new BridgeWebviewBinding((LinearLayout) rootView, bridgeWebview, cardView_binding,
          contentRl, srlBridgeWebview, toolbar, toolbarBack, toolbarTitle, webMore);
    }
    // For example, if srlBridgeWebview is absent, the three earlier lookups and the card binding
    // succeed, missingName is "srlBridgeWebview", and the exception names that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
