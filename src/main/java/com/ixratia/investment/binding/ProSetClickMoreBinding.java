/*
 * Gives typed access to the holder_pro_set_click_more layout, whose LinearLayout root contains an
 * inner LinearLayout and a TextView. The two inflate overloads create the tree and pass it to
 * bind; bind can also be used alone on a root already inflated, and it throws if either child is
 * absent.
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

public final class ProSetClickMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreClick;

  private ProSetClickMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout more,
      @NonNull TextView moreClick) {
    this.rootView = rootView;
    this.more = more;
    this.moreClick = moreClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSetClickMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProSetClickMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced off; the flag is honoured by addView below, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.holder_pro_set_click_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSetClickMoreBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its label in missingId; a null result breaks out of the block,
    // skipping the constructor and reaching the throw with that label.
    missingId: {
      missingId = "llMore";
      LinearLayout more = rootView.findViewById(R.id.ll_more);
      if (more == null) {
        break missingId;
      }

      missingId = "tvMoreClick";
      TextView moreClick = rootView.findViewById(R.id.tv_more_click);
      if (moreClick == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ProSetClickMoreBinding((LinearLayout) rootView, more, moreClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
