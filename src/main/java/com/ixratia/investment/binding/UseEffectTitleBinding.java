/*
 * Binds the view_use_effect_title layout. Its LinearLayout root contains a single
 * MediumBoldTextView title. inflate builds the tree and bind resolves the title by id, throwing
 * with its name if it is absent.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class UseEffectTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MediumBoldTextView title;

  private UseEffectTitleBinding(@NonNull LinearLayout root, @NonNull MediumBoldTextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UseEffectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseEffectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. An explicit addView follows, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_use_effect_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseEffectTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the exception message.
    String missingId;
    missingId: {
      missingId = "tvTitle";
      // Only one view is required, so the only possible failure message names tvTitle.
      MediumBoldTextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      return new UseEffectTitleBinding((LinearLayout) rootView, title);
    }
    // Reached only through the break, with missingId still holding "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
