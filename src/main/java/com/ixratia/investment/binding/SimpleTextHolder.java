/*
 * Wraps the holder_simple_text layout: a FrameLayout root containing a single TextView. inflate
 * builds the tree and hands it to bind, and bind can also be used directly on an existing view.
 * bind returns a holder only when the text view is found, otherwise it throws an exception naming
 * "textView".
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SimpleTextHolder implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView textView;

  private SimpleTextHolder(@NonNull FrameLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleTextHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root and not the parent.
    // Explicit attachment then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "textView";
      // The ID is searched in rootView and all its descendants, so the TextView may be nested at
      // any depth under the FrameLayout.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root class throws
      // ClassCastException.
      return new SimpleTextHolder((FrameLayout) rootView, textView);
    }
    // The only break comes from the text view lookup, so this message always ends in "textView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
