/*
 * Collects an industry-preference panel into typed fields: a loading overlay, an empty-state
 * layout with an image and a title, an inner root layout, and a LocalBridgeWebView. Both inflate
 * variants load view_org_industry_preference and pass its root to bind. bind resolves the six
 * children in a fixed order, wraps the loading subtree in a LoadingLayoutBinding, and constructs
 * the instance only after every lookup succeeds.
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
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public final class ViewOrgIndustryPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LoadingLayoutBinding loadingBinding;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final LocalBridgeWebView preferenceWebView;

  private ViewOrgIndustryPreferenceBinding(@NonNull LinearLayout root,
      @NonNull LoadingLayoutBinding loadingBinding, @NonNull ImageView emptyImage,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView addTitleText, @NonNull LocalBridgeWebView preferenceWebView) {
    this.root = root;
    this.loadingBinding = loadingBinding;
    this.emptyImage = emptyImage;
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.addTitleText = addTitleText;
    this.preferenceWebView = preferenceWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOrgIndustryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgIndustryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent-typed layout params but returns
    // the root itself, which bind casts to LinearLayout; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_org_industry_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgIndustryPreferenceBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId takes that child's name, so a break lands on the throw naming
    // the first absent view, e.g. "Missing required view with ID: rlEmpty" when rl_empty is not
    // found.
    missingId: {
      missingId = "flLoading";
      View flLoading = rootView.findViewById(R.id.fl_loading);
      if (flLoading == null) {
        break missingId;
      }
      // The loading child is found as a plain View and is bound only after the null check, so
      // LoadingLayoutBinding.bind does not receive null from here.
      LoadingLayoutBinding binding_flLoading = LoadingLayoutBinding.bind(flLoading);

      missingId = "ivEmpty";
      ImageView emptyImage = rootView.findViewById(R.id.iv_empty);
      if (emptyImage == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout rootLayout = rootView.findViewById(R.id.ll_root);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "rlEmpty";
      RelativeLayout emptyLayout = rootView.findViewById(R.id.rl_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "tvAddTitle";
      TextView addTitleText = rootView.findViewById(R.id.tv_add_title);
      if (addTitleText == null) {
        break missingId;
      }

      missingId = "wbIndustryPreference";
      // The web view is assigned as LocalBridgeWebView without a check, so a plain view under this
      // id throws ClassCastException.
      LocalBridgeWebView preferenceWebView = rootView.findViewById(R.id.wb_industry_preference);
      if (preferenceWebView == null) {
        break missingId;
      }

      return new ViewOrgIndustryPreferenceBinding((LinearLayout) rootView, binding_flLoading,
          emptyImage, rootLayout, emptyLayout, addTitleText, preferenceWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
