/*
 * Holds typed references to the children of the activity_account_info_fill_in_org layout, so
 * callers can reach them without repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each required child by id in a fixed order, then either
 * builds the holder or throws, naming the first child it could not find. The view references are
 * set once in the constructor and nothing else is stored.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityAccountInfoFillInOrgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView businessCardText;

  @NonNull
  public final ImageView businessCardImage;

  @NonNull
  public final RelativeLayout businessCardLayout;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final RelativeLayout identityLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView cannotChangeText;

  /**
   * The constructor is private, so the only way to get an instance is through bind, and bind
   * passes only non-null views; every field is therefore non-null once an object exists.
   */
  private ActivityAccountInfoFillInOrgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView businessCardText, @NonNull ImageView businessCardImage,
      @NonNull RelativeLayout businessCardLayout, @NonNull TextView identityText,
      @NonNull RelativeLayout identityLayout, @NonNull TextView nameText,
      @NonNull RelativeLayout nameLayout, @NonNull TextView cannotChangeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.businessCardText = businessCardText;
    this.businessCardImage = businessCardImage;
    this.businessCardLayout = businessCardLayout;
    this.identityText = identityText;
    this.identityLayout = identityLayout;
    this.nameText = nameText;
    this.nameLayout = nameLayout;
    this.cannotChangeText = cannotChangeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoFillInOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoFillInOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without attaching. With attachToRoot true, inflate would return the parent instead of the
    // layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_account_info_fill_in_org, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoFillInOrgBinding bind(@NonNull View rootView) {
    // id tracks the resource currently being looked up; missingId is assigned just before each
    // break and read only by the throw below.
    int id;
    String missingId;
    // Each failed lookup breaks past the return to the throw. The first absent view decides the
    // message: if both confirm and tv_cannot_change are absent, only "confirm" is reported.
    missingId: {
      id = R.id.cancel;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException here.
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        missingId = "cancel";
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        missingId = "confirm";
        break missingId;
      }

      id = R.id.mine_info_business_card;
      TextView businessCardText = rootView.findViewById(id);
      if (businessCardText == null) {
        // The reported name is the camelCase form of the resource id, not the field name:
        // mine_info_business_card is reported as "mineInfoBusinessCard" although the field is
        // businessCardText.
        missingId = "mineInfoBusinessCard";
        break missingId;
      }

      id = R.id.mine_info_business_card_img;
      ImageView businessCardImage = rootView.findViewById(id);
      if (businessCardImage == null) {
        missingId = "mineInfoBusinessCardImg";
        break missingId;
      }

      id = R.id.mine_info_business_card_rl;
      RelativeLayout businessCardLayout = rootView.findViewById(id);
      if (businessCardLayout == null) {
        missingId = "mineInfoBusinessCardRl";
        break missingId;
      }

      id = R.id.mine_info_identity;
      TextView identityText = rootView.findViewById(id);
      if (identityText == null) {
        missingId = "mineInfoIdentity";
        break missingId;
      }

      id = R.id.mine_info_identity_rl;
      RelativeLayout identityLayout = rootView.findViewById(id);
      if (identityLayout == null) {
        missingId = "mineInfoIdentityRl";
        break missingId;
      }

      id = R.id.mine_info_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingId = "mineInfoName";
        break missingId;
      }

      id = R.id.mine_info_name_rl;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        missingId = "mineInfoNameRl";
        break missingId;
      }

      id = R.id.tv_cannot_change;
      TextView cannotChangeText = rootView.findViewById(id);
      if (cannotChangeText == null) {
        missingId = "tvCannotChange";
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; binding any other root type throws
      // ClassCastException, and only after every lookup has succeeded.
      return new ActivityAccountInfoFillInOrgBinding((LinearLayout) rootView, cancelText,
          confirmText, businessCardText, businessCardImage, businessCardLayout, identityText,
          identityLayout, nameText, nameLayout, cannotChangeText);
    }
    // Reached only through a break, and the message is a fixed prefix plus the camelCase id, for
    // example "Missing required view with ID: tvCannotChange".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
