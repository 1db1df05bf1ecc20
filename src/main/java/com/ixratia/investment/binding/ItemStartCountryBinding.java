/*
 * Binds the item_start_country layout, whose root must be a HorizontalScrollView, to typed fields
 * for a RadioGroup, four RadioButtons and a HorizontalScrollView found by ID. Both inflate
 * overloads inflate the layout and then call bind, which looks up the six views in declaration
 * order and constructs the binding only once every lookup succeeds. A failed lookup ends bind with
 * a NullPointerException naming that field. getRoot returns the root itself, typed as
 * HorizontalScrollView.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ItemStartCountryBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton start01;

  @NonNull
  public final RadioButton start02;

  @NonNull
  public final RadioButton start03;

  @NonNull
  public final RadioButton start04;

  /**
   * Looked up by ID separately from rootView; because findViewById also checks the view it is
   * called on, this can be the root itself if the root carries the start_country ID.
   */
  @NonNull
  public final HorizontalScrollView startCountry;

  private ItemStartCountryBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton start01, @NonNull RadioButton start02,
      @NonNull RadioButton start03, @NonNull RadioButton start04,
      @NonNull HorizontalScrollView startCountry) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.start01 = start01;
    this.start02 = start02;
    this.start03 = start03;
    this.start04 = start04;
    this.startCountry = startCountry;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce LayoutParams; false keeps the inflater from adding the root,
    // which the next step does only when asked.
    View root = inflater.inflate(R.layout.item_start_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // The four RadioButtons are checked one by one after radioGroup; for example, with start_03
    // absent, missingId ends as "start03" and start_04 and start_country are not searched.
    missingId: {
      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "start01";
      RadioButton start01 = rootView.findViewById(R.id.start_01);
      if (start01 == null) {
        break missingId;
      }

      missingId = "start02";
      RadioButton start02 = rootView.findViewById(R.id.start_02);
      if (start02 == null) {
        break missingId;
      }

      missingId = "start03";
      RadioButton start03 = rootView.findViewById(R.id.start_03);
      if (start03 == null) {
        break missingId;
      }

      missingId = "start04";
      RadioButton start04 = rootView.findViewById(R.id.start_04);
      if (start04 == null) {
        break missingId;
      }

      missingId = "startCountry";
      HorizontalScrollView startCountry = rootView.findViewById(R.id.start_country);
      if (startCountry == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView throws ClassCastException here, even after all
      // six lookups passed.
      return new ItemStartCountryBinding((HorizontalScrollView) rootView, radioGroup, start01,
          start02, start03, start04, startCountry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
