/*
 * Exposes the fragment_search_result layout's tab indicator and ViewPager under a LinearLayout
 * root. inflate creates the layout and calls bind, which finds both by ID, throws for the first
 * one absent, and otherwise builds the binding through the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A {@link ViewBinding} implementation for {@code fragment_search_result.xml}.
 */
public final class SearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A MagicIndicator from the net.lucode.hackware.magicindicator library, bound from
   * R.id.tab_indicator and reported as tabIndicator when absent.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private SearchResultBinding(@NonNull LinearLayout root, @NonNull MagicIndicator tabIndicator,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached, with its declared
    // layout parameters ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind can cast the returned view to LinearLayout; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      MagicIndicator tabIndicator = rootView.findViewById(R.id.tab_indicator);
      if (tabIndicator == null) {
        missingId = "tabIndicator";
        break missingId;
      }

      // Looked up only if the indicator was found; its ID view_pager is reported as viewPager.
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      return new SearchResultBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    // missingId holds the name set by whichever break led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
