/*
 * Binds a tag layout whose root is a TextView. inflate creates it detached, optionally adds it to
 * a parent, and bind resolves the tag view before building the binding.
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

public final class TextTagBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tagText;

  private TextTagBinding(@NonNull TextView root, @NonNull TextView tagText) {
    this.root = root;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTagBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup finds only the root itself; the root must carry
    // the id tv_tag, and tagText then ends up the same object as root.
    TextView tagText = rootView.findViewById(R.id.tv_tag);
    if (tagText == null) {
      // Reports the missing view as tvTag, the camel-case form of the id tv_tag.
      throw new NullPointerException("Missing required view with ID: ".concat("tvTag"));
    }

    return new TextTagBinding((TextView) rootView, tagText);
  }
}
