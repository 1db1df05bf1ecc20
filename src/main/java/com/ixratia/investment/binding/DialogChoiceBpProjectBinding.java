/*
 * Gives typed access to the six required views of the dialog_choice_bp_project layout: a content
 * container, a list, cancel and confirm texts, and two title texts. Both inflate overloads create
 * the tree and funnel into bind, which looks up each view by id under the given root and builds
 * the holder only once all are found. The holder keeps the root privately and exposes it through
 * getRoot, narrowed to LinearLayout.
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

public final class DialogChoiceBpProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitleText;

  private DialogChoiceBpProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceBpProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent, so nothing is attached and the returned
    // root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceBpProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choice_bp_project, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceBpProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // not a LinearLayout, the implicit cast fails with ClassCastException rather than the
      // missing-view error.
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = "llContent";
        break missingId;
      }
      // Checks run in field order, so when several views are absent the message names the
      // earliest. For example, with both recyclerView and tvConfirm missing it reads "Missing
      // required view with ID: recyclerView".
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = "tvCancel";
        break missingId;
      }
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        id = "tvConfirm";
        break missingId;
      }
      TextView tvSecondTitle = rootView.findViewById(R.id.tv_second_title);
      if (tvSecondTitle == null) {
        id = "tvSecondTitle";
        break missingId;
      }
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        id = "tvTitleText";
        break missingId;
      }
      return new DialogChoiceBpProjectBinding((LinearLayout) rootView, llContent, recyclerView,
          tvCancel, tvConfirm, tvSecondTitle, tvTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
