/*
 * Wraps the dialog_main layout, a LinearLayout root holding an image and a content container, as
 * typed view references. Callers use an inflate overload, which creates the view tree and hands it
 * to bind, or call bind on a tree they already have. bind finds each child by ID and throws as
 * soon as one is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout content;

  private DialogMainBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull LinearLayout content) {
    this.root = root;
    this.image = image;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters while the returned
    // view stays the inflated root, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "ivImg";
      ImageView image = rootView.findViewById(R.id.iv_img);
      if (image == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout content = rootView.findViewById(R.id.ll_content);
      if (content == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type fails here with a
      // ClassCastException.
      return new DialogMainBinding((LinearLayout) rootView, image, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
