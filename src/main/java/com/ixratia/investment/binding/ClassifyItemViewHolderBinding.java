/*
 * Inflates or wraps the classify_item_view_holder layout and keeps its three text views in final
 * fields. Both inflate overloads only produce the root view and hand it to bind. bind checks each
 * required child in field order and builds an instance only when all three are found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ClassifyItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLabel;

  private ClassifyItemViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvEmpty, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent is available to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied as they would be under a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects,
    // rather than the parent. Passing parent still lets matching layout params be created.
    // Attaching is done by hand below, so a non-null parent is needed whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.classify_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemViewHolderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Lookups follow field order, so if tv_empty and tv_label are both absent the exception
      // names tvEmpty, the one reached first.
      id = R.id.tv_empty;
      missingName = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_label;
      missingName = "tvLabel";
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a root of another class, which fails here with ClassCastException.
      return new ClassifyItemViewHolderBinding((RelativeLayout) rootView, tvContent, tvEmpty,
          tvLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
