/*
 * Inflates or wraps the fragment_apply_company layout and exposes its views as final fields. One
 * of them is a nested IncludeDividerLineBinding built from the view under the divider id rather
 * than a raw view. Both inflate overloads produce the root view and delegate to bind. bind checks
 * children in field order, stops at the first absent one, and otherwise casts the root to
 * LinearLayout before calling the private constructor.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class FragmentApplyCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds a nested binding object, not a View; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final IncludeDividerLineBinding divider;

  /**
   * Typed as CompanyAvatar, so the view under iv_avatar must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSecretary;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; only bind creates instances, after every view argument has been found non-null and
   * the divider binding has been built.
   */
  private FragmentApplyCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull IncludeDividerLineBinding divider,
      @NonNull CompanyAvatar ivAvatar, @NonNull TextView tvDescription,
      @NonNull TextView tvIndustry, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvSecretary, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvIndustry = tvIndustry;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSecretary = tvSecretary;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind expects. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apply_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyCompanyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups follow field order. If both divider and tv_tag are absent, the exception names
      // divider, checked second, not tvTag, checked last.
      id = R.id.container;
      missingName = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      missingName = "divider";
      // Looked up as a plain View and passed to IncludeDividerLineBinding.bind, so no type check on it
      // happens in this class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws propagates before
      // ivAvatar and the text views are examined. Its result is what the constructor stores, not
      // the raw divider view.
      IncludeDividerLineBinding binding_divider = IncludeDividerLineBinding.bind(divider);

      id = R.id.iv_avatar;
      missingName = "ivAvatar";
      // The assignment casts findViewById's generic result to CompanyAvatar, so a view of another
      // class here throws ClassCastException instead of breaking out.
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingName = "tvDescription";
      // findViewById searches rootView and its descendants, so these ids can sit anywhere in the
      // inflated tree.
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      missingName = "tvIndustry";
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      missingName = "tvPosition";
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_secretary;
      missingName = "tvSecretary";
      TextView tvSecretary = rootView.findViewById(id);
      if (tvSecretary == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      missingName = "tvTag";
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root that
      // is not a LinearLayout would fail.
      return new FragmentApplyCompanyBinding((LinearLayout) rootView, container, binding_divider,
          ivAvatar, tvDescription, tvIndustry, tvName, tvPosition, tvSecretary, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
