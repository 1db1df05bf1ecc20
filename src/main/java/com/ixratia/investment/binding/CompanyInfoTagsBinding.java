/*
 * Binds the layout_company_info_tags layout, a LinearLayout root, to nine typed view fields: three
 * FlowLayouts, three RelativeLayouts and three TextViews. inflate creates the view tree and hands
 * it to bind. bind checks each child ID in declaration order and either returns a complete binding
 * or throws a NullPointerException naming the first missing field. The caller reads the public
 * fields and getRoot afterwards.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

/**
 * Every field is final and non-null once constructed, because bind refuses to build an instance
 * while any lookup returns null.
 */
public final class CompanyInfoTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlowLayout is the app's own widget class; its lookup succeeds only if the view with this ID is
   * of that type.
   */
  @NonNull
  public final FlowLayout businessTagsLayout;

  @NonNull
  public final FlowLayout honorTagsLayout;

  @NonNull
  public final FlowLayout jtTagsLayout;

  @NonNull
  public final RelativeLayout businessTagsRelativeLayout;

  @NonNull
  public final RelativeLayout honorTagsRelativeLayout;

  @NonNull
  public final RelativeLayout jtTagsRelativeLayout;

  @NonNull
  public final TextView tagLabel1;

  @NonNull
  public final TextView tagLabel2;

  @NonNull
  public final TextView tagLabel3;

  private CompanyInfoTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout businessTagsLayout, @NonNull FlowLayout honorTagsLayout,
      @NonNull FlowLayout jtTagsLayout, @NonNull RelativeLayout businessTagsRelativeLayout,
      @NonNull RelativeLayout honorTagsRelativeLayout,
      @NonNull RelativeLayout jtTagsRelativeLayout, @NonNull TextView tagLabel1,
      @NonNull TextView tagLabel2, @NonNull TextView tagLabel3) {
    this.rootView = rootView;
    this.businessTagsLayout = businessTagsLayout;
    this.honorTagsLayout = honorTagsLayout;
    this.jtTagsLayout = jtTagsLayout;
    this.businessTagsRelativeLayout = businessTagsRelativeLayout;
    this.honorTagsRelativeLayout = honorTagsRelativeLayout;
    this.jtTagsRelativeLayout = jtTagsRelativeLayout;
    this.tagLabel1 = tagLabel1;
    this.tagLabel2 = tagLabel2;
    this.tagLabel3 = tagLabel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching so that bind runs on a detached root and the addView below
    // is the only attach point.
    View root = inflater.inflate(R.layout.layout_company_info_tags, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoTagsBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // The id variable always holds the ID being looked up and missingId holds its field name, so a
    // break carries the name of the first failure.
    missingId: {
      id = R.id.fl_business_tags;
      missingId = "flBusinessTags";
      FlowLayout businessTagsLayout = rootView.findViewById(id);
      if (businessTagsLayout == null) {
        break missingId;
      }

      id = R.id.fl_honor_tags;
      missingId = "flHonorTags";
      FlowLayout honorTagsLayout = rootView.findViewById(id);
      if (honorTagsLayout == null) {
        break missingId;
      }

      id = R.id.fl_jt_tags;
      missingId = "flJtTags";
      FlowLayout jtTagsLayout = rootView.findViewById(id);
      if (jtTagsLayout == null) {
        break missingId;
      }

      id = R.id.rl_business_tags;
      missingId = "rlBusinessTags";
      RelativeLayout businessTagsRelativeLayout = rootView.findViewById(id);
      if (businessTagsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_honor_tags;
      missingId = "rlHonorTags";
      RelativeLayout honorTagsRelativeLayout = rootView.findViewById(id);
      if (honorTagsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_jt_tags;
      missingId = "rlJtTags";
      RelativeLayout jtTagsRelativeLayout = rootView.findViewById(id);
      if (jtTagsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tag_label1;
      missingId = "tagLabel1";
      TextView tagLabel1 = rootView.findViewById(id);
      if (tagLabel1 == null) {
        break missingId;
      }

      id = R.id.tag_label2;
      missingId = "tagLabel2";
      TextView tagLabel2 = rootView.findViewById(id);
      if (tagLabel2 == null) {
        break missingId;
      }

      id = R.id.tag_label3;
      missingId = "tagLabel3";
      TextView tagLabel3 = rootView.findViewById(id);
      if (tagLabel3 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind receives a root of another type.
      return new CompanyInfoTagsBinding((LinearLayout) rootView, businessTagsLayout,
          honorTagsLayout, jtTagsLayout, businessTagsRelativeLayout, honorTagsRelativeLayout,
          jtTagsRelativeLayout, tagLabel1, tagLabel2, tagLabel3);
    }
    // With fl_business_tags and fl_honor_tags present but fl_jt_tags missing, this throws "Missing
    // required view with ID: flJtTags", and the six later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
