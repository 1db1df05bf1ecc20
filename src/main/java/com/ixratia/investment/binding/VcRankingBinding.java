/*
 * Wraps a view inflated from holder_vc_ranking, a LinearLayout root with three RelativeLayout
 * groups for quit ratio, ranking and refinance ratio. Each group is paired with a value TextView
 * and a title TextView. The inflate overloads inflate the resource and hand the root to bind. bind
 * resolves all nine children once and constructs the binding only if every one is present.
 * Otherwise it throws naming the first absent view, so callers can read and set the nine public
 * fields without null checks.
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

public final class VcRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout quitRatioLayout;

  @NonNull
  public final TextView quitRatioText;

  @NonNull
  public final TextView quitRatioTitle;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView rankingTitle;

  @NonNull
  public final RelativeLayout refinanceRatioLayout;

  @NonNull
  public final TextView refinanceRatioText;

  @NonNull
  public final TextView refinanceRatioTitle;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private VcRankingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout quitRatioLayout,
      @NonNull TextView quitRatioText, @NonNull TextView quitRatioTitle,
      @NonNull RelativeLayout rankingLayout, @NonNull TextView rankingText,
      @NonNull TextView rankingTitle, @NonNull RelativeLayout refinanceRatioLayout,
      @NonNull TextView refinanceRatioText, @NonNull TextView refinanceRatioTitle) {
    this.rootView = rootView;
    this.quitRatioLayout = quitRatioLayout;
    this.quitRatioText = quitRatioText;
    this.quitRatioTitle = quitRatioTitle;
    this.rankingLayout = rankingLayout;
    this.rankingText = rankingText;
    this.rankingTitle = rankingTitle;
    this.refinanceRatioLayout = refinanceRatioLayout;
    this.refinanceRatioText = refinanceRatioText;
    this.refinanceRatioTitle = refinanceRatioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater size the root for that parent
    // without adding it. The explicit addView then attaches it, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_vc_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcRankingBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      // The three RelativeLayout groups are checked first and the six TextViews after. A root
      // missing both rl_refinanceRatio and tv_ranking reports "rlRefinanceRatio".
      missingId = "rlQuitRatio";
      RelativeLayout quitRatioLayout = rootView.findViewById(R.id.rl_quitRatio);
      if (quitRatioLayout == null) {
        break missingId;
      }

      missingId = "rlRanking";
      RelativeLayout rankingLayout = rootView.findViewById(R.id.rl_ranking);
      if (rankingLayout == null) {
        break missingId;
      }

      missingId = "rlRefinanceRatio";
      RelativeLayout refinanceRatioLayout = rootView.findViewById(R.id.rl_refinanceRatio);
      if (refinanceRatioLayout == null) {
        break missingId;
      }

      missingId = "tvQuitRatio";
      TextView quitRatioText = rootView.findViewById(R.id.tv_quitRatio);
      if (quitRatioText == null) {
        break missingId;
      }

      missingId = "tvQuitRatioTitle";
      // The reported name is built from the id without underscores and with capitals at word
      // breaks, so tv_quitRatio_title becomes "tvQuitRatioTitle" in the message.
      TextView quitRatioTitle = rootView.findViewById(R.id.tv_quitRatio_title);
      if (quitRatioTitle == null) {
        break missingId;
      }

      missingId = "tvRanking";
      TextView rankingText = rootView.findViewById(R.id.tv_ranking);
      if (rankingText == null) {
        break missingId;
      }

      missingId = "tvRankingTitle";
      TextView rankingTitle = rootView.findViewById(R.id.tv_ranking_title);
      if (rankingTitle == null) {
        break missingId;
      }

      missingId = "tvRefinanceRatio";
      TextView refinanceRatioText = rootView.findViewById(R.id.tv_refinanceRatio);
      if (refinanceRatioText == null) {
        break missingId;
      }

      missingId = "tvRefinanceRatioTitle";
      TextView refinanceRatioTitle = rootView.findViewById(R.id.tv_refinanceRatio_title);
      if (refinanceRatioTitle == null) {
        break missingId;
      }

      // The constructor groups each layout with its value and title texts, unlike the lookup
      // order, which takes all three layouts first. Each argument must match its parameter
      // position. The cast requires the root to be a LinearLayout.
      return new VcRankingBinding((LinearLayout) rootView, quitRatioLayout, quitRatioText,
          quitRatioTitle, rankingLayout, rankingText, rankingTitle, refinanceRatioLayout,
          refinanceRatioText, refinanceRatioTitle);
    }
    // A break from any of the nine checks lands here; with only tv_refinanceRatio_title absent the
    // message is "Missing required view with ID: tvRefinanceRatioTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
