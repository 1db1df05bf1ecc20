/*
 * Wraps the holder_filter_financing layout, whose FrameLayout root holds one SwitchCompat that
 * bind finds by ID and exposes as financingSwitch; inflate creates the layout and delegates to
 * bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A {@link ViewBinding} implementation for {@code holder_filter_financing.xml}.
 */
public final class FilterFinancingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Bound from R.id.switch_financing and reported as switchFinancing when absent.
   */
  @NonNull
  public final SwitchCompat financingSwitch;

  private FilterFinancingBinding(@NonNull FrameLayout root,
      @NonNull SwitchCompat financingSwitch) {
    this.root = root;
    this.financingSwitch = financingSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root, not parent; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.holder_filter_financing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFinancingBinding bind(@NonNull View rootView) {
    // With a single lookup the block has one exit each way: the switch is found and the binding
    // returned, or the throw names switchFinancing. A root that is not a FrameLayout fails the
    // cast with ClassCastException.
    String missingId;
    missingId: {
      SwitchCompat financingSwitch = rootView.findViewById(R.id.switch_financing);
      if (financingSwitch == null) {
        missingId = "switchFinancing";
        break missingId;
      }

      return new FilterFinancingBinding((FrameLayout) rootView, financingSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
