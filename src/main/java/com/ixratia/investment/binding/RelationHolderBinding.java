/*
 * Wraps the holder_releation layout, whose root is a TextView, in a binding with one child field,
 * tvReleation, which bind finds through findViewById.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RelationHolderBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tvReleation;

  private RelationHolderBinding(@NonNull TextView root, @NonNull TextView tvReleation) {
    this.root = root;
    this.tvReleation = tvReleation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static RelationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_releation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationHolderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name recorded.
    String missingId;
    missingId: {
      missingId = "tvReleation";
      // A TextView has no children, so this lookup succeeds only when the root itself carries
      // tv_releation; tvReleation and root are then the same view.
      TextView tvReleation = rootView.findViewById(R.id.tv_releation);
      if (tvReleation == null) {
        break missingId;
      }

      // The root must be a TextView for this cast, and that is checked only after the lookup.
      return new RelationHolderBinding((TextView) rootView, tvReleation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
