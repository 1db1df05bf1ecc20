/*
 * Wraps the holder_brief layout, a LinearLayout holding an image and two text views, so callers
 * reach those views through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds each child by resource ID and either returns
 * a filled binding or throws a NullPointerException naming the first missing field. bind can also
 * be called on a view that was inflated elsewhere.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class BriefHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  private BriefHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvContent, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. So attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.holder_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefHolderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvOpen";
      TextView tvOpen = rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BriefHolderBinding((LinearLayout) rootView, ivLine, tvContent, tvOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
