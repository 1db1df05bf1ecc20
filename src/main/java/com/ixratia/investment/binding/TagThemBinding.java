/*
 * Binds view_tag_them, whose root is a TextView, and exposes that root together with a TextView
 * found under tv_tag. inflate creates the view and calls bind, which throws NullPointerException
 * naming tvTag when the id is not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TagThemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tag;

  private TagThemBinding(@NonNull TextView root, @NonNull TextView tag) {
    this.root = root;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TagThemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagThemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tag_them, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagThemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_tag;
      missingName = "tvTag";
      // When the root is a TextView, as the cast below requires, it has no child views. This
      // lookup can then succeed only by matching the root's own id, so tag and root refer to the
      // same view.
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new TagThemBinding((TextView) rootView, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
