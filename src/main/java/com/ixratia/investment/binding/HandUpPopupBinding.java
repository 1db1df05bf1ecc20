/*
 * Gives typed access to the views of the hand up popup: an avatar, a triangle icon, cancel and
 * confirm texts, a name and an optional speech text. Both inflate overloads hand the new tree to
 * bind, which requires five ids and throws a NullPointerException naming the first missing one.
 * tv_want_speech is only looked up, never required, so that field may be null. Unlike the other
 * bindings, the root is kept as a plain View and never cast.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * {@link ViewBinding} for {@code hand_up_popup_layout.xml}
 */
public final class HandUpPopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView iconTriangle;

  @NonNull
  public final TextView nameText;

  /**
   * The one nullable field; callers must check it before use, because bind accepts layouts without
   * tv_want_speech.
   */
  @Nullable
  public final TextView wantSpeechText;

  /**
   * bind passes arguments in this order, with iconTriangle second, unlike the order in which the
   * fields are declared.
   */
  private HandUpPopupBinding(@NonNull View rootView, @NonNull CompanyAvatar avatar,
      @NonNull ImageView iconTriangle, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView nameText, @Nullable TextView wantSpeechText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconTriangle = iconTriangle;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.nameText = nameText;
    this.wantSpeechText = wantSpeechText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HandUpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandUpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, is done by hand below, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.hand_up_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandUpPopupBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ca_hand_up;
      missingId = "caHandUp";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_triangle;
      missingId = "iconTriangle";
      ImageView iconTriangle = rootView.findViewById(id);
      if (iconTriangle == null) {
        break missingId;
      }

      id = R.id.tv_hand_up_cancel;
      missingId = "tvHandUpCancel";
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_hand_up_confirm;
      missingId = "tvHandUpConfirm";
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_hand_up_name;
      missingId = "tvHandUpName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Optional view; may be null.
      id = R.id.tv_want_speech;
      // missingId is not updated and there is no break, so an absent view neither stops binding
      // nor throws; it is stored as null.
      TextView wantSpeechText = rootView.findViewById(id);

      // rootView goes in uncast, so a root of any View type is accepted.
      return new HandUpPopupBinding(rootView, avatar, iconTriangle, cancelText, confirmText,
          nameText, wantSpeechText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
