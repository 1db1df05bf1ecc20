/*
 * Binds the pop_double_line layout, whose root is a ShadowLayout, to three LinearLayouts and five
 * TextViews found by ID. inflate creates the tree and passes its root to bind. bind checks the
 * eight IDs in a fixed order and either returns a binding holding all of them or throws, naming
 * the first absent one. The fields are final and set once in the private constructor, so a binding
 * always refers to views from a single inflated tree.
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
import com.dd.ShadowLayout;

public final class PopDoubleLineBinding implements ViewBinding {
  /**
   * Returned through getRoot with its ShadowLayout type, so callers need no cast to use it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExposureRoot;

  @NonNull
  public final LinearLayout llRootContent;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecContent;

  @NonNull
  public final TextView tvSecText;

  @NonNull
  public final TextView tvTime;

  private PopDoubleLineBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llExposureRoot, @NonNull LinearLayout llRootContent,
      @NonNull TextView tvFirstContent, @NonNull TextView tvFirstText,
      @NonNull TextView tvSecContent, @NonNull TextView tvSecText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llExposureRoot = llExposureRoot;
    this.llRootContent = llRootContent;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstText = tvFirstText;
    this.tvSecContent = tvSecContent;
    this.tvSecText = tvSecText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDoubleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDoubleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. Attaching happens by hand below,
    // and it throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.pop_double_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDoubleLineBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "llContent";
      // findViewById searches the root and everything under it and returns the first match, so
      // these views may sit at any depth of the layout.
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llExposureRoot";
      LinearLayout llExposureRoot = rootView.findViewById(R.id.ll_exposure_root);
      if (llExposureRoot == null) {
        break missingId;
      }

      missingId = "llRootContent";
      LinearLayout llRootContent = rootView.findViewById(R.id.ll_root_content);
      if (llRootContent == null) {
        break missingId;
      }

      missingId = "tvFirstContent";
      TextView tvFirstContent = rootView.findViewById(R.id.tv_first_content);
      if (tvFirstContent == null) {
        break missingId;
      }

      missingId = "tvFirstText";
      TextView tvFirstText = rootView.findViewById(R.id.tv_first_text);
      if (tvFirstText == null) {
        break missingId;
      }

      missingId = "tvSecContent";
      TextView tvSecContent = rootView.findViewById(R.id.tv_sec_content);
      if (tvSecContent == null) {
        break missingId;
      }

      missingId = "tvSecText";
      TextView tvSecText = rootView.findViewById(R.id.tv_sec_text);
      if (tvSecText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ShadowLayout fails
      // this cast with a ClassCastException.
      return new PopDoubleLineBinding((ShadowLayout) rootView, llContent, llExposureRoot,
          llRootContent, tvFirstContent, tvFirstText, tvSecContent, tvSecText, tvTime);
    }
    // The message joins a fixed prefix with the field name. For example, a layout lacking
    // tv_sec_text yields "Missing required view with ID: tvSecText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
