/*
 * Wraps the animator_hot layout, a RelativeLayout root holding an image, a LinearLayout and a text
 * view, in a binding with one public field per child. Both inflate overloads build the tree and
 * delegate to bind, which checks all three IDs before it constructs the instance.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class AnimatorHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animatorImgBack;

  @NonNull
  public final LinearLayout animatorLl;

  @NonNull
  public final TextView animatorText;

  private AnimatorHotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatorImgBack, @NonNull LinearLayout animatorLl,
      @NonNull TextView animatorText) {
    this.rootView = rootView;
    this.animatorImgBack = animatorImgBack;
    this.animatorLl = animatorLl;
    this.animatorText = animatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatorHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to callers that attach the root themselves; getRoot() then returns a view with no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here, and attaching happens in one place afterwards. With a null
    // parent and attachToParent set to true, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.animator_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatorHotBinding bind(@NonNull View rootView) {
    // Each lookup notes its view name so that a missing view can be reported by name.
    String missingName;
    // The lookups run animatorImgBack, then animatorLl, then animatorText. A null from any of them
    // jumps straight to the throw and skips the constructor.
    missingId: {
      missingName = "animatorImgBack";
      ImageView animatorImgBack = rootView.findViewById(R.id.animator_img_back);
      if (animatorImgBack == null) {
        break missingId;
      }

      missingName = "animatorLl";
      LinearLayout animatorLl = rootView.findViewById(R.id.animator_ll);
      if (animatorLl == null) {
        break missingId;
      }

      missingName = "animatorText";
      TextView animatorText = rootView.findViewById(R.id.animator_text);
      if (animatorText == null) {
        break missingId;
      }

      // Execution reaches this point only when all three lookups returned non-null, which is what
      // makes the @NonNull on each field hold.
      return new AnimatorHotBinding((RelativeLayout) rootView, animatorImgBack, animatorLl,
          animatorText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
