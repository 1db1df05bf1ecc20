/*
 * Binds item_unlike_layout, whose root is a LinearLayout, to one typed TextView field. The inflate
 * methods create the view tree and pass its root to bind. bind looks up the child and returns a
 * binding, or throws NullPointerException if it is absent. bind also accepts a root inflated
 * elsewhere.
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

public final class UnlikeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tv_item_unlike and never null in a constructed binding.
   */
  @NonNull
  public final TextView itemUnlike;

  private UnlikeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemUnlike) {
    this.rootView = rootView;
    this.itemUnlike = itemUnlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the root, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unlike_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlikeItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // When tv_item_unlike is absent, the thrown message reads "Missing required view with ID:
    // tvItemUnlike".
    missingId: {
      missingId = "tvItemUnlike";
      TextView itemUnlike = rootView.findViewById(R.id.tv_item_unlike);
      if (itemUnlike == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException.
      return new UnlikeItemBinding((LinearLayout) rootView, itemUnlike);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
