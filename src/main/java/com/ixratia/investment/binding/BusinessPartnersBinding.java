/*
 * Wraps the view_business_partners layout in an object that holds direct references to its root
 * LinearLayout and five child views. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated view to bind. Both paths end in bind, which looks up
 * each child by ID and builds the instance through the private constructor. All fields are final,
 * so a binding stays tied to the view tree it was made from.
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

public final class BusinessPartnersBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept so getRoot can return it; every public field was found
   * inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.ll_business_sec, but a missing-view error names it llBusinessSec rather
   * than this field's name.
   */
  @NonNull
  public final LinearLayout businessSec;

  @NonNull
  public final TextView businessFirstText;

  @NonNull
  public final TextView businessFirstValue;

  @NonNull
  public final TextView businessSecText;

  @NonNull
  public final TextView businessSecValue;

  private BusinessPartnersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessSec, @NonNull TextView businessFirstText,
      @NonNull TextView businessFirstValue, @NonNull TextView businessSecText,
      @NonNull TextView businessSecValue) {
    this.rootView = rootView;
    this.businessSec = businessSec;
    this.businessFirstText = businessFirstText;
    this.businessFirstValue = businessFirstValue;
    this.businessSecText = businessSecText;
    this.businessSecValue = businessSecValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without a parent to size
    // its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root rather than parent, which is what bind searches and casts.
    View root = inflater.inflate(R.layout.view_business_partners, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessPartnersBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that was not found.
    String missingId;
    // Each lookup first stores the name to report and then breaks out on null, so the first
    // missing view ends the search and later ones go unchecked; if tv_business_first_text is
    // absent, the exception reads Missing required view with ID: tvBusinessFirstText.
    missingId: {
      missingId = "llBusinessSec";
      LinearLayout businessSec = rootView.findViewById(R.id.ll_business_sec);
      if (businessSec == null) {
        break missingId;
      }

      missingId = "tvBusinessFirstText";
      TextView businessFirstText = rootView.findViewById(R.id.tv_business_first_text);
      if (businessFirstText == null) {
        break missingId;
      }

      missingId = "tvBusinessFirstValue";
      TextView businessFirstValue = rootView.findViewById(R.id.tv_business_first_value);
      if (businessFirstValue == null) {
        break missingId;
      }

      missingId = "tvBusinessSecText";
      TextView businessSecText = rootView.findViewById(R.id.tv_business_sec_text);
      if (businessSecText == null) {
        break missingId;
      }

      missingId = "tvBusinessSecValue";
      TextView businessSecValue = rootView.findViewById(R.id.tv_business_sec_value);
      if (businessSecValue == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new BusinessPartnersBinding((LinearLayout) rootView, businessSec, businessFirstText,
          businessFirstValue, businessSecText, businessSecValue);
    }
    // Reached only through a break, because a full set of views returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
