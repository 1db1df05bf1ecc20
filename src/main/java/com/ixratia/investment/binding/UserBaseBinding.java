/*
 * Binds a LinearLayout root and the one LinearLayout child under ll_content. inflate builds the
 * view from its layout and passes it to bind, which throws instead of returning if that child is
 * missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UserBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llContent;

  private UserBaseBinding(@NonNull LinearLayout root, @NonNull LinearLayout llContent) {
    this.root = root;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_* attributes stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_user_base, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since attaching is done here rather
      // than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // Labelled block with a single lookup: a missing ll_content breaks to the throw, and the
    // message ends in "llContent".
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new UserBaseBinding((LinearLayout) rootView, llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
