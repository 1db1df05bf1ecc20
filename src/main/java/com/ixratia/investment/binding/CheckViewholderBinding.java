/*
 * Binds item_check_viewholder, whose root is itself an AppCompatCheckBox, to a holder that exposes
 * that check box. inflate builds the tree and calls bind, which looks the box up by ID and throws
 * if it cannot be found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CheckViewholderBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkTypeBox;

  private CheckViewholderBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkTypeBox) {
    this.rootView = rootView;
    this.checkTypeBox = checkTypeBox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that parent only supplies layout params during inflation. The root
    // is added afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_check_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckViewholderBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "checkTypeBox";
      // findViewById also matches the view it is called on, so this returns rootView itself when
      // the root carries this ID.
      AppCompatCheckBox checkTypeBox = rootView.findViewById(R.id.check_type_box);
      if (checkTypeBox == null) {
        break missingId;
      }

      return new CheckViewholderBinding((AppCompatCheckBox) rootView, checkTypeBox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
