/*
 * Gives typed access to the views of the activity_share_structure layout. inflate builds the tree
 * and hands its LinearLayout root to bind. bind looks up five required children, a
 * LocalBridgeWebView and the text and layout views around it, and stores them in final fields. The
 * first missing id makes bind throw a NullPointerException naming it, so a returned binding always
 * holds every view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public final class ActivityShareStructureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalBridgeWebView webView;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final TextView webTitle;

  private ActivityShareStructureBinding(@NonNull LinearLayout rootView,
      @NonNull LocalBridgeWebView webView, @NonNull TextView exitText,
      @NonNull TextView refreshText, @NonNull RelativeLayout webLayout,
      @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.webView = webView;
    this.exitText = exitText;
    this.refreshText = refreshText;
    this.webLayout = webLayout;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout root; the root is then added to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityShareStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and end at the first id not found.
   */
  @NonNull
  public static ActivityShareStructureBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.lb_webview;
      missingId = "lbWebview";
      // A view under lb_webview that is not a LocalBridgeWebView fails here with a
      // ClassCastException rather than at the null check.
      LocalBridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      missingId = "tvExit";
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      missingId = "tvRefresh";
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.web_rl;
      missingId = "webRl";
      // Example: if web_rl is absent, the three earlier lookups succeed and the message ends with
      // "webRl"; the field itself is webLayout.
      RelativeLayout webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.web_title;
      missingId = "webTitle";
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityShareStructureBinding((LinearLayout) rootView, webView, exitText,
          refreshText, webLayout, webTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
