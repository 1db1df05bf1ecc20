/*
 * Binds activity_correct, a RelativeLayout root that holds a PagerSlidingTabStrip and a ViewPager,
 * so callers reach both without doing their own lookups. inflate builds the hierarchy and hands it
 * to bind. bind checks the two ids in turn and throws on the first one that is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class CorrectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final PagerSlidingTabStrip tabContainer;

  @NonNull
  public final ViewPager pager;

  private CorrectBinding(@NonNull RelativeLayout root, @NonNull PagerSlidingTabStrip tabContainer,
      @NonNull ViewPager pager) {
    this.root = root;
    this.tabContainer = tabContainer;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_correct, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName holds the name reported if a lookup fails. For vp_list that name is vpList, not
    // the field name pager, so search failure messages by the id form.
    missingId: {
      id = R.id.tab_container;
      missingName = "tabContainer";
      PagerSlidingTabStrip tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.vp_list;
      missingName = "vpList";
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The layout's top view must itself be a RelativeLayout for this cast to succeed.
      return new CorrectBinding((RelativeLayout) rootView, tabContainer, pager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
