/*
 * Binds layout_org_detail_info, whose root must be a LinearLayout, to nine child views: seven
 * TextViews, an ImageView and a FlexboxLayout from the flexbox library. bind resolves them in
 * alphabetical ID order, and the first ID that does not resolve stops binding with a
 * NullPointerException that names it. inflate just builds the tree and calls bind. Once built, an
 * instance never changes, since every field is final and set only by the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.google.android.flexbox.FlexboxLayout;

public final class OrgDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView enName;

  @NonNull
  public final ImageView expendIcon;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView orgDescribe;

  @NonNull
  public final TextView scope;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView website;

  private OrgDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView enName, @NonNull ImageView expendIcon, @NonNull FlexboxLayout flTags,
      @NonNull TextView headerTitle, @NonNull TextView orgDescribe, @NonNull TextView scope,
      @NonNull TextView tvError, @NonNull TextView website) {
    this.rootView = rootView;
    this.currency = currency;
    this.enName = enName;
    this.expendIcon = expendIcon;
    this.flTags = flTags;
    this.headerTitle = headerTitle;
    this.orgDescribe = orgDescribe;
    this.scope = scope;
    this.tvError = tvError;
    this.website = website;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the inflated root rather than the
    // parent. The manual addView then attaches it, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_org_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgDetailInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "flTags";
      FlexboxLayout flTags = rootView.findViewById(R.id.fl_tags);
      if (flTags == null) {
        break missingId;
      }

      missingName = "headerTitle";
      TextView headerTitle = rootView.findViewById(R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }

      // Reported names follow the IDs, so a missing org_describe_expend is reported as
      // orgDescribeExpend even though the field is expendIcon.
      missingName = "orgDescribeExpend";
      ImageView expendIcon = rootView.findViewById(R.id.org_describe_expend);
      if (expendIcon == null) {
        break missingId;
      }

      missingName = "tvCurrency";
      TextView currency = rootView.findViewById(R.id.tv_currency);
      if (currency == null) {
        break missingId;
      }

      missingName = "tvEnName";
      TextView enName = rootView.findViewById(R.id.tv_en_name);
      if (enName == null) {
        break missingId;
      }

      missingName = "tvError";
      // Example: if tv_error and tv_website were both missing, the lookups stop here and the
      // message reads "Missing required view with ID: tvError". The later IDs are never checked.
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      missingName = "tvOrgDescribe";
      TextView orgDescribe = rootView.findViewById(R.id.tv_org_describe);
      if (orgDescribe == null) {
        break missingId;
      }

      missingName = "tvScope";
      TextView scope = rootView.findViewById(R.id.tv_scope);
      if (scope == null) {
        break missingId;
      }

      missingName = "tvWebsite";
      TextView website = rootView.findViewById(R.id.tv_website);
      if (website == null) {
        break missingId;
      }

      // Seven of the arguments are TextViews passed by position in constructor order, which is not
      // the lookup order, so the compiler cannot catch two of them being swapped.
      return new OrgDetailInfoBinding((LinearLayout) rootView, currency, enName, expendIcon, flTags,
          headerTitle, orgDescribe, scope, tvError, website);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
