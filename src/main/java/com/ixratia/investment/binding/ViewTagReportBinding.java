/*
 * Inflates or binds the view_tag_report layout, keeping final references to its RelativeLayout
 * root, a TextView with ID tag_txt and a RelativeLayout with ID tag_view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewTagReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tagTxt;

  /**
   * Found through findViewById, which also matches rootView itself, so this is whichever view in
   * the tree, root included, carries ID tag_view.
   */
  @NonNull
  public final RelativeLayout tagView;

  private ViewTagReportBinding(@NonNull RelativeLayout root, @NonNull TextView tagTxt,
      @NonNull RelativeLayout tagView) {
    this.root = root;
    this.tagTxt = tagTxt;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTagReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller supplies layout params when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // and that root is the view bind expects.
    View root = inflater.inflate(R.layout.view_tag_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagReportBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tagTxt";
      TextView tagTxt = rootView.findViewById(R.id.tag_txt);
      if (tagTxt == null) {
        break missingId;
      }

      missingId = "tagView";
      RelativeLayout tagView = rootView.findViewById(R.id.tag_view);
      if (tagView == null) {
        break missingId;
      }

      // Reached after both lookups succeed; the root cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new ViewTagReportBinding((RelativeLayout) rootView, tagTxt, tagView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
