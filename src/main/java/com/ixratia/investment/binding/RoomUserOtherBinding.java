/*
 * Binds the item_room_user_other layout: a LinearLayout root with a CompanyAvatar and a TextView
 * found by id. inflate builds the layout and passes its root to bind. bind fails with a
 * NullPointerException naming the first missing child, and otherwise returns a binding holding all
 * three views.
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

public final class RoomUserOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar ivHead;

  @NonNull
  public final TextView tvName;

  private RoomUserOtherBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar ivHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_user_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserOtherBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view that is looked up next; reported if it is missing.
    String missingId;
    // iv_head is checked before tv_name; if neither exists, the message ends in ivHead and tv_name
    // is never searched.
    missingId: {
      missingId = "ivHead";
      CompanyAvatar ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RoomUserOtherBinding((LinearLayout) rootView, ivHead, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
