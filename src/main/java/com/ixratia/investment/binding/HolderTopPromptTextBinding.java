/*
 * Binds holder_top_prompt_text, whose root is a single TextView that also serves as tvText.
 * inflate builds the layout, and bind checks for the tv_text id before building the binding.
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

public final class HolderTopPromptTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private HolderTopPromptTextBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopPromptTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopPromptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_top_prompt_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTopPromptTextBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup returns the root itself when the root carries
    // R.id.tv_text, and null otherwise. Once the cast below succeeds, tvText and rootView are the
    // same object.
    TextView tvText = rootView.findViewById(R.id.tv_text);
    if (tvText == null) {
      // Only one view is checked, so the message is built directly and needs no labeled block.
      throw new NullPointerException("Missing required view with ID: ".concat("tvText"));
    }

    return new HolderTopPromptTextBinding((TextView) rootView, tvText);
  }
}
