/*
 * Binds the holder_group_memeber layout, a LinearLayout root with a CheckBox, a CompanyAvatar
 * widget and three TextViews. Either inflate overload builds the view tree and passes its root to
 * bind, which resolves the five IDs in order and throws on the first one missing. The returned
 * object holds only those references.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class HolderGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox cbChecked;

  /**
   * Typed as CompanyAvatar; the view with ID iv_avatar must be of that type, otherwise the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private HolderGroupMemberBinding(@NonNull LinearLayout root, @NonNull CheckBox cbChecked,
      @NonNull CompanyAvatar ivAvatar, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.root = root;
    this.cbChecked = cbChecked;
    this.ivAvatar = ivAvatar;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_group_memeber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGroupMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // The order of checks decides the reported name: with cb_checked and iv_avatar present but
    // tv_delete missing, the exception names tvDelete, and tv_name and tv_position are never
    // searched.
    missingId: {
      id = R.id.cb_checked;
      missingId = "cbChecked";
      CheckBox cbChecked = rootView.findViewById(id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // All five views were found; the root cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new HolderGroupMemberBinding((LinearLayout) rootView, cbChecked, ivAvatar, tvDelete,
          tvName, tvPosition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
