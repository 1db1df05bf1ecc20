/*
 * Binds the views of the activity_item_registration layout to typed fields along the same path:
 * inflate creates the root, and bind looks up four child views by ID and throws if any is absent.
 * Two LinearLayout references are held, the root handed to bind and a separate view found under
 * the ID root_view.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ItemRegistrationBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; distinct from the public rootView field, which
   * is the child looked up by R.id.root_view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private ItemRegistrationBinding(@NonNull LinearLayout root, @NonNull EditText etValue,
      @NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.root = root;
    this.etValue = etValue;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept so the exception can report the missing one.
    String missingId;
    missingView: {
      missingId = "etValue";
      EditText etValue = rootView.findViewById(R.id.et_value);
      if (etValue == null) {
        break missingView;
      }

      missingId = "rootView";
      // Named rootViewLayout because the parameter already uses rootView; findViewById also
      // matches the view it is called on, so if the root itself carries root_view, both fields
      // refer to the same layout.
      LinearLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvPoint";
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingView;
      }

      // The root given to bind must be a LinearLayout for this cast to succeed.
      return new ItemRegistrationBinding((LinearLayout) rootView, etValue, rootViewLayout, tvName,
          tvPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
