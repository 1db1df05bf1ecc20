/*
 * Binds the item_room_user_land layout, a LinearLayout root with a CompanyAvatar image and two
 * text views. inflate inflates the layout, attaches it to a parent if asked, and calls bind. bind
 * finds the three children by ID and returns the binding, or throws with the field name of the
 * first missing one.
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

public final class RoomUserLandItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar ivHead;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  /**
   * Private. bind is the only caller and has already rejected null lookups.
   */
  private RoomUserLandItemBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar ivHead,
      @NonNull TextView tvCompany, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.item_room_user_land, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserLandItemBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Lookup order is ivHead, tvCompany, tvName. A layout lacking iv_head fails with "ivHead"
    // before the text views are searched.
    missingId: {
      missingId = "ivHead";
      // The result is cast to CompanyAvatar on assignment. A view of another class under iv_head
      // throws ClassCastException, not the missing-view exception.
      CompanyAvatar ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new RoomUserLandItemBinding((LinearLayout) rootView, ivHead, tvCompany, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
