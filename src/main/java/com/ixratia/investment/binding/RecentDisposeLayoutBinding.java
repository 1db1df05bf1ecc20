/*
 * Binds main_entrepreneur_recent_dispose_layout, whose root is a LinearLayout, to a nested
 * LinearLayout and a TextView. inflate builds the tree and hands its root to bind. bind looks up
 * ll_dispose_root and then tv_more. It returns a binding only if both exist, and otherwise throws
 * a NullPointerException naming the first one missing.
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

public final class RecentDisposeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ll_dispose_root. It is the same object as rootView only if the root itself
   * carries that ID.
   */
  @NonNull
  public final LinearLayout disposeRoot;

  @NonNull
  public final TextView more;

  private RecentDisposeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disposeRoot, @NonNull TextView more) {
    this.rootView = rootView;
    this.disposeRoot = disposeRoot;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentDisposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentDisposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment is done by addView below. So a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_entrepreneur_recent_dispose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentDisposeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // If ll_dispose_root and tv_more are both absent, the block breaks at the first check and the
    // message ends in "llDisposeRoot".
    missingId: {
      missingId = "llDisposeRoot";
      LinearLayout disposeRoot = rootView.findViewById(R.id.ll_dispose_root);
      if (disposeRoot == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView more = rootView.findViewById(R.id.tv_more);
      if (more == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so other root types throw ClassCastException.
      return new RecentDisposeLayoutBinding((LinearLayout) rootView, disposeRoot, more);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
