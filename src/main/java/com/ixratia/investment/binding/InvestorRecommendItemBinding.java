/*
 * Binds the item_investor_recommend layout, whose root is a ShadowLayout from the com.dd library.
 * inflate builds the tree and passes the root to bind, which looks up six required views in order:
 * another ShadowLayout, a CompanyAvatar, a LinearLayout and three TextViews. They are stored in
 * final fields beside the root, and the first lookup to fail ends bind with a NullPointerException
 * naming that field.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.dd.ShadowLayout;

public final class InvestorRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout itemRecommendInvestorRootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final LinearLayout llInvestorRecommendFocus;

  @NonNull
  public final TextView tvFocusContent;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvRecommendPosition;

  private InvestorRecommendItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout itemRecommendInvestorRootView, @NonNull CompanyAvatar ivAvatar,
      @NonNull LinearLayout llInvestorRecommendFocus, @NonNull TextView tvFocusContent,
      @NonNull TextView tvRecommendName, @NonNull TextView tvRecommendPosition) {
    this.rootView = rootView;
    this.itemRecommendInvestorRootView = itemRecommendInvestorRootView;
    this.ivAvatar = ivAvatar;
    this.llInvestorRecommendFocus = llInvestorRecommendFocus;
    this.tvFocusContent = tvFocusContent;
    this.tvRecommendName = tvRecommendName;
    this.tvRecommendPosition = tvRecommendPosition;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root; with true it would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_investor_recommend, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorRecommendItemBinding bind(@NonNull View rootView) {
    // Each required view is checked in order; the first one missing is reported by name.
    String missingName;
    // Example: if item_recommend_investor_root_view and iv_avatar are found but
    // ll_investor_recommend_focus is not, missingName is "llInvestorRecommendFocus" at the break,
    // and the exception names that field; later lookups never run.
    missingId: {
      missingName = "itemRecommendInvestorRootView";
      // findViewById also matches the view it is called on, so when the layout root carries this
      // ID the result is the same object as rootView. A view with this ID that is not a
      // ShadowLayout throws ClassCastException here.
      ShadowLayout itemRecommendInvestorRootView =
          rootView.findViewById(R.id.item_recommend_investor_root_view);
      if (itemRecommendInvestorRootView == null) {
        break missingId;
      }

      missingName = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "llInvestorRecommendFocus";
      LinearLayout llInvestorRecommendFocus =
          rootView.findViewById(R.id.ll_investor_recommend_focus);
      if (llInvestorRecommendFocus == null) {
        break missingId;
      }

      missingName = "tvFocusContent";
      TextView tvFocusContent = rootView.findViewById(R.id.tv_focus_content);
      if (tvFocusContent == null) {
        break missingId;
      }

      missingName = "tvRecommendName";
      TextView tvRecommendName = rootView.findViewById(R.id.tv_recommend_name);
      if (tvRecommendName == null) {
        break missingId;
      }

      missingName = "tvRecommendPosition";
      TextView tvRecommendPosition = rootView.findViewById(R.id.tv_recommend_position);
      if (tvRecommendPosition == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ShadowLayout.
      return new InvestorRecommendItemBinding((ShadowLayout) rootView,
          itemRecommendInvestorRootView, ivAvatar, llInvestorRecommendFocus, tvFocusContent,
          tvRecommendName, tvRecommendPosition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
