/*
 * Binds a horizontally scrolling radio row to final fields: a HorizontalScrollView root, a
 * RadioGroup and five RadioButtons. inflate creates the view tree and bind resolves the seven
 * child references in order. The binding is built only if every one is found; otherwise bind
 * throws with the label of the first one that is absent. Because the buttons and the group are
 * separate fields, callers can reach a button directly without going through the group.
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

public final class FinancingRadioBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView financingRadio;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton02;

  @NonNull
  public final RadioButton radioButton03;

  @NonNull
  public final RadioButton radioButton04;

  @NonNull
  public final RadioButton radioButton05;

  @NonNull
  public final RadioGroup radioGroup;

  private FinancingRadioBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView financingRadio, @NonNull RadioButton radioButton01,
      @NonNull RadioButton radioButton02, @NonNull RadioButton radioButton03,
      @NonNull RadioButton radioButton04, @NonNull RadioButton radioButton05,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.financingRadio = financingRadio;
    this.radioButton01 = radioButton01;
    this.radioButton02 = radioButton02;
    this.radioButton03 = radioButton03;
    this.radioButton04 = radioButton04;
    this.radioButton05 = radioButton05;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. When attachToParent is true the root is added to
    // parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.item_financing_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingRadioBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "financingRadio";
      // findViewById checks the root as well as its descendants, so when the root itself carries
      // financing_radio, this field refers to the same object as rootView.
      HorizontalScrollView financingRadio = rootView.findViewById(R.id.financing_radio);
      if (financingRadio == null) {
        break missingId;
      }

      missingId = "radio01";
      // The five buttons are resolved before the group; if radio_03 and radio_group are both
      // absent, the error still names radio03.
      RadioButton radioButton01 = rootView.findViewById(R.id.radio_01);
      if (radioButton01 == null) {
        break missingId;
      }

      missingId = "radio02";
      RadioButton radioButton02 = rootView.findViewById(R.id.radio_02);
      if (radioButton02 == null) {
        break missingId;
      }

      missingId = "radio03";
      RadioButton radioButton03 = rootView.findViewById(R.id.radio_03);
      if (radioButton03 == null) {
        break missingId;
      }

      missingId = "radio04";
      RadioButton radioButton04 = rootView.findViewById(R.id.radio_04);
      if (radioButton04 == null) {
        break missingId;
      }

      missingId = "radio05";
      RadioButton radioButton05 = rootView.findViewById(R.id.radio_05);
      if (radioButton05 == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a HorizontalScrollView. Any other type fails
      // here with ClassCastException, after all the lookups have passed.
      return new FinancingRadioBinding((HorizontalScrollView) rootView, financingRadio,
          radioButton01, radioButton02, radioButton03, radioButton04, radioButton05, radioGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
