/*
 * Binds the LinearLayout inflated from R.layout.fragment_chat_addition_layout and holds its single
 * RecyclerView, which is found by id. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks the child up and either builds the binding or throws, naming the missing
 * field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ChatAdditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAdditionList;

  private ChatAdditionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdditionList) {
    this.rootView = rootView;
    this.rvAdditionList = rvAdditionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to inflate would return the parent instead of the new root,
    // so attaching is done by hand after inflating.
    View root = inflater.inflate(R.layout.fragment_chat_addition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdditionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_addition_list;
      missingId = "rvAdditionList";
      RecyclerView rvAdditionList = rootView.findViewById(id);
      if (rvAdditionList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ChatAdditionBinding((LinearLayout) rootView, rvAdditionList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
