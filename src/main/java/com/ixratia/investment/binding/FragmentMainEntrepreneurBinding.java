/*
 * Binds the fragment_main_entrepreneur layout, whose root is a RelativeLayout, to typed fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves twelve views
 * by resource ID in a fixed order, stopping at the first missing one. The view under
 * R.id.rl_to_find_investor is wrapped in its own EntrepreneurFindInvestorBinding, so that part of
 * the layout is reached through a nested binding rather than a plain view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.UnTouchScrollview;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainEntrepreneurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout middleCutRoot;

  /**
   * Both radio buttons are exposed directly, alongside the RadioGroup, so callers can work with
   * either button without a lookup through the group.
   */
  @NonNull
  public final RadioButton entrepreneur1;

  @NonNull
  public final RadioButton entrepreneur2;

  @NonNull
  public final LinearLayout recentDisposeRoot;

  @NonNull
  public final RadioGroup mainRadioGroup;

  /**
   * A nested binding built in bind from the view found under R.id.rl_to_find_investor.
   */
  @NonNull
  public final EntrepreneurFindInvestorBinding findInvestor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final UnTouchScrollview scrollView;

  /**
   * Plain View fields; bind assigns them without any cast to a narrower widget type.
   */
  @NonNull
  public final View separateBottom;

  @NonNull
  public final View topDivide;

  @NonNull
  public final VPFrameLayout banner;

  /**
   * Private; bind calls it only after all twelve lookups have returned non-null views.
   */
  private FragmentMainEntrepreneurBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout middleCutRoot, @NonNull RadioButton entrepreneur1,
      @NonNull RadioButton entrepreneur2, @NonNull LinearLayout recentDisposeRoot,
      @NonNull RadioGroup mainRadioGroup, @NonNull EntrepreneurFindInvestorBinding findInvestor,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull UnTouchScrollview scrollView, @NonNull View separateBottom,
      @NonNull View topDivide, @NonNull VPFrameLayout banner) {
    this.rootView = rootView;
    this.middleCutRoot = middleCutRoot;
    this.entrepreneur1 = entrepreneur1;
    this.entrepreneur2 = entrepreneur2;
    this.recentDisposeRoot = recentDisposeRoot;
    this.mainRadioGroup = mainRadioGroup;
    this.findInvestor = findInvestor;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.separateBottom = separateBottom;
    this.topDivide = topDivide;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainEntrepreneurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEntrepreneurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root itself is returned. An attach requested
    // through attachToParent happens after inflation and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_entrepreneur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEntrepreneurBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingId;
    // Example: if smartRefreshLayout is missing, the nested find-investor binding has already been
    // built. The break then leaves missingId as "smartRefreshLayout", and the three later views
    // are skipped.
    missingId: {
      id = R.id.middle_cut_view_root;
      missingId = "middleCutViewRoot";
      LinearLayout middleCutRoot = rootView.findViewById(id);
      if (middleCutRoot == null) {
        break missingId;
      }

      id = R.id.rb_entrepreneur_1;
      missingId = "rbEntrepreneur1";
      RadioButton entrepreneur1 = rootView.findViewById(id);
      if (entrepreneur1 == null) {
        break missingId;
      }

      id = R.id.rb_entrepreneur_2;
      missingId = "rbEntrepreneur2";
      RadioButton entrepreneur2 = rootView.findViewById(id);
      if (entrepreneur2 == null) {
        break missingId;
      }

      id = R.id.recent_dispose_root;
      missingId = "recentDisposeRoot";
      LinearLayout recentDisposeRoot = rootView.findViewById(id);
      if (recentDisposeRoot == null) {
        break missingId;
      }

      id = R.id.rg_main_entrepreneur;
      missingId = "rgMainEntrepreneur";
      RadioGroup mainRadioGroup = rootView.findViewById(id);
      if (mainRadioGroup == null) {
        break missingId;
      }

      id = R.id.rl_to_find_investor;
      missingId = "rlToFindInvestor";
      // Held as a plain View because it is only passed to the nested binding's bind.
      View findInvestor = rootView.findViewById(id);
      if (findInvestor == null) {
        break missingId;
      }
      // Created only after the null check, so the nested bind always receives a found view. If a
      // later lookup fails, this object is discarded along with the partial results.
      EntrepreneurFindInvestorBinding binding_findInvestor = EntrepreneurFindInvestorBinding.bind(findInvestor);

      id = R.id.rv_main_entrepreneur;
      missingId = "rvMainEntrepreneur";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_main_entrepreneur;
      missingId = "svMainEntrepreneur";
      UnTouchScrollview scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_separate_bottom;
      missingId = "viewSeparateBottom";
      View separateBottom = rootView.findViewById(id);
      if (separateBottom == null) {
        break missingId;
      }

      id = R.id.view_top_divide;
      missingId = "viewTopDivide";
      View topDivide = rootView.findViewById(id);
      if (topDivide == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      missingId = "vpBanner";
      VPFrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type fails this cast.
      return new FragmentMainEntrepreneurBinding((RelativeLayout) rootView, middleCutRoot,
          entrepreneur1, entrepreneur2, recentDisposeRoot, mainRadioGroup, binding_findInvestor,
          recyclerView, refreshLayout, scrollView, separateBottom, topDivide, banner);
    }
    // The message uses the camel-cased ID, not the field name: a missing banner is reported as
    // "vpBanner" and a missing scrollView as "svMainEntrepreneur".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
