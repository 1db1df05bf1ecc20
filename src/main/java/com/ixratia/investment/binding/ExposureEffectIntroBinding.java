/*
 * Wraps the popup layout that holds one tip-content container, giving typed access to that
 * container and to the LinearLayout root. Both inflate overloads finish in bind, which does a
 * single lookup and throws a NullPointerException naming llTipContent if the container is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ExposureEffectIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tipContentLayout;

  private ExposureEffectIntroBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout tipContentLayout) {
    this.rootLayout = rootLayout;
    this.tipContentLayout = tipContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExposureEffectIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureEffectIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_exposure_effect_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureEffectIntroBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed, and the failure message is built
    // directly from the fixed name.
    LinearLayout tipContentLayout = rootView.findViewById(R.id.ll_tip_content);
    if (tipContentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llTipContent"));
    }
    // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
    // the lookup has succeeded.
    return new ExposureEffectIntroBinding((LinearLayout) rootView, tipContentLayout);
  }
}
