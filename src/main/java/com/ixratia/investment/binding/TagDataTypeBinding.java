/*
 * Binds the holder_tag_data_type layout, whose root is a RadioGroup. inflate builds the tree and
 * passes its root to bind, which looks up two RadioButtons and a RadioGroup in order and keeps
 * them in final fields. The first missing view ends bind with a NullPointerException naming that
 * field, so a returned binding holds three non-null child views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TagDataTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  /**
   * May be the same object as the root: findViewById also matches the view it is called on, so if
   * the root RadioGroup carries switch_count_or_money both references point to it.
   */
  @NonNull
  public final RadioGroup switchCountOrMoney;

  private TagDataTypeBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbLeft,
      @NonNull RadioButton rbRight, @NonNull RadioGroup switchCountOrMoney) {
    this.rootView = rootView;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.switchCountOrMoney = switchCountOrMoney;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the RadioGroup root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.holder_tag_data_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDataTypeBinding bind(@NonNull View rootView) {
    // Each required view is checked in order; the first one missing is reported by name.
    String missingName;
    // Example: if rb_left is found but rb_right is not, missingName is "rbRight" at the break, the
    // switch_count_or_money lookup never runs, and the exception names rbRight.
    missingId: {
      missingName = "rbLeft";
      RadioButton rbLeft = rootView.findViewById(R.id.rb_left);
      if (rbLeft == null) {
        break missingId;
      }

      missingName = "rbRight";
      RadioButton rbRight = rootView.findViewById(R.id.rb_right);
      if (rbRight == null) {
        break missingId;
      }

      missingName = "switchCountOrMoney";
      RadioGroup switchCountOrMoney = rootView.findViewById(R.id.switch_count_or_money);
      if (switchCountOrMoney == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RadioGroup.
      return new TagDataTypeBinding((RadioGroup) rootView, rbLeft, rbRight, switchCountOrMoney);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
