/*
 * Binds the item_room_user layout, a LinearLayout root with a CompanyAvatar and two TextViews,
 * into public final fields. inflate builds the view and passes it to bind. bind can also wrap a
 * view already inflated from this layout. The binding is created only after all three children are
 * found, and otherwise bind throws naming the first one missing.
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

public final class RoomUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CompanyAvatar, so the view under iv_head must be that type or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CompanyAvatar iv_head;

  @NonNull
  public final TextView tv_company;

  @NonNull
  public final TextView tv_name;

  private RoomUserItemBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar iv_head,
      @NonNull TextView tv_company, @NonNull TextView tv_name) {
    this.rootView = rootView;
    this.iv_head = iv_head;
    this.tv_company = tv_company;
    this.tv_name = tv_name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_room_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "ivHead";
      CompanyAvatar iv_head = rootView.findViewById(R.id.iv_head);
      if (iv_head == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tv_company = rootView.findViewById(R.id.tv_company);
      if (tv_company == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tv_name = rootView.findViewById(R.id.tv_name);
      if (tv_name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new RoomUserItemBinding((LinearLayout) rootView, iv_head, tv_company, tv_name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
