/*
 * Binds the dialog_web_choose layout, whose root is a LinearLayout, to final fields for one
 * ImageView, two LinearLayouts and five TextViews. inflate builds the tree and delegates to bind.
 * bind resolves all eight children in a fixed order and returns an instance only when every one is
 * present. Otherwise it throws a NullPointerException naming the first absent child.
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

public final class DialogWebChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView picCancel;

  @NonNull
  public final LinearLayout picChooseLayout;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView joinResearch;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView share;

  private DialogWebChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView line,
      @NonNull LinearLayout contentLayout, @NonNull TextView picCancel,
      @NonNull LinearLayout picChooseLayout, @NonNull TextView empty, @NonNull TextView joinResearch,
      @NonNull TextView refresh, @NonNull TextView share) {
    this.rootView = rootView;
    this.line = line;
    this.contentLayout = contentLayout;
    this.picCancel = picCancel;
    this.picChooseLayout = picChooseLayout;
    this.empty = empty;
    this.joinResearch = joinResearch;
    this.refresh = refresh;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params, and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // With eight lookups, a layout lacking only tv_share passes seven checks and then breaks with
    // missingId "tvShare", giving "Missing required view with ID: tvShare".
    missingId: {
      // Labels follow the layout ids, not the fields: "ivLine" for line, "picChooseLl" for
      // picChooseLayout and "tvEmpty" for empty.
      missingId = "ivLine";
      ImageView line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "picCancel";
      TextView picCancel = rootView.findViewById(R.id.pic_cancel);
      if (picCancel == null) {
        break missingId;
      }

      missingId = "picChooseLl";
      LinearLayout picChooseLayout = rootView.findViewById(R.id.pic_choose_ll);
      if (picChooseLayout == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      // empty is typed TextView, so a tv_empty of another view type fails at this assignment with
      // ClassCastException rather than at the null check.
      TextView empty = rootView.findViewById(R.id.tv_empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "tvJoinResearch";
      TextView joinResearch = rootView.findViewById(R.id.tv_join_research);
      if (joinResearch == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      TextView refresh = rootView.findViewById(R.id.tv_refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView share = rootView.findViewById(R.id.tv_share);
      if (share == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogWebChooseBinding((LinearLayout) rootView, line, contentLayout, picCancel,
          picChooseLayout, empty, joinResearch, refresh, share);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
