/*
 * Binds the item_contact_information_edit layout, whose root LinearLayout holds three TextViews
 * for mail, phone and WeChat; both inflate overloads delegate to bind, which finds each by id in
 * that order and throws a NullPointerException naming the first one absent.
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

public final class ContactInformationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView wechatText;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private ContactInformationEditBinding(@NonNull LinearLayout rootView, @NonNull TextView mailText,
      @NonNull TextView phoneText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.mailText = mailText;
    this.phoneText = phoneText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ContactInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_contact_information_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInformationEditBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If tv_mail and tv_phone are found but tv_wechat is not, the third check breaks and the
    // message ends in "tvWechat".
    missingId: {
      id = R.id.tv_mail;
      missingId = "tvMail";
      TextView mailText = rootView.findViewById(id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      missingId = "tvWechat";
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ContactInformationEditBinding((LinearLayout) rootView, mailText, phoneText,
          wechatText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
