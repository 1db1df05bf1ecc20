/*
 * Binds a RelativeLayout row to its two required children, a checked text view and an industry
 * label, looked up once in bind and then held in final public fields. The one-argument inflate
 * delegates with no parent, and the three-argument form inflates and optionally attaches. Both end
 * in bind, which is the only path to the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class IndustryTwoTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tagAdd;

  @NonNull
  public final MediumBoldTextView tvIndustry;

  private IndustryTwoTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckedTextView tagAdd, @NonNull MediumBoldTextView tvIndustry) {
    this.rootView = rootView;
    this.tagAdd = tagAdd;
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and attaching is done by hand below, so
    // inflating with attachToParent true adds the view exactly once.
    View root = inflater.inflate(R.layout.view_industry_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryTwoTextBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup so the exception can report it.
    String missingId;
    missingId: {
      missingId = "tagAdd";
      AppCompatCheckedTextView tagAdd = rootView.findViewById(R.id.tag_add);
      if (tagAdd == null) {
        break missingId;
      }

      missingId = "tvIndustry";
      MediumBoldTextView tvIndustry = rootView.findViewById(R.id.tv_industry);
      if (tvIndustry == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException rather than the named-view exception.
      return new IndustryTwoTextBinding((RelativeLayout) rootView, tagAdd, tvIndustry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
