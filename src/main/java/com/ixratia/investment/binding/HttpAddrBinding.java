/*
 * Gives typed access to the fragment_http_addr layout, an EditText and a TextView under a
 * LinearLayout root. inflate builds the layout and calls bind, which fetches both children by ID
 * and throws for the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A {@link ViewBinding} implementation for {@code fragment_http_addr.xml}.
 */
public final class HttpAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Taken from R.id.editText, so the error message names editText unchanged.
   */
  @NonNull
  public final EditText text;

  /**
   * Taken from R.id.tv_hint_info and reported as tvHintInfo.
   */
  @NonNull
  public final TextView hintInfo;

  private HttpAddrBinding(@NonNull LinearLayout root, @NonNull EditText text,
      @NonNull TextView hintInfo) {
    this.root = root;
    this.text = text;
    this.hintInfo = hintInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HttpAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout parameters are dropped and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_http_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The EditText is looked up first. If it is missing, tv_hint_info is never searched and the
   * message reads "Missing required view with ID: editText".
   */
  @NonNull
  public static HttpAddrBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      EditText text = rootView.findViewById(R.id.editText);
      if (text == null) {
        missingId = "editText";
        break missingId;
      }

      TextView hintInfo = rootView.findViewById(R.id.tv_hint_info);
      if (hintInfo == null) {
        missingId = "tvHintInfo";
        break missingId;
      }

      return new HttpAddrBinding((LinearLayout) rootView, text, hintInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
