/*
 * Ties the fragment_choice_list layout to typed fields for its ten child views: three icons, two
 * filter LinearLayouts, a RecyclerView, a SwipeRefreshLayout and three TextViews. inflate builds
 * the layout and delegates to bind. bind finds each view by ID in turn and either throws for the
 * first absent one or constructs the binding around the RelativeLayout root. The fields are final
 * and set once by the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A {@link ViewBinding} implementation for {@code fragment_choice_list.xml}.
 */
public final class ChoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from R.id.iv_field_icon; bind reports ivFieldIcon if it is missing.
   */
  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView stageIcon;

  /**
   * Bound from R.id.ll_filter and reported as llFilter when absent; filterTextLayout likewise
   * comes from ll_filter_text.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout filterTextLayout;

  /**
   * Its ID is already written as recyclerView, so the error message repeats the XML ID exactly,
   * unlike the snake_case IDs, whose reported names are camelCased.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView domain;

  @NonNull
  public final TextView refreshCount;

  @NonNull
  public final TextView stage;

  private ChoiceListBinding(@NonNull RelativeLayout root, @NonNull ImageView fieldIcon,
      @NonNull ImageView filter, @NonNull ImageView stageIcon, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout filterTextLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView domain,
      @NonNull TextView refreshCount, @NonNull TextView stage) {
    this.root = root;
    this.fieldIcon = fieldIcon;
    this.filter = filter;
    this.stageIcon = stageIcon;
    this.filterLayout = filterLayout;
    this.filterTextLayout = filterTextLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.domain = domain;
    this.refreshCount = refreshCount;
    this.stage = stage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root, which bind casts
    // to RelativeLayout. The optional addView then attaches it, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a RelativeLayout and holds all ten IDs. For
   * example, if iv_field_icon and iv_filter are found but iv_stage_icon is not, it throws "Missing
   * required view with ID: ivStageIcon" without looking up the remaining seven.
   */
  @NonNull
  public static ChoiceListBinding bind(@NonNull View rootView) {
    String missingId;
    // Java keeps labels separate from variables, so the label may share the string's name; break
    // missingId jumps past the return to the throw.
    missingId: {
      ImageView fieldIcon = rootView.findViewById(R.id.iv_field_icon);
      if (fieldIcon == null) {
        missingId = "ivFieldIcon";
        break missingId;
      }

      ImageView filter = rootView.findViewById(R.id.iv_filter);
      if (filter == null) {
        missingId = "ivFilter";
        break missingId;
      }

      ImageView stageIcon = rootView.findViewById(R.id.iv_stage_icon);
      if (stageIcon == null) {
        missingId = "ivStageIcon";
        break missingId;
      }

      LinearLayout filterLayout = rootView.findViewById(R.id.ll_filter);
      if (filterLayout == null) {
        missingId = "llFilter";
        break missingId;
      }

      LinearLayout filterTextLayout = rootView.findViewById(R.id.ll_filter_text);
      if (filterTextLayout == null) {
        missingId = "llFilterText";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      TextView domain = rootView.findViewById(R.id.tv_domain);
      if (domain == null) {
        missingId = "tvDomain";
        break missingId;
      }

      TextView refreshCount = rootView.findViewById(R.id.tv_refresh_count);
      if (refreshCount == null) {
        missingId = "tvRefreshCount";
        break missingId;
      }

      TextView stage = rootView.findViewById(R.id.tv_stage);
      if (stage == null) {
        missingId = "tvStage";
        break missingId;
      }

      // Runs only when all ten lookups returned non-null views.
      return new ChoiceListBinding((RelativeLayout) rootView, fieldIcon, filter, stageIcon,
          filterLayout, filterTextLayout, recyclerView, swipeRefreshLayout, domain, refreshCount,
          stage);
    }
    // missingId is assigned on every path that reaches here, so the message always names exactly
    // one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
