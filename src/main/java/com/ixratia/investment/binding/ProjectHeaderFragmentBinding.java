/*
 * Gives typed access to the views of the project header layout, whose root must be a
 * RelativeLayout. inflate builds R.layout.project_header_fragment_layout, optionally adds it to a
 * parent by hand, and passes the root to bind. bind runs 40 ID lookups in a fixed order and stops
 * at the first one that comes back null. It hands all results to the private constructor, which
 * only stores them. Callers use the public final fields directly and getRoot for the root.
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
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * Instances are created only by bind through the private constructor, so every public field is
 * non-null and is never reassigned for the instance's lifetime.
 */
public final class ProjectHeaderFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot. Depending on the layout, headerRootView may
   * be this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is found by ID inside rootView. If the root view itself carries header_root_view,
   * findViewById returns the root, and both references point to one object.
   */
  @NonNull
  public final RelativeLayout headerRootView;

  @NonNull
  public final ImageView ivEditArrow;

  @NonNull
  public final ImageView ivFinancing;

  /**
   * ivLogo has the custom CompanyAvatar type, so callers can use that class's own members without
   * a cast.
   */
  @NonNull
  public final CompanyAvatar ivLogo;

  /**
   * Field types come from the declarations, not from the prefixes: ivTagBp and ivTagListed are
   * TextViews, and llBasicInfo below is a RelativeLayout.
   */
  @NonNull
  public final TextView ivTagBp;

  @NonNull
  public final TextView ivTagListed;

  @NonNull
  public final ImageView ivUpdateIcon;

  @NonNull
  public final RelativeLayout llBasicInfo;

  @NonNull
  public final LinearLayout llLogoTip;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlFinancingCommunication;

  @NonNull
  public final RelativeLayout rlFinancingDetail;

  @NonNull
  public final RelativeLayout rlFund;

  @NonNull
  public final RelativeLayout rlTickerDetail;

  /**
   * tickerValue breaks the tv prefix pattern used by the other text fields. It is still a
   * TextView, found under ticker_value.
   */
  @NonNull
  public final TextView tickerValue;

  @NonNull
  public final TextView tvAmountUnit1;

  @NonNull
  public final TextView tvBasicEdit;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvClosingDate;

  @NonNull
  public final TextView tvCommunicateImmediately;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinancingTitle;

  @NonNull
  public final TextView tvFinancingValue;

  @NonNull
  public final TextView tvFundText;

  @NonNull
  public final TextView tvHotText;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedAmount1;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvRmb1;

  @NonNull
  public final TextView tvStopRun;

  @NonNull
  public final TextView tvTickerTrend;

  @NonNull
  public final TextView tvTrendValue;

  /**
   * The four fields from vPlaceholder to vSplit2 are typed as plain View, so a caller needs a cast
   * for anything beyond View's own members.
   */
  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * The constructor takes the root plus 40 child views in the same order as the fields. Because
   * the arguments are mostly TextViews, reordering them at the call site would still compile but
   * would swap the views silently.
   */
  private ProjectHeaderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerRootView, @NonNull ImageView ivEditArrow,
      @NonNull ImageView ivFinancing, @NonNull CompanyAvatar ivLogo, @NonNull TextView ivTagBp,
      @NonNull TextView ivTagListed, @NonNull ImageView ivUpdateIcon,
      @NonNull RelativeLayout llBasicInfo, @NonNull LinearLayout llLogoTip,
      @NonNull LinearLayout llMainContainer, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlFinancingCommunication, @NonNull RelativeLayout rlFinancingDetail,
      @NonNull RelativeLayout rlFund, @NonNull RelativeLayout rlTickerDetail,
      @NonNull TextView tickerValue, @NonNull TextView tvAmountUnit1, @NonNull TextView tvBasicEdit,
      @NonNull TextView tvBrief, @NonNull TextView tvClaim, @NonNull TextView tvClosingDate,
      @NonNull TextView tvCommunicateImmediately, @NonNull TextView tvDate,
      @NonNull TextView tvFinancingTitle, @NonNull TextView tvFinancingValue,
      @NonNull TextView tvFundText, @NonNull TextView tvHotText, @NonNull TextView tvHotValue,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvNeedAmount1,
      @NonNull TextView tvPhase, @NonNull TextView tvRmb1, @NonNull TextView tvStopRun,
      @NonNull TextView tvTickerTrend, @NonNull TextView tvTrendValue, @NonNull View vPlaceholder,
      @NonNull View vSplit, @NonNull View vSplit1, @NonNull View vSplit2) {
    this.rootView = rootView;
    this.headerRootView = headerRootView;
    this.ivEditArrow = ivEditArrow;
    this.ivFinancing = ivFinancing;
    this.ivLogo = ivLogo;
    this.ivTagBp = ivTagBp;
    this.ivTagListed = ivTagListed;
    this.ivUpdateIcon = ivUpdateIcon;
    this.llBasicInfo = llBasicInfo;
    this.llLogoTip = llLogoTip;
    this.llMainContainer = llMainContainer;
    this.llName = llName;
    this.rlFinancingCommunication = rlFinancingCommunication;
    this.rlFinancingDetail = rlFinancingDetail;
    this.rlFund = rlFund;
    this.rlTickerDetail = rlTickerDetail;
    this.tickerValue = tickerValue;
    this.tvAmountUnit1 = tvAmountUnit1;
    this.tvBasicEdit = tvBasicEdit;
    this.tvBrief = tvBrief;
    this.tvClaim = tvClaim;
    this.tvClosingDate = tvClosingDate;
    this.tvCommunicateImmediately = tvCommunicateImmediately;
    this.tvDate = tvDate;
    this.tvFinancingTitle = tvFinancingTitle;
    this.tvFinancingValue = tvFinancingValue;
    this.tvFundText = tvFundText;
    this.tvHotText = tvHotText;
    this.tvHotValue = tvHotValue;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNeedAmount1 = tvNeedAmount1;
    this.tvPhase = tvPhase;
    this.tvRmb1 = tvRmb1;
    this.tvStopRun = tvStopRun;
    this.tvTickerTrend = tvTickerTrend;
    this.tvTrendValue = tvTrendValue;
    this.vPlaceholder = vPlaceholder;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the header root as that layout
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root. The root's layout_
   * attributes take effect only once the caller adds the view with suitable params.
   */
  @NonNull
  public static ProjectHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated root itself rather than the
    // parent. The parent only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.project_header_fragment_layout, parent, false);
    // Attaching is done by hand so that bind always receives the inflated root. If attachToParent
    // is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated root and its descendants, so views elsewhere in the parent
    // cannot satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static ProjectHeaderFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Any null result breaks out of this block to the throw below. The block never completes
    // normally because it ends in a return.
    missing: {
      // missingId is updated before each lookup, so at a break it names the view that failed. For
      // example, if ll_name is absent, every earlier lookup has succeeded and the message ends in
      // llName.
      missingId = "headerRootView";
      // The generic findViewById casts to the declared type. A view found under this ID with an
      // incompatible class throws ClassCastException instead of the missing-view exception.
      RelativeLayout headerRootView = rootView.findViewById(R.id.header_root_view);
      if (headerRootView == null) {
        break missing;
      }

      missingId = "ivEditArrow";
      ImageView ivEditArrow = rootView.findViewById(R.id.iv_edit_arrow);
      if (ivEditArrow == null) {
        break missing;
      }

      missingId = "ivFinancing";
      ImageView ivFinancing = rootView.findViewById(R.id.iv_financing);
      if (ivFinancing == null) {
        break missing;
      }

      missingId = "ivLogo";
      // The lookup is typed to CompanyAvatar, so the view under iv_logo must be that class or a
      // subclass.
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missing;
      }

      missingId = "ivTagBp";
      TextView ivTagBp = rootView.findViewById(R.id.iv_tag_bp);
      if (ivTagBp == null) {
        break missing;
      }

      missingId = "ivTagListed";
      TextView ivTagListed = rootView.findViewById(R.id.iv_tag_listed);
      if (ivTagListed == null) {
        break missing;
      }

      missingId = "ivUpdateIcon";
      ImageView ivUpdateIcon = rootView.findViewById(R.id.iv_update_icon);
      if (ivUpdateIcon == null) {
        break missing;
      }

      missingId = "llBasicInfo";
      // The variable is named with ll but declared as RelativeLayout, so the view under
      // ll_basic_info must be a RelativeLayout or a subclass.
      RelativeLayout llBasicInfo = rootView.findViewById(R.id.ll_basic_info);
      if (llBasicInfo == null) {
        break missing;
      }

      missingId = "llLogoTip";
      LinearLayout llLogoTip = rootView.findViewById(R.id.ll_logo_tip);
      if (llLogoTip == null) {
        break missing;
      }

      missingId = "llMainContainer";
      LinearLayout llMainContainer = rootView.findViewById(R.id.ll_main_container);
      if (llMainContainer == null) {
        break missing;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missing;
      }

      missingId = "rlFinancingCommunication";
      RelativeLayout rlFinancingCommunication = rootView.findViewById(R.id.rl_financing_communication);
      if (rlFinancingCommunication == null) {
        break missing;
      }

      missingId = "rlFinancingDetail";
      RelativeLayout rlFinancingDetail = rootView.findViewById(R.id.rl_financing_detail);
      if (rlFinancingDetail == null) {
        break missing;
      }

      missingId = "rlFund";
      RelativeLayout rlFund = rootView.findViewById(R.id.rl_fund);
      if (rlFund == null) {
        break missing;
      }

      missingId = "rlTickerDetail";
      RelativeLayout rlTickerDetail = rootView.findViewById(R.id.rl_ticker_detail);
      if (rlTickerDetail == null) {
        break missing;
      }

      missingId = "tickerValue";
      TextView tickerValue = rootView.findViewById(R.id.ticker_value);
      if (tickerValue == null) {
        break missing;
      }

      missingId = "tvAmountUnit1";
      TextView tvAmountUnit1 = rootView.findViewById(R.id.tv_amount_unit1);
      if (tvAmountUnit1 == null) {
        break missing;
      }

      missingId = "tvBasicEdit";
      TextView tvBasicEdit = rootView.findViewById(R.id.tv_basic_edit);
      if (tvBasicEdit == null) {
        break missing;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missing;
      }

      missingId = "tvClaim";
      TextView tvClaim = rootView.findViewById(R.id.tv_claim);
      if (tvClaim == null) {
        break missing;
      }

      missingId = "tvClosingDate";
      TextView tvClosingDate = rootView.findViewById(R.id.tv_closing_date);
      if (tvClosingDate == null) {
        break missing;
      }

      missingId = "tvCommunicateImmediately";
      TextView tvCommunicateImmediately = rootView.findViewById(R.id.tv_communicate_immediately);
      if (tvCommunicateImmediately == null) {
        break missing;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missing;
      }

      missingId = "tvFinancingTitle";
      TextView tvFinancingTitle = rootView.findViewById(R.id.tv_financing_title);
      if (tvFinancingTitle == null) {
        break missing;
      }

      missingId = "tvFinancingValue";
      TextView tvFinancingValue = rootView.findViewById(R.id.tv_financing_value);
      if (tvFinancingValue == null) {
        break missing;
      }

      missingId = "tvFundText";
      TextView tvFundText = rootView.findViewById(R.id.tv_fund_text);
      if (tvFundText == null) {
        break missing;
      }

      missingId = "tvHotText";
      TextView tvHotText = rootView.findViewById(R.id.tv_hot_text);
      if (tvHotText == null) {
        break missing;
      }

      missingId = "tvHotValue";
      TextView tvHotValue = rootView.findViewById(R.id.tv_hot_value);
      if (tvHotValue == null) {
        break missing;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missing;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missing;
      }

      missingId = "tvNeedAmount1";
      TextView tvNeedAmount1 = rootView.findViewById(R.id.tv_need_amount1);
      if (tvNeedAmount1 == null) {
        break missing;
      }

      missingId = "tvPhase";
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        break missing;
      }

      missingId = "tvRmb1";
      TextView tvRmb1 = rootView.findViewById(R.id.tv_rmb1);
      if (tvRmb1 == null) {
        break missing;
      }

      missingId = "tvStopRun";
      TextView tvStopRun = rootView.findViewById(R.id.tv_stop_run);
      if (tvStopRun == null) {
        break missing;
      }

      missingId = "tvTickerTrend";
      TextView tvTickerTrend = rootView.findViewById(R.id.tv_ticker_trend);
      if (tvTickerTrend == null) {
        break missing;
      }

      missingId = "tvTrendValue";
      TextView tvTrendValue = rootView.findViewById(R.id.tv_trend_value);
      if (tvTrendValue == null) {
        break missing;
      }

      missingId = "vPlaceholder";
      // The last four lookups only need a View, so any widget type under these IDs passes; only a
      // missing view stops binding.
      View vPlaceholder = rootView.findViewById(R.id.v_placeholder);
      if (vPlaceholder == null) {
        break missing;
      }

      missingId = "vSplit";
      View vSplit = rootView.findViewById(R.id.v_split);
      if (vSplit == null) {
        break missing;
      }

      missingId = "vSplit1";
      View vSplit1 = rootView.findViewById(R.id.v_split1);
      if (vSplit1 == null) {
        break missing;
      }

      // This is the last of the 40 lookups. Reaching the return means every required child view
      // exists under the root.
      missingId = "vSplit2";
      View vSplit2 = rootView.findViewById(R.id.v_split2);
      if (vSplit2 == null) {
        break missing;
      }

      // Casting rootView assumes the layout's root is a RelativeLayout. Binding a view tree with
      // another root type fails here with ClassCastException.
      return new ProjectHeaderFragmentBinding((RelativeLayout) rootView, headerRootView,
          ivEditArrow, ivFinancing, ivLogo, ivTagBp, ivTagListed, ivUpdateIcon, llBasicInfo,
          llLogoTip, llMainContainer, llName, rlFinancingCommunication, rlFinancingDetail, rlFund,
          rlTickerDetail, tickerValue, tvAmountUnit1, tvBasicEdit, tvBrief, tvClaim, tvClosingDate,
          tvCommunicateImmediately, tvDate, tvFinancingTitle, tvFinancingValue, tvFundText,
          tvHotText, tvHotValue, tvLocation, tvName, tvNeedAmount1, tvPhase, tvRmb1, tvStopRun,
          tvTickerTrend, tvTrendValue, vPlaceholder, vSplit, vSplit1, vSplit2);
    }
    // The exception is thrown only after a break. The message is the fixed prefix plus the label
    // of the first failed lookup, for example "Missing required view with ID: vSplit2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
