/*
 * Exposes the three children of the fragment_business_register layout: an EditText, a counter
 * TextView and a Toolbar. bind is the single path that creates an instance, whether it is called
 * directly or through inflate. It fails fast with a NullPointerException naming the first id it
 * cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentBusinessRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView maxCountText;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar under the toolbar id
   * would throw ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, so all fields are non-null.
   */
  private FragmentBusinessRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull TextView maxCountText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.input = input;
    this.maxCountText = maxCountText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back for bind;
    // attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.fragment_business_register, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessRegisterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run input, max_count, toolbar; with max_count absent, the message names "maxCount"
    // even though the field is maxCountText.
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        missingId = "input";
        break missingId;
      }

      id = R.id.max_count;
      TextView maxCountText = rootView.findViewById(id);
      if (maxCountText == null) {
        missingId = "maxCount";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBusinessRegisterBinding((LinearLayout) rootView, input, maxCountText,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
