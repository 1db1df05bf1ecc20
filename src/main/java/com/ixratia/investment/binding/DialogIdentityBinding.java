/*
 * Binds the dialog_identity layout, which holds a cancel text, two nested containers and two
 * parallel option rows, each made of a RelativeLayout, a TextView and an ImageView. Callers get
 * the holder from inflate or bind, and both paths end in bind. bind resolves all nine views under
 * the root before constructing the holder, so a returned holder never carries a null field.
 * getRoot returns the LinearLayout root that bind received.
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

public final class DialogIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final TextView infoOrg;

  @NonNull
  public final ImageView infoOrgImg;

  @NonNull
  public final RelativeLayout infoOrgLl;

  @NonNull
  public final TextView infoPeople;

  @NonNull
  public final ImageView infoPeopleImg;

  @NonNull
  public final RelativeLayout infoPeopleLl;

  /**
   * Private so that only bind, after its checks pass, can create an instance; every field is final
   * and set once here.
   */
  private DialogIdentityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout dialogContentLl, @NonNull LinearLayout dialogLl,
      @NonNull TextView infoOrg, @NonNull ImageView infoOrgImg, @NonNull RelativeLayout infoOrgLl,
      @NonNull TextView infoPeople, @NonNull ImageView infoPeopleImg,
      @NonNull RelativeLayout infoPeopleLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogContentLl = dialogContentLl;
    this.dialogLl = dialogLl;
    this.infoOrg = infoOrg;
    this.infoOrgImg = infoOrgImg;
    this.infoOrgLl = infoOrgLl;
    this.infoPeople = infoPeople;
    this.infoPeopleImg = infoPeopleImg;
    this.infoPeopleLl = infoPeopleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding getRoot to a hierarchy if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's own root. With true
    // it would return parent instead, and bind would look up views and cast starting from the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_identity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first null stops the chain, so
      // later views are not searched at all.
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        id = "cancel";
        break missingId;
      }
      LinearLayout dialogContentLl = rootView.findViewById(R.id.dialog_content_ll);
      if (dialogContentLl == null) {
        id = "dialogContentLl";
        break missingId;
      }
      LinearLayout dialogLl = rootView.findViewById(R.id.dialog_ll);
      if (dialogLl == null) {
        id = "dialogLl";
        break missingId;
      }
      TextView infoOrg = rootView.findViewById(R.id.info_org);
      if (infoOrg == null) {
        id = "infoOrg";
        break missingId;
      }
      ImageView infoOrgImg = rootView.findViewById(R.id.info_org_img);
      if (infoOrgImg == null) {
        id = "infoOrgImg";
        break missingId;
      }
      RelativeLayout infoOrgLl = rootView.findViewById(R.id.info_org_ll);
      if (infoOrgLl == null) {
        id = "infoOrgLl";
        break missingId;
      }
      TextView infoPeople = rootView.findViewById(R.id.info_people);
      if (infoPeople == null) {
        id = "infoPeople";
        break missingId;
      }
      ImageView infoPeopleImg = rootView.findViewById(R.id.info_people_img);
      if (infoPeopleImg == null) {
        id = "infoPeopleImg";
        break missingId;
      }
      RelativeLayout infoPeopleLl = rootView.findViewById(R.id.info_people_ll);
      if (infoPeopleLl == null) {
        id = "infoPeopleLl";
        break missingId;
      }
      // Casting rootView to LinearLayout requires the layout's top element to be one; a different
      // root type throws ClassCastException here even though every child was found.
      return new DialogIdentityBinding((LinearLayout) rootView, cancel, dialogContentLl, dialogLl,
          infoOrg, infoOrgImg, infoOrgLl, infoPeople, infoPeopleImg, infoPeopleLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
