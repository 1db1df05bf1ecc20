/*
 * Gives typed access to the activity_bp_debar layout: a LinearLayout root holding a TextView, an
 * ImageView and a RecyclerView. Both inflate overloads end in bind. bind finds each child by id
 * and then either builds the binding or throws, naming the first absent child. The fields are
 * final and are set once, in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class BpDebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBpDebar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView bpRecycler;

  private BpDebarBinding(@NonNull LinearLayout rootView, @NonNull TextView addBpDebar,
      @NonNull ImageView backIcon, @NonNull RecyclerView bpRecycler) {
    this.rootView = rootView;
    this.addBpDebar = addBpDebar;
    this.backIcon = backIcon;
    this.bpRecycler = bpRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpDebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpDebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With parent given and attach false, the inflater can take layout params from parent without
    // adding the view. attachToParent alone decides whether the root is added to parent.
    View root = inflater.inflate(R.layout.activity_bp_debar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpDebarBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    // Each missingId assignment comes before its lookup, so a break leaves the variable holding
    // the name of the view that was not found. For example, if R.id.back is absent, the message
    // ends with "back" and bp_recycle is never searched.
    missingId: {
      missingId = "addBpdebar";
      TextView addBpDebar = rootView.findViewById(R.id.add_bpdebar);
      if (addBpDebar == null) {
        break missingId;
      }

      missingId = "back";
      ImageView backIcon = rootView.findViewById(R.id.back);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "bpRecycle";
      RecyclerView bpRecycler = rootView.findViewById(R.id.bp_recycle);
      if (bpRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BpDebarBinding((LinearLayout) rootView, addBpDebar, backIcon, bpRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
