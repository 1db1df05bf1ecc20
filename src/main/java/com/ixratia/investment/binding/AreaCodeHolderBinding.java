/*
 * Wraps the view tree of the holder_area_code layout in a binding with one final field per
 * looked-up child. Both inflate overloads create the tree and pass its root to bind. bind finds
 * three children by ID in field order and builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first absent one.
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

public final class AreaCodeHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textAreaCode;

  private AreaCodeHolderBinding(@NonNull LinearLayout root, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContent, @NonNull TextView textAreaCode) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.textAreaCode = textAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreaCodeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCodeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root rather than the
    // parent, and bind needs that root. If attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.holder_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCodeHolderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name recorded.
    String missingId;
    missingId: {
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "textAreaCode";
      TextView textAreaCode = rootView.findViewById(R.id.text_area_code);
      if (textAreaCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here, after every lookup has passed.
      return new AreaCodeHolderBinding((LinearLayout) rootView, ivCheck, llContent, textAreaCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
