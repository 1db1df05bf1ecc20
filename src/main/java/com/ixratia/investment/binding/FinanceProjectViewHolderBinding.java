/*
 * Holds direct references to the views of the finance_project_view_holder layout, so callers need
 * not look them up again. Callers get an instance through inflate, which inflates the layout
 * detached and passes its root to bind, or they call bind on a root inflated elsewhere. bind
 * resolves twelve child views by id in a fixed order. It then either passes all of them to the
 * private constructor or throws, naming the first id that was not found. The resulting object is
 * immutable, and its public final fields and getRoot expose the same views for the life of the
 * root.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class for the layout `finance_project_view_holder`.
 */
@SuppressWarnings("all")
public final class FinanceProjectViewHolderBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind fills it by casting the
   * passed view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final View ivLine;

  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final LinearLayout llPhase;

  /**
   * Found by id under the root; because findViewById also tests the view it is called on, this can
   * be the root itself when the root carries project_item_root_view.
   */
  @NonNull
  public final RelativeLayout projectItemRootView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhase;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field was
   * found non-null.
   */
  private FinanceProjectViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FlexboxLayout flTags, @NonNull View ivLine, @NonNull CompanyAvatar ivLogo,
      @NonNull LinearLayout llPhase, @NonNull RelativeLayout projectItemRootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvAmount, @NonNull TextView tvBrief,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvPhase) {
    this.rootView = rootView;
    this.divider = divider;
    this.flTags = flTags;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.llPhase = llPhase;
    this.projectItemRootView = projectItemRootView;
    this.rlContent = rlContent;
    this.tvAmount = tvAmount;
    this.tvBrief = tvBrief;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPhase = tvPhase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FinanceProjectViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceProjectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root rather than the parent,
    // which is what bind needs; a supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.finance_project_view_holder, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, or the cast at the end fails with
   * ClassCastException even when all children are present.
   */
  @NonNull
  public static FinanceProjectViewHolderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its name.
    String missingId;
    // Every successful path returns from inside this labelled block, so reaching the throw below
    // means a break has set missingId.
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        missingId = "divider";
        break missingId;
      }
      FlexboxLayout flTags = rootView.findViewById(R.id.fl_tags);
      if (flTags == null) {
        missingId = "flTags";
        break missingId;
      }
      View ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        missingId = "ivLine";
        break missingId;
      }
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        missingId = "ivLogo";
        break missingId;
      }
      LinearLayout llPhase = rootView.findViewById(R.id.ll_phase);
      if (llPhase == null) {
        missingId = "llPhase";
        break missingId;
      }
      RelativeLayout projectItemRootView = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRootView == null) {
        missingId = "projectItemRootView";
        break missingId;
      }
      LinearLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        missingId = "tvAmount";
        break missingId;
      }
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        missingId = "tvBrief";
        break missingId;
      }
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        missingId = "tvLabel";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        missingId = "tvPhase";
        break missingId;
      }
      return new FinanceProjectViewHolderBinding((RelativeLayout) rootView, divider, flTags, ivLine,
          ivLogo, llPhase, projectItemRootView, rlContent, tvAmount, tvBrief, tvLabel, tvName,
          tvPhase);
    }
    // For example, a root that has divider through tvAmount but no tv_brief stops at the tvBrief
    // check and throws with the message Missing required view with ID: tvBrief; the later ids are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
