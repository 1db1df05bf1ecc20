/*
 * Gives typed access to the root LinearLayout of the holder_industry_atlas layout and four views
 * inside it: a nested LinearLayout, a MediumBoldTextView and two views kept as plain View. Both
 * inflate overloads feed the inflated root to bind, which resolves the four by ID in declaration
 * order and throws for the first one absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class HolderIndustryAtlasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemIndustryAtlas;

  /**
   * Typed only as View, so bind checks only that a view with this ID exists, not its class, and
   * callers get just the base View API.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final MediumBoldTextView tvAtlasName;

  @NonNull
  public final View viewDivide;

  private HolderIndustryAtlasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemIndustryAtlas, @NonNull View selectView,
      @NonNull MediumBoldTextView tvAtlasName, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemIndustryAtlas = itemIndustryAtlas;
    this.selectView = selectView;
    this.tvAtlasName = tvAtlasName;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIndustryAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIndustryAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching happens
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_industry_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIndustryAtlasBinding bind(@NonNull View rootView) {
    // Name of the field whose view lookup failed, reported in the exception.
    String missingId;
    // Lookups stop at the first null: with item_industry_atlas and select_view found but
    // tv_atlas_name absent, the exception names tvAtlasName and view_divide is never searched.
    missingId: {
      missingId = "itemIndustryAtlas";
      LinearLayout itemIndustryAtlas = rootView.findViewById(R.id.item_industry_atlas);
      if (itemIndustryAtlas == null) {
        break missingId;
      }

      missingId = "selectView";
      View selectView = rootView.findViewById(R.id.select_view);
      if (selectView == null) {
        break missingId;
      }

      missingId = "tvAtlasName";
      MediumBoldTextView tvAtlasName = rootView.findViewById(R.id.tv_atlas_name);
      if (tvAtlasName == null) {
        break missingId;
      }

      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(R.id.view_divide);
      if (viewDivide == null) {
        break missingId;
      }

      return new HolderIndustryAtlasBinding((LinearLayout) rootView, itemIndustryAtlas, selectView,
          tvAtlasName, viewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
