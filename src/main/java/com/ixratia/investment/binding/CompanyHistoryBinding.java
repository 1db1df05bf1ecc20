/*
 * Binds the view_company_history layout, a LinearLayout root with eleven required children
 * (ImageViews, a RelativeLayout, a TagsView, TextViews and a MediumBoldTextView), into public
 * final fields. inflate builds the view tree and routes it through bind, and bind can also wrap a
 * view already inflated from this layout. bind looks the children up in a fixed order, stops at
 * the first absent one, and creates the instance only after all eleven are found, so no field is
 * ever null.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.ixratia.investment.widget.TagsView;

public final class CompanyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView finance;

  @NonNull
  public final TextView financeTitle;

  @NonNull
  public final TextView invested;

  @NonNull
  public final TextView investedTitle;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView status;

  @NonNull
  public final TagsView tags;

  @NonNull
  public final MediumBoldTextView time;

  @NonNull
  public final ImageView top;

  /**
   * The parameters follow bind's lookup order, not the field declaration order. Several parameters
   * share the type TextView or ImageView, so swapping two arguments in the call inside bind would
   * still compile but wire the wrong views to the fields.
   */
  private CompanyHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView line, @NonNull RelativeLayout content, @NonNull TagsView tags,
      @NonNull TextView finance, @NonNull TextView financeTitle, @NonNull TextView invested,
      @NonNull TextView investedTitle, @NonNull TextView status,
      @NonNull MediumBoldTextView time, @NonNull ImageView top) {
    this.rootView = rootView;
    this.circle = circle;
    this.line = line;
    this.content = content;
    this.tags = tags;
    this.finance = finance;
    this.financeTitle = financeTitle;
    this.invested = invested;
    this.investedTitle = investedTitle;
    this.status = status;
    this.time = time;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is false, so attaching happens
    // in the next step and only on request.
    View root = inflater.inflate(R.layout.view_company_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    // Example: with iv_circle and iv_line present but rl_content missing, the block breaks with
    // missingId set to rlContent, and the remaining eight lookups are skipped.
    missingId: {
      missingId = "ivCircle";
      ImageView circle = rootView.findViewById(R.id.iv_circle);
      if (circle == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout content = rootView.findViewById(R.id.rl_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tagsview";
      TagsView tags = rootView.findViewById(R.id.tagsview);
      if (tags == null) {
        break missingId;
      }

      missingId = "tvFinance";
      TextView finance = rootView.findViewById(R.id.tv_finance);
      if (finance == null) {
        break missingId;
      }

      missingId = "tvFinanceTitle";
      TextView financeTitle = rootView.findViewById(R.id.tv_finance_title);
      if (financeTitle == null) {
        break missingId;
      }

      missingId = "tvInvested";
      TextView invested = rootView.findViewById(R.id.tv_invested);
      if (invested == null) {
        break missingId;
      }

      missingId = "tvInvestedTitle";
      TextView investedTitle = rootView.findViewById(R.id.tv_invested_title);
      if (investedTitle == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView status = rootView.findViewById(R.id.tv_status);
      if (status == null) {
        break missingId;
      }

      missingId = "tvTime";
      // findViewById is generic, so the cast to MediumBoldTextView happens at this assignment. If
      // the view under tv_time has another type, this line throws ClassCastException rather than
      // the missing-view error below.
      MediumBoldTextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "vTop";
      ImageView top = rootView.findViewById(R.id.v_top);
      if (top == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException here,
      // after all children have been found.
      return new CompanyHistoryBinding((LinearLayout) rootView, circle, line, content, tags,
          finance, financeTitle, invested, investedTitle, status, time, top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
