/*
 * Binds an inflated item layout to its avatar, description and name views. The inflate overloads
 * inflate the root detached, optionally add it to a parent, and pass it to bind. bind resolves the
 * three views in the order avatar, description, name and builds the binding only if all of them
 * resolve. The first missing id stops the search and is reported by name in a
 * NullPointerException.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class HotProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CompanyAvatar hotAvatar;

  @NonNull
  public final TextView hotDes;

  @NonNull
  public final MediumBoldTextView hotName;

  private HotProjectBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar hotAvatar,
      @NonNull TextView hotDes, @NonNull MediumBoldTextView hotName) {
    this.root = root;
    this.hotAvatar = hotAvatar;
    this.hotDes = hotDes;
    this.hotName = hotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_hot_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotProjectBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String name;
    missingId: {
      id = R.id.hot_avatar;
      name = "hotAvatar";
      // The assignment casts whatever view carries this id to CompanyAvatar, so a view of another
      // class here fails with ClassCastException rather than the missing-view exception.
      CompanyAvatar hotAvatar = rootView.findViewById(id);
      if (hotAvatar == null) {
        break missingId;
      }

      id = R.id.hot_des;
      name = "hotDes";
      TextView hotDes = rootView.findViewById(id);
      if (hotDes == null) {
        break missingId;
      }

      id = R.id.hot_name;
      name = "hotName";
      MediumBoldTextView hotName = rootView.findViewById(id);
      if (hotName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw.
      return new HotProjectBinding((LinearLayout) rootView, hotAvatar, hotDes, hotName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
