/*
 * Binds the RelativeLayout root of R.layout.fragment_fund_layout to fourteen child views, among
 * them a SwipeRefreshLayout and a RecyclerView. The one-argument inflate delegates with no parent.
 * The three-argument inflate inflates without attaching, attaches by hand on request and passes
 * the root to bind. bind looks up each id under that root in alphabetical order of field name,
 * stops at the first null and throws with that field's name, so a built instance always holds all
 * fourteen views.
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

public final class FundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPurpose;

  @NonNull
  public final LinearLayout llImgContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlImgContent;

  @NonNull
  public final RelativeLayout rlSendFund;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvBack is declared and looked up as an ImageView, so the layout must hold an ImageView under
   * R.id.tv_back.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvSendFund;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private FundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPurpose,
      @NonNull LinearLayout llImgContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlImgContent, @NonNull RelativeLayout rlSendFund,
      @NonNull RelativeLayout rlTopBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView tvBack, @NonNull TextView tvCenterText, @NonNull TextView tvConfirm,
      @NonNull TextView tvLeftText, @NonNull TextView tvSendFund, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivPurpose = ivPurpose;
    this.llImgContent = llImgContent;
    this.recyclerView = recyclerView;
    this.rlImgContent = rlImgContent;
    this.rlSendFund = rlSendFund;
    this.rlTopBar = rlTopBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBack = tvBack;
    this.tvCenterText = tvCenterText;
    this.tvConfirm = tvConfirm;
    this.tvLeftText = tvLeftText;
    this.tvSendFund = tvSendFund;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs. The
    // parent, if any, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_fund_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent is allowed only when the flag
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing view can be reported.
    int id;
    String missingId;
    // The message reports the field name, not the resource name. If R.id.rl_send_fund is missing
    // and the four lookups before it succeeded, the result is "Missing required view with ID:
    // rlSendFund".
    missingId: {
      id = R.id.iv_purpose;
      missingId = "ivPurpose";
      ImageView ivPurpose = rootView.findViewById(id);
      if (ivPurpose == null) {
        break missingId;
      }

      id = R.id.ll_img_content;
      missingId = "llImgContent";
      LinearLayout llImgContent = rootView.findViewById(id);
      if (llImgContent == null) {
        break missingId;
      }

      // This id and R.id.swipeRefreshLayout are camelCase in the layout, so here the resource name
      // and the reported name match.
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_img_content;
      missingId = "rlImgContent";
      RelativeLayout rlImgContent = rootView.findViewById(id);
      if (rlImgContent == null) {
        break missingId;
      }

      id = R.id.rl_send_fund;
      missingId = "rlSendFund";
      RelativeLayout rlSendFund = rootView.findViewById(id);
      if (rlSendFund == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      missingId = "rlTopBar";
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingId = "tvBack";
      // Only null is tested. A view of some other class under this id fails the implicit cast with
      // ClassCastException rather than producing the missing-view message.
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      missingId = "tvCenterText";
      TextView tvCenterText = rootView.findViewById(id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      missingId = "tvLeftText";
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_send_fund;
      missingId = "tvSendFund";
      TextView tvSendFund = rootView.findViewById(id);
      if (tvSendFund == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All fourteen locals are non-null here. The cast of rootView to RelativeLayout throws
      // ClassCastException if bind was given a root of another class.
      return new FundBinding((RelativeLayout) rootView, ivPurpose, llImgContent, recyclerView,
          rlImgContent, rlSendFund, rlTopBar, swipeRefreshLayout, tvBack, tvCenterText, tvConfirm,
          tvLeftText, tvSendFund, tvTitle, tvTopTitle);
    }
    // Reached only through a break. id holds the failed resource id, but only missingId goes into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
