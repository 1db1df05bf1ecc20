/*
 * Binds the fragment_project_album layout: a FrameLayout root, a PagerCompatibleWebView found by
 * lb_webview and a FrameLayout found by web_rl. inflate builds the tree and passes it to bind.
 * bind checks the web view first and the frame second, and returns a binding only if both exist.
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
import com.ixratia.investment.module.project.profile.view.PagerCompatibleWebView;

public final class FragmentProjectAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PagerCompatibleWebView lbWebview;

  @NonNull
  public final FrameLayout webRl;

  private FragmentProjectAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull PagerCompatibleWebView lbWebview, @NonNull FrameLayout webRl) {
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
  public static FragmentProjectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterward keeps bind working on the layout root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_project_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectAlbumBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If both children are missing, only lbWebview is reported, since the block breaks at the
    // first failed lookup.
    missingId: {
      id = R.id.lb_webview;
      missingId = "lbWebview";
      PagerCompatibleWebView lbWebview = rootView.findViewById(id);
      if (lbWebview == null) {
        break missingId;
      }

      id = R.id.web_rl;
      missingId = "webRl";
      FrameLayout webRl = rootView.findViewById(id);
      if (webRl == null) {
        break missingId;
      }

      // webRl may be the root itself if the root carries the web_rl id, because findViewById
      // includes the view it is called on.
      return new FragmentProjectAlbumBinding((FrameLayout) rootView, lbWebview, webRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
