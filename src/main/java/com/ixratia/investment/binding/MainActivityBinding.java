/*
 * Gives typed access to the activity_main layout. Its RelativeLayout root holds an image view, an
 * included search bar wrapped in LayoutMeSearchMsgBlackBinding, a BottomNavigation, a
 * DecoratorViewPager and a text view. Both inflate overloads end in bind. bind looks the children
 * up in a fixed order, binds the included search bar as soon as it is found, and builds the holder
 * only when every lookup has succeeded.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.DecoratorViewPager;
import com.ixratia.investment.widget.bottomNavigation.BottomNavigation;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivityUrl;

  /**
   * Nested binding for the included ll_search view; the search bar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutMeSearchMsgBlackBinding llSearch;

  @NonNull
  public final BottomNavigation tabLl;

  @NonNull
  public final DecoratorViewPager tabVp;

  @NonNull
  public final TextView tvMainLivingFlag;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivActivityUrl,
      @NonNull LayoutMeSearchMsgBlackBinding llSearch, @NonNull BottomNavigation tabLl,
      @NonNull DecoratorViewPager tabVp, @NonNull TextView tvMainLivingFlag) {
    this.rootView = rootView;
    this.ivActivityUrl = ivActivityUrl;
    this.llSearch = llSearch;
    this.tabLl = tabLl;
    this.tabVp = tabVp;
    this.tvMainLivingFlag = tvMainLivingFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params can come from parent. addView follows only when
    // requested, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing view stops the block at its check: without tab_vp the message names tabVp, and
    // tv_main_living_flag is not searched.
    missingId: {
      id = R.id.iv_activity_url;
      ImageView ivActivityUrl = rootView.findViewById(id);
      if (ivActivityUrl == null) {
        missingId = "ivActivityUrl";
        break missingId;
      }

      id = R.id.ll_search;
      View llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }
      // The nested bind runs before tab_ll is looked up, so any exception it throws propagates
      // first and hides later missing IDs.
      LayoutMeSearchMsgBlackBinding llSearchBinding = LayoutMeSearchMsgBlackBinding.bind(llSearch);

      id = R.id.tab_ll;
      BottomNavigation tabLl = rootView.findViewById(id);
      if (tabLl == null) {
        missingId = "tabLl";
        break missingId;
      }

      id = R.id.tab_vp;
      DecoratorViewPager tabVp = rootView.findViewById(id);
      if (tabVp == null) {
        missingId = "tabVp";
        break missingId;
      }

      id = R.id.tv_main_living_flag;
      TextView tvMainLivingFlag = rootView.findViewById(id);
      if (tvMainLivingFlag == null) {
        missingId = "tvMainLivingFlag";
        break missingId;
      }

      // The cast assumes activity_main's root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new MainActivityBinding((RelativeLayout) rootView, ivActivityUrl, llSearchBinding,
          tabLl, tabVp, tvMainLivingFlag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
