/*
 * Binds the holder_overview_personnel_list layout: a RelativeLayout root holding an avatar, two
 * buttons, two LinearLayouts, a content RelativeLayout and four TextViews. inflate creates the
 * layout and delegates to bind. bind fetches the ten child views by ID in a fixed order and throws
 * for the first missing one; otherwise it stores them in final fields through the private
 * constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * A {@link ViewBinding} implementation for {@code holder_overview_personnel_list.xml}.
 */
public final class OverviewPersonnelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from R.id.iv_cover, so a missing view is reported as ivCover, not avatar.
   */
  @NonNull
  public final CompanyAvatar avatar;

  /**
   * Bound from R.id.li_layout and reported as liLayout when absent.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * adopt and refuse come from R.id.rb_adopt and R.id.rb_refuse. Each view found must be a Button
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button adopt;

  @NonNull
  public final Button refuse;

  /**
   * Bound from R.id.rg_container and reported as rgContainer; the view there must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView state;

  private OverviewPersonnelListBinding(@NonNull RelativeLayout root,
      @NonNull CompanyAvatar avatar, @NonNull LinearLayout layout, @NonNull Button adopt,
      @NonNull Button refuse, @NonNull LinearLayout containerLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView companyName, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView state) {
    this.root = root;
    this.avatar = avatar;
    this.layout = layout;
    this.adopt = adopt;
    this.refuse = refuse;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.companyName = companyName;
    this.name = name;
    this.number = number;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OverviewPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind gets the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_overview_personnel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null. For example, if iv_cover, li_layout and rb_adopt are found
   * but rb_refuse is not, the call throws "Missing required view with ID: rbRefuse" and the six
   * later IDs are never searched. rootView must be a RelativeLayout, or the cast at construction
   * fails.
   */
  @NonNull
  public static OverviewPersonnelListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_cover);
      if (avatar == null) {
        missingId = "ivCover";
        break missingId;
      }

      LinearLayout layout = rootView.findViewById(R.id.li_layout);
      if (layout == null) {
        missingId = "liLayout";
        break missingId;
      }

      Button adopt = rootView.findViewById(R.id.rb_adopt);
      if (adopt == null) {
        missingId = "rbAdopt";
        break missingId;
      }

      Button refuse = rootView.findViewById(R.id.rb_refuse);
      if (refuse == null) {
        missingId = "rbRefuse";
        break missingId;
      }

      LinearLayout containerLayout = rootView.findViewById(R.id.rg_container);
      if (containerLayout == null) {
        missingId = "rgContainer";
        break missingId;
      }

      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        missingId = "rlContent";
        break missingId;
      }

      TextView companyName = rootView.findViewById(R.id.tv_company_name);
      if (companyName == null) {
        missingId = "tvCompanyName";
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView number = rootView.findViewById(R.id.tv_number);
      if (number == null) {
        missingId = "tvNumber";
        break missingId;
      }

      TextView state = rootView.findViewById(R.id.tv_state);
      if (state == null) {
        missingId = "tvState";
        break missingId;
      }

      // Reached only when all ten views were found.
      return new OverviewPersonnelListBinding((RelativeLayout) rootView, avatar, layout, adopt,
          refuse, containerLayout, contentLayout, companyName, name, number, state);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
