/*
 * Wraps the layout_collect_select_pop layout: a LinearLayout root with a RecyclerView, cancel and
 * title text views, and a MediumBoldTextView confirm view. inflate builds the tree and calls bind.
 * bind fetches the four children by id in a fixed order and fails fast on the first one not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class CollectSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as the custom MediumBoldTextView, so the view with id tv_confirm must be of that
   * type. A different TextView in its place fails at the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private CollectSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectRecyclerView, @NonNull TextView tvCancel,
      @NonNull MediumBoldTextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.selectRecyclerView = selectRecyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is decided by attachToParent
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_collect_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectSelectPopBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block acts as a single exit. Each lookup that returns null breaks out with
    // missingId already set, so the thrown message names exactly one view.
    missingId: {
      missingId = "selectRecyclerView";
      RecyclerView selectRecyclerView = rootView.findViewById(R.id.select_recyclerView);
      if (selectRecyclerView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      MediumBoldTextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must still be a LinearLayout for the
      // cast.
      return new CollectSelectPopBinding((LinearLayout) rootView, selectRecyclerView, tvCancel,
          tvConfirm, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
