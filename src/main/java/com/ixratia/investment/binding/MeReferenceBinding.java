/*
 * Binds a layout whose RelativeLayout root holds one required child, the reference container, so
 * callers reach that child as a field and need no repeated lookups. inflate creates the layout,
 * can attach it, and then hands it to bind. bind throws NullPointerException naming rlReference
 * when that child is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MeReferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlReference;

  private MeReferenceBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rlReference) {
    this.root = root;
    this.rlReference = rlReference;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflation; when attachToParent is true it is added through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeReferenceBinding bind(@NonNull View rootView) {
    // With only one view, no labeled block is needed, so the check and the throw sit inline.
    RelativeLayout rlReference = rootView.findViewById(R.id.rl_reference);
    if (rlReference == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("rlReference"));
    }
    // The cast requires rootView itself to be a RelativeLayout.
    return new MeReferenceBinding((RelativeLayout) rootView, rlReference);
  }
}
