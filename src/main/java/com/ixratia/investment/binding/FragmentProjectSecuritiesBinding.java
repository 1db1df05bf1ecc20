/*
 * Gives typed access to the root FrameLayout of the fragment_project_securities layout plus a
 * NestedScrollWebView and a second FrameLayout inside it. Inflation goes through bind, which finds
 * both children by ID and throws naming the first one it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.project.profile.view.NestedScrollWebView;

public final class FragmentProjectSecuritiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollWebView lbWebview;

  @NonNull
  public final FrameLayout webRl;

  private FragmentProjectSecuritiesBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollWebView lbWebview, @NonNull FrameLayout webRl) {
    this.rootView = rootView;
    this.lbWebview = lbWebview;
    this.webRl = webRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectSecuritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectSecuritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_securities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectSecuritiesBinding bind(@NonNull View rootView) {
    // Name of the field whose view lookup failed, reported in the exception.
    String missingId;
    // lb_webview is looked up before web_rl, so if both are absent the message names lbWebview;
    // the cast below requires the root to be a FrameLayout.
    missingId: {
      missingId = "lbWebview";
      NestedScrollWebView lbWebview = rootView.findViewById(R.id.lb_webview);
      if (lbWebview == null) {
        break missingId;
      }

      missingId = "webRl";
      FrameLayout webRl = rootView.findViewById(R.id.web_rl);
      if (webRl == null) {
        break missingId;
      }

      return new FragmentProjectSecuritiesBinding((FrameLayout) rootView, lbWebview, webRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
