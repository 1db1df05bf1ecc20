/*
 * Holds typed references to a layout with three editable text fields, an image with its frame
 * container and four text labels, so callers use them through fields. The inflate overloads
 * inflate that layout and pass its root to bind, which looks up each view by id in order and only
 * then builds the object. An absent view stops the process with a NullPointerException naming it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Only bind creates instances, so the public fields always hold views that existed under the root
 * when it ran.
 */
public final class ViewActivityBasicSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityContact;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText sponsor;

  @NonNull
  public final FrameLayout coverAdd;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView activityContactPoint;

  @NonNull
  public final TextView activityCoverPoint;

  @NonNull
  public final TextView contactPoint;

  @NonNull
  public final TextView sponsorPoint;

  private ViewActivityBasicSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityContact, @NonNull EditText contact, @NonNull EditText sponsor,
      @NonNull FrameLayout coverAdd, @NonNull ImageView cover,
      @NonNull TextView activityContactPoint, @NonNull TextView activityCoverPoint,
      @NonNull TextView contactPoint, @NonNull TextView sponsorPoint) {
    this.rootView = rootView;
    this.activityContact = activityContact;
    this.contact = contact;
    this.sponsor = sponsor;
    this.coverAdd = coverAdd;
    this.cover = cover;
    this.activityContactPoint = activityContactPoint;
    this.activityCoverPoint = activityCoverPoint;
    this.contactPoint = contactPoint;
    this.sponsorPoint = sponsorPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityBasicSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityBasicSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the layout's own root because
    // attachToRoot is false; attaching, if asked, is done by addView afterwards so bind still
    // receives that root.
    View root = inflater.inflate(R.layout.view_activity_basic_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityBasicSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.et_activity_contact;
      missingId = "etActivityContact";
      // A view with this id that is not an EditText fails the assignment cast with
      // ClassCastException rather than a null break.
      EditText activityContact = rootView.findViewById(id);
      if (activityContact == null) {
        break missingId;
      }

      id = R.id.et_contact;
      missingId = "etContact";
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.et_sponsor;
      missingId = "etSponsor";
      EditText sponsor = rootView.findViewById(id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.fl_cover_add;
      missingId = "flCoverAdd";
      FrameLayout coverAdd = rootView.findViewById(id);
      if (coverAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_activity_contact_point;
      missingId = "tvActivityContactPoint";
      TextView activityContactPoint = rootView.findViewById(id);
      if (activityContactPoint == null) {
        break missingId;
      }

      id = R.id.tv_activity_cover_point;
      missingId = "tvActivityCoverPoint";
      TextView activityCoverPoint = rootView.findViewById(id);
      if (activityCoverPoint == null) {
        break missingId;
      }

      id = R.id.tv_contact_point;
      missingId = "tvContactPoint";
      TextView contactPoint = rootView.findViewById(id);
      if (contactPoint == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_point;
      missingId = "tvSponsorPoint";
      TextView sponsorPoint = rootView.findViewById(id);
      if (sponsorPoint == null) {
        break missingId;
      }

      // All lookups succeeded to reach here; the cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new ViewActivityBasicSetBinding((LinearLayout) rootView, activityContact, contact,
          sponsor, coverAdd, cover, activityContactPoint, activityCoverPoint, contactPoint,
          sponsorPoint);
    }
    // Example: with et_sponsor missing, the first two lookups succeed, missingId becomes etSponsor
    // before its lookup, and the exception message ends in etSponsor; nothing after it is looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
