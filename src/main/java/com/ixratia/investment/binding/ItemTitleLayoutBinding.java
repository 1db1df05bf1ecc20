/*
 * Binds the item_title_layout layout, a LinearLayout root holding one TextView. The inflate
 * overloads create the tree and call bind, which finds tv_title or throws, then wraps both views
 * in an instance whose fields never change.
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

public final class ItemTitleLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind after tv_title was found.
   */
  private ItemTitleLayoutBinding(@NonNull LinearLayout root, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // The only lookup; if it fails, the message ends in tvTitle.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemTitleLayoutBinding((LinearLayout) rootView, tvTitle);
    }
    // Reached only when tv_title was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
