/*
 * Binds dialog_hint_activity: its FrameLayout root, an inner FrameLayout and three TextViews
 * become final fields. inflate creates the tree and optionally attaches it before calling bind.
 * bind looks up rl_content, tv_hint_info, tv_left and tv_right in that order and throws on the
 * first that is missing, so a returned binding never holds a null view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private HintDialogBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rlContent,
      @NonNull TextView tvHintInfo, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootLayout = rootLayout;
    this.rlContent = rlContent;
    this.tvHintInfo = tvHintInfo;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, while a non-null parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_hint_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of this block skips every later lookup and the constructor. For example, if
    // tv_left is absent, missingId was just set to "tvLeft", tv_right is never searched, and the
    // exception names tvLeft.
    missingId: {
      missingId = "rlContent";
      FrameLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvHintInfo";
      TextView tvHintInfo = rootView.findViewById(R.id.tv_hint_info);
      if (tvHintInfo == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the root element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new HintDialogBinding((FrameLayout) rootView, rlContent, tvHintInfo, tvLeft, tvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
