/*
 * Inflates item_service_des and binds its one text view under a RelativeLayout root. bind throws
 * NullPointerException naming tvDesContent when tv_des_content is absent; otherwise it wraps the
 * root, which must be a RelativeLayout.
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

public final class ServiceDesBinding implements ViewBinding {
  /**
   * Despite its name, this is the field getRoot returns; it is final and set once by the
   * constructor.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView tvDesContent;

  private ServiceDesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDesContent) {
    this.rootView = rootView;
    this.tvDesContent = tvDesContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvDesContent";
      TextView tvDesContent = rootView.findViewById(R.id.tv_des_content);
      if (tvDesContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though the lookup
      // succeeded.
      return new ServiceDesBinding((RelativeLayout) rootView, tvDesContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
