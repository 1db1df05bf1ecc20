/*
 * Binds the four text views of R.layout.view_business_basic under a LinearLayout root. inflate
 * builds the tree and hands it to bind, which finds each text view by id, stops at the first
 * missing one and throws with its name, or else returns the filled binding.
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

public final class ViewBusinessBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView peopleName;

  private ViewBusinessBasicBinding(@NonNull LinearLayout root, @NonNull TextView companyName,
      @NonNull TextView date, @NonNull TextView money, @NonNull TextView peopleName) {
    this.root = root;
    this.companyName = companyName;
    this.date = date;
    this.money = money;
    this.peopleName = peopleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBusinessBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_business_basic, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessBasicBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups run in a fixed order, so only the first missing id is reported: with
    // R.id.tv_money absent, the message ends in "tvMoney" even if R.id.tv_people_name is absent
    // too.
    missingId: {
      missingId = "tvCompanyName";
      TextView companyName = rootView.findViewById(R.id.tv_company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView date = rootView.findViewById(R.id.tv_date);
      if (date == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView money = rootView.findViewById(R.id.tv_money);
      if (money == null) {
        break missingId;
      }

      missingId = "tvPeopleName";
      TextView peopleName = rootView.findViewById(R.id.tv_people_name);
      if (peopleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // after every lookup has passed.
      return new ViewBusinessBasicBinding((LinearLayout) rootView, companyName, date, money,
          peopleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
