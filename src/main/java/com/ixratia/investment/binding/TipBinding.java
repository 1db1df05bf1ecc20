/*
 * Binds a dialog layout whose root is a LinearLayout, exposing an operation LinearLayout and a
 * content TextView found by ID. The inflate overloads inflate the layout resource without letting
 * the inflater attach it, add it to a parent only when asked, and call bind. bind checks both IDs
 * in order and throws for the first one missing. When both are found, it wraps them with the root
 * in a new instance.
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

public final class TipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvTipContent;

  private TipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOperation,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the returned view is the layout's root rather than parent, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup; with ll_operation absent, the message names llOperation
    // and tv_tip_content is never looked up.
    missingId: {
      id = R.id.ll_operation;
      missingId = "llOperation";
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      missingId = "tvTipContent";
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new TipBinding((LinearLayout) rootView, llOperation, tvTipContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
