/*
 * Maps the five child views of the holder_finance_latest layout to typed fields under a
 * RelativeLayout root. These include a LinearFrameLayout container and a view typed only as View.
 * Both inflate paths and a direct bind call end in the same id checks and the same private
 * constructor. A binding exists only when all five views were found.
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
import com.ixratia.investment.widget.LinearFrameLayout;

public final class HolderFinanceLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearFrameLayout containerCompanyTags;

  /**
   * Typed only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View lineFinanceLatest;

  @NonNull
  public final TextView tvFinanceMoney;

  @NonNull
  public final TextView tvInvestor;

  @NonNull
  public final LinearLayout tvInvestorContainer;

  private HolderFinanceLatestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearFrameLayout containerCompanyTags, @NonNull View lineFinanceLatest,
      @NonNull TextView tvFinanceMoney, @NonNull TextView tvInvestor,
      @NonNull LinearLayout tvInvestorContainer) {
    this.rootView = rootView;
    this.containerCompanyTags = containerCompanyTags;
    this.lineFinanceLatest = lineFinanceLatest;
    this.tvFinanceMoney = tvFinanceMoney;
    this.tvInvestor = tvInvestor;
    this.tvInvestorContainer = tvInvestorContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFinanceLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFinanceLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attachment happens through addView
    // below, before bind sees the root.
    View root = inflater.inflate(R.layout.holder_finance_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFinanceLatestBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the error.
    String missingId;
    // A null result jumps out of this block to the throw, and missingId then holds the name set
    // just before that lookup. For example, it is "tvInvestor" when R.id.tv_investor is absent
    // after the first three views were found.
    missingId: {
      missingId = "containerCompanyTags";
      // findViewById is generic, so its result is assigned straight to LinearFrameLayout. A view
      // of an unrelated class under this id fails with ClassCastException instead of yielding
      // null.
      LinearFrameLayout containerCompanyTags = rootView.findViewById(R.id.container_company_tags);
      if (containerCompanyTags == null) {
        break missingId;
      }

      missingId = "lineFinanceLatest";
      View lineFinanceLatest = rootView.findViewById(R.id.line_finance_latest);
      if (lineFinanceLatest == null) {
        break missingId;
      }

      missingId = "tvFinanceMoney";
      TextView tvFinanceMoney = rootView.findViewById(R.id.tv_finance_money);
      if (tvFinanceMoney == null) {
        break missingId;
      }

      missingId = "tvInvestor";
      TextView tvInvestor = rootView.findViewById(R.id.tv_investor);
      if (tvInvestor == null) {
        break missingId;
      }

      missingId = "tvInvestorContainer";
      LinearLayout tvInvestorContainer = rootView.findViewById(R.id.tv_investor_container);
      if (tvInvestorContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HolderFinanceLatestBinding((RelativeLayout) rootView, containerCompanyTags,
          lineFinanceLatest, tvFinanceMoney, tvInvestor, tvInvestorContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
