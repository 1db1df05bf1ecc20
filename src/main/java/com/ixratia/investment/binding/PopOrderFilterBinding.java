/*
 * Inflates or binds the pop_order_filter layout and keeps final references to its LinearLayout
 * root and eight children: two LinearLayouts, a TagsView and five TextViews. Each inflate overload
 * hands the inflated root to bind. Bind looks the children up by ID in order and either returns
 * the holder or throws for the first one not found.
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
import com.ixratia.investment.widget.TagsView;

public final class PopOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TagsView tagsType;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvStatusAll;

  @NonNull
  public final TextView tvStatusClose;

  @NonNull
  public final TextView tvStatusFinish;

  @NonNull
  public final TextView tvStatusWait;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private PopOrderFilterBinding(@NonNull LinearLayout root, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llStatus, @NonNull TagsView tagsType, @NonNull TextView tvEmpty,
      @NonNull TextView tvStatusAll, @NonNull TextView tvStatusClose,
      @NonNull TextView tvStatusFinish, @NonNull TextView tvStatusWait) {
    this.root = root;
    this.llContent = llContent;
    this.llStatus = llStatus;
    this.tagsType = tagsType;
    this.tvEmpty = tvEmpty;
    this.tvStatusAll = tvStatusAll;
    this.tvStatusClose = tvStatusClose;
    this.tvStatusFinish = tvStatusFinish;
    this.tvStatusWait = tvStatusWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the parent, if any, still sets the root's layout params.
    View root = inflater.inflate(R.layout.pop_order_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderFilterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first miss; if ll_content, ll_status, tags_type,
    // tv_empty and tv_status_all exist but tv_status_close does not, the exception names
    // "tvStatusClose" and the last two views are never searched for.
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llStatus";
      LinearLayout llStatus = rootView.findViewById(R.id.ll_status);
      if (llStatus == null) {
        break missingId;
      }

      missingId = "tagsType";
      // The result is assigned straight to TagsView, so a view with this ID of another type fails
      // here with ClassCastException rather than being reported as missing.
      TagsView tagsType = rootView.findViewById(R.id.tags_type);
      if (tagsType == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvStatusAll";
      TextView tvStatusAll = rootView.findViewById(R.id.tv_status_all);
      if (tvStatusAll == null) {
        break missingId;
      }

      missingId = "tvStatusClose";
      TextView tvStatusClose = rootView.findViewById(R.id.tv_status_close);
      if (tvStatusClose == null) {
        break missingId;
      }

      missingId = "tvStatusFinish";
      TextView tvStatusFinish = rootView.findViewById(R.id.tv_status_finish);
      if (tvStatusFinish == null) {
        break missingId;
      }

      missingId = "tvStatusWait";
      TextView tvStatusWait = rootView.findViewById(R.id.tv_status_wait);
      if (tvStatusWait == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout.
      return new PopOrderFilterBinding((LinearLayout) rootView, llContent, llStatus, tagsType,
          tvEmpty, tvStatusAll, tvStatusClose, tvStatusFinish, tvStatusWait);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
